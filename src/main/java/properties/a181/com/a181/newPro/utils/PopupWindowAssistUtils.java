/*
 * Shows one view in a PopupWindow at given screen coordinates, opening it upward when it would not
 * fit below and to the left when it would not fit to the right, and can dismiss it. The window
 * sits in a static field behind a holder-created shared instance, so one popup is tracked at a
 * time and each showPopup closes the previous one first. The anchor view supplies the window token
 * and the context for screen size. Placement comes from the x and y arguments.
 */
package properties.a181.com.a181.newPro.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import properties.a181.com.a181.R;

/**
 * PopupWindow的辅助工具
 * <p>
 * 用法
 * 引用方法：
 * PopupWindowAssistUtils.getInstance()
 * <p>
 * 使用方法：
 * 【显示】showPopup() 参数1：锚点布局 参数2：要显示的View
 * 【取消显示】dismiss()
 * <p>
 * 注意点：
 * popup与锚点呈上弹 or 下弹 状态展示
 */
@SuppressWarnings("all")
public class PopupWindowAssistUtils {
    /**
     * The most recent popup from showPopup, shared by every caller; it stays null until the first
     * show.
     */
    private static PopupWindow popupWindow;

    public static synchronized PopupWindowAssistUtils getInstance() {
        return PopupWindowAssistUtilsHelper.INSTANCE;
    }

    private static class PopupWindowAssistUtilsHelper {
        private static final PopupWindowAssistUtils INSTANCE = new PopupWindowAssistUtils();
    }

    /**
     * 显示取消
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 显示对应的View
     *
     * @param anchorView 锚点View
     * @param targetView 要显示的View
     */
    public void showPopup(View anchorView, View targetView, int x, int y) {
        // Closes the old window while its reference still exists, so no earlier popup is left on
        // screen with nothing to dismiss it.
        dismiss();
        popupWindow = null;
        popupWindow = new PopupWindow(targetView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The window is built as focusable and then made non-focusable. The background drawable is
        // set together with outside-touchable so that a touch outside closes the popup.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);//触摸popupwindow外部，popupwindow消失
        //软键盘冲突处理
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        int[] pLocations = new int[2];

        int[] aLocations = new int[2];
        aLocations[0] = x;
        aLocations[1] = y;
        int anchorH = anchorView.getHeight();//锚点的高度

        int sH = getScreenHeight(anchorView.getContext());//屏幕的高
        int sW = getScreenWidth(anchorView.getContext());//屏幕的宽

        // Zero measure specs are UNSPECIFIED, so the measured size is the content's natural size
        // before the window lays it out.
        targetView.measure(0, 0);//指定target的高宽
        int tH = targetView.getMeasuredHeight();//target的高度
        int tW = targetView.getMeasuredWidth();//target的宽度

        //是否上弹
        boolean isUp = (sH - aLocations[1]) < tH;
        // For example, on a 1080x1920 screen with x=900, y=1800 and a 300x400 target,
        // 1920-1800=120 is below 400, so the popup opens upward at y=1400. And 1080-900=180 is not
        // above 300, so it shifts left to x=600.
        boolean isLeft = (sW - aLocations[0]) > tW;
        //首先判断显示的位置（上弹or下弹）
        if (isUp) {//如果屏幕高-锚点的y轴位置<target的高（上弹）
            // Sets the top so that the popup's bottom edge lands on y.
            pLocations[1] = aLocations[1] - tH;
        } else {//否则（下弹）
            pLocations[1] = aLocations[1];
        }
        //判断显示的位置（左弹or右弹）
        if (isLeft) {//如果屏幕宽-锚点的x轴位置>target的宽（右弹）
            // Each of the four up/down and left/right combinations gets its own animation style
            // resource.
            pLocations[0] = aLocations[0];
            if (isUp) {
                popupWindow.setAnimationStyle(R.style.pop_anim_left_bottom);
            } else {
                popupWindow.setAnimationStyle(R.style.pop_anim_left_top);
            }
        } else {//否则（左弹）
            // Sets the left edge so that the popup's right edge lands on x.
            pLocations[0] = aLocations[0] - tW;
            if (isUp) {
                popupWindow.setAnimationStyle(R.style.pop_anim_right_bottom);
            } else {
                popupWindow.setAnimationStyle(R.style.pop_anim_right_top);
            }
        }
        //把target添加到锚点，适当处理左右位移
        popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, pLocations[0], pLocations[1]);

    }

    /**
     * 获取屏幕的高
     *
     * @param context 上下文
     * @return 屏幕的高
     */
    public static int getScreenHeight(Context context) {
        // Height in pixels from the display metrics of the context's resources.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕的宽
     *
     * @param context 上下文
     * @return 屏幕的宽
     */
    public static int getScreenWidth(Context context) {
        // Width in pixels from the display metrics of the context's resources.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
