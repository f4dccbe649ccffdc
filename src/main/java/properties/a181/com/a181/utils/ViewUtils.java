/*
 * Shows and hides a ViewLoading dialog. showLoading needs an Activity context. It builds and shows
 * a new dialog that closes itself when loading is cancelled, then returns it. Callers keep that
 * return value and pass it to dismissLoading, which ignores null.
 */
package properties.a181.com.a181.utils;

import android.app.Activity;
import android.content.Context;

import properties.a181.com.a181.activity.NewHomePageActivity;
import properties.a181.com.a181.view.ViewLoading;

public class ViewUtils {
    public static ViewLoading showLoading(ViewLoading dialog,Context context) {
        dialog = new ViewLoading((Activity) context,"加载中..",0) {
            @Override
            public void onLoadingCancel() {
                boolean isHomePage = context instanceof NewHomePageActivity;
                dismiss();
            }};
        dialog.show();
        return dialog;
    }

    /**
     * 关闭loading
     *
     * @param dialog
     */
    public static void dismissLoading(ViewLoading dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
