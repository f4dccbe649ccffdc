/*
 * Builds list popups from BeanPop items and passes them to PopupWindowAssistUtils to be shown, so
 * they share its single tracked window. showPopupWindow inflates a plain list and places it at
 * caller-given coordinates. showSpanPopup builds a list half the screen wide, with a capped height
 * for longer lists, and places it relative to the target view. In both, choosing a row hands that
 * item to the onCallBackAreaCode callback and then dismisses the popup.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.adapter.AdapterPop;
import properties.a181.com.a181.newPro.adapter.AdapterSpanPop;
import properties.a181.com.a181.newPro.bean.BeanPop;
import properties.a181.com.a181.utils.ScreenUtils;

/**
 * 显示popupwindow的工具类
 */
@SuppressWarnings("all")
public class PopwindowUtils {

    /**
     * Holder whose static field is created when getInstance first reads it.
     */
    public static class PopwindowUtilsHelper {
        private static PopwindowUtils INSTANCE = new PopwindowUtils();
    }

    public final static synchronized PopwindowUtils getInstance() {
        return PopwindowUtilsHelper.INSTANCE;
    }

    private PopwindowUtils() {

    }

    public void showPopupWindow(Activity activity, View targetView, List<BeanPop> list, int x, int y, onCallBackAreaCode callback) {
        View popupView = createPopupView(activity, list, callback);
        PopupWindowAssistUtils.getInstance().showPopup(targetView, popupView, x, y);
    }

    /**
     * Inflates with a null parent, so the root's XML layout params are not applied and the popup
     * wraps the content.
     */
    public View createPopupView(Activity activity, List<BeanPop> list, onCallBackAreaCode callback) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        //获取外层布局
        View layout = layoutInflater.inflate(R.layout.layout_chat_click_main, null);
        //获取recyclerView
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        //创建adapter
        BaseQuickAdapter<BeanPop, BaseViewHolder> mAdapter = new AdapterPop(R.layout.item_chat_click_layout, list);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter was built with. The callback must be
                // non-null and runs before the popup closes.
                callback.onCallBack(list.get(position));
                PopupWindowAssistUtils.getInstance().dismiss();
            }
        });
        return layout;
    }

    public void showSpanPopup(Context context, View targetView, String content, List<BeanPop> list, onCallBackAreaCode callback) {
        //创建显示内容View
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_pop_recyclerview_main, null);
        //获取recyclerView
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        // The cast expects the RecyclerView's parent in this layout to be a LinearLayout; any
        // other parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // With more than five items, the height is fixed at half the screen width so the list
        // scrolls; five or fewer wrap their content. The width is half the screen width in every
        // case, for example 540 px on a 1080 px screen.
        if (list.size() > 5) {
            layoutParams.height = ScreenUtils.getScreenWidth(context) / 2;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        layoutParams.width = ScreenUtils.getScreenWidth(context) / 2;
        recyclerView.setLayoutParams(layoutParams);//设置尺寸
        //创建adapter
        BaseQuickAdapter<BeanPop, BaseViewHolder> mAdapter = new AdapterSpanPop(R.layout.item_span_pop_like_name, context, content, list);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on a child with id ll_main select an item; other child ids are
                // ignored.
                switch (view.getId()) {
                    case R.id.ll_main:
                        callback.onCallBack(list.get(position));
                        PopupWindowAssistUtils.getInstance().dismiss();
                        break;
                }
            }
        });
        //锚点
        int[] aLocations = new int[2];
        // Fills aLocations with the target's absolute screen position. The popup is then requested
        // at x = screen width minus the target's height and y = the target's bottom edge. For a
        // 100 px tall target at y=300 on a 1080 px screen that is (980, 400), and
        // PopupWindowAssistUtils flips it left or up if the list does not fit.
        targetView.getLocationOnScreen(aLocations);//获取锚点的位置
        //获取View的高宽
        layout.measure(0, 0);
        int h = layout.getMeasuredHeight();
        int w = layout.getMeasuredWidth();
        //在锚点下方显示
        PopupWindowAssistUtils.getInstance().showPopup(targetView, layout, ScreenUtils.getScreenWidth(context) - targetView.getHeight(), aLocations[1] + targetView.getHeight());
    }

    /**
     * Forwards unchanged to showPopupWindow.
     */
    public void showAreaCodePopup(Activity activity, View targetView, List<BeanPop> list, int x, int y, onCallBackAreaCode callback) {
        showPopupWindow(activity, targetView, list, x, y, callback);
    }

    /**
     * Forwards unchanged to showSpanPopup.
     */
    public void showBuildNamePopup(Context context, View targetView, String content, List<BeanPop> list, onCallBackAreaCode callback) {
        showSpanPopup(context, targetView, content, list, callback);
    }

    /**
     * Receives the BeanPop the user picked.
     */
    public interface onCallBackAreaCode {
        void onCallBack(BeanPop beanPop);
    }

}
