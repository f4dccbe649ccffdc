/*
 * Wires a FilterView to its inflated layout. It looks up the four tab containers and the four tab
 * labels by id, stores the views in the target's fields, and routes taps on each container to
 * FilterView.onClick through ButterKnife's debouncing click listener. Lookups use the
 * required-view helpers, so a missing or wrongly typed view fails during binding rather than
 * later. unbind reverses this once: it nulls the target's fields and removes the click listeners,
 * and a second call throws IllegalStateException.
 */
package properties.a181.com.a181.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  private View clFilterView;
  private View clAreaView;
  private View clSortView;
  private View clMoneyView;

  @UiThread
  public FilterView_ViewBinding(final FilterView target, View source) {
    this.target = target;

    View view;
    // cl_filter is both a field on the target and a click target, so it is looked up once and used
    // for both.
    clFilterView = view = Utils.findRequiredView(source, R.id.cl_filter, "field 'clFilter' and method 'onClick'");
    target.clFilter = Utils.castView(view, R.id.cl_filter, "field 'clFilter'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_house_type = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tv_house_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_area, "method 'onClick'");
    // The other three containers are only click targets. They are kept in fields so unbind can
    // remove their listeners.
    clAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sort, "method 'onClick'");
    clSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_money, "method 'onClick'");
    clMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterView target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clFilter = null;
    target.tv_sort = null;
    target.tv_area = null;
    target.tv_money = null;
    target.tv_house_type = null;

    clFilterView.setOnClickListener(null);
    clFilterView = null;
    clAreaView.setOnClickListener(null);
    clAreaView = null;
    clSortView.setOnClickListener(null);
    clSortView = null;
    clMoneyView.setOnClickListener(null);
    clMoneyView = null;
  }
}
