/*
 * Binds the finish screen's top bar and finish text to views found by id in source, with no click
 * wiring. unbind clears both fields; because it nulls target first, a second call throws
 * IllegalStateException.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class ActivityHouseSourceFinishSubmit_ViewBinding implements Unbinder {
    private ActivityHouseSourceFinishSubmit target;

    @UiThread
    public ActivityHouseSourceFinishSubmit_ViewBinding(ActivityHouseSourceFinishSubmit target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing or the view is not of the given class;
        // the quoted field name appears in that message.
        target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityHouseSourceFinishSubmit target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarView = null;
        target.tvFinish = null;
    }
}
