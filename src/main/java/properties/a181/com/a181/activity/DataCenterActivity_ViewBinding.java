/*
 * Binds DataCenterActivity's four view fields by resource id using ButterKnife's Utils and clears
 * them again on unbind.
 */
package properties.a181.com.a181.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class DataCenterActivity_ViewBinding implements Unbinder {
  private DataCenterActivity target;

  @UiThread
  public DataCenterActivity_ViewBinding(DataCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", RecyclerView.class);
    target.rcRentList = Utils.findRequiredViewAsType(source, R.id.rc_rent_list, "field 'rcRentList'", RecyclerView.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.rcCity = Utils.findRequiredViewAsType(source, R.id.rc_city, "field 'rcCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCenterActivity target = this.target;
    // The target is nulled before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcHouseList = null;
    target.rcRentList = null;
    target.topBarView = null;
    target.rcCity = null;
  }
}
