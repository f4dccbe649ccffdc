/*
 * Connects the video detail screen's layout to its activity. The constructor looks up each view by
 * resource id, checks its class and stores it in the activity's fields. Most of these views also
 * get a click listener that forwards to the activity's single onClick handler. The views that
 * received listeners are kept here so that unbind can detach those listeners later. The
 * constructor runs once on the UI thread over an inflated layout, and unbind may follow only once,
 * because a second call throws.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.WarpLinearLayout;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it; a null value here marks
   * the bindings as already released.
   */
  private VideoDetailActivity target;

  /**
   * Each field ending in View keeps the raw view that received a click listener, so unbind can
   * remove that listener after the activity's typed fields are nulled. Only views wired to onClick
   * get such a field: view19, view20, textView28, tvName, clDetailTopBar and jzvdStd have none.
   */
  private View llFeaturesView;

  private View tvStatusView;

  private View tvMoneyView;

  private View tvFirstPayView;

  private View tvGainsView;

  private View tvRentalIncomeView;

  private View tvExchangeView;

  private View tvExchange2View;

  private View tvCityView;

  private View tvLastUpdateView;

  private View clMoreHouseView;

  private View svNestView;

  private View ivBackView;

  private View ivLoveView;

  private View ivShareView;

  private View containerView;

  private View rcMoreHouseView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error message if the id is missing, naming both
    // the field and the onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_features, "field 'llFeatures' and method 'onClick'");
    // castView checks the found view against WarpLinearLayout before assigning it, so a layout
    // that uses another class for ll_features fails here instead of at a later use.
    target.llFeatures = Utils.castView(view, R.id.ll_features, "field 'llFeatures'", WarpLinearLayout.class);
    llFeaturesView = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier one is still being
    // handled, which keeps quick repeated taps from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so onClick has to tell them apart by the
        // id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onClick'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view19 and view20 are bound as plain View, with no cast and no listener.
    target.view19 = Utils.findRequiredView(source, R.id.view19, "field 'view19'");
    target.view20 = Utils.findRequiredView(source, R.id.view20, "field 'view20'");
    view = Utils.findRequiredView(source, R.id.tv_first_pay, "field 'tvFirstPay' and method 'onClick'");
    target.tvFirstPay = Utils.castView(view, R.id.tv_first_pay, "field 'tvFirstPay'", TextView.class);
    tvFirstPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gains, "field 'tvGains' and method 'onClick'");
    target.tvGains = Utils.castView(view, R.id.tv_gains, "field 'tvGains'", TextView.class);
    tvGainsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rentalIncome, "field 'tvRentalIncome' and method 'onClick'");
    target.tvRentalIncome = Utils.castView(view, R.id.tv_rentalIncome, "field 'tvRentalIncome'", TextView.class);
    tvRentalIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no click
    // listener.
    target.textView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'textView28'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClick'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange2, "field 'tvExchange2' and method 'onClick'");
    target.tvExchange2 = Utils.castView(view, R.id.tv_exchange2, "field 'tvExchange2'", TextView.class);
    tvExchange2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_update, "field 'tvLastUpdate' and method 'onClick'");
    target.tvLastUpdate = Utils.castView(view, R.id.tv_last_update, "field 'tvLastUpdate'", TextView.class);
    tvLastUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_more_house, "field 'clMoreHouse' and method 'onClick'");
    target.clMoreHouse = Utils.castView(view, R.id.cl_more_house, "field 'clMoreHouse'", ConstraintLayout.class);
    clMoreHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_nest, "field 'svNest' and method 'onClick'");
    // The scroll view itself also gets a click listener, so taps that reach it go to the same
    // onClick as those on the other views.
    target.svNest = Utils.castView(view, R.id.sv_nest, "field 'svNest'", NestedScrollView.class);
    svNestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_love, "field 'ivLove' and method 'onClick'");
    target.ivLove = Utils.castView(view, R.id.iv_love, "field 'ivLove'", ImageView.class);
    ivLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onClick'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", RelativeLayout.class);
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_more_house, "field 'rcMoreHouse' and method 'onClick'");
    target.rcMoreHouse = Utils.castView(view, R.id.rc_more_house, "field 'rcMoreHouse'", RecyclerView.class);
    rcMoreHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last three views are only stored. jzvdStd is the video player found under
    // R.id.videoplayer.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clDetailTopBar = Utils.findRequiredViewAsType(source, R.id.detail_top_bar, "field 'clDetailTopBar'", ConstraintLayout.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
  }

  /**
   * Releases what the constructor bound: first the activity's view fields, then the listeners on
   * the stored views. Afterwards neither this object nor the activity holds these view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Guards against a second call. By then the stored view fields are already null, so the
    // listener removal below could not run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the object counts as unbound from this point on.
    this.target = null;

    target.llFeatures = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.view19 = null;
    target.view20 = null;
    target.tvFirstPay = null;
    target.tvGains = null;
    target.tvRentalIncome = null;
    target.textView28 = null;
    target.tvExchange = null;
    target.tvExchange2 = null;
    target.tvCity = null;
    target.tvLastUpdate = null;
    target.clMoreHouse = null;
    target.svNest = null;
    target.ivBack = null;
    target.ivLove = null;
    target.ivShare = null;
    target.container = null;
    target.rcMoreHouse = null;
    target.tvName = null;
    target.clDetailTopBar = null;
    target.jzvdStd = null;

    // Removing the listener drops the anonymous DebouncingOnClickListener, which still holds the
    // activity through the captured target, before the view reference itself is nulled.
    llFeaturesView.setOnClickListener(null);
    llFeaturesView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvFirstPayView.setOnClickListener(null);
    tvFirstPayView = null;
    tvGainsView.setOnClickListener(null);
    tvGainsView = null;
    tvRentalIncomeView.setOnClickListener(null);
    tvRentalIncomeView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    tvExchange2View.setOnClickListener(null);
    tvExchange2View = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvLastUpdateView.setOnClickListener(null);
    tvLastUpdateView = null;
    clMoreHouseView.setOnClickListener(null);
    clMoreHouseView = null;
    svNestView.setOnClickListener(null);
    svNestView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLoveView.setOnClickListener(null);
    ivLoveView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    rcMoreHouseView.setOnClickListener(null);
    rcMoreHouseView = null;
  }
}
