/*
 * Binds FragmentHouseCircleMain's views from the inflated layout and sends clicks on the search
 * box and cancel button to onViewClicked. The two clickable views are kept in fields so that
 * unbind can remove their listeners after clearing the target's view fields.
 */
package properties.a181.com.a181.newPro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.view.DelEditText;

public class FragmentHouseCircleMain_ViewBinding implements Unbinder {
  private FragmentHouseCircleMain target;

  /**
   * searchView and cancelView are kept so that unbind can detach their click listeners.
   */
  private View searchView;

  private View cancelView;

  @UiThread
  public FragmentHouseCircleMain_ViewBinding(final FragmentHouseCircleMain target, View source) {
    this.target = target;

    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", LinearLayout.class);
    target.vMiddle = Utils.findRequiredViewAsType(source, R.id.v_middle, "field 'vMiddle'", ImageView.class);
    View view;
    // Views that also get a listener are found with findRequiredView and then cast, so the same
    // View both fills the field and receives the click handler.
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent' and method 'onViewClicked'");
    target.etSearchContent = Utils.castView(view, R.id.et_search_content, "field 'etSearchContent'", DelEditText.class);
    searchView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap on
    // the box does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTopTitle = Utils.findRequiredViewAsType(source, R.id.cl_top_title, "field 'clTopTitle'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vPager2 = Utils.findRequiredViewAsType(source, R.id.v_pager2, "field 'vPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHouseCircleMain target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_main = null;
    target.vMiddle = null;
    target.etSearchContent = null;
    target.constraintLayout2 = null;
    target.tvCancel = null;
    target.clTopTitle = null;
    target.tabLayout = null;
    target.vPager2 = null;

    // Removing the listeners drops the references they hold to the target fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
