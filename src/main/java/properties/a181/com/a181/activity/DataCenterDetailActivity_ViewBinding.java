/*
 * Binds every view field of DataCenterDetailActivity by resource id using ButterKnife's Utils and
 * connects the project header to the activity's onClick through a click listener. unbind clears
 * each field and detaches that listener. The activity's fields are valid only between construction
 * and unbind.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lecho.lib.hellocharts.view.LineChartView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class DataCenterDetailActivity_ViewBinding implements Unbinder {
  private DataCenterDetailActivity target;

  /**
   * The project header view is kept here so that unbind can remove the click listener it was
   * given.
   */
  private View projectTopView;

  @UiThread
  public DataCenterDetailActivity_ViewBinding(final DataCenterDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view's type
    // does not match.
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rcSecondHouse = Utils.findRequiredViewAsType(source, R.id.rc_second_house, "field 'rcSecondHouse'", RecyclerView.class);
    target.tvGoodat = Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'tvGoodat'", TextView.class);
    target.tvOffical = Utils.findRequiredViewAsType(source, R.id.tv_offical, "field 'tvOffical'", TextView.class);
    target.tvHostsptail = Utils.findRequiredViewAsType(source, R.id.tv_hostsptail, "field 'tvHostsptail'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvZiyoulv = Utils.findRequiredViewAsType(source, R.id.tv_ziyoulv, "field 'tvZiyoulv'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvZhishu = Utils.findRequiredViewAsType(source, R.id.tv_zhishu, "field 'tvZhishu'", TextView.class);
    target.tvUnversity = Utils.findRequiredViewAsType(source, R.id.tv_unversity, "field 'tvUnversity'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.clMiddle = Utils.findRequiredViewAsType(source, R.id.cl_middle, "field 'clMiddle'", ConstraintLayout.class);
    target.tv_zhushoubi = Utils.findRequiredViewAsType(source, R.id.tv_zhushoubi, "field 'tv_zhushoubi'", TextView.class);
    target.tv_gain = Utils.findRequiredViewAsType(source, R.id.tv_gain, "field 'tv_gain'", TextView.class);
    target.tv_zufanglv = Utils.findRequiredViewAsType(source, R.id.tv_zufanglv, "field 'tv_zufanglv'", TextView.class);
    target.tv_house_num = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'tv_house_num'", TextView.class);
    target.tv_area2 = Utils.findRequiredViewAsType(source, R.id.tv_area2, "field 'tv_area2'", TextView.class);
    // The view is looked up once and then cast, because the same view serves both the
    // cl_project_top field and the click handler.
    view = Utils.findRequiredView(source, R.id.cl_project_top, "field 'cl_project_top' and method 'onClick'");
    target.cl_project_top = Utils.castView(view, R.id.cl_project_top, "field 'cl_project_top'", ConstraintLayout.class);
    projectTopView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding one of them to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCenterDetailActivity target = this.target;
    // A second call throws, since the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.tvArea = null;
    target.rcSecondHouse = null;
    target.tvGoodat = null;
    target.tvOffical = null;
    target.tvHostsptail = null;
    target.tvIncome = null;
    target.tvZiyoulv = null;
    target.tvPeople = null;
    target.tvZhishu = null;
    target.tvUnversity = null;
    target.clTop = null;
    target.clMiddle = null;
    target.tv_zhushoubi = null;
    target.tv_gain = null;
    target.tv_zufanglv = null;
    target.tv_house_num = null;
    target.tv_area2 = null;
    target.cl_project_top = null;
    target.lineChart = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it
    // captured as the final target.
    projectTopView.setOnClickListener(null);
    projectTopView = null;
  }
}
