/*
 * Connects the new-house detail Activity to its inflated layout. It looks up each view by resource
 * id, stores it in a field of the Activity, and sends taps on selected views to the Activity's
 * single onClick method. The constructor does every lookup and every listener in one pass against
 * the given source view, so that layout must already exist; a missing id or a view of the wrong
 * class stops binding with an exception. The sixteen view* fields remember each view that got a
 * listener, so unbind can detach them later. unbind reverses the constructor and may run only once
 * per binding: it clears the Activity's fields, forgets the Activity and removes each click
 * listener.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.EmptyRecyclerView;
import properties.a181.com.a181.view.WarpLinearLayout;
import properties.a181.com.a181.view.autoViewPager.CircleViewPager;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can call unbind to release the
 * views; until then the binding holds a strong reference to the Activity.
 */
public class NewHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it is non-null from construction until unbind, and
   * its null value also marks that unbind has already run.
   */
  private NewHouseDetailActivity target;

  /**
   * Each view* field holds one view that got a click listener in the constructor, whether or not
   * the Activity also keeps it in a field, so unbind can call setOnClickListener(null) on exactly
   * the views it wired; nothing else in this class reads them.
   */
  private View viewClSecondHouse;

  private View viewTvSpecialist;

  private View viewIvBack;

  private View viewIvLove;

  private View viewIvShare;

  private View viewClAgentCompany;

  private View viewTvTop;

  private View viewClPushType;

  private View viewTvGuessLike;

  /**
   * This field and the next six belong to views that only have a listener and get no Activity
   * field, so these references are the only way unbind can reach them.
   */
  private View viewClBasicInfo;

  private View viewClLocationRim;

  private View viewClGuessLike;

  private View viewClBookInformation;

  private View viewIvAssessRight;

  private View viewIvAssessLeft;

  private View viewClBottomAppointment;

  @UiThread
  public NewHouseDetailActivity_ViewBinding(final NewHouseDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a lookup and a listener; every block
    // below overwrites it before use, so no value carries from one block to the next.
    View view;
    // findRequiredViewAsType finds the id under source and casts the view to the given class; the
    // quoted text is used only to name the field in the exception when the view is absent or of
    // another class. Here the field vpDetail is filled from the id vp_detail1, so renaming either
    // side means changing this line.
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail1, "field 'vpDetail'", ViewPager.class);
    target.vpAdvertising = Utils.findRequiredViewAsType(source, R.id.vp_advertising, "field 'vpAdvertising'", CircleViewPager.class);
    target.rcPushType = Utils.findRequiredViewAsType(source, R.id.rc_push_type, "field 'rcPushType'", RecyclerView.class);
    // rcSecondHouse is typed as the project's EmptyRecyclerView, so the element with id
    // rc_second_house must be that class or a subclass, or the cast fails at bind time.
    target.rcSecondHouse = Utils.findRequiredViewAsType(source, R.id.rc_second_house, "field 'rcSecondHouse'", EmptyRecyclerView.class);
    target.rcGuessLike = Utils.findRequiredViewAsType(source, R.id.rc_guess_like, "field 'rcGuessLike'", RecyclerView.class);
    target.tlOrder = Utils.findRequiredViewAsType(source, R.id.tl_order, "field 'tlOrder'", TabLayout.class);
    target.tlOrderCopy = Utils.findRequiredViewAsType(source, R.id.tl_order_copy, "field 'tlOrderCopy'", TabLayout.class);
    target.clFeature = Utils.findRequiredViewAsType(source, R.id.cl_feature, "field 'clFeature'", ConstraintLayout.class);
    target.clAssess = Utils.findRequiredViewAsType(source, R.id.cl_assess, "field 'clAssess'", ConstraintLayout.class);
    target.clAssess2 = Utils.findRequiredViewAsType(source, R.id.cl_assess2, "field 'clAssess2'", ConstraintLayout.class);
    target.clAssesstop = Utils.findRequiredViewAsType(source, R.id.cl_assess_top, "field 'clAssesstop'", ConstraintLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // Clickable views take two steps: findRequiredView fetches an untyped View, whose message
    // names both the field and onClick, then castView narrows it for the field. The untyped
    // reference is what the listener and unbind use.
    view = Utils.findRequiredView(source, R.id.cl_second_house, "field 'clSecondouse' and method 'onClick'");
    target.clSecondouse = Utils.castView(view, R.id.cl_second_house, "field 'clSecondouse'", ConstraintLayout.class);
    // Saved so unbind can still clear this listener after it has already set target.clSecondouse
    // to null.
    viewClSecondHouse = view;
    // DebouncingOnClickListener calls doClick only for the first tap when several arrive before
    // its re-enable runs on the main thread, and that gate is shared by all such listeners, so two
    // quick taps on different views here produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class passes the tapped View itself, so the Activity's onClick
        // has to tell the sources apart from that argument, for example by its id.
        target.onClick(v);
      }
    });
    // vSecondBottom is fetched without a type argument, so any view class is accepted and the
    // field receives a plain View.
    target.vSecondBottom = Utils.findRequiredView(source, R.id.v_second_bottom, "field 'vSecondBottom'");
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", TextView.class);
    // tv_specialist follows the same find, cast and listen steps as the block above; its field and
    // the saved viewTvSpecialist point at the same object.
    view = Utils.findRequiredView(source, R.id.tv_specialist, "field 'tv_specialist' and method 'onClick'");
    target.tv_specialist = Utils.castView(view, R.id.tv_specialist, "field 'tv_specialist'", TextView.class);
    viewTvSpecialist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcAgentList = Utils.findRequiredViewAsType(source, R.id.rc_agent_list, "field 'rcAgentList'", RecyclerView.class);
    target.rcCommonIssue = Utils.findRequiredViewAsType(source, R.id.rc_common_issue, "field 'rcCommonIssue'", RecyclerView.class);
    target.vpAssess = Utils.findRequiredViewAsType(source, R.id.vp_assess, "field 'vpAssess'", ViewPager.class);
    target.clIssue = Utils.findRequiredViewAsType(source, R.id.cl_issue, "field 'clIssue'", ConstraintLayout.class);
    target.svNest = Utils.findRequiredViewAsType(source, R.id.sv_nest, "field 'svNest'", NestedScrollView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tvExchange2 = Utils.findRequiredViewAsType(source, R.id.tv_exchange2, "field 'tvExchange2'", TextView.class);
    // The icon views ivBack, ivLove and ivShare each become both an ImageView field and a click
    // source, and all three are routed to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_love, "field 'ivLove' and method 'onClick'");
    target.ivLove = Utils.castView(view, R.id.iv_love, "field 'ivLove'", ImageView.class);
    viewIvLove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The texts bound from here are display-only: each has one field, no listener, and is cleared
    // by name in unbind.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tv_first_pay, "field 'tvFirstPay'", TextView.class);
    target.tvGains = Utils.findRequiredViewAsType(source, R.id.tv_gains, "field 'tvGains'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvBasicType = Utils.findRequiredViewAsType(source, R.id.tv_basic_type, "field 'tvBasicType'", TextView.class);
    target.tvBasicDeveloper = Utils.findRequiredViewAsType(source, R.id.tv_basic_developer, "field 'tvBasicDeveloper'", TextView.class);
    target.tvGethouseTime = Utils.findRequiredViewAsType(source, R.id.tv_gethouse_time, "field 'tvGethouseTime'", TextView.class);
    target.tvDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tvDecoration'", TextView.class);
    target.tvEquity = Utils.findRequiredViewAsType(source, R.id.tv_equity, "field 'tvEquity'", TextView.class);
    target.tvLoans = Utils.findRequiredViewAsType(source, R.id.tv_loans, "field 'tvLoans'", TextView.class);
    target.tvBystages = Utils.findRequiredViewAsType(source, R.id.tv_bystages, "field 'tvBystages'", TextView.class);
    // Field and id names differ here: tvBystagesName is read from textView67, and
    // tvHouseSubscribeState below from textView50, so a search for the field name in the layout
    // will not find them.
    target.tvBystagesName = Utils.findRequiredViewAsType(source, R.id.textView67, "field 'tvBystagesName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPropertyFee = Utils.findRequiredViewAsType(source, R.id.tv_property_fee, "field 'tvPropertyFee'", TextView.class);
    target.tvHouseRight = Utils.findRequiredViewAsType(source, R.id.tv_house_right, "field 'tvHouseRight'", TextView.class);
    target.tvHouseLeft = Utils.findRequiredViewAsType(source, R.id.tv_house_left, "field 'tvHouseLeft'", TextView.class);
    target.tvHouseSubscribeState = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'tvHouseSubscribeState'", TextView.class);
    // The left and right text pairs from here through tv_rent are bound one id each, and each
    // field name matches its id, so adding a pair means one line here and one clearing line in
    // unbind.
    target.tv_yearSpending_top_left = Utils.findRequiredViewAsType(source, R.id.tv_yearSpending_top_left, "field 'tv_yearSpending_top_left'", TextView.class);
    target.tv_yearSpending_top_right = Utils.findRequiredViewAsType(source, R.id.tv_yearSpending_top_right, "field 'tv_yearSpending_top_right'", TextView.class);
    target.tv_subscription_left = Utils.findRequiredViewAsType(source, R.id.tv_subscription_left, "field 'tv_subscription_left'", TextView.class);
    target.tv_subscription_right = Utils.findRequiredViewAsType(source, R.id.tv_subscription_right, "field 'tv_subscription_right'", TextView.class);
    target.tv_downpayment_left = Utils.findRequiredViewAsType(source, R.id.tv_downpayment_left, "field 'tv_downpayment_left'", TextView.class);
    target.tv_downpayment_right = Utils.findRequiredViewAsType(source, R.id.tv_downpayment_right, "field 'tv_downpayment_right'", TextView.class);
    target.tv_secondpayment_left = Utils.findRequiredViewAsType(source, R.id.tv_secondpayment_left, "field 'tv_secondpayment_left'", TextView.class);
    target.tv_secondpayment_right = Utils.findRequiredViewAsType(source, R.id.tv_secondpayment_right, "field 'tv_secondpayment_right'", TextView.class);
    target.tv_balancepayment_left = Utils.findRequiredViewAsType(source, R.id.tv_balancepayment_left, "field 'tv_balancepayment_left'", TextView.class);
    target.tv_balancepayment_right = Utils.findRequiredViewAsType(source, R.id.tv_balancepayment_right, "field 'tv_balancepayment_right'", TextView.class);
    target.tv_totalout_left = Utils.findRequiredViewAsType(source, R.id.tv_totalout_left, "field 'tv_totalout_left'", TextView.class);
    target.tv_totalout_right = Utils.findRequiredViewAsType(source, R.id.tv_totalout_right, "field 'tv_totalout_right'", TextView.class);
    target.tv_transferFee_left = Utils.findRequiredViewAsType(source, R.id.tv_transferFee_left, "field 'tv_transferFee_left'", TextView.class);
    target.tv_transferFee_right = Utils.findRequiredViewAsType(source, R.id.tv_transferFee_right, "field 'tv_transferFee_right'", TextView.class);
    target.tv_otherSpending_left = Utils.findRequiredViewAsType(source, R.id.tv_otherSpending_left, "field 'tv_otherSpending_left'", TextView.class);
    target.tv_otherSpending_right = Utils.findRequiredViewAsType(source, R.id.tv_otherSpending_right, "field 'tv_otherSpending_right'", TextView.class);
    target.tv_maintenanceFund_left = Utils.findRequiredViewAsType(source, R.id.tv_maintenanceFund_left, "field 'tv_maintenanceFund_left'", TextView.class);
    target.tv_maintenanceFund_right = Utils.findRequiredViewAsType(source, R.id.tv_maintenanceFund_right, "field 'tv_maintenanceFund_right'", TextView.class);
    target.tv_manageFee_left = Utils.findRequiredViewAsType(source, R.id.tv_manageFee_left, "field 'tv_manageFee_left'", TextView.class);
    target.tv_manageFee_right = Utils.findRequiredViewAsType(source, R.id.tv_manageFee_right, "field 'tv_manageFee_right'", TextView.class);
    target.tv_yearInc_left = Utils.findRequiredViewAsType(source, R.id.tv_yearInc_left, "field 'tv_yearInc_left'", TextView.class);
    target.tv_yearInc_right = Utils.findRequiredViewAsType(source, R.id.tv_yearInc_right, "field 'tv_yearInc_right'", TextView.class);
    target.tv_yearSpending_left = Utils.findRequiredViewAsType(source, R.id.tv_yearSpending_left, "field 'tv_yearSpending_left'", TextView.class);
    target.tv_yearSpending_right = Utils.findRequiredViewAsType(source, R.id.tv_yearSpending_right, "field 'tv_yearSpending_right'", TextView.class);
    target.tv_renInc_left = Utils.findRequiredViewAsType(source, R.id.tv_renInc_left, "field 'tv_renInc_left'", TextView.class);
    target.tv_renInc_right = Utils.findRequiredViewAsType(source, R.id.tv_renInc_right, "field 'tv_renInc_right'", TextView.class);
    target.tv_yearIncome_left = Utils.findRequiredViewAsType(source, R.id.tv_yearIncome_left, "field 'tv_yearIncome_left'", TextView.class);
    target.tv_yearIncome_right = Utils.findRequiredViewAsType(source, R.id.tv_yearIncome_right, "field 'tv_yearIncome_right'", TextView.class);
    target.tv_valaddIncome_left = Utils.findRequiredViewAsType(source, R.id.tv_valaddIncome_left, "field 'tv_valaddIncome_left'", TextView.class);
    target.tv_valaddIncome_right = Utils.findRequiredViewAsType(source, R.id.tv_valaddIncome_right, "field 'tv_valaddIncome_right'", TextView.class);
    target.tv_rent_left = Utils.findRequiredViewAsType(source, R.id.tv_rent_left, "field 'tv_rent_left'", TextView.class);
    target.tv_rent_right = Utils.findRequiredViewAsType(source, R.id.tv_rent_right, "field 'tv_rent_right'", TextView.class);
    target.tvRentalIncome = Utils.findRequiredViewAsType(source, R.id.tv_rentalIncome, "field 'tvRentalIncome'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvLastUpdate = Utils.findRequiredViewAsType(source, R.id.tv_last_update, "field 'tvLastUpdate'", TextView.class);
    target.tvDetailPage = Utils.findRequiredViewAsType(source, R.id.tv_detail_page, "field 'tvDetailPage'", TextView.class);
    target.tvAssessPrice = Utils.findRequiredViewAsType(source, R.id.tv_assess_price, "field 'tvAssessPrice'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.llFeatures = Utils.findRequiredViewAsType(source, R.id.ll_features, "field 'llFeatures'", WarpLinearLayout.class);
    // clDetailTopBar comes from the id detail_top_bar and mMapView from v_map, two more places
    // where the field and id names do not match.
    target.clDetailTopBar = Utils.findRequiredViewAsType(source, R.id.detail_top_bar, "field 'clDetailTopBar'", ConstraintLayout.class);
    // mMapView must be the imported map SDK's MapView class; any other element under v_map fails
    // the cast.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.cl_agent_company, "field 'clAgentCompany' and method 'onClick'");
    target.clAgentCompany = Utils.castView(view, R.id.cl_agent_company, "field 'clAgentCompany'", ConstraintLayout.class);
    viewClAgentCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clLookHouse = Utils.findRequiredViewAsType(source, R.id.cl_look_house, "field 'clLookHouse'", ConstraintLayout.class);
    target.tvLookHouse = Utils.findRequiredViewAsType(source, R.id.tv_look_house, "field 'tvLookHouse'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tv_top' and method 'onClick'");
    target.tv_top = Utils.castView(view, R.id.tv_top, "field 'tv_top'", TextView.class);
    viewTvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_push_type, "field 'clPushType' and method 'onClick'");
    target.clPushType = Utils.castView(view, R.id.cl_push_type, "field 'clPushType'", ConstraintLayout.class);
    viewClPushType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // v_empty and v_agent_empty are bound as plain ConstraintLayout fields with no listener,
    // unlike the clickable ConstraintLayouts around them.
    target.v_empty = Utils.findRequiredViewAsType(source, R.id.v_empty, "field 'v_empty'", ConstraintLayout.class);
    target.v_agent_empty = Utils.findRequiredViewAsType(source, R.id.v_agent_empty, "field 'v_agent_empty'", ConstraintLayout.class);
    target.cl_desc = Utils.findRequiredViewAsType(source, R.id.cl_desc, "field 'cl_desc'", ConstraintLayout.class);
    target.cl_detail_vp = Utils.findRequiredViewAsType(source, R.id.cl_detail_vp, "field 'cl_detail_vp'", ConstraintLayout.class);
    target.cl_feature_top = Utils.findRequiredViewAsType(source, R.id.cl_feature_top, "field 'cl_feature_top'", ConstraintLayout.class);
    target.tv_feature_top = Utils.findRequiredViewAsType(source, R.id.tv_feature_top, "field 'tv_feature_top'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guess_like, "field 'tv_guess_like' and method 'onClick'");
    target.tv_guess_like = Utils.castView(view, R.id.tv_guess_like, "field 'tv_guess_like'", TextView.class);
    viewTvGuessLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_agent_company_num = Utils.findRequiredViewAsType(source, R.id.tv_agent_company_num, "field 'tv_agent_company_num'", TextView.class);
    target.tv_push_type_num = Utils.findRequiredViewAsType(source, R.id.tv_push_type_num, "field 'tv_push_type_num'", TextView.class);
    target.tv_second_house = Utils.findRequiredViewAsType(source, R.id.tv_second_house, "field 'tv_second_house'", TextView.class);
    target.tv_first_pay_percentage = Utils.findRequiredViewAsType(source, R.id.tv_first_pay_percentage, "field 'tv_first_pay_percentage'", TextView.class);
    target.tv_transfer_percentage = Utils.findRequiredViewAsType(source, R.id.tv_transfer_percentage, "field 'tv_transfer_percentage'", TextView.class);
    target.tv_appreciation_percentage = Utils.findRequiredViewAsType(source, R.id.tv_appreciation_percentage, "field 'tv_appreciation_percentage'", TextView.class);
    target.tv_year_all_increa = Utils.findRequiredViewAsType(source, R.id.tv_year_all_increa, "field 'tv_year_all_increa'", TextView.class);
    target.tv_last_payment = Utils.findRequiredViewAsType(source, R.id.tv_last_payment, "field 'tv_last_payment'", TextView.class);
    target.tv_second_fund = Utils.findRequiredViewAsType(source, R.id.tv_second_fund, "field 'tv_second_fund'", TextView.class);
    target.tv_rentalLin = Utils.findRequiredViewAsType(source, R.id.tv_rentalLin, "field 'tv_rentalLin'", TextView.class);
    // From here on the views are wired for clicks only: the message mentions just onClick, no
    // castView runs and the Activity gets no field, so its onClick sees these views only through
    // the View argument.
    view = Utils.findRequiredView(source, R.id.cl_basic_info, "method 'onClick'");
    viewClBasicInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_location_rim, "method 'onClick'");
    viewClLocationRim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_guess_like, "method 'onClick'");
    viewClGuessLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_book_information, "method 'onClick'");
    viewClBookInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_assess_right, "method 'onClick'");
    viewIvAssessRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_assess_left, "method 'onClick'");
    viewIvAssessLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last listener wired. Once the constructor returns, every field cleared in unbind has been
    // assigned, since each lookup above either succeeds or throws.
    view = Utils.findRequiredView(source, R.id.cl_bottom_appointment, "method 'onClick'");
    viewClBottomAppointment = view;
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
    // Copied to a local so the field can be cleared first while the Activity's fields are still
    // reached through the copy.
    NewHouseDetailActivity target = this.target;
    // A second call finds the field already null and throws here instead of failing later on a
    // null listener view, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding already counts as released even if a later
    // step throws.
    this.target = null;

    // Clearing the Activity's fields lets the views be collected once the layout is gone, as long
    // as nothing else holds them; Activity code that runs after unbind will find these fields
    // null.
    target.vpDetail = null;
    target.vpAdvertising = null;
    target.rcPushType = null;
    target.rcSecondHouse = null;
    target.rcGuessLike = null;
    target.tlOrder = null;
    target.tlOrderCopy = null;
    target.clFeature = null;
    target.clAssess = null;
    target.clAssess2 = null;
    target.clAssesstop = null;
    target.container = null;
    target.clSecondouse = null;
    target.vSecondBottom = null;
    target.tvHtml = null;
    target.tv_specialist = null;
    target.rcAgentList = null;
    target.rcCommonIssue = null;
    target.vpAssess = null;
    target.clIssue = null;
    target.svNest = null;
    target.tvExchange = null;
    target.tvExchange2 = null;
    target.ivBack = null;
    target.ivLove = null;
    target.ivShare = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.tvFirstPay = null;
    target.tvGains = null;
    target.tvArea = null;
    target.tvBasicType = null;
    target.tvBasicDeveloper = null;
    target.tvGethouseTime = null;
    target.tvDecoration = null;
    target.tvEquity = null;
    target.tvLoans = null;
    target.tvBystages = null;
    target.tvBystagesName = null;
    target.tvDesc = null;
    target.tvPropertyFee = null;
    target.tvHouseRight = null;
    target.tvHouseLeft = null;
    target.tvHouseSubscribeState = null;
    target.tv_yearSpending_top_left = null;
    target.tv_yearSpending_top_right = null;
    target.tv_subscription_left = null;
    target.tv_subscription_right = null;
    target.tv_downpayment_left = null;
    target.tv_downpayment_right = null;
    target.tv_secondpayment_left = null;
    target.tv_secondpayment_right = null;
    target.tv_balancepayment_left = null;
    target.tv_balancepayment_right = null;
    target.tv_totalout_left = null;
    target.tv_totalout_right = null;
    target.tv_transferFee_left = null;
    target.tv_transferFee_right = null;
    target.tv_otherSpending_left = null;
    target.tv_otherSpending_right = null;
    target.tv_maintenanceFund_left = null;
    target.tv_maintenanceFund_right = null;
    target.tv_manageFee_left = null;
    target.tv_manageFee_right = null;
    target.tv_yearInc_left = null;
    target.tv_yearInc_right = null;
    target.tv_yearSpending_left = null;
    target.tv_yearSpending_right = null;
    target.tv_renInc_left = null;
    target.tv_renInc_right = null;
    target.tv_yearIncome_left = null;
    target.tv_yearIncome_right = null;
    target.tv_valaddIncome_left = null;
    target.tv_valaddIncome_right = null;
    target.tv_rent_left = null;
    target.tv_rent_right = null;
    target.tvRentalIncome = null;
    target.tvCity = null;
    target.tvLastUpdate = null;
    target.tvDetailPage = null;
    target.tvAssessPrice = null;
    target.tvDetailName = null;
    target.llFeatures = null;
    target.clDetailTopBar = null;
    // Only the reference is cleared; this method makes no call on the map view itself.
    target.mMapView = null;
    target.clAgentCompany = null;
    target.clLookHouse = null;
    target.tvLookHouse = null;
    target.tvHouseAddress = null;
    target.tv_top = null;
    target.clPushType = null;
    target.v_empty = null;
    target.v_agent_empty = null;
    target.cl_desc = null;
    target.cl_detail_vp = null;
    target.cl_feature_top = null;
    target.tv_feature_top = null;
    target.tv_guess_like = null;
    target.tv_agent_company_num = null;
    target.tv_push_type_num = null;
    target.tv_second_house = null;
    target.tv_first_pay_percentage = null;
    target.tv_transfer_percentage = null;
    target.tv_appreciation_percentage = null;
    target.tv_year_all_increa = null;
    target.tv_last_payment = null;
    target.tv_second_fund = null;
    target.tv_rentalLin = null;

    // Each listener view is first detached and then forgotten; detaching must come before the null
    // assignment because this field is the only handle left on the view. Views whose Activity
    // field was cleared above are still reached through these saved references.
    viewClSecondHouse.setOnClickListener(null);
    viewClSecondHouse = null;
    viewTvSpecialist.setOnClickListener(null);
    viewTvSpecialist = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvLove.setOnClickListener(null);
    viewIvLove = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewClAgentCompany.setOnClickListener(null);
    viewClAgentCompany = null;
    viewTvTop.setOnClickListener(null);
    viewTvTop = null;
    viewClPushType.setOnClickListener(null);
    viewClPushType = null;
    viewTvGuessLike.setOnClickListener(null);
    viewTvGuessLike = null;
    // The seven views from here down had no Activity field, so these lines are the only cleanup
    // they get.
    viewClBasicInfo.setOnClickListener(null);
    viewClBasicInfo = null;
    viewClLocationRim.setOnClickListener(null);
    viewClLocationRim = null;
    viewClGuessLike.setOnClickListener(null);
    viewClGuessLike = null;
    viewClBookInformation.setOnClickListener(null);
    viewClBookInformation = null;
    viewIvAssessRight.setOnClickListener(null);
    viewIvAssessRight = null;
    viewIvAssessLeft.setOnClickListener(null);
    viewIvAssessLeft = null;
    // After this last pair every reference the binding made is released, and this object holds
    // only null fields.
    viewClBottomAppointment.setOnClickListener(null);
    viewClBottomAppointment = null;
  }
}
