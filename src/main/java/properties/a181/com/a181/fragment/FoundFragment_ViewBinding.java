/*
 * Wires FoundFragment to its layout in one pass. The constructor first lets the base binding run,
 * then looks up each id in source, stores the typed view in the fragment's field and, for each
 * clickable id, installs a debouncing listener that passes the tapped view on. The binding keeps
 * the fragment and every clickable view in its own fields, so that unbind can later null the
 * fragment's fields, detach each listener and then hand over to the base unbind. unbind may run
 * only once per binding.
 */
package properties.a181.com.a181.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;
import properties.a181.com.a181.view.autoViewPager.CircleViewPager;

/**
 * Binds the views of FoundFragment's layout to its fields and routes the clicks of its @OnClick
 * ids to FoundFragment.onClick.
 */
public class FoundFragment_ViewBinding extends XBaseFragment_ViewBinding {
  /**
   * The bound fragment; unbind sets it to null and uses that null to refuse a second call.
   */
  private FoundFragment target;

  /**
   * Each clickable view is kept here, including ids that have no fragment field, because unbind
   * needs the reference to remove its listener; these stay null until the constructor reaches
   * them.
   */
  private View viewClSearch;
  private View viewTvMoreNewHouse;
  private View viewTvMoreSecondHouse;
  private View viewTvMoreLeaseHouse;
  private View viewTvNewHouseAll;
  private View viewTvSecondHouseAll;
  private View viewTvLeaseHouseAll;
  private View viewClNewHouse;
  private View viewClSecondHouse;
  private View viewClVideoHouse;
  private View viewClZixun;
  private View viewGoZixunTv;
  private View viewClRenting;
  private View viewClZtCommunity;
  private View viewGoZtCommunityTv;
  private View viewClDataCenter;
  private View viewIvBigTop;
  private View viewIvTop1;
  private View viewIvTop2;
  private View viewIvTop3;
  private View viewIvZixun1;
  private View viewIvZixun2;
  private View viewIvZixun3;
  private View viewTvHelpFind;
  private View viewClAskQuestion;
  private View viewClHouseMap;
  private View viewClExploit;
  private View viewBottomPreferentialHouse;
  private View viewBottomNewInformation;
  private View viewBottomMapFind;
  private View viewBottomLifeService;
  private View viewBottomQuestion;
  private View viewContainer;

  /**
   * Must run on the main thread, as the annotation marks, since it reads views and sets listeners
   * on them.
   */
  @UiThread
  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    // Runs the base binding first, so whatever the base class binds is in place before this class
    // adds the fragment's own views.
    super(target, source);

    this.target = target;

    // Reused for each clickable id: it holds the found view while it is cast, stored and given its
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is missing from source or the view is not of the given class. A layout
    // change that drops or retypes any of these ids therefore fails here, at bind time, rather
    // than later.
    target.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", RecyclerView.class);
    target.rcSecondList = Utils.findRequiredViewAsType(source, R.id.rc_second_list, "field 'rcSecondList'", RecyclerView.class);
    target.rcLeaseList = Utils.findRequiredViewAsType(source, R.id.rc_lease_list, "field 'rcLeaseList'", RecyclerView.class);
    target.rcZtCommunityList = Utils.findRequiredViewAsType(source, R.id.rc_zt_community_list, "field 'rcZtCommunityList'", RecyclerView.class);
    target.rcZtCommunityType = Utils.findRequiredViewAsType(source, R.id.rc_zt_community_type, "field 'rcZtCommunityType'", RecyclerView.class);
    target.rcZixunList = Utils.findRequiredViewAsType(source, R.id.rc_zixun_list, "field 'rcZixunList'", RecyclerView.class);
    target.rcZixunType = Utils.findRequiredViewAsType(source, R.id.rc_zixun_type, "field 'rcZixunType'", RecyclerView.class);
    // Only the scroll view is bound here; this class sets no scroll behaviour on it.
    target.svNest = Utils.findRequiredViewAsType(source, R.id.sv_nest, "field 'svNest'", NestedScrollView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // kept for its listener; the description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_more_new_house, "field 'tvMoreNewHouse' and method 'onClick'");
    target.tvMoreNewHouse = Utils.castView(view, R.id.tv_more_new_house, "field 'tvMoreNewHouse'", TextView.class);
    viewTvMoreNewHouse = view;
    // DebouncingOnClickListener uses one enabled flag shared by all such listeners: a click turns
    // it off, posts a task to turn it back on, then calls doClick. Any click on any bound view
    // that arrives before that posted task runs on the main thread is dropped, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, which is all onClick receives to tell the many sources
        // apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_second_house, "field 'tvMoreSecondHouse' and method 'onClick'");
    target.tvMoreSecondHouse = Utils.castView(view, R.id.tv_more_second_house, "field 'tvMoreSecondHouse'", TextView.class);
    viewTvMoreSecondHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_lease_house, "field 'tvMoreLeaseHouse' and method 'onClick'");
    target.tvMoreLeaseHouse = Utils.castView(view, R.id.tv_more_lease_house, "field 'tvMoreLeaseHouse'", TextView.class);
    viewTvMoreLeaseHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for display only: no listener is set, so unbind only clears the field.
    target.llAreaBottom = Utils.findRequiredViewAsType(source, R.id.ll_area_bottom, "field 'llAreaBottom'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.topPicItemTitleTv = Utils.findRequiredViewAsType(source, R.id.top_pic_item_title_tv, "field 'topPicItemTitleTv'", TextView.class);
    target.topPicItemContentTv = Utils.findRequiredViewAsType(source, R.id.top_pic_item_content_tv, "field 'topPicItemContentTv'", TextView.class);
    target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
    // Cast to the app's own CircleViewPager class, so a plain ViewPager under this id in the
    // layout would fail the type check.
    target.vpTopHouse = Utils.findRequiredViewAsType(source, R.id.vp_top_house, "field 'vpTopHouse'", CircleViewPager.class);
    target.rcCity = Utils.findRequiredViewAsType(source, R.id.rc_city, "field 'rcCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_ask_question, "field 'clAskQuestion' and method 'onClick'");
    target.clAskQuestion = Utils.castView(view, R.id.cl_ask_question, "field 'clAskQuestion'", ConstraintLayout.class);
    viewClAskQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_exploit, "field 'clExploit' and method 'onClick'");
    target.clExploit = Utils.castView(view, R.id.cl_exploit, "field 'clExploit'", ConstraintLayout.class);
    viewClExploit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener fields are filled in this constructor order, while unbind clears them in
    // declaration order; that is fine because each pair is independent of the others.
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onClick'");
    target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    viewClSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_second_house, "field 'clSecondHouse' and method 'onClick'");
    target.clSecondHouse = Utils.castView(view, R.id.cl_second_house, "field 'clSecondHouse'", ConstraintLayout.class);
    viewClSecondHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_new_house, "field 'clNewHouse' and method 'onClick'");
    target.clNewHouse = Utils.castView(view, R.id.cl_new_house, "field 'clNewHouse'", ConstraintLayout.class);
    viewClNewHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is cast to TextView, not ConstraintLayout, so the layout must hold a TextView or a
    // subclass of it under this id.
    view = Utils.findRequiredView(source, R.id.cl_zixun, "field 'clZixun' and method 'onClick'");
    target.clZixun = Utils.castView(view, R.id.cl_zixun, "field 'clZixun'", TextView.class);
    viewClZixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gc_tv = Utils.findRequiredViewAsType(source, R.id.gc_tv, "field 'gc_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_renting, "field 'clRenting' and method 'onClick'");
    target.clRenting = Utils.castView(view, R.id.cl_renting, "field 'clRenting'", ConstraintLayout.class);
    viewClRenting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also cast to TextView; the listener field viewClZtCommunity and the fragment field
    // cl_zt_community refer to the same view.
    view = Utils.findRequiredView(source, R.id.cl_zt_community, "field 'cl_zt_community' and method 'onClick'");
    target.cl_zt_community = Utils.castView(view, R.id.cl_zt_community, "field 'cl_zt_community'", TextView.class);
    viewClZtCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_data_center, "field 'clDataCenter' and method 'onClick'");
    target.clDataCenter = Utils.castView(view, R.id.cl_data_center, "field 'clDataCenter'", ConstraintLayout.class);
    viewClDataCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_video_house, "field 'clVideoHouse' and method 'onClick'");
    target.clVideoHouse = Utils.castView(view, R.id.cl_video_house, "field 'clVideoHouse'", ConstraintLayout.class);
    viewClVideoHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_house_map, "field 'clHouseMap' and method 'onClick'");
    target.clHouseMap = Utils.castView(view, R.id.cl_house_map, "field 'clHouseMap'", ConstraintLayout.class);
    viewClHouseMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The top images iv_top1, iv_big_top, iv_top2 and iv_top3 are bound in that order, but the
    // order has no effect, since each block looks up its own id.
    view = Utils.findRequiredView(source, R.id.iv_top1, "field 'ivTop1' and method 'onClick'");
    target.ivTop1 = Utils.castView(view, R.id.iv_top1, "field 'ivTop1'", ImageView.class);
    viewIvTop1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_top, "field 'ivBigTop' and method 'onClick'");
    target.ivBigTop = Utils.castView(view, R.id.iv_big_top, "field 'ivBigTop'", ImageView.class);
    viewIvBigTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top2, "field 'ivTop2' and method 'onClick'");
    target.ivTop2 = Utils.castView(view, R.id.iv_top2, "field 'ivTop2'", ImageView.class);
    viewIvTop2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top3, "field 'ivTop3' and method 'onClick'");
    target.ivTop3 = Utils.castView(view, R.id.iv_top3, "field 'ivTop3'", ImageView.class);
    viewIvTop3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView is bound here; this class sets no adapter or layout manager on it, nor
    // on the other list fields.
    target.rcFunction = Utils.findRequiredViewAsType(source, R.id.rc_function, "field 'rcFunction'", RecyclerView.class);
    target.tvNewHouse = Utils.findRequiredViewAsType(source, R.id.tv_new_house, "field 'tvNewHouse'", TextView.class);
    // Stored as a RelativeLayout and also made clickable; its listener reference is kept in
    // viewContainer, the last one unbind clears.
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onClick'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", RelativeLayout.class);
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHouseMap = Utils.findRequiredViewAsType(source, R.id.iv_house_map, "field 'ivHouseMap'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvVideoHouse = Utils.findRequiredViewAsType(source, R.id.tv_video_house, "field 'tvVideoHouse'", TextView.class);
    target.ivVideoHouse = Utils.findRequiredViewAsType(source, R.id.iv_video_house, "field 'ivVideoHouse'", ImageView.class);
    target.tvAir = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tvAir'", TextView.class);
    // From here on, the ids carry only a click method and no fragment field: the description says
    // just method 'onClick', the view is never cast, and the reference kept below is the only
    // handle to it.
    view = Utils.findRequiredView(source, R.id.tv_new_house_all, "method 'onClick'");
    viewTvNewHouseAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second_house_all, "method 'onClick'");
    viewTvSecondHouseAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lease_house_all, "method 'onClick'");
    viewTvLeaseHouseAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_zixun_tv, "method 'onClick'");
    viewGoZixunTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_zt_community_tv, "method 'onClick'");
    viewGoZtCommunityTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three iv_zixun images are click-only; onClick receives the specific ImageView, whose
    // getId tells which of the three was tapped.
    view = Utils.findRequiredView(source, R.id.iv_zixun1, "method 'onClick'");
    viewIvZixun1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zixun2, "method 'onClick'");
    viewIvZixun2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zixun3, "method 'onClick'");
    viewIvZixun3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_find, "method 'onClick'");
    viewTvHelpFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five bottom_ ids are click-only as well; a missing one still throws at bind time even
    // though no field holds it.
    view = Utils.findRequiredView(source, R.id.bottom_preferential_house, "method 'onClick'");
    viewBottomPreferentialHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_new_information, "method 'onClick'");
    viewBottomNewInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_map_find, "method 'onClick'");
    viewBottomMapFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_life_service, "method 'onClick'");
    viewBottomLifeService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding. Any new clickable id needs its own block like this, plus a matching field and
    // a pair of lines in unbind, or its listener is left holding the fragment.
    view = Utils.findRequiredView(source, R.id.bottom_question, "method 'onClick'");
    viewBottomQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases what the constructor set; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    FoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind hits the check above and throws.
    this.target = null;

    // Nulls each view field the constructor set on the fragment, so the fragment keeps no view
    // reference once its views are gone; code that reads these fields after unbind gets null.
    target.rcHouseList = null;
    target.rcSecondList = null;
    target.rcLeaseList = null;
    target.rcZtCommunityList = null;
    target.rcZtCommunityType = null;
    target.rcZixunList = null;
    target.rcZixunType = null;
    target.svNest = null;
    target.tvMoreNewHouse = null;
    target.tvMoreSecondHouse = null;
    target.tvMoreLeaseHouse = null;
    target.llAreaBottom = null;
    target.viewPager = null;
    target.topPicItemTitleTv = null;
    target.topPicItemContentTv = null;
    target.vRefreshView = null;
    target.vpTopHouse = null;
    target.rcCity = null;
    target.clAskQuestion = null;
    target.clExploit = null;
    target.clSearch = null;
    target.clSecondHouse = null;
    target.clNewHouse = null;
    target.clZixun = null;
    target.gc_tv = null;
    target.clRenting = null;
    target.cl_zt_community = null;
    target.clDataCenter = null;
    target.clVideoHouse = null;
    target.clHouseMap = null;
    target.ivTop1 = null;
    target.ivBigTop = null;
    target.ivTop2 = null;
    target.ivTop3 = null;
    target.rcFunction = null;
    target.tvNewHouse = null;
    target.container = null;
    target.ivHouseMap = null;
    target.linearLayout = null;
    target.tvVideoHouse = null;
    target.ivVideoHouse = null;
    // tvAir is the last field; the click-only ids have no fragment field and are released only
    // through the view references below.
    target.tvAir = null;

    // Each kept view loses its listener and then the reference; each listener captured the
    // fragment, so this breaks that link. The order of these pairs does not matter, and each field
    // is non-null here because the constructor set every one of them.
    viewClSearch.setOnClickListener(null);
    viewClSearch = null;
    viewTvMoreNewHouse.setOnClickListener(null);
    viewTvMoreNewHouse = null;
    viewTvMoreSecondHouse.setOnClickListener(null);
    viewTvMoreSecondHouse = null;
    viewTvMoreLeaseHouse.setOnClickListener(null);
    viewTvMoreLeaseHouse = null;
    viewTvNewHouseAll.setOnClickListener(null);
    viewTvNewHouseAll = null;
    viewTvSecondHouseAll.setOnClickListener(null);
    viewTvSecondHouseAll = null;
    viewTvLeaseHouseAll.setOnClickListener(null);
    viewTvLeaseHouseAll = null;
    viewClNewHouse.setOnClickListener(null);
    viewClNewHouse = null;
    viewClSecondHouse.setOnClickListener(null);
    viewClSecondHouse = null;
    viewClVideoHouse.setOnClickListener(null);
    viewClVideoHouse = null;
    viewClZixun.setOnClickListener(null);
    viewClZixun = null;
    viewGoZixunTv.setOnClickListener(null);
    viewGoZixunTv = null;
    viewClRenting.setOnClickListener(null);
    viewClRenting = null;
    viewClZtCommunity.setOnClickListener(null);
    viewClZtCommunity = null;
    viewGoZtCommunityTv.setOnClickListener(null);
    viewGoZtCommunityTv = null;
    viewClDataCenter.setOnClickListener(null);
    viewClDataCenter = null;
    viewIvBigTop.setOnClickListener(null);
    viewIvBigTop = null;
    viewIvTop1.setOnClickListener(null);
    viewIvTop1 = null;
    viewIvTop2.setOnClickListener(null);
    viewIvTop2 = null;
    viewIvTop3.setOnClickListener(null);
    viewIvTop3 = null;
    viewIvZixun1.setOnClickListener(null);
    viewIvZixun1 = null;
    viewIvZixun2.setOnClickListener(null);
    viewIvZixun2 = null;
    viewIvZixun3.setOnClickListener(null);
    viewIvZixun3 = null;
    viewTvHelpFind.setOnClickListener(null);
    viewTvHelpFind = null;
    viewClAskQuestion.setOnClickListener(null);
    viewClAskQuestion = null;
    viewClHouseMap.setOnClickListener(null);
    viewClHouseMap = null;
    viewClExploit.setOnClickListener(null);
    viewClExploit = null;
    viewBottomPreferentialHouse.setOnClickListener(null);
    viewBottomPreferentialHouse = null;
    viewBottomNewInformation.setOnClickListener(null);
    viewBottomNewInformation = null;
    viewBottomMapFind.setOnClickListener(null);
    viewBottomMapFind = null;
    viewBottomLifeService.setOnClickListener(null);
    viewBottomLifeService = null;
    viewBottomQuestion.setOnClickListener(null);
    viewBottomQuestion = null;
    // The last kept view; after this the binding holds no view or fragment reference of its own.
    viewContainer.setOnClickListener(null);
    viewContainer = null;

    // Runs the base unbind last, mirroring the constructor, which called super first.
    super.unbind();
  }
}
