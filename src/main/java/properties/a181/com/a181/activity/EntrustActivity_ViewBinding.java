/*
 * Binds views from an EntrustActivity layout into that activity's fields and later clears them,
 * using ButterKnife's Unbinder contract. The constructor looks up each view by resource id under
 * the given root view and assigns it to the matching activity field. unbind nulls the same fields
 * and drops the stored activity. Calls must go constructor first, then unbind at most once.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class EntrustActivity_ViewBinding implements Unbinder {
  /**
   * Only state of the binding; null means the bindings were already cleared.
   */
  private EntrustActivity activity;

  /**
   * Runs on the UI thread; each required lookup throws if its id is absent under view or the view
   * has the wrong type, and the quoted string names the field in that error.
   */
  @UiThread
  public EntrustActivity_ViewBinding(EntrustActivity activity, View view) {
    this.activity = activity;

    activity.clBack = Utils.findRequiredViewAsType(view, R.id.cl_back, "field 'clBack'", ConstraintLayout.class);
    activity.tvDemand = Utils.findRequiredViewAsType(view, R.id.tv_demand, "field 'tvDemand'", TextView.class);
    activity.tvHousetype = Utils.findRequiredViewAsType(view, R.id.tv_house_type, "field 'tvHousetype'", TextView.class);
    // Field and id names differ here (clBuySize from cl_buy_size2); the id decides which view is
    // bound, so keep both in step with the layout.
    activity.clBuySize = Utils.findRequiredViewAsType(view, R.id.cl_buy_size2, "field 'clBuySize'", ConstraintLayout.class);
    activity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    activity.etName = Utils.findRequiredViewAsType(view, R.id.et_contact_name, "field 'etName'", EditText.class);
    activity.edNumber = Utils.findRequiredViewAsType(view, R.id.et_number, "field 'edNumber'", EditText.class);
    activity.edArea = Utils.findRequiredViewAsType(view, R.id.et_area, "field 'edArea'", EditText.class);
    activity.etMoney = Utils.findRequiredViewAsType(view, R.id.et_money, "field 'etMoney'", EditText.class);
    activity.ivAdd = Utils.findRequiredViewAsType(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    activity.ivAdd2 = Utils.findRequiredViewAsType(view, R.id.iv_add2, "field 'ivAdd2'", ImageView.class);
    activity.ivAdd3 = Utils.findRequiredViewAsType(view, R.id.iv_add3, "field 'ivAdd3'", ImageView.class);
    activity.clArea = Utils.findRequiredViewAsType(view, R.id.cl_area, "field 'clArea'", ConstraintLayout.class);
    activity.tvSmallArea = Utils.findRequiredViewAsType(view, R.id.tv_small_area, "field 'tvSmallArea'", TextView.class);
    // clHouseAddress takes the cl_buy_area view, not an id named after the field.
    activity.clHouseAddress = Utils.findRequiredViewAsType(view, R.id.cl_buy_area, "field 'clHouseAddress'", ConstraintLayout.class);
    activity.etDetailedness = Utils.findRequiredViewAsType(view, R.id.et_detailedness, "field 'etDetailedness'", EditText.class);
    activity.tvHousing = Utils.findRequiredViewAsType(view, R.id.tv_houseing, "field 'tvHousing'", TextView.class);
    activity.tvTopSell = Utils.findRequiredViewAsType(view, R.id.tv_top_sell, "field 'tvTopSell'", TextView.class);
    activity.tvTopRent = Utils.findRequiredViewAsType(view, R.id.tv_top_rent, "field 'tvTopRent'", TextView.class);
    // These two are bound as plain View, so no type check or cast applies.
    activity.vTopleft = Utils.findRequiredView(view, R.id.v_top_left, "field 'vTopleft'");
    activity.vTopRight = Utils.findRequiredView(view, R.id.v_top_right, "field 'vTopRight'");
    activity.clTopSell = Utils.findRequiredViewAsType(view, R.id.cl_top_sell, "field 'clTopSell'", ConstraintLayout.class);
    activity.clTopRent = Utils.findRequiredViewAsType(view, R.id.cl_top_rent, "field 'clTopRent'", ConstraintLayout.class);
    activity.tvMoneyType = Utils.findRequiredViewAsType(view, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    EntrustActivity activity = this.activity;
    // A second unbind call reaches this check and throws instead of clearing twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulls exactly the fields set in the constructor; any field added there must be nulled here
    // too.
    activity.clBack = null;
    activity.tvDemand = null;
    activity.tvHousetype = null;
    activity.clBuySize = null;
    activity.tvContent = null;
    activity.etName = null;
    activity.edNumber = null;
    activity.edArea = null;
    activity.etMoney = null;
    activity.ivAdd = null;
    activity.ivAdd2 = null;
    activity.ivAdd3 = null;
    activity.clArea = null;
    activity.tvSmallArea = null;
    activity.clHouseAddress = null;
    activity.etDetailedness = null;
    activity.tvHousing = null;
    activity.tvTopSell = null;
    activity.tvTopRent = null;
    activity.vTopleft = null;
    activity.vTopRight = null;
    activity.clTopSell = null;
    activity.clTopRent = null;
    activity.tvMoneyType = null;
  }
}
