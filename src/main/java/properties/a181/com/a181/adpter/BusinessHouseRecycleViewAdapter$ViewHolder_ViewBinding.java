/*
 * Wires a BusinessHouseRecycleViewAdapter.ViewHolder to its row. The constructor looks up twelve
 * views by id in the source view and stores each in the matching holder field. unbind later nulls
 * those same fields and drops the holder reference, and a binding can be cleared only once.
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

import com.daasuu.bl.BubbleLayout;

import properties.a181.com.a181.R;

/**
 * Binds the views of {@link BusinessHouseRecycleViewAdapter.ViewHolder}.
 */
public class BusinessHouseRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a repeated unbind is detected.
   */
  private BusinessHouseRecycleViewAdapter.ViewHolder holder;

  @UiThread
  public BusinessHouseRecycleViewAdapter$ViewHolder_ViewBinding(BusinessHouseRecycleViewAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is absent from
    // source or the view has the wrong type; the quoted field name goes into that message.
    holder.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    holder.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    holder.tvLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_left_num, "field 'tvLeftNum'", TextView.class);
    holder.tvRmbprice = Utils.findRequiredViewAsType(source, R.id.tv_rmbprice, "field 'tvRmbprice'", TextView.class);
    holder.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    holder.clHousePrice = Utils.findRequiredViewAsType(source, R.id.cl_house_price, "field 'clHousePrice'", ConstraintLayout.class);
    holder.buLayout = Utils.findRequiredViewAsType(source, R.id.bu_layout, "field 'buLayout'", BubbleLayout.class);
    holder.tvPopularize = Utils.findRequiredViewAsType(source, R.id.tv_popularize, "field 'tvPopularize'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    holder.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHouseRecycleViewAdapter.ViewHolder holder = this.holder;
    // A second unbind throws rather than passing silently.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first marks the binding as spent before the fields are released.
    this.holder = null;

    // Nulling every field stops the holder from referencing the row's views after unbinding.
    holder.ivItem = null;
    holder.tvName = null;
    holder.tvArea = null;
    holder.tvHouseType = null;
    holder.tvLeftNum = null;
    holder.tvRmbprice = null;
    holder.tvCity = null;
    holder.clHousePrice = null;
    holder.buLayout = null;
    holder.tvPopularize = null;
    holder.tvPrice = null;
    holder.clItem = null;
  }
}
