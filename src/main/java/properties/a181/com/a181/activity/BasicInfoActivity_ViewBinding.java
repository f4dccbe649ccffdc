/*
 * Connects BasicInfoActivity's annotated fields to views in an inflated layout and releases them
 * again. The constructor looks up each view by id in source and assigns it to the matching field
 * of target. The findRequired calls throw if a view is missing or has the wrong type, and their
 * message names the field. The tv_addDesc view is also kept in addDescView so that unbind can
 * detach its click listener. unbind nulls target first, so calling it a second time throws
 * IllegalStateException.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class BasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards means the bindings are cleared.
   */
  private BasicInfoActivity target;

  /**
   * Kept apart from target's fields so that the listener can still be removed after those fields
   * are nulled.
   */
  private View addDescView;

  @UiThread
  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    this.target = target;

    View view;
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", WarpLinearLayout.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    // view45 and view31 are fetched as plain View, so no type cast or type check applies to them.
    target.view45 = Utils.findRequiredView(source, R.id.view45, "field 'view45'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBystages = Utils.findRequiredViewAsType(source, R.id.tv_bystages, "field 'tvBystages'", TextView.class);
    target.tvLoan = Utils.findRequiredViewAsType(source, R.id.tv_loan, "field 'tvLoan'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvFitment = Utils.findRequiredViewAsType(source, R.id.tv_fitment, "field 'tvFitment'", TextView.class);
    target.tvCheckout = Utils.findRequiredViewAsType(source, R.id.tv_checkout, "field 'tvCheckout'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tv_year_limit = Utils.findRequiredViewAsType(source, R.id.tv_year_limit, "field 'tv_year_limit'", TextView.class);
    target.pledge = Utils.findRequiredViewAsType(source, R.id.pledge, "field 'pledge'", TextView.class);
    target.tv_last_deal = Utils.findRequiredViewAsType(source, R.id.tv_last_deal, "field 'tv_last_deal'", TextView.class);
    target.view31 = Utils.findRequiredView(source, R.id.view31, "field 'view31'");
    target.tvDevelopers = Utils.findRequiredViewAsType(source, R.id.tv_developers, "field 'tvDevelopers'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A single lookup serves both the field and the click handler. The description names both, so
    // a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_addDesc, "field 'tvAddDesc' and method 'onClick'");
    // castView only checks the type of the view found above, so there is no second lookup.
    target.tvAddDesc = Utils.castView(view, R.id.tv_addDesc, "field 'tvAddDesc'", TextView.class);
    addDescView = view;
    // The debouncing listener drops a click that arrives right after another one, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on, and BasicInfoActivity.onClick switches on its id.
        target.onClick(clicked);
      }
    });
    target.cl_second = Utils.findRequiredViewAsType(source, R.id.cl_second, "field 'cl_second'", ConstraintLayout.class);
    target.textView107 = Utils.findRequiredViewAsType(source, R.id.textView107, "field 'textView107'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call fails at the check above instead of
    // running the clearing again.
    this.target = null;

    target.llBottom = null;
    target.topBarView = null;
    target.tvProject = null;
    target.view45 = null;
    target.tvAddress = null;
    target.tvBystages = null;
    target.tvLoan = null;
    target.tvProperty = null;
    target.tvFitment = null;
    target.tvCheckout = null;
    target.tvStatus = null;
    target.tvArea = null;
    target.tvType = null;
    target.tvFloor = null;
    target.tv_year_limit = null;
    target.pledge = null;
    target.tv_last_deal = null;
    target.view31 = null;
    target.tvDevelopers = null;
    target.tvName = null;
    target.tvAddDesc = null;
    target.cl_second = null;
    target.textView107 = null;

    // The anonymous listener captured target, so removing it drops the view's last path back to
    // the activity.
    addDescView.setOnClickListener(null);
    addDescView = null;
  }
}
