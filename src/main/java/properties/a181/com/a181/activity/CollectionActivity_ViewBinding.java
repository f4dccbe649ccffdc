/*
 * Binds CollectionActivity's tab strip, pager, top bar and container to its fields, throwing in
 * the constructor if any id is missing or has another view type, and clears those four fields in
 * unbind.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    this.target = target;

    target.tlCollection = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tlCollection'", MagicIndicator.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'vpCollection'", ViewPager.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a second unbind throw rather than run again on an already
    // released activity.
    this.target = null;

    target.tlCollection = null;
    target.vpCollection = null;
    target.topBarView = null;
    target.container = null;
  }
}
