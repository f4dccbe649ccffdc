/*
 * Connects CusWheelView to its inflated layout. The constructor finds five required views by id
 * and casts them into the target's fields. It also sends clicks on the cancel and confirm views to
 * onViewClicked. unbind undoes this once, clearing the fields and the click listeners; the two
 * view references are kept so those listeners can be removed.
 */
package properties.a181.com.a181.view.zkp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class CusWheelView_ViewBinding implements Unbinder {
  private CusWheelView target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public CusWheelView_ViewBinding(CusWheelView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the
    // description names the field and method for the message.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores further clicks posted in the same frame as one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentLlt = Utils.findRequiredViewAsType(source, R.id.content_llt, "field 'contentLlt'", LinearLayout.class);
    target.rootLlt = Utils.findRequiredViewAsType(source, R.id.root_llt, "field 'rootLlt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CusWheelView target = this.target;
    // A second unbind throws. target is cleared before the fields, so that this check catches any
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.titleTv = null;
    target.confirmTv = null;
    target.contentLlt = null;
    target.rootLlt = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
