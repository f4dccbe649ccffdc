/*
 * Binds the views of the agent detail layout to fields of the target activity and sends clicks on
 * twelve of them to the activity's single onClick method. The constructor looks up each view by id
 * in the given root and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and installs a debouncing listener. unbind reverses this once: it nulls
 * the activity's fields, then clears and drops each stored view's listener, and it throws if
 * called a second time.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.LoadingRecyclerView;

public class NewAgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; once it is null, the binding counts as
   * already cleared.
   */
  private NewAgentDetailActivity target;

  /**
   * Each of these keeps a clickable view so unbind can still remove its listener after the
   * activity's typed field has been nulled.
   */
  private View bookBgView;
  private View bookImgView;
  private View topTitleView;
  private View herHouseView;
  private View toolbarView;
  private View collapsingToolbarView;
  private View fabView;
  private View topCoordinatorView;
  private View tlTitleView;
  private View appBarView;
  private View chooseTypeTopView;
  private View houseListView;

  /**
   * Must run on the main thread, with source being a root that contains every id below;
   * findRequiredView throws when an id is missing, and the quoted description names the field in
   * that error.
   */
  @UiThread
  public NewAgentDetailActivity_ViewBinding(NewAgentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used for clickable views, because the untyped view
    // is needed both for setOnClickListener and for the stored field.
    view = Utils.findRequiredView(source, R.id.iv_book_bg, "field 'ivBookBg' and method 'onClick'");
    target.ivBookBg = Utils.castView(view, R.id.iv_book_bg, "field 'ivBookBg'", ImageView.class);
    bookBgView = view;
    // The debouncing listener suppresses a click that follows too closely on an earlier one, then
    // forwards v, so target.onClick has to tell the twelve views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book_img, "field 'ivBookImg' and method 'onClick'");
    target.ivBookImg = Utils.castView(view, R.id.iv_book_img, "field 'ivBookImg'", ImageView.class);
    bookImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_top_title, "field 'clTopTitle' and method 'onClick'");
    target.clTopTitle = Utils.castView(view, R.id.cl_top_title, "field 'clTopTitle'", ConstraintLayout.class);
    topTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_her_house, "field 'tvHerHouse' and method 'onClick'");
    target.tvHerHouse = Utils.castView(view, R.id.tv_her_house, "field 'tvHerHouse'", TextView.class);
    herHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onClick'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout' and method 'onClick'");
    target.collapsingToolbarLayout = Utils.castView(view, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    collapsingToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topCoordinatorLayout, "field 'topCoordinatorLayout' and method 'onClick'");
    target.topCoordinatorLayout = Utils.castView(view, R.id.topCoordinatorLayout, "field 'topCoordinatorLayout'", CoordinatorLayout.class);
    topCoordinatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_title, "field 'tlTitle' and method 'onClick'");
    target.tlTitle = Utils.castView(view, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
    tlTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout' and method 'onClick'");
    target.appBarLayout = Utils.castView(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    appBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_choose_type_top, "field 'clChooseTypeTop' and method 'onClick'");
    target.clChooseTypeTop = Utils.castView(view, R.id.cl_choose_type_top, "field 'clChooseTypeTop'", ConstraintLayout.class);
    chooseTypeTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views are only looked up and cast, with no listener, so they have no stored view
    // and unbind only nulls their fields.
    target.clFv = Utils.findRequiredViewAsType(source, R.id.cl_fv, "field 'clFv'", ConstraintLayout.class);
    target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
    // The list view follows the same pattern: a click on the list view itself reaches onClick like
    // the other eleven.
    view = Utils.findRequiredView(source, R.id.rc_house_list, "field 'rcHouseList' and method 'onClick'");
    target.rcHouseList = Utils.castView(view, R.id.rc_house_list, "field 'rcHouseList'", LoadingRecyclerView.class);
    houseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled before any other work, so a second call
    // hits the check and throws IllegalStateException instead of touching views that are already
    // gone.
    NewAgentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, the two plain lookups included, so the
    // activity keeps no reference into this layout after unbinding.
    target.ivBookBg = null;
    target.ivBookImg = null;
    target.clTopTitle = null;
    target.tvHerHouse = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.fab = null;
    target.topCoordinatorLayout = null;
    target.tlTitle = null;
    target.appBarLayout = null;
    target.clChooseTypeTop = null;
    target.clFv = null;
    target.vRefreshView = null;
    target.rcHouseList = null;

    // Each anonymous listener captured the target activity, so removing it breaks the link from
    // view to activity; the stored view is dropped only after its listener is cleared.
    bookBgView.setOnClickListener(null);
    bookBgView = null;
    bookImgView.setOnClickListener(null);
    bookImgView = null;
    topTitleView.setOnClickListener(null);
    topTitleView = null;
    herHouseView.setOnClickListener(null);
    herHouseView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    collapsingToolbarView.setOnClickListener(null);
    collapsingToolbarView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    topCoordinatorView.setOnClickListener(null);
    topCoordinatorView = null;
    tlTitleView.setOnClickListener(null);
    tlTitleView = null;
    appBarView.setOnClickListener(null);
    appBarView = null;
    chooseTypeTopView.setOnClickListener(null);
    chooseTypeTopView = null;
    houseListView.setOnClickListener(null);
    houseListView = null;
  }
}
