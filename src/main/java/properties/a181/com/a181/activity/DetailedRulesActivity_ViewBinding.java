/*
 * Wires DetailedRulesActivity's fields to views found under the given source view. Clicks on the
 * source view itself go to the activity's onClick through a debouncing listener. unbind reverses
 * this once by clearing the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarCollectView;

public class DetailedRulesActivity_ViewBinding implements Unbinder {
  private DetailedRulesActivity target;

  private View sourceView;

  @UiThread
  public DetailedRulesActivity_ViewBinding(final DetailedRulesActivity target, View source) {
    this.target = target;

    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", TextView.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarCollectView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    sourceView = source;
    // onClick is bound with no ids, so the listener sits on the root source view and not on a
    // child.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedRulesActivity target = this.target;
    // target is nulled on the first unbind, and that is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHtml = null;
    target.topBarView = null;
    target.container = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
