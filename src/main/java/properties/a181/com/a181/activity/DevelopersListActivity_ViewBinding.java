/*
 * Assigns DevelopersListActivity's five annotated view fields from views found under source and
 * clears them again in unbind. No click listeners are bound here; the activity sets its own in
 * initViews. Each required lookup throws if the view is absent or of another type.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.refreshLayout.TwinklingRefreshLayout;

public class DevelopersListActivity_ViewBinding implements Unbinder {
  private DevelopersListActivity target;

  @UiThread
  public DevelopersListActivity_ViewBinding(DevelopersListActivity target, View source) {
    this.target = target;

    target.rcCountry = Utils.findRequiredViewAsType(source, R.id.rc_country, "field 'rcCountry'", RecyclerView.class);
    target.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target on the first call makes a second unbind throw IllegalStateException at the
    // check above.
    this.target = null;

    target.rcCountry = null;
    target.rcHouseList = null;
    target.tvTitle = null;
    target.topBarView = null;
    target.vRefreshView = null;
  }
}
