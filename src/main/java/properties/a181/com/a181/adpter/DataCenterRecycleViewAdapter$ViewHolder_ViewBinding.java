/*
 * Fills the four text fields of one ranking row holder by id and clears them in unbind. Each
 * lookup throws if its id is missing or holds another view type. unbind nulls the holder reference
 * first, so a second call throws IllegalStateException.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class DataCenterRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataCenterRecycleViewAdapter.ViewHolder target;

  @UiThread
  public DataCenterRecycleViewAdapter$ViewHolder_ViewBinding(DataCenterRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error raised when this view is missing.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCenterRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
