/*
 * Connects the row views of a ChangeHouseListRecycleViewAdapter.ViewHolder to its fields and later
 * releases them. The constructor finds each view by id in the given row view, checks its type and
 * stores it in the matching holder field. A missing id or a view of another type makes ButterKnife
 * throw, and the message names the field. unbind nulls all fourteen fields and may run only once.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class ChangeHouseListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind nulls it, so null here means the
   * bindings are already gone.
   */
  private ChangeHouseListRecycleViewAdapter.ViewHolder target;

  @UiThread
  public ChangeHouseListRecycleViewAdapter$ViewHolder_ViewBinding(
      ChangeHouseListRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string is used only in the error text, when R.id.iv_item is absent from the row layout
    // or is not an ImageView.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.ivSellout = Utils.findRequiredViewAsType(source, R.id.iv_sellout, "field 'ivSellout'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    target.tvIncrease = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    target.ivHouseType = Utils.findRequiredViewAsType(source, R.id.iv_house_type, "field 'ivHouseType'", ImageView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    // The ConstraintLayout fields are containers; the adapter shows or hides clHouseType as a
    // whole.
    target.clHouseType = Utils.findRequiredViewAsType(source, R.id.cl_house_type, "field 'clHouseType'", ConstraintLayout.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.clHousePrice = Utils.findRequiredViewAsType(source, R.id.cl_house_price, "field 'clHousePrice'", ConstraintLayout.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvRecommendd = Utils.findRequiredViewAsType(source, R.id.tv_recommendd, "field 'tvRecommendd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHouseListRecycleViewAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later call fail at the check above.
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.ivItem = null;
    target.ivSellout = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCity = null;
    target.tvRent = null;
    target.tvIncrease = null;
    target.ivHouseType = null;
    target.tvHouseType = null;
    target.clHouseType = null;
    target.tvHousePrice = null;
    target.clHousePrice = null;
    target.clItem = null;
    target.tvRecommendd = null;
  }
}
