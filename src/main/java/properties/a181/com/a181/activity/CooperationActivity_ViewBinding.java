/*
 * Butter Knife-style binder for CooperationActivity: the constructor finds each bound view by id
 * in source, casts it and assigns it to the activity's field, throwing if one is absent or of
 * another type. The submit view also gets a debouncing click listener that forwards to the
 * activity's onClick. unbind nulls the fields and removes that listener.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.WarpLinearLayout;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  /**
   * Kept so unbind can still reach the submit view and detach its listener after the activity's
   * field has been cleared.
   */
  private View sendView;

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target, View source) {
    this.target = target;

    target.svNest = Utils.findRequiredViewAsType(source, R.id.sv_nest, "field 'svNest'", NestedScrollView.class);
    target.warParam = Utils.findRequiredViewAsType(source, R.id.war_param, "field 'warParam'", WarpLinearLayout.class);
    View view;
    // Looked up once and used for both the field and the click wiring. The description names both
    // uses, so a failed lookup reports each.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tv_send_sms' and method 'onClick'");
    target.tv_send_sms = Utils.castView(view, R.id.tv_send_sms, "field 'tv_send_sms'", TextView.class);
    sendView = view;
    // The debouncing listener drops taps that come before its reset, so a quick double tap submits
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", TextView.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svNest = null;
    target.warParam = null;
    target.tv_send_sms = null;
    target.et_name = null;
    target.et_num = null;
    target.et_city = null;
    target.toolbar = null;
    target.appBarLayout = null;

    // Removing the listener stops later taps from reaching the unbound activity.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
