/*
 * Binds the list screen's views to fields on the activity and routes taps on the back, map, find
 * and chat icons to its onViewClicked. The constructor looks up each id in the source view, checks
 * the view's type and stores it on the activity. For the four clickable icons it also keeps a
 * private reference so that unbind can later remove their listeners. unbind may run once per
 * binding; it clears every activity field and detaches those listeners.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.FilterHouseView;
import properties.a181.com.a181.view.FilterSelectorView;

public class UsedHouseListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Once it is null the bindings count as cleared, so a second unbind
   * throws.
   */
  private UsedHouseListActivity target;

  /**
   * This field and the three after it exist only so unbind can remove the click listeners from the
   * four icons.
   */
  private View backView;

  private View mapView;

  private View findView;

  private View imView;

  @UiThread
  public UsedHouseListActivity_ViewBinding(final UsedHouseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no back_iv, and the quoted text names the field
    // and method in that error. castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // All four icons call the same onViewClicked, which has to tell them apart by the tapped
    // view's id. The debouncing listener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_iv, "field 'mapIv' and method 'onViewClicked'");
    target.mapIv = Utils.castView(view, R.id.map_iv, "field 'mapIv'", ImageView.class);
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_iv, "field 'findIv' and method 'onViewClicked'");
    target.findIv = Utils.castView(view, R.id.find_iv, "field 'findIv'", ImageView.class);
    findView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_iv, "field 'imIv' and method 'onViewClicked'");
    target.imIv = Utils.castView(view, R.id.im_iv, "field 'imIv'", ImageView.class);
    imView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views from here on are bound as plain fields, without click listeners.
    target.topBarRlt = Utils.findRequiredViewAsType(source, R.id.top_bar_rlt, "field 'topBarRlt'", RelativeLayout.class);
    target.contentRcy = Utils.findRequiredViewAsType(source, R.id.content_rcy, "field 'contentRcy'", RecyclerView.class);
    target.refreshSrlt = Utils.findRequiredViewAsType(source, R.id.refresh_srlt, "field 'refreshSrlt'", SmartRefreshLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", FilterHouseView.class);
    target.filterSelectorViewTop = Utils.findRequiredViewAsType(source, R.id.filter_root_llt_top, "field 'filterSelectorViewTop'", FilterSelectorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedHouseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a repeated unbind fails at the check above
    // instead of touching views that are already released.
    this.target = null;

    target.backIv = null;
    target.tvTitle = null;
    target.mapIv = null;
    target.findIv = null;
    target.imIv = null;
    target.topBarRlt = null;
    target.contentRcy = null;
    target.refreshSrlt = null;
    target.filterView = null;
    target.filterSelectorViewTop = null;

    // Each listener is removed before its reference is dropped, so the icons no longer hold
    // listeners that point back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    findView.setOnClickListener(null);
    findView = null;
    imView.setOnClickListener(null);
    imView = null;
  }
}
