/*
 * Butter Knife binder for the success screen: the constructor finds the top bar and tips text in
 * the given root and stores them into the activity's fields, failing if either id is missing or
 * has another type; unbind clears those fields.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class CommonSuccessActivity_ViewBinding implements Unbinder {
    private CommonSuccessActivity target;

    @UiThread
    public CommonSuccessActivity_ViewBinding(CommonSuccessActivity target, View source) {
        this.target = target;

        target.topBarV = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarV'", TopBarView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonSuccessActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarV = null;
        target.tvTips = null;
    }
}
