/*
 * Looks up the five views that ZiXunListActivity marks with BindView and stores them in its
 * fields; unbind sets them back to null. Each lookup requires the id in the layout and fails
 * naming the quoted field when the view is missing or of another type.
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

public class ZiXunListActivity_ViewBinding implements Unbinder {
  private ZiXunListActivity target;

  @UiThread
  public ZiXunListActivity_ViewBinding(ZiXunListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_zixun_list, "field 'rcHouseList'", LoadingRecyclerView.class);
    target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXunListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.topBarView = null;
    target.container = null;
    target.rcHouseList = null;
    target.vRefreshView = null;
  }
}
