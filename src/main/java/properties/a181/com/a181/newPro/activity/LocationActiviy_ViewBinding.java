/*
 * Binds the title bar and map view fields from the root view by id and clears them on unbind;
 * calling unbind twice throws IllegalStateException.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class LocationActiviy_ViewBinding implements Unbinder {
    private LocationActiviy activity;

    @UiThread
    public LocationActiviy_ViewBinding(LocationActiviy activity, View view) {
        this.activity = activity;
        // Each lookup throws if the id is missing or the view has another type.
        activity.topBarV = Utils.findRequiredViewAsType(view, R.id.top_bar_v, "field 'topBarV'", TopBarView.class);
        activity.bmapView = Utils.findRequiredViewAsType(view, R.id.bmapView, "field 'bmapView'", MapView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LocationActiviy activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.topBarV = null;
        activity.bmapView = null;
    }
}
