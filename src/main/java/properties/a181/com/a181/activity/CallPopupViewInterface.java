/*
 * Wires the buttons of an inflated popup layout: select closes the activity's popup and opens the
 * phone dialer with a fixed number, while cancel only closes the popup.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.CommonPopupWindow;

class CallPopupViewInterface implements CommonPopupWindow.ViewInterface {
    /**
     * Must be set before any click, since both handlers read its popup and context; a null
     * activity fails on click, not at inflation.
     */
    NewHouseDetailActivity activity;
    @Override
    public void onLayoutInflated(View view, int layoutResId) {
        TextView tvSelect = view.findViewById(R.id.tv_select);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null popup is skipped, yet the dial intent still starts.
                if (activity.popupWindow != null) {
                    activity.popupWindow.dismiss();
                }
                // The dial screen only shows the number, so it needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                activity.context.startActivity(intent);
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
