/*
 * Fills the four view fields of a MainPushHouseListAdapter.ViewHolder from one inflated row by id,
 * and clears them in unbind, which may run only once.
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

public class MainPushHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainPushHouseListAdapter.ViewHolder target;

  @UiThread
  public MainPushHouseListAdapter$ViewHolder_ViewBinding(MainPushHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // ivContent is read from the id iv_item. A missing id, or a view that isn't an ImageView,
    // makes this throw IllegalStateException.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPushHouseListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvPrice = null;
    target.ivContent = null;
  }
}
