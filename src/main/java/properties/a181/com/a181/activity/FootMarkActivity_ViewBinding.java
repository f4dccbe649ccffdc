/*
 * Connects FootMarkActivity's four @BindView fields to their layout views for ButterKnife and
 * nulls them again on unbind.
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

public class FootMarkActivity_ViewBinding implements Unbinder {
  private FootMarkActivity target;

  @UiThread
  public FootMarkActivity_ViewBinding(FootMarkActivity target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from the layout or
    // the view has a different type. tlCollection, vpCollection, topBarView and container are
    // bound in that order.
    target.tlCollection = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tlCollection'", MagicIndicator.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'vpCollection'", ViewPager.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootMarkActivity target = this.target;
    // unbind may run only once. target is cleared before the fields are nulled, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCollection = null;
    target.vpCollection = null;
    target.topBarView = null;
    target.container = null;
  }
}
