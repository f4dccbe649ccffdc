/*
 * Binds XBaseFragment's views and click handlers from a root view, and undoes the binding. The
 * constructor looks up each required id in source and casts it into the fragment's fields. For the
 * retry text and the error overlay it also installs debouncing click listeners that call the
 * fragment's onClick. unbind clears the fields and listeners and can run only once; a second call
 * throws IllegalStateException.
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

public class XBaseFragment_ViewBinding implements Unbinder {
  private XBaseFragment target;

  private View reprareDateView;
  private View errorOverlayView;

  @UiThread
  public XBaseFragment_ViewBinding(XBaseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, so the base layout must contain
    // every id looked up here.
    view = Utils.findRequiredView(source, R.id.tv_reprareDate, "field 'tvReprareDate' and method 'onClick'");
    target.tvReprareDate = Utils.castView(view, R.id.tv_reprareDate, "field 'tvReprareDate'", TextView.class);
    // The view is kept so that unbind can remove its listener later.
    reprareDateView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the retry text triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_base_other_view, "field 'errorView' and method 'onClick'");
    target.errorView = Utils.castView(view, R.id.v_base_other_view, "field 'errorView'", FrameLayout.class);
    errorOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clBaseRetryView = Utils.findRequiredViewAsType(source, R.id.cl_base_retry_view, "field 'clBaseRetryView'", ConstraintLayout.class);
    target.pgBaseLoading = Utils.findRequiredViewAsType(source, R.id.pg_base_loading, "field 'pgBaseLoading'", ProgressBar.class);
    target.baseLoading = Utils.findRequiredViewAsType(source, R.id.v_base_loading, "field 'baseLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XBaseFragment target = this.target;
    // Clearing target straight after this check makes a second unbind fail fast instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReprareDate = null;
    target.errorView = null;
    target.clBaseRetryView = null;
    target.pgBaseLoading = null;
    target.baseLoading = null;

    reprareDateView.setOnClickListener(null);
    reprareDateView = null;
    errorOverlayView.setOnClickListener(null);
    errorOverlayView = null;
  }
}
