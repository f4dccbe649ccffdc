/*
 * Connects MultSelectView's annotated fields and click method to the views of its inflated layout.
 * Each required id is looked up and cast, and the cancel and confirm views get click listeners
 * that forward to onViewClicked. unbind reverses this by clearing the fields and both listeners,
 * and it may run only once per binding.
 */
package properties.a181.com.a181.view.zkp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class MultSelectView_ViewBinding implements Unbinder {
  private MultSelectView target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public MultSelectView_ViewBinding(final MultSelectView target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and method in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so a
    // quick double tap runs onViewClicked once.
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
    target.topBarRlt = Utils.findRequiredViewAsType(source, R.id.top_bar_rlt, "field 'topBarRlt'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rootClt = Utils.findRequiredViewAsType(source, R.id.root_clt, "field 'rootClt'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultSelectView target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.titleTv = null;
    target.confirmTv = null;
    target.topBarRlt = null;
    target.recyclerView = null;
    target.rootClt = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
