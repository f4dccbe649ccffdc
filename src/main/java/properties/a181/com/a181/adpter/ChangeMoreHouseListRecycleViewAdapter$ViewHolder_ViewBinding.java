/*
 * Connects the three text views of a ChangeMoreHouseListRecycleViewAdapter.ViewHolder to its
 * fields by id and clears them again in unbind. A missing or wrongly typed view makes the
 * constructor throw, and a second unbind call throws because target is already null.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class ChangeMoreHouseListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeMoreHouseListRecycleViewAdapter.ViewHolder target;

  @UiThread
  public ChangeMoreHouseListRecycleViewAdapter$ViewHolder_ViewBinding(
      ChangeMoreHouseListRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // tvSold is the label the adapter shows or hides according to the sale status.
    target.tvHouseType1 = Utils.findRequiredViewAsType(source, R.id.tv_house_type1, "field 'tvHouseType1'", TextView.class);
    target.tvHousePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_house_price1, "field 'tvHousePrice1'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMoreHouseListRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat call fail at the check above.
    this.target = null;

    target.tvHouseType1 = null;
    target.tvHousePrice1 = null;
    target.tvSold = null;
  }
}
