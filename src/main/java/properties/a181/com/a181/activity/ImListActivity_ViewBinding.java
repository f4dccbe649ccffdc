/*
 * Looks up root_rlt in the given source view, assigns it to the activity's rootRlt field, and
 * clears that field again in unbind.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class ImListActivity_ViewBinding implements Unbinder {
    private ImListActivity target;

    @UiThread
    public ImListActivity_ViewBinding(ImListActivity target, View source) {
        this.target = target;

        target.rootRlt = Utils.findRequiredViewAsType(source, R.id.root_rlt, "field 'rootRlt'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImListActivity target = this.target;
        // target is nulled on the first unbind, so a second call always fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootRlt = null;
    }
}
