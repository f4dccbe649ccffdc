/*
 * Binds TestActivity's button field and routes its clicks to onViewClicked. unbind clears the
 * field and removes the listener, and may run only once.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View buttonView;

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click method; a missing id throws at bind
    // time.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    // The view is kept so unbind can remove the listener after the target is cleared.
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // The first call nulls target, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
