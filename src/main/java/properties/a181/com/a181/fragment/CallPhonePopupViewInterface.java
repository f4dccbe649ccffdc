/*
 * Connects the two buttons of the call-confirmation popup to the FoundFragment passed in. The
 * select button dismisses the fragment's popup window and then starts the CALL_PHONE permission
 * request. The cancel button only dismisses the popup.
 */
package properties.a181.com.a181.fragment;

import android.view.View;
import android.widget.TextView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.CommonPopupWindow;

class CallPhonePopupViewInterface implements CommonPopupWindow.ViewInterface {
    FoundFragment fragment;

    CallPhonePopupViewInterface(FoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutInflated(View view, int layoutId) {
        TextView selectView = (TextView)view.findViewById(R.id.tv_select);
        TextView cancelView = (TextView)view.findViewById(R.id.tv_cancel);
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup reference is read when the click happens, and the null check lets both
                // buttons still work when no popup is stored.
                if (fragment.popupWindow != null) {
                    fragment.popupWindow.dismiss();
                }

                fragment.requestCallPermission();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.popupWindow != null) {
                    fragment.popupWindow.dismiss();
                }

            }
        });
    }
}
