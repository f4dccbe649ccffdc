/*
 * Binds the tab strip, counter, pager and all-photos link of the photo-table screen to fields of
 * ActivityNewPhotoTable. It routes clicks on the all-photos link and the back area to the
 * activity's onViewClicked. unbind reverses this and may run only once.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import properties.a181.com.a181.R;

public class ActivityNewPhotoTable_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call finds it null and throws.
   */
  private ActivityNewPhotoTable target;

  private View tvAllPhotoView;

  private View rlBackView;

  @UiThread
  public ActivityNewPhotoTable_ViewBinding(ActivityNewPhotoTable target, View source) {
    this.target = target;

    // Each lookup is required; a missing id or a different view type makes construction fail at
    // that line.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_photo, "field 'tabLayout'", TabLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.vpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vpPhoto'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all_photo, "field 'tvAllPhoto' and method 'onViewClicked'");
    target.tvAllPhoto = Utils.castView(view, R.id.tv_all_photo, "field 'tvAllPhoto'", TextView.class);
    tvAllPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back area has no field in the activity. It is fetched only to attach the listener and is
    // kept in rlBackView so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNewPhotoTable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvNum = null;
    target.vpPhoto = null;
    target.tvAllPhoto = null;

    // Detaching the listeners removes the anonymous handlers that reference the activity from both
    // views.
    tvAllPhotoView.setOnClickListener(null);
    tvAllPhotoView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
