/*
 * Connects a house-list row holder to the views of its row layout, and later disconnects them. The
 * constructor finds each of the eight views by id under the given row view, checks it against the
 * field's type and stores it straight into the holder's fields. unbind sets those fields back to
 * null and drops the holder, so a second unbind fails.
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
import properties.a181.com.a181.view.WarpLinearLayout;

public class HouseListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseListRecycleViewAdapter.ViewHolder target;

  @UiThread
  public HouseListRecycleViewAdapter$ViewHolder_ViewBinding(HouseListRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or if the view has a
    // different class; the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivContent'", ImageView.class);
    target.llFeatures = Utils.findRequiredViewAsType(source, R.id.ll_features, "field 'llFeatures'", WarpLinearLayout.class);
    target.ivSellout = Utils.findRequiredViewAsType(source, R.id.iv_sellout, "field 'ivSellout'", ImageView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListRecycleViewAdapter.ViewHolder target = this.target;
    // Reading and clearing target before the fields makes a repeat call stop here with the
    // exception, without touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvPrice = null;
    target.ivContent = null;
    target.llFeatures = null;
    target.ivSellout = null;
    target.tvSearchType = null;
    target.clItem = null;
  }
}
