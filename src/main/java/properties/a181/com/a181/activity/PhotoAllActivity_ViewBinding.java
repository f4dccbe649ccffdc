/*
 * Binds PhotoAllActivity's llAll and topBarView fields to views looked up in source, and clears
 * them again on unbind.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class PhotoAllActivity_ViewBinding implements Unbinder {
  private PhotoAllActivity target;

  @UiThread
  public PhotoAllActivity_ViewBinding(PhotoAllActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or the view has another type, so
    // the layout must contain both ll_all and top_bar_v.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAllActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAll = null;
    target.topBarView = null;
  }
}
