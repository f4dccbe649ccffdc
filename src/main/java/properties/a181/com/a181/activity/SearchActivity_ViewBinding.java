/*
 * Wires SearchActivity's @BindView fields and its @OnClick handler to views in an inflated layout,
 * and undoes that wiring on unbind. The constructor looks up each id in source, casts the view and
 * stores it on the target. The two clickable views also get listeners that forward to
 * target.onClick, which switches on the view id. Those views are kept in fields so unbind can
 * detach their listeners after nulling the target's fields.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvCancelView;
  private View tvSampleView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout edit that drops one of these ids fails here, at bind time.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.sp_search, "field 'spinner'", AppCompatSpinner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores rapid repeat clicks, so each view passes only separated
    // clicks on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_sample, "field 'tvSreach' and method 'onClick'");
    target.tvSreach = Utils.castView(view, R.id.tv_search_sample, "field 'tvSreach'", TextView.class);
    tvSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // The first call clears target, so a repeat unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.tvSreach = null;

    // Removing the listeners stops the views from calling back into an activity whose bound fields
    // are now null.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSampleView.setOnClickListener(null);
    tvSampleView = null;
  }
}
