/*
 * Connects the lease adapter's ViewHolder fields to the views of one inflated row, and detaches
 * them later. The constructor looks up each view in the row by id and expected type. unbind sets
 * every field back to null, so the holder no longer points at the row's views. unbind may run only
 * once per binding.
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

public class MainHouseLeaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainHouseLeaseAdapter.ViewHolder target;

  @UiThread
  public MainHouseLeaseAdapter$ViewHolder_ViewBinding(MainHouseLeaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is of another type, and the
    // message names the field.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.houseType, "field 'houseType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.chat_iv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chat_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHouseLeaseAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this throw, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.ivItem = null;
    target.tvName = null;
    target.houseType = null;
    target.tvPrice = null;
    target.city_tv = null;
    target.chat_iv = null;
  }
}
