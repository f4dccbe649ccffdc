/*
 * Binds HouseFragment's container, top bar, tab layout and pager by id, and clears them in unbind.
 * No listeners are attached here. Each lookup fails at bind time if its id is missing or the view
 * has a different type.
 */
package properties.a181.com.a181.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;

public class HouseFragment_ViewBinding extends XBaseFragment_ViewBinding {
  private HouseFragment target;

  @UiThread
  public HouseFragment_ViewBinding(HouseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.clTopBar = Utils.findRequiredViewAsType(source, R.id.cl_top_bar, "field 'clTopBar'", ConstraintLayout.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
    target.vpHouse = Utils.findRequiredViewAsType(source, R.id.vp_house, "field 'vpHouse'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HouseFragment target = this.target;
    // Clearing the target first makes a second unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.clTopBar = null;
    target.tlTitle = null;
    target.vpHouse = null;

    super.unbind();
  }
}
