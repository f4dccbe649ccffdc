/*
 * Handles the phone-call flow and a listing-status notice through one shared instance.
 * requestCallPermission asks for CALL_PHONE through RxPermissions. When the permission is granted,
 * dialPhone checks it again and opens the dialer with a fixed number, and refusals are only
 * logged. showSourceStatusDialog picks a success or failure message from resources and shows it in
 * a yes-or-no dialog. popupWindow is package-visible so that a popup binder in the same package
 * can dismiss it.
 */
package properties.a181.com.a181.newPro.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import properties.a181.com.a181.R;
import properties.a181.com.a181.utils.MyToastUtils;

public class DialogAssistUtils {
    /**
     * Read by CallPopupViewBinder, which checks it for null before calling dismiss.
     */
    PopupWindow popupWindow;

    private DialogAssistUtils() {

    }

    /**
     * requestEach emits one Permission result per requested name, and here there is only
     * CALL_PHONE. Only the granted case does anything. Both refused branches just log, so the user
     * gets no message from this method.
     */
    final void requestCallPermission(Activity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // `permission.name` is granted !
                    dialPhone(activity);
                    Log.i("ss", permission.name + " is granted.");
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    Log.i("ss", permission.name + " is denied. More info should be provided.");
                } else {
                    Log.i("ss", permission.name + " is denied.");
                }
            }
        });
    }

    /**
     * The JVM initializes this holder, and so builds instance, once, on the first access from
     * getInstance.
     */
    private static class DialogHolder {
        private static DialogAssistUtils instance = new DialogAssistUtils();
    }

    /**
     * Every call returns the same object, so popupWindow is shared by all callers.
     */
    public static DialogAssistUtils getInstance() {
        return DialogAssistUtils.DialogHolder.instance;
    }

    /**
     * 房源状态提示
     */
    public void showSourceStatusDialog(Context context, boolean isShelf) {
        String tip;
        // true picks the success text and false picks the failure text.
        if (isShelf) {
            tip = context.getResources().getString(R.string.str_house_source_status_hint_success);
        } else {
            tip = context.getResources().getString(R.string.str_house_source_status_hint_failure);
        }
        // The title and the third argument are empty strings, and both callbacks are empty, so
        // neither button starts any work here.
        DialogUtils.getInstance().showYesOrNoDialog(context, "", tip, "", new DialogUtils.OnYesOrNoListener() {
            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        });

    }

    /**
     * Gives the same result as calling showSourceStatusDialog directly.
     */
    public void showResult(Context context, boolean isShelf) {
        showSourceStatusDialog(context, isShelf);
    }

    private void dialPhone(Activity activity) {
        // ACTION_DIAL opens the dialer with the number already filled in.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + "4000000000"));
        // The permission is checked again before the dialer starts. Without it, a toast asks the
        // user to turn on the call permission and no activity is started.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            MyToastUtils.showToast(activity, "请设置拨打电话的权限");
            return;
        }
        activity.startActivity(intent);
    }

}
