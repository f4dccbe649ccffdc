/*
 * Butter Knife binding for GiveAdviceActivity. The constructor looks up the top bar, the send text
 * and the two input views by id and assigns them to the activity. It also attaches a debouncing
 * listener on the send view that forwards to the activity's onClick. unbind, which may be called
 * only once, nulls those fields and detaches the listener.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class GiveAdviceActivity_ViewBinding implements Unbinder {
  private GiveAdviceActivity target;

  /**
   * Held so unbind can still reach the send view after the activity's field is nulled.
   */
  private View tvSendView;

  @UiThread
  public GiveAdviceActivity_ViewBinding(final GiveAdviceActivity target, View source) {
    this.target = target;

    View view;
    target.topBarV = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarV'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both input views are bound as TextView, matching the activity's declared field types.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveAdviceActivity target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarV = null;
    target.tv_send = null;
    target.et_content = null;
    target.et_num = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
