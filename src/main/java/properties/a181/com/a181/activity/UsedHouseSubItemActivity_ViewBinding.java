/*
 * Binds the four annotated views of the building's apartment list to fields on the activity and
 * sends taps on each of them to its onViewClicked. The constructor looks up each id, checks its
 * type, stores it on the activity and keeps a private reference for later. unbind may be called
 * once; afterwards the activity's fields are null and the listeners are removed.
 */
package properties.a181.com.a181.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class UsedHouseSubItemActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second unbind sees null and throws.
   */
  private UsedHouseSubItemActivity target;

  private View topBarView;

  private View contentView;

  private View refreshView;

  private View containerView;

  @UiThread
  public UsedHouseSubItemActivity_ViewBinding(final UsedHouseSubItemActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.top_bar_llt, "field 'topBarLlt' and method 'onViewClicked'");
    target.topBarLlt = Utils.castView(view, R.id.top_bar_llt, "field 'topBarLlt'", TopBarView.class);
    topBarView = view;
    // The top bar, list, refresh layout and container all call the same onViewClicked, which
    // receives whichever view was tapped. Repeat taps in quick succession are dropped by the
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_rcy, "field 'contentRcy' and method 'onViewClicked'");
    target.contentRcy = Utils.castView(view, R.id.content_rcy, "field 'contentRcy'", RecyclerView.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_srlt, "field 'refreshSrlt' and method 'onViewClicked'");
    target.refreshSrlt = Utils.castView(view, R.id.refresh_srlt, "field 'refreshSrlt'", SmartRefreshLayout.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onViewClicked'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", ConstraintLayout.class);
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedHouseSubItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners are detached, and both happen only
    // after the null check has passed.
    target.topBarLlt = null;
    target.contentRcy = null;
    target.refreshSrlt = null;
    target.container = null;

    topBarView.setOnClickListener(null);
    topBarView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
