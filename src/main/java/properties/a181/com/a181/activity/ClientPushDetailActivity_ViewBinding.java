/*
 * Binds the ten views of ClientPushDetailActivity's layout to its fields and clears them again in
 * unbind; no listeners are attached. Each lookup throws if its id is absent or the view has
 * another type, so a mismatched layout fails in the constructor.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class ClientPushDetailActivity_ViewBinding implements Unbinder {
  private ClientPushDetailActivity target;

  @UiThread
  public ClientPushDetailActivity_ViewBinding(ClientPushDetailActivity target, View source) {
    this.target = target;

    // The field names in the quoted strings appear only in the exception message when a lookup
    // fails.
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tvGoal'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientPushDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields makes a repeated unbind throw "Bindings already
    // cleared." instead of running again.
    this.target = null;

    target.topBarView = null;
    target.container = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvArea = null;
    target.tvType = null;
    target.tvBudget = null;
    target.tvGoal = null;
    target.tvMark = null;
  }
}
