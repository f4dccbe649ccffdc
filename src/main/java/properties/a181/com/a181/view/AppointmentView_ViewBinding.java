/*
 * Wires an AppointmentView to the views under source. Each required view is looked up, cast and
 * stored in the target's fields. The three buttons get ButterKnife's DebouncingOnClickListener,
 * which drops rapid repeat clicks and forwards the rest to target.onClick. The constructor must
 * run before the target uses its fields, and unbind reverses it.
 */
package properties.a181.com.a181.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class AppointmentView_ViewBinding implements Unbinder {
  private AppointmentView target;

  /**
   * Kept so unbind can remove listeners after the target's fields are nulled.
   */
  private View viewIvBack;

  private View viewTvGetNode;

  private View viewTvCommit;

  @UiThread
  public AppointmentView_ViewBinding(final AppointmentView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not a TextView; the string names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_node, "field 'tvNode' and method 'onClick'");
    target.tvNode = Utils.castView(view, R.id.tv_get_node, "field 'tvNode'", TextView.class);
    viewTvGetNode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AppointmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvNode = null;
    target.tvCommit = null;

    // Listeners are detached because each one holds target, which keeps it reachable from the
    // views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetNode.setOnClickListener(null);
    viewTvGetNode = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
