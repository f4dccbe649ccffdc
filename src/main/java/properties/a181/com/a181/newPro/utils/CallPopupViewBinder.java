/*
 * Wires the buttons of an inflated popup: the select button closes the shared popup and then asks
 * for the call permission, and the cancel button only closes it. activity and dialogAssistUtils
 * must be assigned before any click, because both handlers read them at click time.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.CommonPopupWindow;

class CallPopupViewBinder implements CommonPopupWindow.ViewInterface {

    /**
     * The activity that receives the permission request and, if granted, starts the dialer.
     */
    Activity activity;
    DialogAssistUtils dialogAssistUtils;

    @Override
    public void onLayoutInflated(View view, int layoutResId) {
        TextView tv_select = (TextView) view.findViewById(R.id.tv_select);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is looked up when the click happens, and a null one is skipped.
                if (dialogAssistUtils.popupWindow != null) {
                    dialogAssistUtils.popupWindow.dismiss();
                }
                dialogAssistUtils.requestCallPermission(activity);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialogAssistUtils.popupWindow != null) {
                    dialogAssistUtils.popupWindow.dismiss();
                }
            }
        });
    }
}
