/*
 * Connects MainPushHouseActivity's two bound view fields to views found by id under a source view,
 * and clears them again on unbind. Utils.findRequiredViewAsType throws if either id is missing or
 * has the wrong type. unbind may run only once: a second call finds target nulled and throws
 * IllegalStateException.
 */
package properties.a181.com.a181.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class MainPushHouseActivity_ViewBinding implements Unbinder {
    private MainPushHouseActivity target;

    @UiThread
    public MainPushHouseActivity_ViewBinding(MainPushHouseActivity target, View source) {
        this.target = target;

        target.rcMainPushHouse = Utils.findRequiredViewAsType(source, R.id.rc_main_push_house, "field 'rcMainPushHouse'", RecyclerView.class);
        target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainPushHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcMainPushHouse = null;
        target.topBarView = null;
    }
}
