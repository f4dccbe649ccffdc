/*
 * Binds the six views of a push row's holder by resource id, and unbind clears them. ButterKnife's
 * Utils.findRequiredViewAsType fails when a view with that id is missing or has the wrong type.
 * The constructor therefore works only on a layout that contains all six ids.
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

public class ClientPushRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientPushRecycleViewAdapter.ViewHolder target;

  @UiThread
  public ClientPushRecycleViewAdapter$ViewHolder_ViewBinding(ClientPushRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientPushRecycleViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCall = null;
    target.tvTime = null;
    target.tvMark = null;
    target.tvBudget = null;
    target.tvClient = null;
    target.tvArea = null;
  }
}
