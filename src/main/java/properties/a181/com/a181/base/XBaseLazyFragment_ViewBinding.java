/*
 * Connects XBaseLazyFragment's five view fields to views in a given root and routes clicks on the
 * retry text and the other-view frame to target.onClick. unbind reverses all of this once, nulling
 * the fields and removing both listeners.
 */
package properties.a181.com.a181.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class XBaseLazyFragment_ViewBinding implements Unbinder {
  private XBaseLazyFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View reprareDateView;

  private View errorViewRef;

  /**
   * Must be called on the UI thread. Each lookup throws if the id is missing from source, with a
   * message naming the field.
   */
  @UiThread
  public XBaseLazyFragment_ViewBinding(final XBaseLazyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_reprareDate, "field 'tvReprareDate' and method 'onClick'");
    target.tvReprareDate = Utils.castView(view, R.id.tv_reprareDate, "field 'tvReprareDate'", TextView.class);
    reprareDateView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_base_other_view, "field 'errorView' and method 'onClick'");
    target.errorView = Utils.castView(view, R.id.v_base_other_view, "field 'errorView'", FrameLayout.class);
    errorViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clBaseRetryView = Utils.findRequiredViewAsType(source, R.id.cl_base_retry_view, "field 'clBaseRetryView'", ConstraintLayout.class);
    target.pgBaseLoading = Utils.findRequiredViewAsType(source, R.id.pg_base_loading, "field 'pgBaseLoading'", ProgressBar.class);
    target.baseLoading = Utils.findRequiredViewAsType(source, R.id.v_base_loading, "field 'baseLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XBaseLazyFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReprareDate = null;
    target.errorView = null;
    target.clBaseRetryView = null;
    target.pgBaseLoading = null;
    target.baseLoading = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    reprareDateView.setOnClickListener(null);
    reprareDateView = null;
    errorViewRef.setOnClickListener(null);
    errorViewRef = null;
  }
}
