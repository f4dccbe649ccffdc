/*
 * Connects the fields of a SecondHouseListRecycleViewAdapter.ViewHolder to the views with matching
 * ids in the row, including the WarpLinearLayout that holds feature labels, and sets them back to
 * null on unbind. Every id must be present with the stated type in the inflated row, since each
 * lookup is a required one.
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
import properties.a181.com.a181.view.WarpLinearLayout;

public class SecondHouseListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecondHouseListRecycleViewAdapter.ViewHolder target;

  @UiThread
  public SecondHouseListRecycleViewAdapter$ViewHolder_ViewBinding(
      SecondHouseListRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The image field is bound to iv_item, an id that does not match the field's name.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivContent'", ImageView.class);
    target.llFeatures = Utils.findRequiredViewAsType(source, R.id.ll_features, "field 'llFeatures'", WarpLinearLayout.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHouseListRecycleViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvPrice = null;
    target.ivContent = null;
    target.llFeatures = null;
    target.tvSearchType = null;
  }
}
