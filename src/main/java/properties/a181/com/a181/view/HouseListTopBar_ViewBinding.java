/*
 * Connects a HouseListTopBar to its child views. The constructor finds each required view by id,
 * casts it to the field's type and stores it in the target. For the five clickable views it also
 * keeps the view and adds a debouncing listener that calls onViewClicked. unbind reverses all of
 * this once, clearing the target's fields and removing the listeners so the bar no longer holds
 * references to the views.
 */
package properties.a181.com.a181.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class HouseListTopBar_ViewBinding implements Unbinder {
  private HouseListTopBar target;

  /**
   * These references are kept only so that unbind can remove the click listeners again.
   */
  private View backView;
  private View titleView;
  private View mapView;
  private View findView;
  private View imView;

  @UiThread
  public HouseListTopBar_ViewBinding(HouseListTopBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // A DebouncingOnClickListener drops clicks that come too quickly after an earlier one, so a
    // double tap reports only one selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_iv, "field 'mapIv' and method 'onViewClicked'");
    target.mapIv = Utils.castView(view, R.id.map_iv, "field 'mapIv'", ImageView.class);
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_iv, "field 'findIv' and method 'onViewClicked'");
    target.findIv = Utils.castView(view, R.id.find_iv, "field 'findIv'", ImageView.class);
    findView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_iv, "field 'imIv' and method 'onViewClicked'");
    target.imIv = Utils.castView(view, R.id.im_iv, "field 'imIv'", ImageView.class);
    imView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The line and the container receive no click handling, so they are only assigned and not kept
    // for unbinding.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.topBarRlt = Utils.findRequiredViewAsType(source, R.id.top_bar_rlt, "field 'topBarRlt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListTopBar target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.mapIv = null;
    target.findIv = null;
    target.imIv = null;
    target.lineView = null;
    target.topBarRlt = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the bar reachable.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    findView.setOnClickListener(null);
    findView = null;
    imView.setOnClickListener(null);
    imView = null;
  }
}
