/*
 * Wires SecondHouseMoreHouseActivity to its layout: each view is looked up by id in source and
 * assigned to the matching activity field. Seven views get a DebouncingOnClickListener that
 * forwards to the activity's onClick: the header views, top bar, container and cl_house_detail.
 * unbind reverses this by nulling the fields, detaching the listeners and dropping the stored
 * views, and it may run only once.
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
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.TopBarView;

public class SecondHouseMoreHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there as the guard against a second unbind.
   */
  private SecondHouseMoreHouseActivity target;

  /**
   * Each view that gets a listener is kept here so unbind can detach it even after the activity's
   * fields are nulled.
   */
  private View viewIvHouse;

  private View viewTvHouseName;

  private View viewTvHouseCity;

  private View viewTvHouseNum;

  private View viewTopBar;

  private View viewContainer;

  private View viewHouseDetail;

  /**
   * Must run on the UI thread with source already holding every required id. The description
   * strings name the field and method and are used in the failure message when a view is absent or
   * of the wrong type.
   */
  @UiThread
  public SecondHouseMoreHouseActivity_ViewBinding(final SecondHouseMoreHouseActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is located once, then cast to the field's type, stored for unbind and given the
    // click listener, in that order. The same pattern repeats for each clickable view below.
    view = Utils.findRequiredView(source, R.id.iv_house, "field 'ivHouse' and method 'onClick'");
    target.ivHouse = Utils.castView(view, R.id.iv_house, "field 'ivHouse'", ImageView.class);
    viewIvHouse = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, which keeps double taps from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName' and method 'onClick'");
    target.tvHouseName = Utils.castView(view, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    viewTvHouseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum' and method 'onClick'");
    target.tvHouseNum = Utils.castView(view, R.id.tv_house_num, "field 'tvHouseNum'", TextView.class);
    viewTvHouseNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_city, "field 'tvHouseCity' and method 'onClick'");
    target.tvHouseCity = Utils.castView(view, R.id.tv_house_city, "field 'tvHouseCity'", TextView.class);
    viewTvHouseCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are bound by type only and get no click listener.
    target.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", LoadingRecyclerView.class);
    target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_bar_v, "field 'topBarView' and method 'onClick'");
    target.topBarView = Utils.castView(view, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    viewTopBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llBottom is likewise bound without a listener.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onClick'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", LinearLayout.class);
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cl_house_detail has no activity field and is looked up only to attach the listener. It is
    // the one id that onClick actually handles.
    view = Utils.findRequiredView(source, R.id.cl_house_detail, "method 'onClick'");
    viewHouseDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * After this, the activity no longer references any bound view and no bound view references the
   * activity through a listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    SecondHouseMoreHouseActivity target = this.target;
    // A second unbind, or unbind on an instance already cleared, fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHouse = null;
    target.tvHouseName = null;
    target.tvHouseNum = null;
    target.tvHouseCity = null;
    target.rcHouseList = null;
    target.vRefreshView = null;
    target.tvTitle = null;
    target.topBarView = null;
    target.llBottom = null;
    target.container = null;

    viewIvHouse.setOnClickListener(null);
    viewIvHouse = null;
    viewTvHouseName.setOnClickListener(null);
    viewTvHouseName = null;
    viewTvHouseNum.setOnClickListener(null);
    viewTvHouseNum = null;
    viewTvHouseCity.setOnClickListener(null);
    viewTvHouseCity = null;
    viewTopBar.setOnClickListener(null);
    viewTopBar = null;
    viewContainer.setOnClickListener(null);
    viewContainer = null;
    viewHouseDetail.setOnClickListener(null);
    viewHouseDetail = null;
  }
}
