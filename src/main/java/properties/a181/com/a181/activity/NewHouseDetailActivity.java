/*
 * Shows the detail page for one property listing. The listing is either a new-build project
 * (houseType 0) or a second-hand home (houseType 1), chosen from the launching intent or a
 * deep-link query. clearPendingLoad asks the presenter for the detail, the favourite state and,
 * when a token is stored, the price-alert subscription. The presenter answers through showResult
 * with a type key, and that single dispatcher fills the photo pager, advert carousel, facts,
 * investment tables, lists and map. Click handlers, tab listeners and scroll listeners all read
 * the same shared fields (houseType, houseId, the two detail objects, collected, subscriptionId),
 * so most actions dereference whichever detail the first "listDetail" result stored.
 */
package properties.a181.com.a181.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.AgentListRecycleViewAdapter;
import properties.a181.com.a181.adpter.AssessViewPagerAdapter;
import properties.a181.com.a181.adpter.BuildLikesRecycleViewAdapter;
import properties.a181.com.a181.adpter.CommonIssueRecycleViewAdapter;
import properties.a181.com.a181.adpter.PushHouseRecycleViewAdapter;
import properties.a181.com.a181.adpter.SecondHouseRecycleViewAdapter;
import properties.a181.com.a181.adpter.SecondHouseViewPagerAdapter;
import properties.a181.com.a181.adpter.VPAdvertingViewHolder;
import properties.a181.com.a181.adpter.ViewPagerAdapter;
import properties.a181.com.a181.base.XBaseFullActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HouseTypesEntity;
import properties.a181.com.a181.entity.ImUserBean;
import properties.a181.com.a181.entity.IsCollectionEntity;
import properties.a181.com.a181.entity.MerChant;
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.entity.NewSecondHouseDetail;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.entity.SecondHouseListEntity;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.im.CusMsgConversionManager;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.newPro.utils.MyLogUtils;
import properties.a181.com.a181.newPro.utils.ShareUtils;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.MapUtils;
import properties.a181.com.a181.utils.TextToHtmlUtils;
import properties.a181.com.a181.utils.TextViewUtils;
import properties.a181.com.a181.utils.ViewUtils;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;
import properties.a181.com.a181.view.EmptyRecyclerView;
import properties.a181.com.a181.view.GaryTextView;
import properties.a181.com.a181.view.ViewLoading;
import properties.a181.com.a181.view.WarpLinearLayout;
import properties.a181.com.a181.view.autoViewPager.CircleViewPager;
import properties.a181.com.a181.view.autoViewPager.HolderCreator;
import properties.a181.com.a181.view.pagelayout.PageLayout;

/**
 * Acts as the View half of NewHouseListContract. Presenter output reaches it only through
 * showResult, showStatus, showError, showMessage and the loading callbacks. Every branch keyed on
 * houseType handles only 0 and 1, so any other value leaves the page unfilled.
 */
public class NewHouseDetailActivity extends XBaseFullActivity<NewHouseListPresenter> implements NewHouseListContract.View {

    /**
     * Stays null until updateMapLocation first runs with listing coordinates. onDestroy checks it
     * before turning the location layer off.
     */
    private BaiduMap baiduMap;
    /**
     * Rebuilt on every updateMapLocation call from the listing's latitude and longitude, not from
     * the device position.
     */
    private MyLocationData myLocationData;

    /**
     * Marker annotation on startByType's int parameter. It declares no members or retention, so it
     * enforces nothing; the code elsewhere only acts on 0 and 1.
     */
    public @interface HouseType {
    }

    /**
     * Marker annotation on startByTypeName's string parameter. The only strings that method acts
     * on are "NEW_HOUSE" and "SECOND_HOUSE".
     */
    public @interface HouseTypeStr {
    }

    /**
     * Holds only the most recently inflated tab view. setupTabs overwrites it on every loop
     * iteration of both tab bars, so it never refers to a particular tab.
     */
    private ConstraintLayout tabItemView;
    /**
     * Wraps the photo pager's overlay. The photo-click handler and the page listener toggle its
     * visibility depending on whether a building video exists.
     */
    @BindView(R.id.cl_detail_vp)
    ConstraintLayout cl_detail_vp;
    /**
     * Carousel fed from advertisingList. Its pages are created once through setPages and later
     * reloads only swap the list through setList, as tracked by advertisingBound.
     */
    @BindView(R.id.vp_advertising)
    CircleViewPager vpAdvertising;
    /**
     * Photo pager whose adapter depends on houseType. initView installs photoPagerAdapter for 0
     * and secondPagerAdapter for 1, and tvDetailPage shows its 1-based position.
     */
    @BindView(R.id.vp_detail1)
    ViewPager vpDetail;
    @BindView(R.id.tv_detail_page)
    TextView tvDetailPage;

    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_exchange2)
    TextView tvExchange2;
    /**
     * Baidu map view driven through the activity lifecycle in onResume, onPause and onDestroy.
     * onDestroy sets it to null, which makes later updateMapLocation calls return early.
     */
    @BindView(R.id.v_map)
    MapView mMapView;
    /**
     * Created only for houseType 0, while secondPagerAdapter is created only for houseType 1. Code
     * paths for one type never touch the other adapter.
     */
    private ViewPagerAdapter photoPagerAdapter;
    private SecondHouseViewPagerAdapter secondPagerAdapter;
    /**
     * Flattened list of every picture across all picture categories of a new-build listing. The
     * same instance is handed to photoPagerAdapter and buildChatParams, and showResult clears and
     * refills it in place.
     */
    List<NewHouseDetailItem.PicAll.PicListEntity> picAllList = new ArrayList<>();
    /**
     * Second-hand pictures shared with secondPagerAdapter. showResult clears it before refilling,
     * so a detail without pictures leaves it empty.
     */
    List<NewSecondHouseDetail.PicType> picTypeList = new ArrayList<>();
    /**
     * 推荐户型数据源
     */
    List<HouseTypesEntity> pushHouseList = new ArrayList<>();
    /**
     * Filled in initView with three fixed question-and-answer entries, not server data.
     */
    List<HouseTypesEntity> commonIssueList = new ArrayList<>();

    /**
     * Horizontal list of recommended unit types backed by pushHouseList. The second-hand branch of
     * showResult hides it together with clPushType.
     */
    @BindView(R.id.rc_push_type)
    RecyclerView rcPushType;
    @BindView(R.id.cl_push_type)
    ConstraintLayout clPushType;
    @BindView(R.id.tv_push_type_num)
    TextView tv_push_type_num;


    /**
     * Horizontal layout manager for the recommended unit-type list.
     */
    private LinearLayoutManager pushLayoutManager;
    private PushHouseRecycleViewAdapter pushAdapter;

    /**
     * 二手房
     */
    @BindView(R.id.cl_second_house)
    ConstraintLayout clSecondouse;
    /**
     * Divider under the second-hand block, hidden together with that block when houseType is 1.
     */
    @BindView(R.id.v_second_bottom)
    View vSecondBottom;
    @BindView(R.id.rc_second_house)
    EmptyRecyclerView rcSecondHouse;
    private LinearLayoutManager secondLayoutManager;
    private SecondHouseRecycleViewAdapter secondAdapter;
    /**
     * initView replaces this with a fresh empty list before secondAdapter is built on it. The
     * cl_second_house click and the item click both read this list.
     */
    List<SecondHouseListEntity> secondHouseList = new ArrayList<>();

    /**
     * 猜你喜欢
     */
    private LinearLayoutManager likesLayoutManager;
    /**
     * Adapter for the "guess you like" row. It is built on the likesList instance that initView
     * creates.
     */
    private BuildLikesRecycleViewAdapter likesAdapter;
    @BindView(R.id.rc_guess_like)
    RecyclerView rcGuessLike;
    /**
     * Reassigned in initView before likesAdapter is created, so the adapter holds that new
     * instance. Both the "listDetail" and "guess" results clear and refill it in place.
     */
    List<NewHouseDetailItem.BuildLikesEntity> likesList = new ArrayList<>();

    /**
     * 投资评估和户型数据
     */
    @BindView(R.id.cl_assess)
    ConstraintLayout clAssess;
    @BindView(R.id.cl_assess_top)
    ConstraintLayout clAssesstop;
    @BindView(R.id.cl_assess2)
    ConstraintLayout clAssess2;
    /**
     * Pager of unit-type investment pages. Its page listener rebinds the assessment tables on
     * every page change.
     */
    @BindView(R.id.vp_assess)
    ViewPager vpAssess;
    private AssessViewPagerAdapter assessPagerAdapter;
    /**
     * Mirrors the house types from the latest detail. For houseType 0 the vpAssess page listener
     * indexes it by page position, and it matches the pager because both are filled from the same
     * list.
     */
    List<HouseTypesEntity> houseTypeList = new ArrayList<>();

    @BindView(R.id.cl_issue)
    ConstraintLayout clIssue;
    private LinearLayoutManager issueLayoutManager;
    /**
     * Adapter over the three fixed commonIssueList entries.
     */
    private CommonIssueRecycleViewAdapter issueAdapter;
    @BindView(R.id.rc_common_issue)
    RecyclerView rcCommonIssue;

    /**
     * 楼盘相关代理列表
     */
    private ViewLoading loadingView2;
    /**
     * Adapter over merchantList. Its item count also decides whether cl_book_information opens the
     * agent list or only shows a toast.
     */
    private AgentListRecycleViewAdapter agentAdapter;
    private LinearLayoutManager agentLayoutManager;
    @BindView(R.id.rc_agent_list)
    RecyclerView rcAgentList;
    @BindView(R.id.cl_agent_company)
    ConstraintLayout clAgentCompany;
    @BindView(R.id.tv_agent_company_num)
    TextView tv_agent_company_num;
    /**
     * Agent companies from the latest detail. It is cleared and refilled in place so agentAdapter,
     * the cl_agent_company guard and the item clicks all see the same data.
     */
    private List<MerChant> merchantList = new ArrayList<>();

    /**
     * Root layout used as the host for the skeleton screen, the retry page, the status view and
     * the page layout.
     */
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_top)
    TextView tv_top;

    /**
     * Tab bar inside the scrolling content. tlOrderCopy carries the same three tabs, each bar's
     * listener selects the matching tab in the other, and the scroll listener shows only one of
     * them at a time.
     */
    @BindView(R.id.tl_order)
    TabLayout tlOrder;
    @BindView(R.id.tl_order_copy)
    TabLayout tlOrderCopy;
    /**
     * Outer scroll view whose scroll position drives the tab-bar swap, the top-bar fade and the
     * status-bar colour.
     */
    @BindView(R.id.sv_nest)
    NestedScrollView svNest;

    /**
     * 特色
     */
    @BindView(R.id.cl_feature)
    ConstraintLayout clFeature;

    /**
     * Shows the converted feature HTML. Its TextWatcher hides cl_feature_top the first time its
     * text changes.
     */
    @BindView(R.id.tv_html)
    TextView tvHtml;

    @BindView(R.id.cl_desc)
    ConstraintLayout cl_desc;
    @BindView(R.id.cl_look_house)
    ConstraintLayout clLookHouse;

    @BindView(R.id.tv_look_house)
    TextView tvLookHouse;
    /**
     * Receives one GaryTextView chip per building feature on every detail load. reloadData empties
     * it first.
     */
    @BindView(R.id.ll_features)
    WarpLinearLayout llFeatures;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_first_pay)
    TextView tvFirstPay;
    @BindView(R.id.tv_gains)
    TextView tvGains;
    @BindView(R.id.tv_rentalIncome)
    TextView tvRentalIncome;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_last_update)
    TextView tvLastUpdate;

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_basic_type)
    TextView tvBasicType;

    @BindView(R.id.tv_gethouse_time)
    TextView tvGethouseTime;
    @BindView(R.id.tv_decoration)
    TextView tvDecoration;

    @BindView(R.id.tv_equity)
    TextView tvEquity;
    @BindView(R.id.tv_basic_developer)
    TextView tvBasicDeveloper;
    @BindView(R.id.tv_loans)
    TextView tvLoans;
    @BindView(R.id.tv_bystages)
    TextView tvBystages;
    @BindView(R.id.tv_property_fee)
    TextView tvPropertyFee;

    /**
     * Label of the installment row, hidden together with tvBystages for second-hand listings.
     */
    @BindView(R.id.textView67)
    TextView tvBystagesName;
    /**
     * Price-alert state label. The subscription branches of showResult switch it between two fixed
     * texts.
     */
    @BindView(R.id.textView50)
    TextView tvHouseSubscribeState;

    @BindView(R.id.tv_house_right)
    TextView tvHouseRight;
    @BindView(R.id.tv_house_left)
    TextView tvHouseLeft;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;

    /**
     * 投资评估
     */
    @BindView(R.id.tv_assess_price)
    TextView tvAssessPrice;
    @BindView(R.id.tv_transfer_percentage)
    TextView tv_transfer_percentage;
    @BindView(R.id.tv_first_pay_percentage)
    TextView tv_first_pay_percentage;
    @BindView(R.id.tv_last_payment)
    TextView tv_last_payment;
    @BindView(R.id.tv_second_fund)
    TextView tv_second_fund;
    @BindView(R.id.tv_appreciation_percentage)
    TextView tv_appreciation_percentage;
    @BindView(R.id.tv_rentalLin)
    TextView tv_rentalLin;
    @BindView(R.id.tv_year_all_increa)
    TextView tv_year_all_increa;


    @BindView(R.id.tv_downpayment_left)
    TextView tv_downpayment_left;
    @BindView(R.id.tv_downpayment_right)
    TextView tv_downpayment_right;
    @BindView(R.id.tv_balancepayment_left)
    TextView tv_balancepayment_left;
    @BindView(R.id.tv_balancepayment_right)
    TextView tv_balancepayment_right;

    @BindView(R.id.tv_yearInc_left)
    TextView tv_yearInc_left;
    @BindView(R.id.tv_yearInc_right)
    TextView tv_yearInc_right;
    @BindView(R.id.tv_manageFee_left)
    TextView tv_manageFee_left;
    @BindView(R.id.tv_manageFee_right)
    TextView tv_manageFee_right;
    @BindView(R.id.tv_yearSpending_left)
    TextView tv_yearSpending_left;
    @BindView(R.id.tv_yearSpending_right)
    TextView tv_yearSpending_right;
    @BindView(R.id.tv_yearIncome_left)
    TextView tv_yearIncome_left;
    @BindView(R.id.tv_yearIncome_right)
    TextView tv_yearIncome_right;


    @BindView(R.id.tv_totalout_left)
    TextView tv_totalout_left;
    @BindView(R.id.tv_totalout_right)
    TextView tv_totalout_right;
    @BindView(R.id.tv_yearSpending_top_left)
    TextView tv_yearSpending_top_left;
    @BindView(R.id.tv_yearSpending_top_right)
    TextView tv_yearSpending_top_right;
    @BindView(R.id.tv_valaddIncome_left)
    TextView tv_valaddIncome_left;
    @BindView(R.id.tv_valaddIncome_right)
    TextView tv_valaddIncome_right;
    @BindView(R.id.tv_rent_left)
    TextView tv_rent_left;
    @BindView(R.id.tv_rent_right)
    TextView tv_rent_right;

    @BindView(R.id.tv_maintenanceFund_left)
    TextView tv_maintenanceFund_left;
    @BindView(R.id.tv_maintenanceFund_right)
    TextView tv_maintenanceFund_right;
    @BindView(R.id.tv_subscription_left)
    TextView tv_subscription_left;
    @BindView(R.id.tv_subscription_right)
    TextView tv_subscription_right;
    @BindView(R.id.tv_otherSpending_left)
    TextView tv_otherSpending_left;
    @BindView(R.id.tv_otherSpending_right)
    TextView tv_otherSpending_right;
    @BindView(R.id.tv_transferFee_left)
    TextView tv_transferFee_left;
    @BindView(R.id.tv_transferFee_right)
    TextView tv_transferFee_right;
    @BindView(R.id.tv_renInc_left)
    TextView tv_renInc_left;
    @BindView(R.id.tv_renInc_right)
    TextView tv_renInc_right;
    @BindView(R.id.tv_secondpayment_left)
    TextView tv_secondpayment_left;
    @BindView(R.id.tv_secondpayment_right)
    TextView tv_secondpayment_right;

    /**
     * 专家回复
     */
    @BindView(R.id.tv_specialist)
    TextView tv_specialist;

    @BindView(R.id.tv_guess_like)
    TextView tv_guess_like;

    @BindView(R.id.tv_second_house)
    TextView tv_second_house;

    /**
     * Read only by the "checkSms" branch of showResult.
     */
    EditText nameEdit;
    EditText contentEdit;

    /**
     * Butter Knife routes taps on these sixteen ids to one handler. Most branches dereference
     * newHouseDetail or secondHouseDetail according to houseType, so they rely on a "listDetail"
     * result having filled that field.
     */
    @OnClick({
            R.id.iv_love,
            R.id.iv_back,
            R.id.tv_specialist,
            R.id.tv_top,
            R.id.tv_guess_like,
            R.id.cl_push_type,
            R.id.cl_second_house,
            R.id.iv_assess_left,
            R.id.iv_assess_right,
            R.id.cl_total_all,
            R.id.iv_share,
            R.id.cl_basic_info,
            R.id.cl_location_rim,
            R.id.cl_agent_company,
            R.id.cl_book_information,
            R.id.cl_bottom_appointment
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_specialist:
                // Opens NewHomePageActivity with the "type" extra set to "question", whatever the
                // listing type.
                Intent intent = new Intent(this, NewHomePageActivity.class);
                intent.putExtra("type", "question");
                startActivity(intent);
                break;
            case R.id.cl_push_type:
                // Passes the id of the loaded detail object, not the houseId field. The intent is
                // started only for houseType 0 or 1.
                Intent intent1 = new Intent(this, MainPushHouseActivity.class);
                if (houseType == 0) {
                    intent1.putExtra("id", newHouseDetail.getId());
                    startActivity(intent1);
                } else if (houseType == 1) {
                    intent1.putExtra("id", secondHouseDetail.getId());
                    startActivity(intent1);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_bottom_appointment:
                // subscriptionId is positive after "subscriptionAdd" or a positive
                // "subscriptionShow", and 0 after "subscriptionUn". A positive id goes to
                // cancelSubscription; otherwise the listing id and type name go to addSubscription. A
                // token that fails StringUtils.isNotEmpty sends the user to sign-up.
                CharSequence token = (CharSequence) AppSharePreferenceMgr.getValue(this, "token", "");
                if (StringUtils.isNotEmpty(token)) {
                    if (subscriptionId > 0) {
                        presenter.cancelSubscription(subscriptionId);
                    } else {
                        if (houseType == 0) {
                            presenter.addSubscription(houseId, "NEW_HOUSE", "app");
                        } else if (houseType == 1) {
                            presenter.addSubscription(houseId, "SECOND_HOUSE", "app");
                        }
                    }
                } else {
                    goToSignUp();
                }
                break;
            case R.id.iv_share:
                // Shares using the current title text in tv_top and both detail objects. Only the
                // one matching houseType has been filled by showResult.
                ShareUtils.getInstance().shareNewHouse(this, houseType, tv_top.getText().toString(), "", newHouseDetail, secondHouseDetail);
                break;
            case R.id.iv_love:
                // Reads the token through the inherited context field. Without a token this opens
                // SignUpActivity with request code 11, unlike the subscription button, which calls
                // goToSignUp.
                CharSequence token1 = (CharSequence) AppSharePreferenceMgr.getValue(context, "token", "");
                if (StringUtils.isNotEmpty(token1)) {
                    // collected chooses between remove and add. The presenter's "collectPut" and
                    // "delCollected" results later flip the flag and the icon, so nothing changes
                    // locally until that reply.
                    if (collected) {
                        if (houseType == 0) {
                            presenter.removeCollection(newHouseDetail.getId(), "COLLECTION_TYPE_1", null);
                        } else if (houseType == 1) {
                            presenter.removeCollection(secondHouseDetail.getId(), "COLLECTION_TYPE_2", null);
                        }
                    } else {
                        if (houseType == 0) {
                            // addCollection takes a Long, so the int id is boxed with
                            // Long.valueOf. removeCollection gets the id as returned by the
                            // detail.
                            presenter.addCollection(Long.valueOf(newHouseDetail.getId()), "COLLECTION_TYPE_1", null);
                        } else if (houseType == 1) {
                            presenter.addCollection(Long.valueOf(secondHouseDetail.getId()), "COLLECTION_TYPE_2", null);
                        }
                    }

                } else {
                    gotoActivityForResult(SignUpActivity.class, 11);
                }


                break;
            case R.id.tv_top:
                // Animated scroll of the page back to the top. tv_top becomes visible only once
                // the top bar has faded in past 0.3 alpha.
                svNest.smoothScrollTo(0, 0);
                break;

            /**
             * 投资评估
             */
            case R.id.iv_assess_right:
                // Moves the assessment pager one page with animation. ViewPager clamps the index,
                // so pressing left on page 0 or right on the last page stays put.
                vpAssess.setCurrentItem(vpAssess.getCurrentItem() + 1, true);
                break;
            case R.id.iv_assess_left:
                vpAssess.setCurrentItem(vpAssess.getCurrentItem() - 1, true);
                break;
            case R.id.cl_location_rim:
                // Sends houseType and whichever detail matches it as a Serializable to
                // CircumConfigurationActivity.
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", houseType);
                bundle4.putSerializable("item", houseType == 0 ? newHouseDetail : secondHouseDetail);
                gotoActivity(CircumConfigurationActivity.class, bundle4);
                break;

            /**
             * 基本信息
             */
            case R.id.cl_basic_info:
                // The feature text is set to null on the held newHouseDetail itself, not on a
                // copy, so BasicInfoActivity receives the detail without it. The same holds for
                // the house features of secondHouseDetail.
                Bundle bundle3 = new Bundle();
                if (houseType == 0) {
                    newHouseDetail.setProjectFeature(null);
                    bundle3.putSerializable("item", newHouseDetail);
                    bundle3.putInt("type", 0);
                } else if (houseType == 1) {
                    secondHouseDetail.setHouseFeatures(null);
                    bundle3.putSerializable("item", secondHouseDetail);
                    bundle3.putInt("type", 1);
                }
                gotoActivity(BasicInfoActivity.class, bundle3);
                break;


            /**
             * 代理
             */
            case R.id.cl_book_information:
                // With no agents, this only toasts the listing name and the bundle is used only
                // for that name. With agents, it opens AgentListActivity with request code 5, the
                // share URL and a chat card from buildChatParams.
                Bundle bundle = new Bundle();
                if (agentAdapter.getItemCount() == 0) {
                    if (houseType == 0) {
                        bundle.putInt("id", newHouseDetail.getId());
                        bundle.putString("type", "newhouse");
                        bundle.putString("shareurl", newHouseDetail.getShareUrl());
                        bundle.putString("sourceName", newHouseDetail.getName());
                    } else if (houseType == 1 && secondHouseDetail != null) {
                        bundle.putInt("id", secondHouseDetail.getId());
                        bundle.putString("type", "secondhouse");
                        bundle.putString("shareurl", secondHouseDetail.getShareUrl());
                        bundle.putString("sourceName", secondHouseDetail.getName());
                    }
                    // In the empty case the second-hand branch also checks secondHouseDetail for
                    // null. If it is null, the bundle stays empty and the toast gets a null name.
                    showToast(bundle.getString("sourceName"));
                } else {
                    if (houseType == 0) {
                        bundle.putInt("id", newHouseDetail.getId());
                        bundle.putString("type", "newhouse");
                        bundle.putString("shareurl", newHouseDetail.getShareUrl());
                        bundle.putString("sourceName", newHouseDetail.getName());
                    } else if (houseType == 1) {
                        bundle.putInt("id", secondHouseDetail.getId());
                        bundle.putString("type", "secondhouse");
                        bundle.putString("shareurl", secondHouseDetail.getShareUrl());
                        bundle.putString("sourceName", secondHouseDetail.getName());
                    }
                    bundle.putSerializable("chatParamsBean", buildChatParams());
                    gotoActivityForResult(AgentListActivity.class, 5, bundle);
                }

                break;
            case R.id.cl_agent_company:
                // A null or empty merchantList stops here with a toast. Otherwise
                // AgentListActivity opens with request code 5 and a chat card, but without the
                // share URL the other agent path adds.
                if (merchantList == null || merchantList.size() <= 0) {
                    showToast("暂无代理公司");
                    break;
                }
                Bundle params = new Bundle();
                if (houseType == 0) {
                    params.putInt("id", newHouseDetail.getId());
                    params.putString("type", "newhouse");
                    params.putString("sourceName", newHouseDetail.getName());
                } else if (houseType == 1) {
                    params.putInt("id", secondHouseDetail.getId());
                    params.putString("type", "secondhouse");
                    params.putString("sourceName", secondHouseDetail.getName());
                }
                params.putSerializable("chatParamsBean", buildChatParams());
                gotoActivityForResult(AgentListActivity.class, 5, params);
                break;
            case R.id.cl_second_house:
                // Acts only when second-hand items exist. It passes the new-build detail's id with
                // type "SECOND_HOUSE" so SecondHouseMoreHouseActivity lists second-hand homes of
                // this project; initView hides this block when houseType is 1.
                if (secondHouseList == null || secondHouseList.size() <= 0) {
                    break;
                }
                BuildingAppCriteria criteria = new BuildingAppCriteria();
                criteria.setId((long) newHouseDetail.getId());
                criteria.setType("SECOND_HOUSE");
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("param", criteria);
                gotoActivity(SecondHouseMoreHouseActivity.class, bundle2);
                break;
            case R.id.tv_guess_like:
                // Asks for a fresh recommendation list, which arrives as a "guess" result and
                // replaces likesList. initView shows this label only for houseType 0.
                presenter.loadRecommend();
                break;
        }
    }

    /**
     * Top bar laid over the content. initView adds the status-bar height to its top margin on API
     * 23 and above, and the scroll listener drives its background and alpha.
     */
    @BindView(R.id.detail_top_bar)
    ConstraintLayout clDetailTopBar;

    /**
     * Placeholder above the feature text showing a loading or no-data label. The tvHtml watcher
     * and tab 0 decide its visibility.
     */
    @BindView(R.id.cl_feature_top)
    ConstraintLayout cl_feature_top;
    @BindView(R.id.tv_feature_top)
    TextView tv_feature_top;
    /**
     * Stays true until the first updateMapLocation call animates the camera and installs the map
     * click listener. Later calls only move the marker.
     */
    private boolean mapLocated = true;

    PopupWindow popupWindow;
    /**
     * Stays true until the first detail with a project book binds the carousel through setPages
     * and starts its loop. After that, reloads only call setList.
     */
    private boolean advertisingBound = true;

    /**
     * Builds identical custom tabs in both tab bars from tabTitles, so tabTitles must be set
     * first. Each listener shows the section for its position and selects the same position in the
     * other bar. The position check ends the echo: tapping tab 1 in tlOrder selects tab 1 in
     * tlOrderCopy, whose listener sees tlOrder already at 1 and stops.
     */
    private void setupTabs() {
        // tabCount is 3, so both bars use fixed mode. Tabs become scrollable only above four.
        tlOrder.setTabMode(tabCount <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tlOrder.setSelectedTabIndicatorHeight(DensityUtil.dip2px(this, 2));
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tlOrder.newTab();

            // Inflated with attachToRoot false because setCustomView attaches the view to the tab.
            tabItemView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.v_tab_house_item, tlOrder, false);

            TextView tvTab = tabItemView.findViewById(R.id.tv_tab);
            tabItemView.setTag(i);
            tvTab.setText(tabTitles.get(i));

            tab.setCustomView(tabItemView);
            tlOrder.addTab(tab);
        }
        tlOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MyLogUtils.logInfo(" tab.getPosition()" + tab.getPosition());
                // Only positions 0 to 2 are handled, matching the three titles. Position 0 shows
                // the features, 1 shows the three assessment blocks and 2 shows the issue list,
                // and each hides the others.
                if (tab.getPosition() == 0) {
                    clFeature.setVisibility(View.VISIBLE);
                    clAssess.setVisibility(View.GONE);
                    clAssess2.setVisibility(View.GONE);
                    clAssesstop.setVisibility(View.GONE);
                    clIssue.setVisibility(View.GONE);
                    selectedTab = 0;
                    if (selectedTab != tlOrderCopy.getSelectedTabPosition()) {
                        tlOrderCopy.getTabAt(selectedTab).select();
                    }
                } else if (tab.getPosition() == 1) {
                    clAssess.setVisibility(View.VISIBLE);
                    clAssess2.setVisibility(View.VISIBLE);
                    clAssesstop.setVisibility(View.VISIBLE);
                    clFeature.setVisibility(View.GONE);
                    clIssue.setVisibility(View.GONE);
                    selectedTab = 1;
                    if (selectedTab != tlOrderCopy.getSelectedTabPosition()) {
                        tlOrderCopy.getTabAt(selectedTab).select();
                    }
                } else if (tab.getPosition() == 2) {
                    clIssue.setVisibility(View.VISIBLE);
                    clFeature.setVisibility(View.GONE);
                    clAssess.setVisibility(View.GONE);
                    clAssess2.setVisibility(View.GONE);
                    clAssesstop.setVisibility(View.GONE);
                    selectedTab = 2;
                    if (selectedTab != tlOrderCopy.getSelectedTabPosition()) {
                        tlOrderCopy.getTabAt(selectedTab).select();
                    }
                }
                // Only this listener manages cl_feature_top. When the copy bar is tapped at a
                // different position, it selects the matching tlOrder tab, so this code still
                // runs.
                if (tab.getPosition() == 0) {
                    if (featureTopHidden) {
                        cl_feature_top.setVisibility(View.GONE);
                    } else {
                        cl_feature_top.setVisibility(View.VISIBLE);
                    }
                } else {
                    cl_feature_top.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Applied after the tabs exist, because setIndicatorPadding walks the current children of
        // the strip.
        setIndicatorPadding(tlOrder, 20, 20);
        // Same rule as tlOrder, with the condition written the other way round.
        tlOrderCopy.setTabMode(tabCount > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tlOrderCopy.setSelectedTabIndicatorHeight(DensityUtil.dip2px(this, 2));
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tlOrderCopy.newTab();

            tabItemView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.v_tab_house_item, tlOrderCopy, false);

            TextView tvTab = tabItemView.findViewById(R.id.tv_tab);
            tabItemView.setTag(i);
            tvTab.setText(tabTitles.get(i));

            tab.setCustomView(tabItemView);
            tlOrderCopy.addTab(tab);
        }
        setIndicatorPadding(tlOrderCopy, 20, 20);
        // Mirrors the tlOrder listener for the pinned copy, except that it leaves cl_feature_top
        // alone.
        tlOrderCopy.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MyLogUtils.logInfo(" tab.getPosition()" + tab.getPosition());
                if (tab.getPosition() == 0) {
                    clFeature.setVisibility(View.VISIBLE);
                    clAssess.setVisibility(View.GONE);
                    clAssess2.setVisibility(View.GONE);
                    clAssesstop.setVisibility(View.GONE);
                    clIssue.setVisibility(View.GONE);
                    selectedTab = 0;
                    if (selectedTab != tlOrder.getSelectedTabPosition()) {
                        tlOrder.getTabAt(selectedTab).select();
                    }
                } else if (tab.getPosition() == 1) {
                    clAssess.setVisibility(View.VISIBLE);
                    clAssess2.setVisibility(View.VISIBLE);
                    clAssesstop.setVisibility(View.VISIBLE);
                    clFeature.setVisibility(View.GONE);
                    clIssue.setVisibility(View.GONE);
                    selectedTab = 1;
                    if (selectedTab != tlOrder.getSelectedTabPosition()) {
                        tlOrder.getTabAt(selectedTab).select();
                    }
                } else if (tab.getPosition() == 2) {
                    clIssue.setVisibility(View.VISIBLE);
                    clFeature.setVisibility(View.GONE);
                    clAssess.setVisibility(View.GONE);
                    clAssess2.setVisibility(View.GONE);
                    clAssesstop.setVisibility(View.GONE);
                    selectedTab = 2;
                    if (selectedTab != tlOrder.getSelectedTabPosition()) {
                        tlOrder.getTabAt(selectedTab).select();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reads the private "mTabStrip" field reflectively. getDeclaredField searches only the exact
     * runtime class, so a missing field is logged and the method returns. Each tab child then gets
     * zero padding, width 0 with weight 1 so all tabs share the width equally, and left and right
     * margins converted from dp.
     */
    public void setIndicatorPadding(TabLayout tabLayout, float left, float right) {
        Class tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (tabStrip == null) return;
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Uses system display metrics and truncates the float result. At density 1.5, 20 dp gives
        // 30 px; at density 1.33 it gives 26.6, stored as 26.
        int leftDip = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                left, Resources.getSystem().getDisplayMetrics());
        int rightDip = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                right, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftDip;
            params.rightMargin = rightDip;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * requestEach emits one Permission for the single requested name. The outcome is only logged,
     * and nothing here depends on it; the map marker uses listing coordinates. clearPendingLoad
     * calls this on every load and reload.
     */
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted.
                            MyLogUtils.logInfo(permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            MyLogUtils.logInfo(permission.name + " is denied. More info should be provided.");
                        } else {
                            // Denied permission with ask never again
                            MyLogUtils.logInfo(permission.name + " is denied.");
                        }
                    }
                });
    }

    /**
     * Builds the chat card for the current listing. Returns null when the detail has not arrived
     * yet or houseType is neither 0 nor 1. The image is the first picture: parentPath + "/" +
     * fileName, which CusMsgConversionManager prefixes with IMG_URL. For example, parentPath "a/b"
     * and fileName "c.jpg" give IMG_URL + "a/b/c.jpg". With no pictures the image stays empty.
     */
    private ChatParamsBean buildChatParams() {
        if (houseType == 0) {
            if (newHouseDetail == null)
                return null;

            String houseImg = "";
            // Uses the first entry of the flattened list, which for new builds is the first
            // picture of the first category that has pictures.
            if (picAllList != null && !picAllList.isEmpty()) {
                NewHouseDetailItem.PicAll.PicListEntity picListEntity = picAllList.get(0);
                if (picListEntity != null) {
                    houseImg = picListEntity.getParentPath() + "/" + picListEntity.getFileName();
                }
            }
            return CusMsgConversionManager.buildNewHouseItemParams(houseImg, "" + houseId, newHouseDetail);
        } else if (houseType == 1) {
            if (secondHouseDetail == null)
                return null;
            String houseImg = "";
            if (picTypeList != null && !picTypeList.isEmpty()) {
                NewSecondHouseDetail.PicType picType = picTypeList.get(0);
                if (picType != null) {
                    houseImg = picType.getParentPath() + "/" + picType.getFileName();
                }
            }
            return CusMsgConversionManager.buildSecondHouseDetailParams(houseImg, "" + houseId, secondHouseDetail);
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player consumes the press. In that case the
        // activity stays open.
        if (Jzvd.backPress())
            return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView must be destroyed with the activity. Nulling the field makes a late
        // updateMapLocation call return instead of touching a destroyed view.
        mMapView.onDestroy();
        mMapView = null;
        TextToHtmlUtils.release();
        // Stops the carousel loop started when its pages were first bound, and turns off the
        // location layer enabled by updateMapLocation.
        if (vpAdvertising != null) {
            vpAdvertising.stopLoop();
        }
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MyLogUtils.logInfo(" NewHouseDetailonNewIntent");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map is hidden while paused and shown again in onResume before its own onResume.
        // Releasing all players stops any building video when the page leaves the foreground.
        mMapView.setVisibility(View.INVISIBLE);
        mMapView.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onRestart() {
        MyLogUtils.logInfo("onRestart");
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        MyLogUtils.logInfo("onRestoreInstanceState");

        // Restores the three lists under the same keys onSaveInstanceState writes. The casts are
        // unchecked, and a missing key yields null.
        cityList = (List<NewHouseDetailItem.PicAll.PicListEntity>) savedInstanceState.getSerializable("listCity");
        picTabList = (List<NewHouseDetailItem.PicAll>) savedInstanceState.getSerializable("listPicTabs");
        advertisingList = (List<QueryParam>) savedInstanceState.getSerializable("listAdvertising");
    }

    @Override
    protected void onResume() {
        MyLogUtils.logInfo("onResume");
        mMapView.setVisibility(View.VISIBLE);
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        MyLogUtils.logInfo("onSaveInstanceState");
        // houseType and houseId are stored next to the lists. The three lists are ArrayLists or
        // null in this class, so the Serializable casts hold.
        outState.putInt("type", houseType);
        outState.putInt("houseId", houseId);

        outState.putSerializable("listCity", (Serializable) cityList);
        outState.putSerializable("listPicTabs", (Serializable) picTabList);
        outState.putSerializable("listAdvertising", (Serializable) advertisingList);
    }


    @Override
    protected void onStart() {
        MyLogUtils.logInfo("onStart");
        super.onStart();
    }

    /**
     * Extras are read first. A deep-link URI then overrides houseId with its query parameter.
     * When that parameter is absent (null) or not a number, houseId keeps its previous value.
     * Without extras the fields keep their defaults: type 0, houseId 1, role 0.
     */
    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        if (getIntent().getExtras() != null) {
            // When extras exist but lack a key, getInt falls back to 0. A launch with only "type"
            // therefore gets houseId 0, not the field's default of 1.
            houseType = getIntent().getExtras().getInt("type", 0);
            houseId = getIntent().getExtras().getInt("houseId", 0);
            role = getIntent().getExtras().getInt("role", 0);
        }

        Uri from = getIntent().getData();
        if (from != null) {
            from.toString();
            try {
                // A deep link such as ?houseId=42 sets houseId to 42. A missing or non-numeric
                // value makes parseInt throw NumberFormatException, which is caught and logged.
                houseId = Integer.parseInt(from.getQueryParameter("houseId"));
            } catch (NumberFormatException e) {
                MyLogUtils.logInfo("houseId parameter not usable: " + from.getQueryParameter("houseId"));
            }
        }
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the bar's top margin becomes the status-bar height, which keeps
            // it clear of the status bar.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) clDetailTopBar.getLayoutParams();
            lp.setMargins(0, DensityUtil.getStatusBarHeight(this), 0, 0);//4个参数按顺序分别是左上右下
            clDetailTopBar.setLayoutParams(lp);
        }
        // Configures the carousel's indicator, interval, looping and autoplay. Pages come later,
        // from showResult.
        vpAdvertising.setIndicatorGravity(0);

        vpAdvertising.showIndicator(true);
        vpAdvertising.setInterval(6000);
        vpAdvertising.setCanLoop(true);
        vpAdvertising.setAutoPlay(true);
        vpAdvertising.setIndicatorRadius(4);
        vpAdvertising.setOnPageClickListener(new CircleViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                MyLogUtils.logInfo("点击了viewpager~~ " + position);
                QueryParam item = advertisingList.get(position);
                if (StringUtils.isNotEmpty(item.getValue2())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("param", advertisingList.get(position));
                    gotoActivity(DownLoaderActivity.class, bundle);
                } else {
                    Intent intent = new Intent(NewHouseDetailActivity.this, DevelopersDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(item.getId()));
                    startActivity(intent);
                }
            }
        });

        svNest.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The pinned copy bar replaces the inline bar once the inline bar would pass under
                // the top bar. Example: tlOrder at y 900 with a 200 px bar swaps when scrollY
                // exceeds 700. INVISIBLE keeps each bar's layout space, so content does not shift.
                float top = tlOrder.getY() - clDetailTopBar.getHeight();
                if (top < scrollY) {
                    tlOrderCopy.setVisibility(View.VISIBLE);
                    tlOrder.setVisibility(View.INVISIBLE);
                } else {
                    tlOrderCopy.setVisibility(View.INVISIBLE);
                    tlOrder.setVisibility(View.VISIBLE);
                }
                // Past 20 px the bar gets a white background with scroll-driven alpha. At 20 px or
                // less it is fully opaque but uses the transparent colour.
                if (scrollY > 20) {
                    clDetailTopBar.setBackgroundColor(getResources().getColor(R.color.white));
                    // unscrolledShare is the share of the bar's height not yet scrolled past, and
                    // barAlpha = 1 − 2 × unscrolledShare. Example with a 200 px bar: scrollY 150
                    // gives unscrolledShare = 0.25 and barAlpha = 0.5; scrollY 100 gives
                    // barAlpha = 0. barAlpha passes 0.3 once scrollY exceeds 0.65 of the bar height
                    // (130 px here). That is where the icons switch to the grey set and the title
                    // appears.
                    float unscrolledShare = (clDetailTopBar.getHeight() - scrollY) / (float) clDetailTopBar.getHeight();
                    float barAlpha = 1 - unscrolledShare * 2;
                    if (barAlpha > 0.3) {
                        // statusBarDark makes the status-bar colour change only on transitions
                        // instead of on every scroll event.
                        if (!statusBarDark) {
                            MyLogUtils.logInfo("StatusBarManagerWHITE1");
                            StatusBarManager.getInstance().setStatusBarColor(NewHouseDetailActivity.this, Color.WHITE);
                            statusBarDark = true;
                        }
                        ivBack.setImageResource(R.mipmap.xq_back_hui);
                        // The heart icon swaps between outline variants only while not collected,
                        // so a collected listing keeps its filled icon.
                        if (!collected) {
                            ivLove.setImageResource(R.mipmap.xq_collection_hong_wei);
                        }
                        ivShare.setImageResource(R.mipmap.xq_share_hui);
                        tv_top.setVisibility(View.VISIBLE);
                    } else {
                        if (statusBarDark) {
                            MyLogUtils.logInfo("StatusBarManagerTRANSPARENT1");
                            StatusBarManager.getInstance().setStatusBarColor(NewHouseDetailActivity.this, Color.TRANSPARENT);
                            statusBarDark = false;
                        }
                        ivBack.setImageResource(R.mipmap.xq_back_bai);
                        if (!collected) {
                            ivLove.setImageResource(R.mipmap.xq_collection_bai);
                        }
                        ivShare.setImageResource(R.mipmap.xq_share_bai);
                        tv_top.setVisibility(View.INVISIBLE);
                    }
                    clDetailTopBar.setAlpha(barAlpha);
                } else {
                    clDetailTopBar.setAlpha(1.0f);
                    clDetailTopBar.setBackgroundColor(getResources().getColor(R.color.white_0_transparency));
                }
                // At the very top, the status bar, icons and title are reset regardless of the
                // earlier branch, and statusBarDark is cleared.
                if (scrollY == 0) {
                    MyLogUtils.logInfo("StatusBarManagerTRANSPARENT2");
                    StatusBarManager.getInstance().setStatusBarColor(NewHouseDetailActivity.this, Color.TRANSPARENT);
                    statusBarDark = false;
                    ivBack.setImageResource(R.mipmap.xq_back_bai);
                    if (!collected) {
                        ivLove.setImageResource(R.mipmap.xq_collection_bai);
                    }
                    ivShare.setImageResource(R.mipmap.xq_share_bai);
                    tv_top.setVisibility(View.INVISIBLE);
                }

            }
        });
        tvHtml.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                cl_feature_top.setVisibility(View.GONE);
                featureTopHidden = true;
            }
        });

        /**
         * 轮播
         */
        cityList = new ArrayList<>();
        // Starts empty so the carousel click handler and onSaveInstanceState have a list before
        // the first detail arrives.
        advertisingList = new ArrayList<>();
        /**
         * 新盘
         */
        if (houseType == 0) {
            // The new-build pager shares picAllList, so a later setData in showResult shows the
            // refilled list.
            photoPagerAdapter = new ViewPagerAdapter(this, picAllList);
            photoPagerAdapter.setOnItemClickListener(new ViewPagerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Page 0 is handled separately. A tap on gtb_photo moves to page 1 when there
                    // are pictures. Other taps either hide cl_detail_vp (when the building video
                    // passes StringUtils.isNotEmpty) or open the picture viewer. Any other page shows
                    // cl_detail_vp again and opens the viewer at that position, with request code
                    // XIANGQING_PHOTO.
                    if (position == 0) {
                        if (itemView.getId() == R.id.gtb_photo) {
                            if (picAllList.size() > 0) {
                                vpDetail.setCurrentItem(1, true);
                            }
                        } else {
                            MyLogUtils.logInfo("position=====" + itemView.getId());
                            if (StringUtils.isNotEmpty(newHouseDetail.getBuildingVideo())) {
                                cl_detail_vp.setVisibility(View.GONE);
                            } else {
                                Intent intent = new Intent(NewHouseDetailActivity.this, PhotoViewActivity.class);
                                intent.putExtra("tabs", (Serializable) picTabList);
                                intent.putExtra("picAllList", (Serializable) picAllList);
                                intent.putExtra("name", newHouseDetail.getName());
                                intent.putExtra("position", position);
                                startActivityForResult(intent, GlobalVar.XIANGQING_PHOTO);
                            }
                        }
                    } else {
                        cl_detail_vp.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(NewHouseDetailActivity.this, PhotoViewActivity.class);
                        intent.putExtra("tabs", (Serializable) picTabList);
                        intent.putExtra("picAllList", (Serializable) picAllList);
                        intent.putExtra("name", newHouseDetail.getName());
                        intent.putExtra("position", position);
                        startActivityForResult(intent, GlobalVar.XIANGQING_PHOTO);
                    }
                }
            });
            // The "guess you like" reload label is offered only for new builds.
            vpDetail.setAdapter(photoPagerAdapter);
            tv_guess_like.setVisibility(View.VISIBLE);
            /**
             * 二手房
             */
        } else if (houseType == 1) {
            tv_guess_like.setVisibility(View.GONE);
            secondPagerAdapter = new SecondHouseViewPagerAdapter(this, picTypeList);
            // The second-hand pager gets a listener that overrides nothing.
            secondPagerAdapter.setItemClickListener(new SecondHouseViewPagerAdapter.OnItemClickListener() {
            });
            vpDetail.setAdapter(secondPagerAdapter);
        }
        vpDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: selecting position 2 with five pictures shows "3/5".
                int p = position + 1;
                if (houseType == 0) {
                    tvDetailPage.setText(p + "/" + picAllList.size());
                    // Leaving the first page stops a video that is playing, when
                    // getBuildingVideo() passes StringUtils.isNotEmpty.
                    if (position != 0) {
                        if (StringUtils.isNotEmpty(newHouseDetail.getBuildingVideo())) {
                            if (photoPagerAdapter.isVideoPlaying()) {
                                photoPagerAdapter.releaseVideo();
                                JZMediaManager.pause();
                            }
                        }
                    }
                } else if (houseType == 1) {
                    // For second-hand listings, changing page always brings the overlay back.
                    cl_detail_vp.setVisibility(View.VISIBLE);
                    tvDetailPage.setText(p + "/" + picTypeList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        /**
         * 推荐户型
         */
        secondHouseList = new ArrayList<>();
        pushLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Tapping a recommended unit type opens MainPushHouseDetailActivity with that
        // HouseTypesEntity as "item".
        pushAdapter = new PushHouseRecycleViewAdapter(pushHouseList);
        pushAdapter.setOnItemClickListener(new PushHouseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(NewHouseDetailActivity.this, MainPushHouseDetailActivity.class);
                intent.putExtra("item", pushHouseList.get(position));
                startActivity(intent);
            }
        });
        rcPushType.setLayoutManager(pushLayoutManager);
        rcPushType.setAdapter(pushAdapter);

        /**
         * init二手房列表
         */
        if (houseType == 1) {
            MyLogUtils.logInfo("typeoninit隐藏" + houseType);
            rcSecondHouse.setVisibility(View.GONE);
            clSecondouse.setVisibility(View.GONE);
            vSecondBottom.setVisibility(View.GONE);
        } else {
            MyLogUtils.logInfo("typeoninit没隐藏" + houseType);
            secondLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            secondAdapter = new SecondHouseRecycleViewAdapter(secondHouseList);
            rcSecondHouse.setLayoutManager(secondLayoutManager);
            rcSecondHouse.setAdapter(secondAdapter);
            secondAdapter.setItemClickListener(new SecondHouseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // A second-hand item opens another instance of this activity with type 1 and
                    // that item's id.
                    Intent intent = new Intent(NewHouseDetailActivity.this, NewHouseDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("houseId", secondHouseList.get(position).getId());
                    startActivity(intent);
                }
            });
        }

        /**
         * TabLayout
         */
        tabTitles = new ArrayList<>();
        tabTitles.add("项目特色");
        tabTitles.add("投资评估");
        tabTitles.add("常见问题");
        setupTabs();

        /**
         * 投资
         */
        assessPagerAdapter = new AssessViewPagerAdapter(this, null);
        vpAssess.setAdapter(assessPagerAdapter);
        vpAssess.setCurrentItem(houseTypeList.size() * 0);
        vpAssess.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change rebinds the assessment tables. New builds use the unit type at
                // that position in houseTypeList. Second-hand listings ignore the position and
                // rebind the detail-level invMap and the original price of getHouseType().
                clAssess.setVisibility(View.VISIBLE);
                clAssess2.setVisibility(View.VISIBLE);
                if (houseType == 0) {
                    bindHouseTypeInfo(houseTypeList.get(position), newHouseDetail.getCcyIcon());
                } else if (houseType == 1) {
                    BigDecimal bigDecimal = secondHouseDetail.getHouseType().getOriginalPrice();
                    bindInvesterInfo(secondHouseDetail.getInvMap(), secondHouseDetail.getCcyIcon(), secondHouseDetail.getHouseType().getOriginalPrice());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        /**
         * 常见问题
         */
        issueLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The question-and-answer content is fixed text in this method, not data from the
        // presenter.
        HouseTypesEntity issue1 = new HouseTypesEntity();
        issue1.setDescription("泰国是最著名的亚洲旅游目的地之一；泰国经济在各个领域具备持续高增长的潜力, 其中包括房地产业。房地产市场在泰国经济增长，结合普通低价商品房的建设，地理位置优越以及公共建设的支持下稳步增长。因此，外国人在泰国购买房屋作为他们的养老住所，度假别墅或投资房产都是一个理想的选择。大多数经济学家相信泰国经济复苏前景基本面仍然看好，相对于其他亚洲国家，已显示泰国经济的良好增长迹象。");
        issue1.setTitle("为什么国人要在泰国买房呢？");
        HouseTypesEntity issue2 = new HouseTypesEntity();
        issue2.setDescription("您可以委托物业管理处管理出租您的房产，在您需要入住的时候提前和物业管理处沟通联系即可。并且部分楼盘还有返租的服务，你投资完成首付后即可享受无风险的回报。");
        issue2.setTitle("购买泰国房产如何管理?");
        HouseTypesEntity issue3 = new HouseTypesEntity();
        issue3.setDescription("泰国土地厅工作效率很高，业主需要准备的文件相对简单。 如果是新楼盘、新别墅的过户，在开发商和专业地产经纪人的帮助下，一般1-3个工作日就可以完成。");
        issue3.setTitle("泰国购置房产会比较麻烦吗？");
        commonIssueList.add(issue1);
        commonIssueList.add(issue2);
        commonIssueList.add(issue3);
        issueAdapter = new CommonIssueRecycleViewAdapter(commonIssueList);
        rcCommonIssue.setLayoutManager(issueLayoutManager);
        rcCommonIssue.setAdapter(issueAdapter);
        // With nested scrolling off, the list scrolls with the outer NestedScrollView instead of
        // on its own.
        rcCommonIssue.setNestedScrollingEnabled(false);

        /**
         * 代理
         */
        agentAdapter = new AgentListRecycleViewAdapter(merchantList);
        agentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcAgentList.setLayoutManager(agentLayoutManager);
        rcAgentList.setAdapter(agentAdapter);
        rcAgentList.setNestedScrollingEnabled(false);
        agentAdapter.setShowAll(false);
        // A tap on tv_ask opens a chat with the merchant's conversation and the listing's chat
        // card. Any other tap opens the merchant's user page from its ImUser. The agentID read
        // from the detail's merchant or mating list uses the same position as merchantList.
        agentAdapter.setOnItemClickListener(new AgentListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                if (houseType == 0) {
                    bundle.putString("type", "newhouse");
                    bundle.putInt("id", newHouseDetail.getId());
                    bundle.putString("sourceName", newHouseDetail.getName());
                    bundle.putInt("agentID", Integer.valueOf(newHouseDetail.getMerchantList().get(position).getId()));
                } else if (houseType == 1) {
                    bundle.putString("type", "secondhouse");
                    bundle.putString("sourceName", secondHouseDetail.getName());
                    bundle.putInt("id", secondHouseDetail.getId());
                    bundle.putInt("agentID", Integer.valueOf(secondHouseDetail.getMatingList().get(position).getId()));
                }
                bundle.putInt("msgcode", merchantList.get(position).getId());
                if (merchantList == null || merchantList.isEmpty())
                    return;

                MerChant merChantItem = merchantList.get(position);
                switch (itemView.getId()) {
                    case R.id.tv_ask: //聊天
                        ChatParamsBean chatParamsBean = buildChatParams();
                        ChatActivity.startChatWithHouse(NewHouseDetailActivity.this, ConversationDataManager.buildMerchantConversation(merChantItem), chatParamsBean, "新盘详情页");
                        break;
                    default: {
                        if (merChantItem == null)
                            return;
                        ImUserBean userBean = merChantItem.getImUser();
                        ImAssist.gotoUserDetailWeb(NewHouseDetailActivity.this, userBean, null);
                        break;
                    }
                }
            }
        });
        /**
         * 猜你喜欢
         * */
        likesList = new ArrayList<>();
        likesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        likesAdapter = new BuildLikesRecycleViewAdapter(likesList);
        // A liked item opens another instance of this activity with the current houseType and that
        // item's id.
        likesAdapter.setItemClickListener(new BuildLikesRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(NewHouseDetailActivity.this, NewHouseDetailActivity.class);
                intent.putExtra("type", houseType);
                intent.putExtra("houseId", likesList.get(position).getId());
                startActivity(intent);
            }
        });
        rcGuessLike.setLayoutManager(likesLayoutManager);
        rcGuessLike.setAdapter(likesAdapter);

        // API 23 and above get a shimmering skeleton over container, hidden later by showError or
        // a "listDetail" result. Older versions get the loading view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            skeletonScreen = Skeleton.bind(container)
                    .load(R.layout.activity_house_detail_skeleton)
                    .duration(1000)
                    .color(R.color.shimmer_color)
                    .angle(0)
                    .show();
        } else {
            showLoading();
        }
    }

    /**
     * Runs on each load and on reloadData. New houses (0) and second-hand houses (1) use different
     * presenter calls and type names. Any other houseType loads nothing. The subscription state is
     * requested only when the stored token passes StringUtils.isNotEmpty.
     */
    @Override
    protected void clearPendingLoad() {
        super.clearPendingLoad();
        requestLocationPermission();
        // The detail request and the favourite check use the same houseId and a type name matching
        // houseType. Results come back through showResult as "listDetail" and "collection".
        if (houseType == 0) {
            presenter.loadNewHouseDetail(houseId, role);
            presenter.checkCollection(houseId, "NEW_HOUSE", false);
        } else if (houseType == 1) {
            presenter.loadSecondHouseDetail(houseId, role);
            presenter.checkCollection(houseId, "SECOND_HOUSE", false);
        }

        // The subscription state arrives as "subscriptionShow" and sets subscriptionId.
        CharSequence token = (CharSequence) AppSharePreferenceMgr.getValue(this, "token", "");
        if (StringUtils.isNotEmpty(token)) {
            if (houseType == 0) {
                presenter.loadSubscribed(houseId, "NEW_HOUSE", "app");
            } else if (houseType == 1) {
                presenter.loadSubscribed(houseId, "SECOND_HOUSE", "app");
            }
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_house_detail;
    }

    @Override
    public void reloadData() {
        MyLogUtils.logInfo("执行NewHouse的prepare方法");
        llFeatures.removeAllViews();
        clearPendingLoad();
    }

    private ViewSkeletonScreen skeletonScreen;
    /**
     * Zero means no active price alert. The subscription branches of showResult keep it in sync
     * with the server.
     */
    private int subscriptionId;

    @Override
    public void showLoading() {
        loadingView2 = ViewUtils.showLoading(loadingView2, this);
    }

    /**
     * Maps "NEW_HOUSE" to 0 and "SECOND_HOUSE" to 1. Any other string, null included, leaves -1
     * and starts nothing.
     */
    public static void startByTypeName(Context context, @HouseTypeStr String typeName, int houseId) {
        int houseType = -1;
        houseType = "NEW_HOUSE".equals(typeName) ? 0 : houseType;
        houseType = "SECOND_HOUSE".equals(typeName) ? 1 : houseType;
        if (houseType == -1)
            return;
        startByType(context, houseType, houseId);
    }

    public static void startByType(Context context, @HouseType int type, int houseId) {
        // Sets the "type" and "houseId" extras that initBeforeView reads.
        Intent it = new Intent(context, NewHouseDetailActivity.class);
        it.putExtra("type", type);
        it.putExtra("houseId", houseId);
        context.startActivity(it);
    }

    public @interface ParamsKey {
    }

    @Override
    public void hideLoading() {
        ViewUtils.dismissLoading(loadingView2);
    }

    /**
     * Fixed at 3 and not derived from tabTitles. It only decides whether the tab bars use fixed or
     * scrollable mode.
     */
    private int tabCount = 3;
    private List<String> tabTitles;
    /**
     * Position of the section last shown by either tab listener, used to keep the two bars in
     * step.
     */
    private int selectedTab = 0;
    /**
     * True while the scroll listener has set the status bar to white.
     */
    private boolean statusBarDark = false;

    /**
     * 启动参数
     */
    private int houseType = 0;

    /**
     * Default used only when the activity starts without extras and without a usable deep-link
     * parameter.
     */
    private int houseId = 1;

    /**
     * Passed unchanged to both detail loads.
     */
    private int role = 0;

    /**
     * Hides the skeleton and drops the reference, so a later "listDetail" result will not hide it
     * again. Second-hand listings get a page layout whose action opens SecondHouseListActivity;
     * new builds get a retry page.
     */
    @Override
    public void showError(String message) {
        MyLogUtils.logInfo("setRetryView");
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }
        if (houseType == 1) {
            showPageLayout(container, message, new PageLayout.OnMoreClickListener() {
                @Override
                public void onMoreClick() {
                    Intent intent = new Intent(NewHouseDetailActivity.this, SecondHouseListActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            showRetryPage(container, message);
        }
    }

    @BindView(R.id.v_empty)
    ConstraintLayout v_empty;

    @BindView(R.id.v_agent_empty)
    ConstraintLayout v_agent_empty;

    Handler handler = new Handler();

    /**
     * Only status 0 produces feedback, a fixed toast. Any other status is only logged.
     */
    @Override
    public void showStatus(Object data, int status) {
        MyLogUtils.logInfo("setDate(Object T, int type)");
        if (status == 0) {
            showToast("短信发送成功");
        }
    }

    /**
     * Mirrors the server's favourite flag for the current listing. It decides add versus remove on
     * the heart icon and stops the scroll listener from replacing the filled icon.
     */
    private boolean collected = false;
    private NewHouseDetailItem newHouseDetail;

    private NewSecondHouseDetail secondHouseDetail;

    /**
     * Set once the feature text has been written, so tab 0 keeps the placeholder hidden
     * afterwards.
     */
    private boolean featureTopHidden = false;

    @Override
    public void showResult(Object data, String type) {
        MyLogUtils.logInfo("setDate(final Object T, String type)");
        MyLogUtils.logInfo("NewHouseDetailActivity==type==" + type + "==" + data);
        MyLogUtils.logInfo("NewHouseDetailActivitysetDate-----" + type);

        if (type.equals("subscriptionUn")) {
            showMessage("已取消订阅", "");
            tvHouseSubscribeState.setText("房价变动提醒");
            subscriptionId = 0;
        } else if (type.equals("subscriptionAdd")) {
            tvHouseSubscribeState.setText("已开启提醒");
            // data must be an Integer here, because the cast unboxes it.
            subscriptionId = (int) data;
            showMessage("订阅成功", "");
        } else if (type.equals("subscriptionShow")) {
            // A null reply leaves the previous subscription state and label unchanged.
            if (data != null) {
                subscriptionId = (int) data;
                if (subscriptionId > 0) {
                    tvHouseSubscribeState.setText("已开启提醒");
                } else {
                    tvHouseSubscribeState.setText("房价变动提醒");
                }
            }
        } else if (type.equals("listDetail")) {
            tvDetailName.setBackgroundColor(getResources().getColor(R.color.white));
            /**
             *拿到楼盘信息
             */
            if (data == null) {
                // A null detail replaces the page with a status view and returns before the
                // skeleton is hidden or the scroll reset.
                MyLogUtils.logInfo("setEmptyView");
                super.showStatusView(container, "该房源暂没有数据");
                return;
            }
            if (houseType == 0) {
                tvHouseRight.setVisibility(View.GONE);
                tvHouseLeft.setVisibility(View.GONE);
                clLookHouse.setVisibility(View.GONE);
                newHouseDetail = (NewHouseDetailItem) data;

                Log.e("ss", "    data.getCcyName()" + newHouseDetail.getCcyName()+"    data.getCcyIcon()" + newHouseDetail.getCcyIcon());
                tvDetailName.setText(newHouseDetail.getName());
                if (StringUtils.isNotEmpty(newHouseDetail.getName())){
                    tv_top.setText(newHouseDetail.getName());
                }
                // Only a value of 1 marks the listing as collected. Other values leave the current
                // state for the "collection" result to settle.
                if (1 == newHouseDetail.getIsCollection()) {
                    ivLove.setImageResource(R.mipmap.xq_collection_hong_yi);
                    collected = true;
                }
                //轮播图
                List<NewHouseDetailItem.PicAll> picAllArr = newHouseDetail.getPicAll();
                // Categories whose picture list is null or empty are skipped in both lists, so
                // picTabList names only categories that contribute pictures. Categories with 3, 0
                // and 2 pictures give picAllList 5 entries and picTabList 2.
                if (picAllArr != null && picAllArr.size() > 0) {
                    picAllList.clear();
                    picTabList = new ArrayList<>();
                    for (NewHouseDetailItem.PicAll picAll : picAllArr) {
                        List<NewHouseDetailItem.PicAll.PicListEntity> picList = picAll.getPicList();
                        if (picList != null && picList.size() > 0) {
                            picAllList.addAll(picList);
                            picTabList.add(picAll);
                        }
                    }
                    photoPagerAdapter.setData(picAllList, newHouseDetail.getBuildingVideo());
                    if (StringUtils.isNotEmpty(newHouseDetail.getBuildingVideo())) {
                        cl_detail_vp.setVisibility(View.GONE);
                    }
                }
                tvDetailPage.setText("1/" + picAllList.size());
                //轮播广告和基本信息
                NewHouseDetailItem.Developer developer = newHouseDetail.getDeveloper();
                if (developer != null) {
                    // The carousel is filled only when both a developer and a project book exist;
                    // otherwise it is hidden. Entries are added as project book, developer, then
                    // the market book when present, and the click handler relies on that order.
                    if (StringUtils.isNotEmpty(newHouseDetail.getProjectBook())) {
                        advertisingList.clear();
                        QueryParam param = new QueryParam();
                        param.setId(developer.getId() + "");
                        param.setName(developer.getName());
                        param.setValue(developer.getIntroduction());
                        QueryParam param2 = new QueryParam();
                        param2.setId(developer.getId() + "");
                        param2.setName(newHouseDetail.getName());
                        param2.setValue(developer.getIntroduction());
                        param2.setValue2(newHouseDetail.getProjectBook());
                        advertisingList.add(param2);
                        advertisingList.add(param);
                        if (StringUtils.isNotEmpty(newHouseDetail.getMarketBook())) {
                            QueryParam param3 = new QueryParam();
                            param3.setId("MarketBook");
                            param3.setName(newHouseDetail.getName());
                            param3.setValue(developer.getIntroduction());
                            param3.setValue2(newHouseDetail.getMarketBook());
                            advertisingList.add(param3);
                        }
                        if (advertisingBound) {
                            vpAdvertising.setPages(advertisingList, new HolderCreator<VPAdvertingViewHolder>() {
                                @Override
                                public VPAdvertingViewHolder createViewHolder() {
                                    return new VPAdvertingViewHolder();
                                }
                            });
                            vpAdvertising.startLoop();
                            advertisingBound = false;
                        } else {
                            vpAdvertising.setList(advertisingList);
                        }
                    } else {
                        vpAdvertising.setVisibility(View.GONE);
                    }
                    tvBasicDeveloper.setText(developer.getName());

                    // Fee type 0 is shown per square metre per month and type 1 per month. Any
                    // other type leaves the text unchanged. doubleValue prints 12.5 as "12.5".
                    if (newHouseDetail.getPropertyFeeType() == 0) {
                        tvPropertyFee.setText("¥" + newHouseDetail.getPropertyFee().doubleValue() + "/㎡/月");
                    } else if (1 == newHouseDetail.getPropertyFeeType()) {
                        tvPropertyFee.setText("¥" + newHouseDetail.getPropertyFee().doubleValue() + "/月");
                    }
                } else {
                    vpAdvertising.setVisibility(View.GONE);
                }

                //项目特色
                if (StringUtils.isNotEmpty(newHouseDetail.getProjectFeature())) {
                    tv_feature_top.setText("加载中...");
                    MyLogUtils.logInfo("TextToHtmlUtils加载" + DateUtils.getNowFileStamp());
                    TextToHtmlUtils.convert(new TextToHtmlUtils.ToHtml() {
                        @Override
                        public void onConverted(CharSequence charSequence) {
                            tvHtml.setText(charSequence);
                            MyLogUtils.logInfo("TextToHtmlUtils加载1-" + DateUtils.getNowFileStamp());
                            TextToHtmlUtils.convertWithImages(new TextToHtmlUtils.ToHtml() {
                                @Override
                                public void onConverted(CharSequence charSequence) {
                                    MyLogUtils.logInfo("TextToHtmlUtils加载2-" + DateUtils.getNowFileStamp());
                                    tvHtml.setText(charSequence);
                                }

                                @Override
                                public void onPartial(CharSequence charSequence) {

                                }
                            }, newHouseDetail.getProjectFeature(), NewHouseDetailActivity.this);
                        }

                        @Override
                        public void onPartial(CharSequence charSequence) {
                            tvHtml.setText(charSequence);
                        }
                    }, newHouseDetail.getProjectFeature(), this);
                } else {
                    tv_feature_top.setText("暂无收录数据");
                }
                List<NewHouseDetailItem.BuildingFeaturesListEntity> buildingFeaturesListEntityArrayList = newHouseDetail.getBuildingFeaturesList();
                if (buildingFeaturesListEntityArrayList != null && buildingFeaturesListEntityArrayList.size() > 0) {
                    for (NewHouseDetailItem.BuildingFeaturesListEntity item : buildingFeaturesListEntityArrayList) {
                        GaryTextView textView = new GaryTextView(this);
                        textView.setText(item.getDicName());
                        textView.setParam("small");
                        llFeatures.addView(textView);
                    }
                }
                tvExchange.setText("" + newHouseDetail.getCcyIcon() + newHouseDetail.getDescription());
                tvExchange2.setText("" + newHouseDetail.getCcyIcon() + newHouseDetail.getRmbHl());

                if (StringUtils.isNotEmpty(newHouseDetail.getStatus())) {
                    tvStatus.setText(newHouseDetail.getStatus());
                }
                tvMoney.setText(newHouseDetail.getHousingFeature() + "");
                if (StringUtils.isNotEmpty(newHouseDetail.getPayment())) {
                    // "PAYMET_1" shows 100% and, further down, the one-time label. Any other value
                    // is shown with a percent sign, so "30" becomes "30%".
                    if (newHouseDetail.getPayment().equals("PAYMET_1")) {
                        tvFirstPay.setText("100%");
                    } else {
                        tvFirstPay.setText(newHouseDetail.getPayment() + "%");
                    }
                }
                // compareTo ignores scale, so an integral value such as 5.00 equals its int part
                // and prints as "5%". A value such as 5.50 keeps its own text, "5.50%".
                if (newHouseDetail.getGains() != null) {
                    BigDecimal bigDecimal = new BigDecimal(newHouseDetail.getGains().intValue());
                    int i = newHouseDetail.getGains().compareTo(bigDecimal);
                    if (i == 0) {
                        tvGains.setText(bigDecimal + "%");
                    } else {
                        tvGains.setText(newHouseDetail.getGains() + "%");
                    }
                }
                if (newHouseDetail.getRentalIncome() != null) {
                    BigDecimal bigDecimal = new BigDecimal(newHouseDetail.getRentalIncome().intValue());
                    int i = newHouseDetail.getRentalIncome().compareTo(bigDecimal);
                    if (i == 0) {
                        tvRentalIncome.setText(bigDecimal + "%");
                    } else {
                        tvRentalIncome.setText(newHouseDetail.getRentalIncome() + "%");
                    }
                }
                tvCity.setText(newHouseDetail.getCity());
                tvLastUpdate.setText(DateUtils.formatDate(newHouseDetail.getUpdateTime(), "yyyy-MM-dd"));

                if (StringUtils.isNotEmpty(newHouseDetail.getAddDesc())) {
                    tvDesc.setText(newHouseDetail.getAddDesc());
                } else {
                    cl_desc.setVisibility(View.GONE);
                }
                tvArea.setText(newHouseDetail.getCity());
                tvBasicType.setText(newHouseDetail.getPropertyType());
                // Each known property-type code maps to a fixed label. An unknown code keeps the
                // raw code set on the line before.
                if (newHouseDetail.getPropertyType().equals("PROPERTY_TYPE_1")) {
                    tvBasicType.setText(" 公寓 ");
                } else if (newHouseDetail.getPropertyType().equals("PROPERTY_TYPE_2")) {
                    tvBasicType.setText(" 独栋别墅 ");
                } else if (newHouseDetail.getPropertyType().equals("PROPERTY_TYPE_3")) {
                    tvBasicType.setText(" 联排别墅 ");
                } else if (newHouseDetail.getPropertyType().equals("PROPERTY_TYPE_4")) {
                    tvBasicType.setText(" 土地 ");
                } else if (newHouseDetail.getPropertyType().equals("PROPERTY_TYPE_5")) {
                    tvBasicType.setText(" 商业地产");
                }
                tvGethouseTime.setText(DateUtils.formatDate(newHouseDetail.getHandoverDate()));
                tvDecoration.setText(newHouseDetail.getDecoration());
                // An ageLimit of -1 selects a fixed tenure label; any other value is printed as a
                // number.
                if (newHouseDetail.getAgeLimit() == -1) {
                    tvEquity.setText("永久产权");
                } else {
                    tvEquity.setText(newHouseDetail.getAgeLimit() + "");
                }
                if (newHouseDetail.getLoans() == 1) {
                    tvLoans.setText("可贷款");
                } else {
                    tvLoans.setText("不可贷款");
                }
                if ("PAYMET_1".equals(newHouseDetail.getPayment())) {
                    tvBystages.setText("一次性");
                } else {
                    tvBystages.setText("可分期");
                }

                List<HouseTypesEntity> houseTypesList = newHouseDetail.getHouseTypes();
                NewHouseDetailItem.InvestmentEntity investment = newHouseDetail.getInvestment();
                // Transfer fee, down payment and rental income are truncated to int, with null
                // treated as 0. The yearly total adds rental income and the manage fee: rental 6.8
                // and fee 2 give 6 + 2 = 8.
                if (investment != null) {
                    BigDecimal bigDecimalT = investment.getTransferFee();
                    int transferFee = 0;//过户费
                    if (bigDecimalT != null) {
                        transferFee = bigDecimalT.intValue();
                    }
                    tv_transfer_percentage.setText("过户费" + transferFee + "%");
                    Double downPayment = investment.getDownPayment();
                    int downPaymentInt = 0;//首付款
                    if (downPayment != null) {
                        downPaymentInt = downPayment.intValue();
                    }
                    tv_first_pay_percentage.setText("首付款" + downPaymentInt + "%");
                    tv_last_payment.setText("尾款" + investment.getBalancePayment() + "%");
                    tv_second_fund.setText("二期款" + investment.getSecondPayment() + "%");
                    tv_appreciation_percentage.setText("增值收入" + investment.getManageFee() + "%");
                    BigDecimal bigDecimalR = investment.getRentalIn();
                    int rentalIn = 0;//租金收入
                    if (bigDecimalR != null) {
                        rentalIn = bigDecimalR.intValue();
                    }
                    tv_rentalLin.setText("租金收入" + rentalIn + "%");
                    int allIncrea = rentalIn + investment.getManageFee();
                    tv_year_all_increa.setText("每年总收入" + allIncrea + "%");
                }
                // A non-empty unit-type list feeds the assessment pager, the recommendation row,
                // houseTypeList and the tables for the first unit type. Without unit types, both
                // assessment blocks are hidden.
                if (houseTypesList != null && houseTypesList.size() > 0) {
                    assessPagerAdapter.setHouseTypes(houseTypesList);

                    pushHouseList.clear();
                    pushHouseList.addAll(houseTypesList);
                    pushAdapter.notifyDataSetChanged();
                    tv_push_type_num.setText("共" + newHouseDetail.getHouseTypeSize() + "个户型");
                    houseTypeList.clear();
                    houseTypeList.addAll(houseTypesList);
                    //这里写第一个户型
                    bindHouseTypeInfo(houseTypesList.get(0), newHouseDetail.getCcyIcon());
                } else {
                    clAssess.setVisibility(View.GONE);
                    clAssess2.setVisibility(View.GONE);
                }

                List<SecondHouseListEntity> secondHouseListEntities = newHouseDetail.getSecondHouseList();
                if (secondHouseListEntities != null && secondHouseListEntities.size() > 0) {
                    // Without second-hand items the list is hidden and v_empty is shown instead.
                    secondAdapter.replaceItems(secondHouseListEntities);
                    tv_second_house.setText("共" + newHouseDetail.getSecondHouseSize() + "个二手房");
                } else {
                    rcSecondHouse.setVisibility(View.GONE);
                    v_empty.setVisibility(View.VISIBLE);
                }

                List<NewHouseDetailItem.BuildLikesEntity> buildLikesEntitys = newHouseDetail.getBuildLikes();
                if (buildLikesEntitys != null && buildLikesEntitys.size() > 0) {
                    likesList.clear();
                    likesList.addAll(buildLikesEntitys);
                    likesAdapter.notifyDataSetChanged();
                }
                List<MerChant> merChantArrayList = newHouseDetail.getMerchantList();
                if (merChantArrayList != null && merChantArrayList.size() > 0) {
                    // With at most one agent company the count label is hidden. INVISIBLE keeps
                    // its space.
                    if (newHouseDetail.getMerchantSize() <= 1) {
                        tv_agent_company_num.setVisibility(View.INVISIBLE);
                    } else {
                        tv_agent_company_num.setText("共" + newHouseDetail.getMerchantSize() + "家公司代理该楼盘");
                    }
                    merchantList.clear();
                    merchantList.addAll(newHouseDetail.getMerchantList());
                    agentAdapter.notifyDataSetChanged();
                } else {
                    v_agent_empty.setVisibility(View.VISIBLE);
                }
                tvHouseAddress.setText(newHouseDetail.getAddress());
                // Both coordinate strings must be non-empty before they are parsed to doubles and
                // moved onto the map.
                if (StringUtils.isNotEmpty(newHouseDetail.getLongitude()) && StringUtils.isNotEmpty(newHouseDetail.getLatitude())) {
                    double longitude = Double.parseDouble(newHouseDetail.getLongitude());
                    double latitude = Double.parseDouble(newHouseDetail.getLatitude());
                    updateMapLocation(latitude, longitude);
                    MyLogUtils.logInfo("getLongitude--" + longitude + "getLatitude--" + latitude);
                }
            } else if (houseType == 1) {
                MyLogUtils.logInfo("secondDetail" + type);
                // Any exception in the second-hand branch stops filling at that point and logs the
                // stack trace. Hiding the skeleton and resetting the scroll run afterwards,
                // outside the try.
                try {
                    secondHouseDetail = (NewSecondHouseDetail) data;
                    clPushType.setVisibility(View.GONE);
                    rcPushType.setVisibility(View.GONE);
                    if (StringUtils.isNotEmpty(secondHouseDetail.getName())){
                        tv_top.setText(secondHouseDetail.getName());
                    }
                    if (StringUtils.isNotEmpty(secondHouseDetail.getLeaveWord())) {
                        tvLookHouse.setText(secondHouseDetail.getLeaveWord());
                    } else {
                        clLookHouse.setVisibility(View.GONE);
                    }

                    if (1 == secondHouseDetail.getIsCollection()) {
                        ivLove.setImageResource(R.mipmap.xq_collection_hong_yi);
                        collected = true;
                    }
                    tvBasicDeveloper.setText(secondHouseDetail.getDevelperName());
                    tvDetailName.setText(secondHouseDetail.getName());
                    List<NewSecondHouseDetail.PicType> picTypes = secondHouseDetail.getPicTypes();
                    // The list is cleared first, so a detail without pictures empties the pager,
                    // and setPics runs again either way.
                    picTypeList.clear();
                    if (picTypes != null && picTypes.size() > 0) {
                        picTypeList.addAll(picTypes);
                        secondPagerAdapter.setPics(picTypeList);
                    }
                    tvDetailPage.setText("1/" + picTypeList.size());
                    secondPagerAdapter.setPics(picTypeList);
                    // The price is truncated to an int before the currency icon is prefixed.
                    tvExchange.setText(secondHouseDetail.getCcyIcon() + secondHouseDetail.getPrice().intValue());
                    tvExchange2.setText(secondHouseDetail.getCcyIcon() + secondHouseDetail.getRmbHl());

                    List<NewHouseDetailItem.BuildingFeaturesListEntity> buildingFeaturesListEntityArrayList = secondHouseDetail.getBuildingFeaturesList();
                    if (buildingFeaturesListEntityArrayList != null && buildingFeaturesListEntityArrayList.size() > 0) {
                        for (NewHouseDetailItem.BuildingFeaturesListEntity item : buildingFeaturesListEntityArrayList) {
                            GaryTextView textView = new GaryTextView(this);
                            textView.setText(item.getDicName());
                            textView.setParam("small");
                            llFeatures.addView(textView);
                        }
                    }
                    if (StringUtils.isNotEmpty(secondHouseDetail.getHouseFeatures())) {
                        tv_feature_top.setText("加载中...");
                        TextToHtmlUtils.convert(new TextToHtmlUtils.ToHtml() {
                            @Override
                            public void onConverted(CharSequence charSequence) {
                                tvHtml.setText(charSequence);
                                TextToHtmlUtils.convertWithImages(new TextToHtmlUtils.ToHtml() {
                                    @Override
                                    public void onConverted(CharSequence charSequence) {
                                        tvHtml.setText(charSequence);
                                    }

                                    @Override
                                    public void onPartial(CharSequence charSequence) {

                                    }
                                }, secondHouseDetail.getHouseFeatures(), NewHouseDetailActivity.this);
                            }

                            @Override
                            public void onPartial(CharSequence charSequence) {

                            }
                        }, secondHouseDetail.getHouseFeatures(), this);
                    } else {
                        tv_feature_top.setText("暂无收录数据");
                    }
                    tvMoney.setText(secondHouseDetail.getDescription() + "");

                    if (StringUtils.isNotEmpty(secondHouseDetail.getStatus())) {
                        tvStatus.setText(secondHouseDetail.getStatus());
                    }

                    List<MerChant> merChantArrayList = secondHouseDetail.getMerchantList();
                    if (merChantArrayList != null && merChantArrayList.size() > 0) {
                        if (secondHouseDetail.getMerchantSize() <= 1) {
                            tv_agent_company_num.setVisibility(View.INVISIBLE);
                        } else {
                            tv_agent_company_num.setText("共" + secondHouseDetail.getMerchantSize() + "家公司代理该楼盘");
                        }
                        merchantList.clear();
                        merchantList.addAll(secondHouseDetail.getMerchantList());
                        agentAdapter.notifyDataSetChanged();
                    } else {
                        v_agent_empty.setVisibility(View.VISIBLE);
                    }
                    NewSecondHouseDetail.Building buildingInfo = secondHouseDetail.getBuilding();

                    if (buildingInfo != null) {
                        tvArea.setText(buildingInfo.getCity());
                        // Same carousel layout as for new builds, but the developer fields come
                        // from the second-hand detail and the books from its building.
                        if (StringUtils.isNotEmpty(buildingInfo.getProjectBook())) {
                            advertisingList.clear();
                            QueryParam param = new QueryParam();
                            param.setId(secondHouseDetail.getDevelperId() + "");
                            param.setName(secondHouseDetail.getDevelperName());
                            param.setValue(secondHouseDetail.getDeIntroduction());
                            QueryParam param2 = new QueryParam();
                            param2.setId(secondHouseDetail.getDevelperId() + "");
                            param2.setName(secondHouseDetail.getName());
                            param2.setValue(secondHouseDetail.getDeIntroduction());
                            param2.setValue2(buildingInfo.getProjectBook());
                            advertisingList.add(param2);
                            advertisingList.add(param);
                            if (StringUtils.isNotEmpty(buildingInfo.getMarketBook())) {
                                QueryParam param3 = new QueryParam();
                                param3.setId("MarketBook");
                                param3.setName(secondHouseDetail.getName());
                                param3.setValue(secondHouseDetail.getDeIntroduction());
                                param3.setValue2(buildingInfo.getMarketBook());
                                advertisingList.add(param3);
                            }
                            if (advertisingBound) {
                                vpAdvertising.setPages(advertisingList, new HolderCreator<VPAdvertingViewHolder>() {
                                    @Override
                                    public VPAdvertingViewHolder createViewHolder() {
                                        return new VPAdvertingViewHolder();
                                    }
                                });
                                vpAdvertising.startLoop();
                                advertisingBound = false;
                            } else {
                                vpAdvertising.setList(advertisingList);
                            }
                        } else {
                            vpAdvertising.setVisibility(View.GONE);
                        }
                        // A missing investment or down payment shows a dash instead of a
                        // percentage.
                        if (secondHouseDetail.getInvestment() == null || secondHouseDetail.getInvestment().getDownPayment() == null) {
                            tvFirstPay.setText("-");
                        } else {
                            tvFirstPay.setText(secondHouseDetail.getInvestment().getDownPayment() + "%");
                        }
                        if (secondHouseDetail.getGains() != null) {
                            BigDecimal bigDecimal = new BigDecimal(secondHouseDetail.getGains().intValue());
                            int i = secondHouseDetail.getGains().compareTo(bigDecimal);
                            if (i == 0) {
                                tvGains.setText(bigDecimal + "%");
                            } else {
                                tvGains.setText(secondHouseDetail.getGains() + "%");
                            }
                        }
                        if (secondHouseDetail.getRentalIncome() != null) {
                            BigDecimal bigDecimal = new BigDecimal(secondHouseDetail.getRentalIncome().intValue());
                            int i = secondHouseDetail.getRentalIncome().compareTo(bigDecimal);
                            if (i == 0) {
                                tvRentalIncome.setText(bigDecimal + "%");
                            } else {
                                tvRentalIncome.setText(secondHouseDetail.getRentalIncome() + "%");
                            }
                        }
                        tvCity.setText(buildingInfo.getCity());
                        tvLastUpdate.setText(DateUtils.formatDate(secondHouseDetail.getUpdateTime(), "yyyy-MM-dd"));
                        if (StringUtils.isNotEmpty(buildingInfo.getAddDesc())) {
                            tvDesc.setText(buildingInfo.getAddDesc());
                        } else {
                            cl_desc.setVisibility(View.GONE);
                        }
                        if (buildingInfo.getPropertyFeeType() == 0) {
                            tvPropertyFee.setText("¥" + buildingInfo.getPropertyFee().doubleValue() + "/㎡/月");
                        } else if (1 == buildingInfo.getPropertyFeeType()) {
                            tvPropertyFee.setText("¥" + buildingInfo.getPropertyFee().doubleValue() + "/月");
                        }
                        tvHouseRight.setText(buildingInfo.getName());
                        if (buildingInfo.getPropertyType().equals("PROPERTY_TYPE_1")) {
                            tvBasicType.setText(" 公寓 ");
                        } else if (buildingInfo.getPropertyType().equals("PROPERTY_TYPE_2")) {
                            tvBasicType.setText(" 独栋别墅 ");
                        } else if (buildingInfo.getPropertyType().equals("PROPERTY_TYPE_3")) {
                            tvBasicType.setText(" 联排别墅 ");
                        } else if (buildingInfo.getPropertyType().equals("PROPERTY_TYPE_4")) {
                            tvBasicType.setText(" 土地 ");
                        } else if (buildingInfo.getPropertyType().equals("PROPERTY_TYPE_5")) {
                            tvBasicType.setText(" 商业地产");
                        }
                        // The handover date is written only when present, using the Chinese date
                        // format rather than the plain one used for new builds.
                        if (buildingInfo.getHandoverDate() != null) {
                            tvGethouseTime.setText(DateUtils.formatChineseDate(buildingInfo.getHandoverDate()));
                        }
                        tvDecoration.setText(secondHouseDetail.getDecorate());
                        if (buildingInfo.getAgeLimit() == -1) {
                            tvEquity.setText("永久产权");
                        } else {
                            tvEquity.setText(buildingInfo.getAgeLimit() + "");
                        }
                        if (buildingInfo.getLoans() == 1) {
                            tvLoans.setText("可贷款");
                        } else {
                            tvLoans.setText("不可贷款");
                        }
                        // Second-hand listings have no installment row, so both the value and its
                        // label are hidden.
                        tvBystages.setVisibility(View.GONE);
                        tvBystagesName.setVisibility(View.GONE);
                        NewSecondHouseDetail.Building building = secondHouseDetail.getBuilding();
                        if (building != null) {
                            if (StringUtils.isNotEmpty(building.getAddress())) {
                                tvHouseAddress.setText(building.getAddress());
                            }
                        }
                        if (StringUtils.isNotEmpty(buildingInfo.getLongitude()) && StringUtils.isNotEmpty(buildingInfo.getLatitude())) {
                            double longitude = Double.parseDouble(buildingInfo.getLongitude());
                            double latitude = Double.parseDouble(buildingInfo.getLatitude());
                            updateMapLocation(latitude, longitude);
                            MyLogUtils.logInfo("getLongitude--" + longitude + "getLatitude--" + latitude);
                        }
                    } else {
                        vpAdvertising.setVisibility(View.GONE);
                    }
                    List<HouseTypesEntity> houseTypesList = secondHouseDetail.getHouseTypes();
                    NewHouseDetailItem.InvestmentEntity investment = secondHouseDetail.getInvestment();
                    if (investment != null) {
                        // Unlike the new-build branch, these values are used without null
                        // defaults. The rental income appears in full in its label but is
                        // truncated to an int in the yearly total.
                        tv_transfer_percentage.setText("过户费" + investment.getTransferFee().intValue() + "%");
                        tv_first_pay_percentage.setText("首付款" + investment.getDownPayment() + "%");
                        tv_last_payment.setText("尾款" + investment.getBalancePayment() + "%");
                        tv_second_fund.setText("二期款" + investment.getSecondPayment() + "%");
                        tv_appreciation_percentage.setText("增值收入" + investment.getManageFee() + "%");
                        tv_rentalLin.setText("租金收入" + investment.getRentalIn() + "%");
                        int allIncrea = investment.getRentalIn().intValue() + investment.getManageFee();
                        tv_year_all_increa.setText("每年总收入" + allIncrea + "%");

                    }
                    // Second-hand tables use the detail-level invMap and getHouseType's original
                    // price, not the first entry of the unit-type list.
                    if (houseTypesList != null && houseTypesList.size() > 0) {
                        assessPagerAdapter.setHouseTypes(houseTypesList);
                        MyLogUtils.logInfo("bigDecimal" + secondHouseDetail.getHouseType().getOriginalPrice().intValue());
                        bindInvesterInfo(secondHouseDetail.getInvMap(), secondHouseDetail.getCcyIcon(), secondHouseDetail.getHouseType().getOriginalPrice());
                        houseTypeList.clear();
                        houseTypeList.addAll(houseTypesList);

                    } else {
                        clAssess.setVisibility(View.GONE);
                        clAssess2.setVisibility(View.GONE);
                    }
                    List<NewHouseDetailItem.BuildLikesEntity> buildLikesEntitysS = secondHouseDetail.getBuildLikes();
                    if (buildLikesEntitysS != null && buildLikesEntitysS.size() > 0) {
                        likesList.clear();
                        likesList.addAll(buildLikesEntitysS);
                        likesAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Writes the stack trace into a string so it goes out as a single Log.e entry.
                    StringWriter s = null;
                    PrintWriter pw = null;
                    try {
                        s = new StringWriter();
                        pw = new PrintWriter(s);
                        e.printStackTrace(pw);
                        pw.flush();
                        s.flush();
                    } finally {
                        if (s != null) {
                            try {
                                s.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                        if (pw != null) {
                            pw.close();
                        }
                    }
                    Log.e("NewHouseDetail", s.toString());
                }


            }
            // The skeleton is hidden but the reference kept. The page then returns to the top once
            // filled.
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            svNest.scrollTo(0, 0);
        } else if (type.equals("checkSms")) {
            // Collects the listing id and name for the current houseType, plus the trimmed text of
            // nameEdit and contentEdit.
            Bundle bundle = new Bundle();
            if (houseType == 0) {
                bundle.putString("url", "https://www.property.example/aps/app/newhouse/detail/" + newHouseDetail.getId());
                bundle.putInt("id", newHouseDetail.getId());
                bundle.putString("sourceName", newHouseDetail.getName());
            } else if (houseType == 1) {
                bundle.putString("url", "https://www.property.example/aps/app/secondHouse/detail/" + secondHouseDetail.getId());
                bundle.putInt("id", secondHouseDetail.getId());
                bundle.putString("sourceName", secondHouseDetail.getName());
            }
            bundle.putString("name", nameEdit.getText().toString().trim());
            bundle.putString("content", contentEdit.getText().toString().trim());
        } else if (type.equals("collectPut")) {
            MyLogUtils.logInfo("collectPut" + data);
            // data is the new collection id as a Long. It is stored on the matching detail
            // together with isCollection 1, and the heart icon turns filled.
            if (houseType == 0) {
                newHouseDetail.setCollectionId((Long) data);
                newHouseDetail.setIsCollection(1);
                collected = true;
                ivLove.setImageResource(R.mipmap.xq_collection_hong_yi);
            } else if (houseType == 1) {
                secondHouseDetail.setCollectionId((Long) data);
                secondHouseDetail.setIsCollection(1);
                collected = true;
                ivLove.setImageResource(R.mipmap.xq_collection_hong_yi);
            }
            showToast("收藏成功");
        } else if (type.equals("delCollected")) {
            // Clears the collection id and flag on the matching detail and restores the outline
            // icon.
            ivLove.setImageResource(R.mipmap.xq_collection_hong_wei);
            collected = false;
            if (houseType == 0) {
                newHouseDetail.setCollectionId(null);
                newHouseDetail.setIsCollection(0);
            } else if (houseType == 1) {
                secondHouseDetail.setCollectionId(null);
                secondHouseDetail.setIsCollection(0);
            }
            showToast("取消收藏成功");
        } else if (type.equals("guess")) {
            // An empty or null recommendation list leaves the current likes unchanged.
            List<NewHouseDetailItem.BuildLikesEntity> buildLikesEntitys = (List<NewHouseDetailItem.BuildLikesEntity>) data;
            if (buildLikesEntitys != null && buildLikesEntitys.size() > 0) {
                likesList.clear();
                likesList.addAll(buildLikesEntitys);
                likesAdapter.notifyDataSetChanged();
            }
        } else if (type.equals("collection")) {
            try {
                // Sets collected and the icon from the entity. A wrong data type is caught
                // silently, leaving the previous state.
                IsCollectionEntity entity = (IsCollectionEntity) data;
                if (entity != null) {
                    if (entity.isIsCollect()) {
                        collected = true;
                        ivLove.setImageResource(R.mipmap.xq_collection_hong_yi);
                    } else {
                        ivLove.setImageResource(R.mipmap.xq_collection_hong_wei);
                        collected = false;
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Picture categories that have pictures, sent to PhotoViewActivity as "tabs". It is null until
     * the first new-build detail with pictures arrives.
     */
    private List<NewHouseDetailItem.PicAll> picTabList;
    /**
     * Written to and read from saved instance state only.
     */
    private List<NewHouseDetailItem.PicAll.PicListEntity> cityList;
    /**
     * Carousel entries shared by setPages/setList, the page-click handler and saved state.
     */
    private List<QueryParam> advertisingList;

    /**
     * Each call enables the location layer and places its marker at the listing coordinates, with
     * accuracy and direction 0. Only the first call animates the camera to zoom 18 and installs
     * the click listener; later calls move only the marker.
     */
    void updateMapLocation(double latitude, double longitude) {
        if (mMapView == null) {
            return;
        }
        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        myLocationData = new MyLocationData.Builder()
                .accuracy(0)
                .direction(0)
                .latitude(latitude)
                .longitude(longitude)
                .build();
        baiduMap.setMyLocationData(myLocationData);

        if (mapLocated) {
            mapLocated = false;
            final LatLng ll = new LatLng(latitude, longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    MyLogUtils.logInfo("点击了地图");
                    new MapUtils();
                    try {
                        // 以房源坐标打开外部地图
                        Uri uri = Uri.parse("geo:" + ll.latitude + "," + ll.longitude + "?q=" + tvDetailName.getText().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("请安装地图");
                    }
                }

                @Override
                public boolean onMapPoiClick(MapPoi mapPoi) {
                    MyLogUtils.logInfo("点击了地图----------");
                    // Returning false leaves POI taps to the map's default handling.
                    return false;
                }
            });

        }
    }

    /**
     * The total price needs both price and originalPrice. Price without an original price leaves
     * the previous text, and a null price shows the bare label. Each investment list holds one or
     * two amounts: index 0 in the listing currency and index 1 prefixed with "¥", both truncated
     * by longValue. A single amount fills only the left view, and other sizes leave both views as
     * they were.
     */
    private void bindHouseTypeInfo(HouseTypesEntity houseTypesEntity, String ccy) {
        if (houseTypesEntity.getPrice() != null) {
            if (houseTypesEntity.getOriginalPrice() != null) {
                tvAssessPrice.setText("总价" + ccy + houseTypesEntity.getOriginalPrice().intValue());
                TextViewUtils.setKeywordColor(this, tvAssessPrice, houseTypesEntity.getOriginalPrice().intValue() + "", R.color.red_text2);
            }

        } else {
            tvAssessPrice.setText("总价");
        }
        //投资评估
        HouseTypesEntity.InvesterEntity investerEntity = houseTypesEntity.getInvMap();
        if (investerEntity != null) {
            List<BigDecimal> balPay = investerEntity.getBalPay();//尾款
            if (balPay.size() == 2) {
                // With ccy "$" and balPay [1200000.7, 270000.2], the views read "$1200000" and
                // "¥270000".
                tv_balancepayment_left.setText(ccy + balPay.get(0).longValue());
                tv_balancepayment_right.setText("¥" + balPay.get(1).longValue());
            } else if (balPay.size() == 1) {
                tv_balancepayment_left.setText(ccy + balPay.get(0).longValue());
            }
            List<BigDecimal> downPay = investerEntity.getDownPay();//首付
            if (downPay.size() == 2) {
                tv_downpayment_left.setText(ccy + downPay.get(0).longValue());
                tv_downpayment_right.setText("¥" + downPay.get(1).longValue());
            } else if (downPay.size() == 1) {
                tv_downpayment_left.setText(ccy + downPay.get(0).longValue());
            }
            List<BigDecimal> yearInc = investerEntity.getYearInc();//年收入
            if (yearInc.size() == 2) {
                tv_yearInc_left.setText(ccy + yearInc.get(0).longValue());
                tv_yearInc_right.setText("¥" + yearInc.get(1).longValue());
            } else if (yearInc.size() == 1) {
                tv_yearInc_left.setText(ccy + yearInc.get(0).longValue());
            }
            List<BigDecimal> totalOut = investerEntity.getTotalOut();//支出总计
            if (totalOut.size() == 2) {
                tv_totalout_left.setText(ccy + totalOut.get(0).longValue());
                tv_totalout_right.setText("¥" + totalOut.get(1).longValue());
            } else if (totalOut.size() == 1) {
                tv_totalout_left.setText(ccy + totalOut.get(0).longValue());
            }
            List<BigDecimal> secPay = investerEntity.getSecPay();//二期款
            if (secPay.size() == 2) {
                tv_secondpayment_left.setText(ccy + secPay.get(0).longValue());
                tv_secondpayment_right.setText("¥" + secPay.get(1).longValue());
            } else if (secPay.size() == 1) {
                tv_secondpayment_left.setText(ccy + secPay.get(0).longValue());
            }
            List<BigDecimal> maiFun = investerEntity.getMaiFun();//维护基金 非年
            if (maiFun.size() == 2) {
                tv_maintenanceFund_left.setText(ccy + maiFun.get(0).longValue());
                tv_maintenanceFund_right.setText("¥" + maiFun.get(1).longValue());
            } else if (maiFun.size() == 1) {
                tv_maintenanceFund_left.setText(ccy + maiFun.get(0).longValue());
            }
            List<BigDecimal> subscription = investerEntity.getSubscription();//订金
            if (subscription.size() == 2) {
                tv_subscription_left.setText(ccy + subscription.get(0).longValue());
                tv_subscription_right.setText("¥" + subscription.get(1).longValue());
            } else if (subscription.size() == 1) {
                tv_subscription_left.setText(ccy + subscription.get(0).longValue());
            }
            List<BigDecimal> otherOut = investerEntity.getOtherOut();//其他支出
            if (otherOut.size() == 2) {
                tv_otherSpending_left.setText(ccy + otherOut.get(0).longValue());
                tv_otherSpending_right.setText("¥" + otherOut.get(1).longValue());
            } else if (otherOut.size() == 1) {
                tv_otherSpending_left.setText(ccy + otherOut.get(0).longValue());
            }
            List<BigDecimal> traFer = investerEntity.getTraFer();//过户/年,实际是过户费
            if (traFer.size() == 2) {
                tv_transferFee_left.setText(ccy + traFer.get(0).longValue());
                tv_transferFee_right.setText("¥" + traFer.get(1).longValue());
            } else if (traFer.size() == 1) {
                tv_transferFee_left.setText(ccy + traFer.get(0).longValue());
            }
            List<BigDecimal> renInc = investerEntity.getRenInc();//租金收入
            if (renInc.size() == 2) {
                tv_renInc_left.setText(ccy + renInc.get(0).longValue());
                tv_renInc_right.setText("¥" + renInc.get(1).longValue());
            } else if (renInc.size() == 1) {
                tv_renInc_left.setText(ccy + renInc.get(0).longValue());
            }
            List<BigDecimal> manageFee = investerEntity.getManageFee();//管理费/年
            if (manageFee.size() == 2) {
                tv_manageFee_left.setText(ccy + manageFee.get(0).longValue());
                tv_manageFee_right.setText("¥" + manageFee.get(1).longValue());
            } else if (manageFee.size() == 1) {
                tv_manageFee_left.setText(ccy + manageFee.get(0).longValue());
            }
            List<BigDecimal> totals = investerEntity.getTotals();//支出总计
            if (totals.size() == 2) {
                tv_yearSpending_top_left.setText(ccy + totals.get(0).longValue());
                tv_yearSpending_top_right.setText("¥" + totals.get(1).longValue());
            } else if (totals.size() == 1) {
                tv_yearSpending_top_left.setText(ccy + totals.get(0).longValue());
            }
            List<BigDecimal> totalInc = investerEntity.getTotalInc();//每年总收入
            if (totalInc.size() == 2) {
                tv_yearIncome_left.setText(ccy + totalInc.get(0).longValue());
                tv_yearIncome_right.setText("¥" + totalInc.get(1).longValue());
            } else if (totalInc.size() == 1) {
                tv_yearIncome_left.setText(ccy + totalInc.get(0).longValue());
            }
            List<BigDecimal> totalmg = investerEntity.getTotalmg();
            if (totalmg.size() == 2) {
                tv_yearSpending_left.setText(ccy + totalmg.get(0).longValue());
                tv_yearSpending_right.setText("¥" + totalmg.get(1).longValue());
            } else if (totalmg.size() == 1) {
                tv_yearSpending_left.setText(ccy + totalmg.get(0).longValue());
            }
            List<BigDecimal> totalOut2 = investerEntity.getTotalOut();
            if (totalOut2.size() == 2) {
                tv_totalout_left.setText(ccy + totalOut2.get(0).longValue());
                tv_totalout_right.setText("¥" + totalOut2.get(1).longValue());
            } else if (totalOut2.size() == 1) {
                tv_totalout_left.setText(ccy + totalOut2.get(0).longValue());
            }
            List<BigDecimal> valInc = investerEntity.getValInc();
            if (valInc.size() == 2) {
                tv_valaddIncome_left.setText(ccy + valInc.get(0).longValue());
                tv_valaddIncome_right.setText("¥" + valInc.get(1).longValue());
            } else if (valInc.size() == 1) {
                tv_valaddIncome_left.setText(ccy + valInc.get(0).longValue());
            }
            List<BigDecimal> landRent = investerEntity.getLandRent();
            if (landRent.size() == 2) {
                tv_rent_left.setText(ccy + landRent.get(0).longValue());
                tv_rent_right.setText("¥" + landRent.get(1).longValue());
            } else if (landRent.size() == 1) {
                tv_rent_left.setText(ccy + landRent.get(0).longValue());
            }
        }
    }

    /**
     * Same table binding as bindHouseTypeInfo, but the price and investment data arrive
     * separately. A null originalPrice shows the bare label, and a null entity leaves every table
     * value as it was.
     */
    private void bindInvesterInfo(HouseTypesEntity.InvesterEntity investerEntity, String ccy, BigDecimal originalPrice) {
        if (originalPrice != null) {
            tvAssessPrice.setText("总价" + ccy + originalPrice.intValue());
            TextViewUtils.setKeywordColor(this, tvAssessPrice, originalPrice.intValue() + "", R.color.red_text2);
        } else {
            tvAssessPrice.setText("总价");
        }
        if (investerEntity != null) {
            List<BigDecimal> balPay = investerEntity.getBalPay();//尾款
            if (balPay.size() == 2) {
                tv_balancepayment_left.setText(ccy + balPay.get(0).longValue());
                tv_balancepayment_right.setText("¥" + balPay.get(1).longValue());
            } else if (balPay.size() == 1) {
                tv_balancepayment_left.setText(ccy + balPay.get(0).longValue());
            }
            List<BigDecimal> downPay = investerEntity.getDownPay();//首付
            if (downPay.size() == 2) {
                tv_downpayment_left.setText(ccy + downPay.get(0).longValue());
                tv_downpayment_right.setText("¥" + downPay.get(1).longValue());
            } else if (downPay.size() == 1) {
                tv_downpayment_left.setText(ccy + downPay.get(0).longValue());
            }
            List<BigDecimal> yearInc = investerEntity.getYearInc();//年收入
            if (yearInc.size() == 2) {
                tv_yearInc_left.setText(ccy + yearInc.get(0).longValue());
                tv_yearInc_right.setText("¥" + yearInc.get(1).longValue());
            } else if (yearInc.size() == 1) {
                tv_yearInc_left.setText(ccy + yearInc.get(0).longValue());
            }
            List<BigDecimal> totalOut = investerEntity.getTotalOut();//支出总计
            if (totalOut.size() == 2) {
                tv_totalout_left.setText(ccy + totalOut.get(0).longValue());
                tv_totalout_right.setText("¥" + totalOut.get(1).longValue());
            } else if (totalOut.size() == 1) {
                tv_totalout_left.setText(ccy + totalOut.get(0).longValue());
            }
            List<BigDecimal> secPay = investerEntity.getSecPay();//二期款
            if (secPay.size() == 2) {
                tv_secondpayment_left.setText(ccy + secPay.get(0).longValue());
                tv_secondpayment_right.setText("¥" + secPay.get(1).longValue());
            } else if (secPay.size() == 1) {
                tv_secondpayment_left.setText(ccy + secPay.get(0).longValue());
            }
            List<BigDecimal> maiFun = investerEntity.getMaiFun();//维护基金 非年
            if (maiFun.size() == 2) {
                tv_maintenanceFund_left.setText(ccy + maiFun.get(0).longValue());
                tv_maintenanceFund_right.setText("¥" + maiFun.get(1).longValue());
            } else if (maiFun.size() == 1) {
                tv_maintenanceFund_left.setText(ccy + maiFun.get(0).longValue());
            }
            List<BigDecimal> subscription = investerEntity.getSubscription();//订金
            if (subscription.size() == 2) {
                tv_subscription_left.setText(ccy + subscription.get(0).longValue());
                tv_subscription_right.setText("¥" + subscription.get(1).longValue());
            } else if (subscription.size() == 1) {
                tv_subscription_left.setText(ccy + subscription.get(0).longValue());
            }
            List<BigDecimal> otherOut = investerEntity.getOtherOut();//其他支出
            if (otherOut.size() == 2) {
                tv_otherSpending_left.setText(ccy + otherOut.get(0).longValue());
                tv_otherSpending_right.setText("¥" + otherOut.get(1).longValue());
            } else if (otherOut.size() == 1) {
                tv_otherSpending_left.setText(ccy + otherOut.get(0).longValue());
            }
            List<BigDecimal> traFer = investerEntity.getTraFer();//过户/年,实际是过户费
            if (traFer.size() == 2) {
                tv_transferFee_left.setText(ccy + traFer.get(0).longValue());
                tv_transferFee_right.setText("¥" + traFer.get(1).longValue());
            } else if (traFer.size() == 1) {
                tv_transferFee_left.setText(ccy + traFer.get(0).longValue());
            }
            List<BigDecimal> renInc = investerEntity.getRenInc();//租金收入
            if (renInc.size() == 2) {
                tv_renInc_left.setText(ccy + renInc.get(0).longValue());
                tv_renInc_right.setText("¥" + renInc.get(1).longValue());
            } else if (renInc.size() == 1) {
                tv_renInc_left.setText(ccy + renInc.get(0).longValue());
            }
            List<BigDecimal> manageFee = investerEntity.getManageFee();//管理费/年
            if (manageFee.size() == 2) {
                tv_manageFee_left.setText(ccy + manageFee.get(0).longValue());
                tv_manageFee_right.setText("¥" + manageFee.get(1).longValue());
            } else if (manageFee.size() == 1) {
                tv_manageFee_left.setText(ccy + manageFee.get(0).longValue());
            }
            List<BigDecimal> totals = investerEntity.getTotals();//支出总计
            if (totals.size() == 2) {
                tv_yearSpending_top_left.setText(ccy + totals.get(0).longValue());
                tv_yearSpending_top_right.setText("¥" + totals.get(1).longValue());
            } else if (totals.size() == 1) {
                tv_yearSpending_top_left.setText(ccy + totals.get(0).longValue());
            }
            List<BigDecimal> totalInc = investerEntity.getTotalInc();//每年总收入
            if (totalInc.size() == 2) {
                tv_yearIncome_left.setText(ccy + totalInc.get(0).longValue());
                tv_yearIncome_right.setText("¥" + totalInc.get(1).longValue());
            } else if (totalInc.size() == 1) {
                tv_yearIncome_left.setText(ccy + totalInc.get(0).longValue());
            }
            List<BigDecimal> totalmg = investerEntity.getTotalmg();
            if (totalmg.size() == 2) {
                tv_yearSpending_left.setText(ccy + totalmg.get(0).longValue());
                tv_yearSpending_right.setText("¥" + totalmg.get(1).longValue());
            } else if (totalmg.size() == 1) {
                tv_yearSpending_left.setText(ccy + totalmg.get(0).longValue());
            }
            List<BigDecimal> totalOut2 = investerEntity.getTotalOut();
            if (totalOut2.size() == 2) {
                tv_totalout_left.setText(ccy + totalOut2.get(0).longValue());
                tv_totalout_right.setText("¥" + totalOut2.get(1).longValue());
            } else if (totalOut2.size() == 1) {
                tv_totalout_left.setText(ccy + totalOut2.get(0).longValue());
            }
            List<BigDecimal> valInc = investerEntity.getValInc();
            if (valInc.size() == 2) {
                tv_valaddIncome_left.setText(ccy + valInc.get(0).longValue());
                tv_valaddIncome_right.setText("¥" + valInc.get(1).longValue());
            } else if (valInc.size() == 1) {
                tv_valaddIncome_left.setText(ccy + valInc.get(0).longValue());
            }
            List<BigDecimal> landRent = investerEntity.getLandRent();
            if (landRent.size() == 2) {
                tv_rent_left.setText(ccy + landRent.get(0).longValue());
                tv_rent_right.setText("¥" + landRent.get(1).longValue());
            } else if (landRent.size() == 1) {
                tv_rent_left.setText(ccy + landRent.get(0).longValue());
            }

        }
    }

    @Override
    public void showMessage(String title, String msgContent) {
        // Shows title and content joined without a separator in one toast.
        showToast(title + msgContent);
    }

    public void showEmpty() {
    }
}
