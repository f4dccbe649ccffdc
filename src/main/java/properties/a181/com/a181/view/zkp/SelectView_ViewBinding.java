/*
 * Connects SelectView's fields to views in its inflated layout and routes clicks on cancel_btn and
 * root_clt to onViewClicked through debouncing listeners. ButterKnife.bind in SelectView creates
 * this object. findRequiredView fails with a message naming the field if an id is absent from the
 * layout. unbind clears the target's fields and removes both click listeners; a second call throws
 * IllegalStateException.
 */
package properties.a181.com.a181.view.zkp;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class SelectView_ViewBinding implements Unbinder {
  private SelectView target;

  /**
   * The clicked views are kept so unbind can detach their listeners after the target is released.
   */
  private View cancelBtnView;

  private View rootCltView;

  @UiThread
  public SelectView_ViewBinding(SelectView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View cancelBtnView = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(cancelBtnView, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    this.cancelBtnView = cancelBtnView;
    cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View rootCltView = Utils.findRequiredView(source, R.id.root_clt, "field 'rootClt' and method 'onViewClicked'");
    target.rootClt = Utils.castView(rootCltView, R.id.root_clt, "field 'rootClt'", ConstraintLayout.class);
    this.rootCltView = rootCltView;
    rootCltView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above instead of touching
    // the fields again.
    this.target = null;

    target.recyclerView = null;
    target.cancelBtn = null;
    target.rootClt = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    rootCltView.setOnClickListener(null);
    rootCltView = null;
  }
}
