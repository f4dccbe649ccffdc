/*
 * Butter Knife binding for GlobalProjectActivity. The constructor assigns the top bar and the
 * three entry images to the activity by id. It gives each image a debouncing listener that
 * forwards the clicked view to the activity's onClick, where the id selects the action. unbind,
 * allowed once, nulls the four fields and detaches the three listeners.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class GlobalProjectActivity_ViewBinding implements Unbinder {
  private GlobalProjectActivity target;

  /**
   * These three views are kept here as well as in the activity, because unbind clears the activity
   * fields first and still needs the views to remove their listeners.
   */
  private View ivTopView;

  private View ivBottomView;

  private View ivJoinView;

  @UiThread
  public GlobalProjectActivity_ViewBinding(final GlobalProjectActivity target, View source) {
    this.target = target;

    View view;
    // The top bar gets no listener here; the activity wires its clicks itself through
    // setOnTouchActionListener.
    target.topBarV = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarV'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top' and method 'onClick'");
    target.iv_top = Utils.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'iv_bottom' and method 'onClick'");
    target.iv_bottom = Utils.castView(view, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    ivBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join, "field 'iv_join' and method 'onClick'");
    target.iv_join = Utils.castView(view, R.id.iv_join, "field 'iv_join'", ImageView.class);
    ivJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalProjectActivity target = this.target;
    // Clearing this.target before the fields means a second unbind call throws instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarV = null;
    target.iv_top = null;
    target.iv_bottom = null;
    target.iv_join = null;

    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivBottomView.setOnClickListener(null);
    ivBottomView = null;
    ivJoinView.setOnClickListener(null);
    ivJoinView = null;
  }
}
