/*
 * Binds ActivityCommonSearch's three views into its fields and routes taps on the cancel view to
 * onViewClicked. The constructor needs the inflated layout: each required lookup throws if its id
 * is absent. unbind nulls the activity's fields, detaches the click listener and clears its own
 * target, so a second call throws.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.view.DelEditText;
import properties.a181.com.a181.view.WarpLinearLayout;

public class ActivityCommonSearch_ViewBinding implements Unbinder {
  private ActivityCommonSearch target;

  /**
   * Keeps the cancel view so unbind can remove the listener attached here.
   */
  private View viewCancel;

  @UiThread
  public ActivityCommonSearch_ViewBinding(final ActivityCommonSearch target, View source) {
    this.target = target;

    View view;
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", DelEditText.class);
    // A single lookup serves both the tvCancel field and the click handler, which is why the view
    // is kept in a local first.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked runs once per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llFeatures = Utils.findRequiredViewAsType(source, R.id.ll_features, "field 'llFeatures'", WarpLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCommonSearch target = this.target;
    // target is set to null on the first unbind, so a repeated unbind is reported as an error
    // instead of being silently ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etSearchContent = null;
    target.tvCancel = null;
    target.llFeatures = null;

    // Removes the listener so the view no longer holds a reference back to the activity through
    // target.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
