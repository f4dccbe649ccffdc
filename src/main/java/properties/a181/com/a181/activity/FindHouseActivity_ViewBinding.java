/*
 * Connects a FindHouseActivity to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by id and stores it in the matching activity field. For 29 views
 * it also installs a debounced click listener that forwards to the activity's single onClick
 * method, and keeps each of those views in a private field here. unbind must run once, after the
 * constructor, and reverses both halves: it clears the activity's 32 view fields, then removes
 * every listener and drops the kept views.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.popupMenuView.FlowViewGroup;
import properties.a181.com.a181.view.popupMenuView.GreenSelectableButton;

/**
 * Holds the activity only between construction and unbind; once it is null, the bindings count as
 * cleared.
 */
public class FindHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds null and throws
   * instead of running twice.
   */
  private FindHouseActivity target;

  /**
   * Each of these 29 fields keeps the exact view that received a listener, because unbind must
   * remove listeners from those views even after the activity's own fields have been set to null.
   * The cl_confirm view exists only here, since the activity has no field for it.
   */
  private View viewBtnTouzi;
  private View viewBtnYimin;
  private View viewBtnLiuxue;
  private View viewBtnYanglao;
  private View viewFlowViewGroup;
  private View viewBtnAreaAll;
  private View viewBtnMangu;
  private View viewBtnPatiya;
  private View viewBtnQingmai;
  private View viewBtnHuaxing;
  private View viewBtnPujidao;
  private View viewBtnSumeidao;
  private View viewBtnJiami;
  private View viewBtnPayUnder50;
  private View viewBtnBetween50100;
  private View viewBtnBetween100200;
  private View viewBtnBetween200300;
  private View viewBtnBetween300500;
  private View viewBtnBetween5001000;
  private View viewBtnUp1000;
  private View viewBtnGongyu;
  private View viewBtnDudong;
  private View viewBtnBieshu;
  private View viewBtnShangyedichang;
  private View viewBtnTudi;
  private View viewVConfirm;
  private View viewTvBottomLeft;
  private View viewTvDetail;
  private View viewClConfirm;

  /**
   * Must run on the main thread, with source being the root that contains every listed id. Each
   * required lookup throws IllegalStateException when an id is absent or the view has the wrong
   * type, naming the field or method from the description string. A layout change that drops or
   * retypes one of these views therefore fails here rather than later in the activity.
   */
  @UiThread
  public FindHouseActivity_ViewBinding(FindHouseActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view from the lookup to the cast, the
    // keep field and the listener call.
    View view;
    // The top bar is only stored; it gets no listener, so it has no keep field and unbind only
    // nulls the activity's field.
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    // Looked up as a plain View first so the same reference can be cast for the activity field and
    // kept untyped for unbind; the description names both the field and onClick so a missing id
    // reports both users.
    view = Utils.findRequiredView(source, R.id.btn_touzi, "field 'btnTouzi' and method 'onClick'");
    // castView throws if the view under btn_touzi is not a GreenSelectableButton, so the activity
    // field has the declared type once the constructor returns.
    target.btnTouzi = Utils.castView(view, R.id.btn_touzi, "field 'btnTouzi'", GreenSelectableButton.class);
    // Kept so unbind can reach this view without going through the activity.
    viewBtnTouzi = view;
    // Butter Knife's debouncing listener drops a click that arrives before its re-enable step has
    // run on the main thread, so a fast double tap reaches onClick once. That flag is shared by
    // all debounced listeners, so a tap on one view also briefly blocks the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same method with the clicked view, so the
        // activity can only tell the 29 sources apart by that view, for example by its id.
        target.onClick(v);
      }
    });
    // The remaining clickable views repeat the same four steps, each with a fresh listener
    // instance that closes over the constructor's target parameter rather than this.target.
    view = Utils.findRequiredView(source, R.id.btn_yimin, "field 'btnYimin' and method 'onClick'");
    target.btnYimin = Utils.castView(view, R.id.btn_yimin, "field 'btnYimin'", GreenSelectableButton.class);
    viewBtnYimin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_liuxue, "field 'btnLiuxue' and method 'onClick'");
    target.btnLiuxue = Utils.castView(view, R.id.btn_liuxue, "field 'btnLiuxue'", GreenSelectableButton.class);
    viewBtnLiuxue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yanglao, "field 'btnYanglao' and method 'onClick'");
    target.btnYanglao = Utils.castView(view, R.id.btn_yanglao, "field 'btnYanglao'", GreenSelectableButton.class);
    viewBtnYanglao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The area container is both a layout group and a click source, bound as FlowViewGroup; a cast
    // failure here means the layout's v_area is some other type.
    view = Utils.findRequiredView(source, R.id.v_area, "field 'flowViewGroup' and method 'onClick'");
    target.flowViewGroup = Utils.castView(view, R.id.v_area, "field 'flowViewGroup'", FlowViewGroup.class);
    viewFlowViewGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_area_all, "field 'btnAreaAll' and method 'onClick'");
    target.btnAreaAll = Utils.castView(view, R.id.btn_area_all, "field 'btnAreaAll'", GreenSelectableButton.class);
    viewBtnAreaAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mangu, "field 'btnMangu' and method 'onClick'");
    target.btnMangu = Utils.castView(view, R.id.btn_mangu, "field 'btnMangu'", GreenSelectableButton.class);
    viewBtnMangu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_patiya, "field 'btnPatiya' and method 'onClick'");
    target.btnPatiya = Utils.castView(view, R.id.btn_patiya, "field 'btnPatiya'", GreenSelectableButton.class);
    viewBtnPatiya = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qingmai, "field 'btnQingmai' and method 'onClick'");
    target.btnQingmai = Utils.castView(view, R.id.btn_qingmai, "field 'btnQingmai'", GreenSelectableButton.class);
    viewBtnQingmai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huaxing, "field 'btnHuaxing' and method 'onClick'");
    target.btnHuaxing = Utils.castView(view, R.id.btn_huaxing, "field 'btnHuaxing'", GreenSelectableButton.class);
    viewBtnHuaxing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pujidao, "field 'btnPujidao' and method 'onClick'");
    target.btnPujidao = Utils.castView(view, R.id.btn_pujidao, "field 'btnPujidao'", GreenSelectableButton.class);
    viewBtnPujidao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sumeidao, "field 'btnSumeidao' and method 'onClick'");
    target.btnSumeidao = Utils.castView(view, R.id.btn_sumeidao, "field 'btnSumeidao'", GreenSelectableButton.class);
    viewBtnSumeidao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiami, "field 'btnJiami' and method 'onClick'");
    target.btnJiami = Utils.castView(view, R.id.btn_jiami, "field 'btnJiami'", GreenSelectableButton.class);
    viewBtnJiami = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The seven buttons from btn_pay_under_50 to btn_up_1000 follow the same find, cast, keep and
    // listen pattern and route to onClick like the others.
    view = Utils.findRequiredView(source, R.id.btn_pay_under_50, "field 'btnPayUnder50' and method 'onClick'");
    target.btnPayUnder50 = Utils.castView(view, R.id.btn_pay_under_50, "field 'btnPayUnder50'", GreenSelectableButton.class);
    viewBtnPayUnder50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_between_50_100, "field 'btnBetween50100' and method 'onClick'");
    target.btnBetween50100 = Utils.castView(view, R.id.btn_between_50_100, "field 'btnBetween50100'", GreenSelectableButton.class);
    viewBtnBetween50100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_between_100_200, "field 'btnBetween100200' and method 'onClick'");
    target.btnBetween100200 = Utils.castView(view, R.id.btn_between_100_200, "field 'btnBetween100200'", GreenSelectableButton.class);
    viewBtnBetween100200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_between_200_300, "field 'btnBetween200300' and method 'onClick'");
    target.btnBetween200300 = Utils.castView(view, R.id.btn_between_200_300, "field 'btnBetween200300'", GreenSelectableButton.class);
    viewBtnBetween200300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_between_300_500, "field 'btnBetween300500' and method 'onClick'");
    target.btnBetween300500 = Utils.castView(view, R.id.btn_between_300_500, "field 'btnBetween300500'", GreenSelectableButton.class);
    viewBtnBetween300500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_between_500_1000, "field 'btnBetween5001000' and method 'onClick'");
    target.btnBetween5001000 = Utils.castView(view, R.id.btn_between_500_1000, "field 'btnBetween5001000'", GreenSelectableButton.class);
    viewBtnBetween5001000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up_1000, "field 'btnUp1000' and method 'onClick'");
    target.btnUp1000 = Utils.castView(view, R.id.btn_up_1000, "field 'btnUp1000'", GreenSelectableButton.class);
    viewBtnUp1000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five buttons from btn_gongyu to btn_tudi close the group of GreenSelectableButton views;
    // every one is required, so each id must appear in the layout.
    view = Utils.findRequiredView(source, R.id.btn_gongyu, "field 'btnGongyu' and method 'onClick'");
    target.btnGongyu = Utils.castView(view, R.id.btn_gongyu, "field 'btnGongyu'", GreenSelectableButton.class);
    viewBtnGongyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dudong, "field 'btnDudong' and method 'onClick'");
    target.btnDudong = Utils.castView(view, R.id.btn_dudong, "field 'btnDudong'", GreenSelectableButton.class);
    viewBtnDudong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bieshu, "field 'btnBieshu' and method 'onClick'");
    target.btnBieshu = Utils.castView(view, R.id.btn_bieshu, "field 'btnBieshu'", GreenSelectableButton.class);
    viewBtnBieshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shangyedichang, "field 'btnShangyedichang' and method 'onClick'");
    target.btnShangyedichang = Utils.castView(view, R.id.btn_shangyedichang, "field 'btnShangyedichang'", GreenSelectableButton.class);
    viewBtnShangyedichang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tudi, "field 'btnTudi' and method 'onClick'");
    target.btnTudi = Utils.castView(view, R.id.btn_tudi, "field 'btnTudi'", GreenSelectableButton.class);
    viewBtnTudi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The number input is only stored, with no listener, so unbind clears only the activity field
    // for it.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.v_confirm, "field 'vConfirm' and method 'onClick'");
    // Cast to TextView rather than a button class, so any TextView subclass under v_confirm passes
    // the check.
    target.vConfirm = Utils.castView(view, R.id.v_confirm, "field 'vConfirm'", TextView.class);
    viewVConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_bottom_left is both stored and clickable, so it appears in both halves of unbind.
    view = Utils.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft' and method 'onClick'");
    target.tvBottomLeft = Utils.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'", TextView.class);
    viewTvBottomLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The scroll view and the container are stored without listeners, like the top bar and the
    // number input.
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", ScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // tv_detail follows the same pattern and is the last view the activity holds a field for.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cl_confirm is wired for clicks only: the description names just the method, no cast is made
    // and no activity field is set, so the kept view is the only reference to it here.
    view = Utils.findRequiredView(source, R.id.cl_confirm, "method 'onClick'");
    viewClConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. The activity's fields are nulled before
   * listeners are removed; both steps use the local copy of the activity because the shared field
   * is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for the clearing below after this.target is set to
    // null.
    FindHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work means a repeated call hits the check above even if
    // this one stops partway.
    this.target = null;

    // Nulling these 32 fields means code in the activity that runs after unbind can no longer
    // reach these views through them.
    target.topBarView = null;
    target.btnTouzi = null;
    target.btnYimin = null;
    target.btnLiuxue = null;
    target.btnYanglao = null;
    target.flowViewGroup = null;
    target.btnAreaAll = null;
    target.btnMangu = null;
    target.btnPatiya = null;
    target.btnQingmai = null;
    target.btnHuaxing = null;
    target.btnPujidao = null;
    target.btnSumeidao = null;
    target.btnJiami = null;
    target.btnPayUnder50 = null;
    target.btnBetween50100 = null;
    target.btnBetween100200 = null;
    target.btnBetween200300 = null;
    target.btnBetween300500 = null;
    target.btnBetween5001000 = null;
    target.btnUp1000 = null;
    target.btnGongyu = null;
    target.btnDudong = null;
    target.btnBieshu = null;
    target.btnShangyedichang = null;
    target.btnTudi = null;
    target.etNum = null;
    target.vConfirm = null;
    target.tvBottomLeft = null;
    target.scrollView2 = null;
    target.container = null;
    target.tvDetail = null;

    // Each listener holds the activity it was built with, so removing it from the kept view lets
    // the view drop that reference; the keep field is then nulled so this binding holds no views
    // either.
    viewBtnTouzi.setOnClickListener(null);
    viewBtnTouzi = null;
    viewBtnYimin.setOnClickListener(null);
    viewBtnYimin = null;
    viewBtnLiuxue.setOnClickListener(null);
    viewBtnLiuxue = null;
    viewBtnYanglao.setOnClickListener(null);
    viewBtnYanglao = null;
    viewFlowViewGroup.setOnClickListener(null);
    viewFlowViewGroup = null;
    viewBtnAreaAll.setOnClickListener(null);
    viewBtnAreaAll = null;
    viewBtnMangu.setOnClickListener(null);
    viewBtnMangu = null;
    viewBtnPatiya.setOnClickListener(null);
    viewBtnPatiya = null;
    viewBtnQingmai.setOnClickListener(null);
    viewBtnQingmai = null;
    viewBtnHuaxing.setOnClickListener(null);
    viewBtnHuaxing = null;
    viewBtnPujidao.setOnClickListener(null);
    viewBtnPujidao = null;
    viewBtnSumeidao.setOnClickListener(null);
    viewBtnSumeidao = null;
    viewBtnJiami.setOnClickListener(null);
    viewBtnJiami = null;
    viewBtnPayUnder50.setOnClickListener(null);
    viewBtnPayUnder50 = null;
    viewBtnBetween50100.setOnClickListener(null);
    viewBtnBetween50100 = null;
    viewBtnBetween100200.setOnClickListener(null);
    viewBtnBetween100200 = null;
    viewBtnBetween200300.setOnClickListener(null);
    viewBtnBetween200300 = null;
    viewBtnBetween300500.setOnClickListener(null);
    viewBtnBetween300500 = null;
    viewBtnBetween5001000.setOnClickListener(null);
    viewBtnBetween5001000 = null;
    viewBtnUp1000.setOnClickListener(null);
    viewBtnUp1000 = null;
    viewBtnGongyu.setOnClickListener(null);
    viewBtnGongyu = null;
    viewBtnDudong.setOnClickListener(null);
    viewBtnDudong = null;
    viewBtnBieshu.setOnClickListener(null);
    viewBtnBieshu = null;
    viewBtnShangyedichang.setOnClickListener(null);
    viewBtnShangyedichang = null;
    viewBtnTudi.setOnClickListener(null);
    viewBtnTudi = null;
    viewVConfirm.setOnClickListener(null);
    viewVConfirm = null;
    viewTvBottomLeft.setOnClickListener(null);
    viewTvBottomLeft = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    // cl_confirm is handled last and, having no activity field, is cleared only here.
    viewClConfirm.setOnClickListener(null);
    viewClConfirm = null;
  }
}
