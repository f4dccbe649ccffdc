/*
 * Single instance that shows the app's prompt dialogs. showDialog inflates
 * R.layout.dialog_prompt_common and configures it from a DialogTextFilter (texts, colors, bottom
 * row, button count, ignore checkbox). The other show methods fill a filter for one prompt and
 * call it, except showCKDialog, which uses a plain AlertDialog list. Either button saves the
 * ignore checkbox under the filter's ignore type, dismisses, then calls the listener. Only the
 * "s_new_ckTypeNotification" type is stored, and
 * CommonNotificationUtils.checkNotificationPermission reads it to stop prompting.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import properties.a181.com.a181.BaseApplication;
import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.DialogTextFilter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.ScreenUtils;

public class DialogUtils {
    /**
     * Not synchronized; the holder's class initialization still yields one instance.
     */
    public static DialogUtils getInstance() {
        return DialogHolder.INSTANCE;
    }

    private DialogUtils() {

    }

    /**
     * 功能描述: 提醒用户打开通知
     */
    public void showEnableNotificationDialog(final Context context) {
        // The checkbox and its preference key make this the one prompt whose "ignore" choice is
        // persisted.
        DialogTextFilter filter = new DialogTextFilter();
        filter.setContentString("为了您能接收所有通知，是否打开通知?");
        filter.setYesString("打开设置");
        filter.setNoString("下次再说");
        filter.setCkIgnoreShow(true);
        filter.setCkIgnoreType("s_new_ckTypeNotification");
        showDialog(context, filter, new OnYesOrNoListener() {
            @Override
            public void onYes() {
                CommonNotificationUtils.getInstance();
                // openNotificationSettings is static; the null channel id opens the app-level
                // notification page on 8.0+.
                CommonNotificationUtils.openNotificationSettings(context, null);
            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * 展示提示弹框
     */
    public void showDialog(Context context, DialogTextFilter filter, OnYesOrNoListener listener) {
        // A new Dialog each call; the no-title feature has to be requested before setContentView
        // or Android rejects it.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_prompt_common, null);
        dialog.setContentView(root);
        // Outside touches don't close it, but Back still cancels it. Then neither listener method
        // runs and the checkbox state is not saved.
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = (TextView) root.findViewById(R.id.tv_title);
        TextView tvOpen = (TextView) root.findViewById(R.id.tv_open);
        TextView tvCancle = (TextView) root.findViewById(R.id.tv_cancel);
        TextView tvContent = (TextView) root.findViewById(R.id.tv_content);
        LinearLayout llCk = (LinearLayout) root.findViewById(R.id.ll_bottom);
        RelativeLayout llCkIgnore = (RelativeLayout) root.findViewById(R.id.rl_check_tip_ignore);
        CheckBox ckIgnore = (CheckBox) root.findViewById(R.id.ck_tip_ignore);
        View view = root.findViewById(R.id.view);
        // Each text or color replaces the layout's default only when the filter value is
        // non-empty.
        if (StringUtils.isNotEmpty(filter.getTitleString())) {
            tvTitle.setText("" + filter.getTitleString());
        }
        if (StringUtils.isNotEmpty(filter.getContentString())) {
            tvContent.setText("" + filter.getContentString());
        }
        if (StringUtils.isNotEmpty(filter.getYesString())) {
            tvOpen.setText("" + filter.getYesString());
        }
        if (StringUtils.isNotEmpty(filter.getNoString())) {
            tvCancle.setText("" + filter.getNoString());
        }
        if (StringUtils.isNotEmpty(filter.getYesColor())) {
            // parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color and throws
            // IllegalArgumentException for anything else.
            tvOpen.setTextColor(Color.parseColor("" + filter.getYesColor()));
        }
        if (StringUtils.isNotEmpty(filter.getNoColor())) {
            tvCancle.setTextColor(Color.parseColor("" + filter.getNoColor()));
        }
        // 是否隐藏底部按钮区域
        if (StringUtils.isNotEmpty(filter.isNeedBottom()) && filter.isNeedBottom()) {
            // With the bottom row hidden and outside touches disabled, only Back can close the
            // dialog.
            llCk.setVisibility(View.GONE);
        }
        // 是否展示忽略提示勾选框
        if (StringUtils.isNotEmpty(filter.isCkIgnoreShow()) && filter.isCkIgnoreShow()) {
            llCkIgnore.setVisibility(View.VISIBLE);
        } else {
            llCkIgnore.setVisibility(View.GONE);
        }
        // 只有一个按钮时隐藏取消按钮
        if (StringUtils.isNotEmpty(filter.getHaveBtn()) && filter.getHaveBtn() != 0) {
            if (filter.getHaveBtn() == 1) {
                tvCancle.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            } else if (filter.getHaveBtn() == 2) {

            } else {
                // 缺省为两个都存在
            }
        }

        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so showDialog needs a non-null
                // listener. A null or empty ignore type makes the save a no-op.
                saveCheckState(filter.getCkIgnoreType(), ckIgnore.isChecked());
                dialog.dismiss();
                listener.onYes();
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCheckState(filter.getCkIgnoreType(), ckIgnore.isChecked());
                dialog.dismiss();
                listener.onNo();
            }
        });
        // The size is applied after show; width is 80% of the screen, e.g. 1080 px gives 864 px.
        dialog.show();

        // 界面大小设置
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (width * 0.8);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 提示框: title and content (empty keeps the layout's text), yes as the confirm button's text.
     */
    public void showYesOrNoDialog(Context context, String title, String content, String yes, OnYesOrNoListener listener) {
        // Sets no ignore type, colors or button count, so both buttons show and nothing is
        // persisted.
        DialogTextFilter filter = new DialogTextFilter();
        filter.setTitleString(title);
        filter.setContentString(content);
        filter.setYesString(yes);
        showDialog(context, filter, listener);
    }

    /**
     * 首次登录提示 (one button); later logins are no longer the first.
     */
    public void showFirstLoginDialog(Context context) {
        // The flag is written before the dialog appears, so a dialog closed with Back still counts
        // as shown.
        SPAssistUtils.setFirstTimeLogin(context, false);
        DialogTextFilter filter = new DialogTextFilter();
        filter.setContentString("欢迎登录，打开通知可及时收到房源和优惠信息");
        filter.setYesString("知道了");
        filter.setHaveBtn(1);
        showDialog(context, filter, new OnYesOrNoListener() {
            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * 房源认证提示: yes and no pass the content shown on to the listener.
     */
    public void showQRDialog(Context context, String title, String content, final OnQRYesOrNoListener listener) {
        // final so the anonymous listener can read it. The content passed to the listener is the
        // one shown, after the default is applied.
        final DialogTextFilter filter = new DialogTextFilter();
        filter.setTitleString(StringUtils.isNotEmpty(title) ? title : "房源认证");
        filter.setContentString(StringUtils.isNotEmpty(content) ? content : "是否进行房源认证?");
        showDialog(context, filter, new OnYesOrNoListener() {
            @Override
            public void onYes() {
                listener.onYes(filter.getContentString());
            }

            @Override
            public void onNo() {
                listener.onNo(filter.getContentString());
            }
        });
    }

    /**
     * 选择框: the two options (empty gives "已售出" and "下架") answer their index 0 or 1 and their
     * text; the cancel button (empty gives "取消") only closes.
     */
    public void showCKDialog(Context context, String title, String content, String first, String second, String cancel, final OnCKYesOrNoListener listener) {
        // The tapped row's index (0 or 1) indexes this array, so the listener gets the label that
        // was shown.
        final String[] items = {StringUtils.isNotEmpty(first) ? first : "已售出", StringUtils.isNotEmpty(second) ? second : "下架"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                .setTitle(StringUtils.isNotEmpty(content) ? title + "\n" + content : title)
                .setItems(items, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        listener.onSelected(which, items[which]);
                    }
                })
                .setNegativeButton(StringUtils.isNotEmpty(cancel) ? cancel : "取消", null);
        builder.show();
    }

    /**
     * 功能描述: 记录每种类型的忽略勾选状态
     */
    public void saveCheckState(String tType, boolean isCheck) {
        // Only the notification type is written to preferences; any other non-empty type falls to
        // default and is dropped.
        if (!StringUtils.isNotEmpty(tType)) {
            return;
        }
        switch (tType) {
            case "s_new_ckTypeNotification":
                AppSharePreferenceMgr.putValue(BaseApplication.getAppContext(), "s_new_ckTypeNotification", isCheck);
                break;
            default:
                break;
        }
    }

    /**
     * 功能描述: 响应提示框
     */
    public interface OnYesOrNoListener {
        // 点击无意想监听
        void onNo();

        // 点击有意向监听
        void onYes();
    }

    /**
     * Both callbacks receive the dialog's content text, as showQRDialog passes it.
     */
    public interface OnQRYesOrNoListener {
        void onYes(String tip);

        void onNo(String msg);
    }

    /**
     * tag is the tapped item's index in showCKDialog, 0 or 1.
     */
    public interface OnCKYesOrNoListener {
        void onSelected(int tag, String msg);
    }

    /**
     * Not final, but nothing in this class reassigns it.
     */
    private static class DialogHolder {
        private static DialogUtils INSTANCE = new DialogUtils();

    }

}
