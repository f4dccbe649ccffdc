/*
 * Shows a MultSelectView in a dialog that uses the cus_select_dialog style and asks for full width
 * and height, anchored to the bottom. Cancel and close on the view both dismiss the dialog.
 * setItems must come before setOnConfirmListener, because each setItems builds a new view and the
 * listener is only passed to an existing one.
 */
package properties.a181.com.a181.view.zkp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.FilterConditionBean;

public class MultSelectDialog extends Dialog {
    private MultSelectView multSelectView;

    public MultSelectDialog(@NonNull Context context) {
        super(context, R.style.cus_select_dialog);
    }

    /**
     * Each call replaces the content with a new MultSelectView, so a confirm listener set earlier
     * is lost and must be set again.
     */
    public void setItems(boolean isMult, List<FilterConditionBean> data, @Nullable String title) {
        multSelectView = new MultSelectView(getContext());
        multSelectView.setOnCancelListener(this::dismiss);
        multSelectView.setOnCloseListener(this::dismiss);
        multSelectView.setItems(isMult, data, title);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(multSelectView, params);
    }

    /**
     * Changes the window's attribute object in place while the dialog is being created; without a
     * window the sizing is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.gravity = Gravity.BOTTOM;
    }

    /**
     * Does nothing if setItems has not yet created the view.
     */
    public void setOnConfirmListener(MultSelectView.OnConfirmListener onConfirmListener) {
        if (multSelectView != null) {
            multSelectView.setOnConfirmListener(onConfirmListener);
        }
    }
}
