/*
 * Click handler that calls onYes on its listener if one is set, then always dismisses its dialog.
 * Both fields are set from outside, and dialog must be set before a click.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.Dialog;
import android.view.View;

// 点击有意向
class DialogUtils$2 implements View.OnClickListener {
    DialogUtils.OnYesOrNoListener listener;
    Dialog dialog;

    @Override
    public void onClick(View view) {
        DialogUtils.OnYesOrNoListener listener = this.listener;
        if (listener != null) {
            listener.onYes();
        }
        dialog.dismiss();
    }
}
