/*
 * Binds ChangeActivity's top bar and name field from the inflated source view, throwing if either
 * id is missing or has the wrong type. unbind nulls both fields, and a second call throws because
 * target is cleared first.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  @UiThread
  public ChangeActivity_ViewBinding(ChangeActivity target, View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.etName = null;
  }
}
