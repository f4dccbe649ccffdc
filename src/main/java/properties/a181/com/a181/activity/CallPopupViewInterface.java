/*
 * Wires the two buttons of an inflated call popup. The select button closes the popup, then opens
 * the dialer with a fixed number if the CALL_PHONE permission is held, and otherwise shows a
 * toast. The cancel button only closes the popup. The owning activity supplies the popup, the
 * context and the toast, so this field must be set before any click arrives.
 */
package properties.a181.com.a181.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.CommonPopupWindow;

class CallPopupViewInterface implements CommonPopupWindow.ViewInterface {
    /**
     * Never assigned in this class; if it is still null when a button is tapped, either handler
     * throws NullPointerException.
     */
    NewHouseDetailActivity activity;
    @Override
    public void onLayoutInflated(View view, int layoutResId) {
        TextView tvSelect = view.findViewById(R.id.tv_select);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed before the permission check, so it disappears on both the
                // granted and the refused path.
                if (activity.popupWindow != null) {
                    activity.popupWindow.dismiss();
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                // 检查是否有拨打电话权限
                if (ContextCompat.checkSelfPermission(activity.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    activity.showToast("请设置拨打电话的权限");
                } else {
                    activity.context.startActivity(intent);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity.popupWindow != null) {
                    activity.popupWindow.dismiss();
                }
            }
        });
    }
}
