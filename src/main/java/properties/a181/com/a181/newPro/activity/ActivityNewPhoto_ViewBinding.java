/*
 * Binds an ActivityNewPhoto's layout views into its fields and sends taps on the back image to its
 * onViewClicked method. The constructor looks up each view by id in the source view and stops with
 * an error if a view is missing or has the wrong type. unbind reverses this by clearing the fields
 * and detaching the click listener.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import properties.a181.com.a181.R;

public class ActivityNewPhoto_ViewBinding implements Unbinder {
  private ActivityNewPhoto target;

  /**
   * Kept only so that unbind can detach the click listener after the activity's own ivBack field
   * has been nulled.
   */
  private View backButtonView;

  @UiThread
  public ActivityNewPhoto_ViewBinding(final ActivityNewPhoto target, View source) {
    this.target = target;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_photo, "field 'tabLayout'", TabLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.vpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vpPhoto'", ViewPager.class);
    // A single lookup serves both the ivBack field and the click handler, so the listener is
    // attached to the same view instance that the field holds.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backButtonView = view;
    // The debouncing listener from ButterKnife filters rapid repeat taps before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAllPhoto = Utils.findRequiredViewAsType(source, R.id.tv_all_photo, "field 'tvAllPhoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNewPhoto target = this.target;
    // Bindings can be cleared only once: the first call nulls target, so a second call fails here
    // instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvNum = null;
    target.vpPhoto = null;
    target.ivBack = null;
    target.tvAllPhoto = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
