/*
 * Wires SecondHouseListActivity's @BindView fields to views in an inflated layout, and routes
 * clicks on the tv_call_kefu view to the activity's onClick. Each lookup casts the view to the
 * field's declared type and throws if the id is absent, so the activity's layout must contain
 * every id bound here. unbind nulls all eight fields and detaches the click listener. A second
 * call throws, because the target has already been cleared.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.FilterView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.TopBarView;

public class SecondHouseListActivity_ViewBinding implements Unbinder {
  private SecondHouseListActivity target;

  private View tvCallKefuView;

  @UiThread
  public SecondHouseListActivity_ViewBinding(final SecondHouseListActivity target, View source) {
    this.target = target;

    View view;
    target.fvTop = Utils.findRequiredViewAsType(source, R.id.fv_top, "field 'fvTop'", FilterView.class);
    target.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", LoadingRecyclerView.class);
    target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Uses a plain lookup followed by castView because the raw view is also needed for the click
    // listener and is kept in tvCallKefuView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_call_kefu, "field 'tvCallKefu' and method 'onClick'");
    target.tvCallKefu = Utils.castView(view, R.id.tv_call_kefu, "field 'tvCallKefu'", ImageView.class);
    tvCallKefuView = view;
    // The debounced listener forwards to onClick, which switches on the view id and handles only
    // tv_call_kefu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHouseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fvTop = null;
    target.rcHouseList = null;
    target.vRefreshView = null;
    target.tvTitle = null;
    target.topBarView = null;
    target.llBottom = null;
    target.tvCallKefu = null;
    target.container = null;

    // Detaching the listener keeps the view from calling onClick on an activity that has already
    // been unbound.
    tvCallKefuView.setOnClickListener(null);
    tvCallKefuView = null;
  }
}
