/*
 * Binds PhotoViewActivity's tab strip, all-photos text, counter and pager fields from source, and
 * routes clicks on tv_all_photo and iv_back to the activity's onClick. unbind clears the fields
 * and detaches both click listeners.
 */
package properties.a181.com.a181.activity;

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

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  private View allPhotoView;

  private View backView;

  @UiThread
  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    target.tlPhotoTab = Utils.findRequiredViewAsType(source, R.id.tl_photo, "field 'tlPhotoTab'", TabLayout.class);
    // tv_all_photo is looked up once and serves both the tvAllPhoto field and the click listener;
    // the view is kept in allPhotoView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_all_photo, "field 'tvAllPhoto' and method 'onClick'");
    target.tvAllPhoto = Utils.castView(view, R.id.tv_all_photo, "field 'tvAllPhoto'", TextView.class);
    allPhotoView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so quick repeated taps do not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.vpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vpPhoto'", ViewPager.class);
    // iv_back has no field in the activity; only its click listener is bound, and backView keeps
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlPhotoTab = null;
    target.tvAllPhoto = null;
    target.tvNum = null;
    target.vpPhoto = null;

    // Detaching the listeners releases the anonymous listeners that hold the activity.
    allPhotoView.setOnClickListener(null);
    allPhotoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
