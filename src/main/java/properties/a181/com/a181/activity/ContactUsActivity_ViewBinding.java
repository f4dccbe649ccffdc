/*
 * Butter Knife-style binder: the constructor finds the top bar by id in source and stores it in
 * the activity's topBarV, throwing if that view is absent or of another type. unbind clears the
 * field again.
 */
package properties.a181.com.a181.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
        this.target = target;

        target.topBarV = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarV'", TopBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUsActivity target = this.target;
        // Nulling target before the field makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarV = null;
    }
}
