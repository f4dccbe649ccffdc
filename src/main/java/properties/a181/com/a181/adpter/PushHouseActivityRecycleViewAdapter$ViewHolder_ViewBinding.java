/*
 * Wires the five views of one push-house list row into the matching fields of
 * PushHouseActivityRecycleViewAdapter.ViewHolder and releases them again. The constructor looks
 * each view up by id in the row and casts it to its field type. unbind later clears both the held
 * target and those fields, so it may be called only once per binding.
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

public class PushHouseActivityRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is null after unbind, which is how a second unbind is
   * detected and rejected.
   */
  private PushHouseActivityRecycleViewAdapter.ViewHolder target;

  @UiThread
  public PushHouseActivityRecycleViewAdapter$ViewHolder_ViewBinding(PushHouseActivityRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_sell_state, "field 'tvState'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvMoney'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushHouseActivityRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvState = null;
    target.tvType = null;
    target.tvMoney = null;
    target.ivContent = null;
  }
}
