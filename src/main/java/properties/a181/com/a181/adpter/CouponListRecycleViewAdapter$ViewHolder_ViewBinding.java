/*
 * Fills the view fields of one coupon list row holder from its inflated layout, and clears them
 * again later. The constructor looks up each view by id and casts it to the field's type. unbind
 * drops the holder reference first and then nulls each field, so a second unbind call finds no
 * target and throws IllegalStateException.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.OneLineTextView;

public class CouponListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. The constructor sets it and unbind resets it to null,
   * which is how a repeated unbind is detected.
   */
  private CouponListRecycleViewAdapter.ViewHolder target;

  @UiThread
  public CouponListRecycleViewAdapter$ViewHolder_ViewBinding(CouponListRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the quoted field when the id is
    // absent from the row or the view has another type, so the row layout must hold every id
    // listed here.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.ivItemRight = Utils.findRequiredViewAsType(source, R.id.iv_item_right, "field 'ivItemRight'", ImageView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // The limit time field is a custom OneLineTextView, so the layout must use that class for this
    // id or the typed lookup fails.
    target.tvLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'tvLimitTime'", OneLineTextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvLookRule = Utils.findRequiredViewAsType(source, R.id.tv_look_rule, "field 'tvLookRule'", TextView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivState = null;
    target.ivItem = null;
    target.ivItemRight = null;
    target.tvName4 = null;
    target.ivType = null;
    target.tvLimitTime = null;
    target.tvName2 = null;
    target.tvCouponNum = null;
    target.tvLookRule = null;
    target.tvCouponTitle = null;
    target.tvAmount = null;
  }
}
