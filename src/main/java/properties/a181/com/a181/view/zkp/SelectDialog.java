/*
 * Shows a list of filter conditions in a dialog styled by cus_select_dialog. show builds a fresh
 * SelectView, fills it with the given beans and an optional title header, and makes it the content
 * view. The view's cancel and close callbacks both dismiss the dialog. onCreate stretches the
 * window to full width and height, anchored at the bottom. An item listener can only be attached
 * after show, because it is forwarded to the view that show creates.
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

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.FilterConditionBean;

public class SelectDialog extends Dialog {

    private SelectView selectView;

    public SelectDialog(@NonNull Context context) {
        super(context, R.style.cus_select_dialog);
    }

    /**
     * Each call replaces selectView, so an item listener set before this call is not on the new
     * view and must be set again.
     */
    public void show(List<FilterConditionBean> filterBeanList, @Nullable String title) {
        selectView = new SelectView(getContext());
        selectView.setOnCancelListener(this::dismiss);
        selectView.setOnCloseListener(this::dismiss);
        selectView.setData(filterBeanList);
        if(!StringUtils.isEmpty(title)) {
            selectView.setTitle(title);
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(selectView, params);
    }

    /**
     * 设置窗口的属性
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window win = this.getWindow();
        if (win == null) {
            return;
        }
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }

    /**
     * 单选监听
     * @param onItemClickListener
     */
    public void setOnItemClickListener(SelectView.OnItemClickListener onItemClickListener) {
        // Before the first show there is no view yet, so the listener is silently dropped.
        if (selectView != null) {
            selectView.setOnItemClickListener(onItemClickListener);
        }
    }

}
