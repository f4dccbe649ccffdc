/*
 * Binds five required views from the inflated agent-list layout into AgentListActivity's fields,
 * with no click bindings. unbind nulls them again and throws if it is called a second time.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.TopBarView;

public class AgentListActivity_ViewBinding implements Unbinder {
  private AgentListActivity target;

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class, so
    // a layout that drops or changes one of these views fails at bind time.
    target.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", LoadingRecyclerView.class);
    target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentListActivity target = this.target;
    // target doubles as the bound flag; nulling it first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcHouseList = null;
    target.vRefreshView = null;
    target.tvTitle = null;
    target.topBarView = null;
    target.container = null;
  }
}
