/*
 * Builds a home screen. initData wires every section's list, adapter and click handler over the
 * fragment's own lists, and onViewReady asks the presenter for each section. showResult receives
 * every answer, tagged by a type string, and extends the matching list. The new-house, second-hand
 * and lease sections each keep a next-page counter and a no-more flag, so their "more" buttons
 * either load the next page or, once a page came back empty, open a full list. Pull-to-refresh
 * runs reloadData, which resets the counters, empties the lists and repeats onViewReady.
 */
package properties.a181.com.a181.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.ChatActivity;
import properties.a181.com.a181.activity.CollocationActivity;
import properties.a181.com.a181.activity.CollocationDetailActivity;
import properties.a181.com.a181.activity.CollocationEvaluateActivity;
import properties.a181.com.a181.activity.DataCenterDetailActivity;
import properties.a181.com.a181.activity.FindHouseActivity;
import properties.a181.com.a181.activity.HouseDetailActivity;
import properties.a181.com.a181.activity.LeaseListActivity;
import properties.a181.com.a181.activity.MapActivity;
import properties.a181.com.a181.activity.NewHomePageActivity;
import properties.a181.com.a181.activity.NewHouseDetailActivity;
import properties.a181.com.a181.activity.NewHouseListActivity;
import properties.a181.com.a181.activity.NewSearchActivity;
import properties.a181.com.a181.activity.SecondHouseListActivity;
import properties.a181.com.a181.activity.SubscribeConsultActivity;
import properties.a181.com.a181.activity.UsedHouseListActivity;
import properties.a181.com.a181.activity.UsedHouseSubItemActivity;
import properties.a181.com.a181.activity.WebActivity;
import properties.a181.com.a181.activity.ZixunDetailActivity;
import properties.a181.com.a181.adpter.HomeTapCardPagerAdapter;
import properties.a181.com.a181.adpter.HomeUsedHouseAdapter;
import properties.a181.com.a181.adpter.LeaseListAdapter;
import properties.a181.com.a181.adpter.MainCityRecycleViewTopAdapter;
import properties.a181.com.a181.adpter.MainFunctionRecycleViewAdapter;
import properties.a181.com.a181.adpter.MainHouseNewAdapter;
import properties.a181.com.a181.adpter.MainZTCommunityTypeAdapter;
import properties.a181.com.a181.adpter.MainZixunListAdapter;
import properties.a181.com.a181.adpter.MainZixunTypeAdapter;
import properties.a181.com.a181.adpter.MainZtCommunityListAdapter;
import properties.a181.com.a181.adpter.NewTopVPViewHolder;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.NewMainLastestContract;
import properties.a181.com.a181.entity.CenterDataEntity;
import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HomeUsedHouseBean;
import properties.a181.com.a181.entity.HouseListBean;
import properties.a181.com.a181.entity.LeaseMainHouse;
import properties.a181.com.a181.entity.LeaseRecordsBean;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.entity.NewMainTop;
import properties.a181.com.a181.entity.NewZunXunList;
import properties.a181.com.a181.entity.NewsType;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.entity.ZtCommunityListBean;
import properties.a181.com.a181.entity.ZtCommunityTypeBean;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.im.CusMsgConversionManager;
import properties.a181.com.a181.newPro.activity.ActivityLeaseDetail;
import properties.a181.com.a181.presenter.NewMainLastestPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;
import properties.a181.com.a181.view.ItemDecoration;
import properties.a181.com.a181.view.autoViewPager.CircleViewPager;
import properties.a181.com.a181.view.autoViewPager.HolderCreator;

public class FoundFragment extends XBaseFragment<NewMainLastestPresenter> implements NewMainLastestContract.View {
    /**
     * Stays true until the first non-empty banner list arrives. That list goes through setPages
     * and starts the loop; later lists only swap the data through setList.
     */
    boolean bannerPending = true;
    private int citySelected = -1;
    private MainCityRecycleViewTopAdapter cityAdapter;
    private MainFunctionRecycleViewAdapter functionAdapter;
    private MainHouseNewAdapter newHouseAdapter;
    private HomeUsedHouseAdapter usedHouseAdapter;
    private LeaseListAdapter leaseListAdapter;
    private MainZixunTypeAdapter zixunTypeAdapter;
    private MainZixunListAdapter zixunListAdapter;
    private MainZTCommunityTypeAdapter ztCommunityTypeAdapter;
    private MainZtCommunityListAdapter ztCommunityListAdapter;
    /**
     * Remembers which colour the scroll listener last applied, so the white or transparent call is
     * made only when the state flips rather than on every scroll event.
     */
    private boolean statusBarLight = false;
    /**
     * Holds the six fixed tool entries added in initData. Their order is what the function click
     * handler's position checks rely on.
     */
    List<CenterDataEntity.CityListEntity> functionItems = new ArrayList<>();
    /**
     * Holds the latest banner list from the newMainTop result. The banner click handler indexes
     * into it by page position.
     */
    List<NewMainTop.BannerEntity> banners = new ArrayList<>();
    /**
     * Cities from newMainTop are appended on each result and cleared by reloadData; the city click
     * handler reads id and module from this list by position.
     */
    private List<NewMainTop.CityEntity> cities = new ArrayList<>();
    /**
     * Next page to request for each paged section. onViewReady always asks for page 1 directly,
     * and each non-empty result moves the counter on, so after the first load the "more" button
     * asks for page 2.
     */
    private int newHousePage = 1;
    private int usedHousePage = 1;
    private int leasePage = 1;
    /**
     * Page sizes are 4 new houses, 2 second-hand groups and 4 lease records per request.
     */
    private int newHousePageSize = 4;
    private int usedHousePageSize = 2;
    private int leasePageSize = 4;
    private List<NewMainHouse> newHouses = new ArrayList<>();
    private List<NewMainHouse> newHouseCache = new ArrayList<>();
    private List<HomeUsedHouseBean.RecordsBean> usedHouses = new ArrayList<>();
    private List<LeaseMainHouse> leaseMainHouses = new ArrayList<>();
    private List<LeaseRecordsBean> leaseRecords = new ArrayList<>();
    private List<NewsType.TypeEntity> zixunTypes = new ArrayList<>();
    private List<NewZunXunList> zixunItems = new ArrayList<>();
    private List<ZtCommunityTypeBean> ztCommunityTypes = new ArrayList<>();
    private List<ZtCommunityListBean> ztCommunityItems = new ArrayList<>();
    /**
     * Set when a page comes back empty, so the matching "more" click opens the full list instead
     * of requesting another page; a later non-empty page clears it again.
     */
    private boolean newHouseNoMore = false;
    private boolean usedHouseNoMore = false;
    private boolean leaseNoMore = false;
    private boolean isRefreshing = true;
    private List<QueryParam> queryParams = new ArrayList<>();
    private HashMap<String, List<NewMainHouse>> cachedHouses = new HashMap<>();
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager cityLayoutManager;
    private LinearLayoutManager functionLayoutManager;
    private LinearLayoutManager secondListLayoutManager;
    private LinearLayoutManager zixunListLayoutManager;
    private HomeTapCardPagerAdapter topCardAdapter;
    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_new_change_main;
    }
    @BindView(R.id.rc_house_list)
    RecyclerView rcHouseList;
    @BindView(R.id.rc_second_list)
    RecyclerView rcSecondList;
    @BindView(R.id.rc_lease_list)
    RecyclerView rcLeaseList;
    @BindView(R.id.rc_zt_community_list)
    RecyclerView rcZtCommunityList;
    @BindView(R.id.rc_zt_community_type)
    RecyclerView rcZtCommunityType;
    @BindView(R.id.rc_zixun_list)
    RecyclerView rcZixunList;
    @BindView(R.id.rc_zixun_type)
    RecyclerView rcZixunType;
    @BindView(R.id.sv_nest)
    NestedScrollView svNest;
    @BindView(R.id.tv_more_new_house)
    TextView tvMoreNewHouse;
    @BindView(R.id.tv_more_second_house)
    TextView tvMoreSecondHouse;
    @BindView(R.id.tv_more_lease_house)
    TextView tvMoreLeaseHouse;
    @BindView(R.id.ll_area_bottom)
    LinearLayout llAreaBottom;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.top_pic_item_title_tv)
    TextView topPicItemTitleTv;
    @BindView(R.id.top_pic_item_content_tv)
    TextView topPicItemContentTv;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;             //公共下拉刷新控件
    @BindView(R.id.vp_top_house)
    CircleViewPager vpTopHouse;                 //轮播图、轮播控件
    @BindView(R.id.rc_city)
    RecyclerView rcCity;
    @BindView(R.id.cl_ask_question)
    ConstraintLayout clAskQuestion;
    @BindView(R.id.cl_exploit)
    ConstraintLayout clExploit;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.cl_second_house)
    ConstraintLayout clSecondHouse;
    @BindView(R.id.cl_new_house)
    ConstraintLayout clNewHouse;
    @BindView(R.id.cl_zixun)
    TextView clZixun;
    @BindView(R.id.gc_tv)
    TextView gc_tv;
    @BindView(R.id.cl_renting)
    ConstraintLayout clRenting;
    @BindView(R.id.cl_zt_community)
    TextView cl_zt_community;
    @BindView(R.id.cl_data_center)
    ConstraintLayout clDataCenter;
    @BindView(R.id.cl_video_house)
    ConstraintLayout clVideoHouse;
    @BindView(R.id.cl_house_map)
    ConstraintLayout clHouseMap;
    @BindView(R.id.iv_top1)
    ImageView ivTop1;
    @BindView(R.id.iv_big_top)
    ImageView ivBigTop;
    @BindView(R.id.iv_top2)
    ImageView ivTop2;
    @BindView(R.id.iv_top3)
    ImageView ivTop3;
    @BindView(R.id.rc_function)
    RecyclerView rcFunction;
    @BindView(R.id.tv_new_house)
    TextView tvNewHouse;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.iv_house_map)
    ImageView ivHouseMap;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_video_house)
    TextView tvVideoHouse;
    @BindView(R.id.iv_video_house)
    ImageView ivVideoHouse;
    @BindView(R.id.tv_air)
    TextView tvAir;
    /**
     * Holds the binding made in onCreateView, which is released in onDestroyView.
     */
    Unbinder unbinder2;

    /**
     * Builds a dial intent for the service number, but starts it only after confirming CALL_PHONE
     * is granted; otherwise it shows a toast and returns. It is reached from the granted branch of
     * requestCallPermission.
     */
    private void dialServicePhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showToast("请设置拨打电话的权限");
            return;
        }
        startActivity(intent);
    }
    /**
     * Sets up the topic card pager. Its cards stay empty until showResult adds the special topics
     * from newMainTop, and the page transformer is attached only at that point.
     */
    private void initTopCards() {
        topCardAdapter = new HomeTapCardPagerAdapter(getActivity());
        viewPager.setClipToPadding(false);                          // 设置 ViewPager margin
        // With padding clipping off, pages may draw inside the pager's padding, and the
        // dimension-based page margin keeps adjacent cards apart.
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.view_page_margin));
        viewPager.setAdapter(topCardAdapter);                       // 设置 Adapter
        // 卡片点击事件监听
        topCardAdapter.setOnCardItemClickListener(new HomeTapCardPagerAdapter.OnCardItemClickListener() {
            @Override
            public void onCardItemClick(int position) {
                // Looks up the tapped card through the adapter's getTopic and opens that card's
                // link in WebActivity.
                NewMainTop.SpecialTopicBean item = topCardAdapter.getTopic(position);
                WebActivity.launch(getContext(), item.getLinkUrl());
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // Keeps the title and subtitle views below the pager in step with the selected
                // card; they are set only when a page becomes selected.
                NewMainTop.SpecialTopicBean item = topCardAdapter.getTopic(i);
                String title = item.getTitle();
                String subTitle = item.getSubTitle();
                topPicItemTitleTv.setText(title);
                topPicItemContentTv.setText(subTitle);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
    /**
     * The call-confirmation popup's buttons dismiss this window before the permission request and
     * check it for null first.
     */
    PopupWindow popupWindow;
    /**
     * Requests CALL_PHONE through RxPermissions; requestEach emits one Permission result per
     * requested permission, here exactly one. The Disposable returned by subscribe is not kept,
     * which the CheckResult suppression covers. Only a grant leads to dialing, and both denial
     * branches just log.
     */
    @SuppressLint("CheckResult")
    final void requestCallPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission){
                        if (permission.granted) { // 用户已经同意该权限
                            dialServicePhone();
                            Log.i("ss", permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {// 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                            Log.i("ss", permission.name + " is denied. More info should be provided.");
                        } else { // 用户拒绝了该权限，并且选中『不再询问』
                            Log.i("ss", permission.name + " is denied.");
                        }
                    }
                });
    }

    /**
     * Scales each card by its distance from the centre, so the current card is enlarged and its
     * neighbours shrink. It is called after topics arrive, and setPageTransformer replaces any
     * transformer from an earlier call.
     */
    private void setupCardTransformer() {
        viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {

                // 将 position 限制在 [-1, 1]
                if (position < -1){
                    position = -1;
                }else if (position > 1){
                    position = 1;
                }
                final float maxScale = 1.15f;               //最大放大比例
                final float minScale = 0.85f;               //最小的缩放比例
                // scaleRange works out to 0.3, the gap between the two limits.
                final float scaleRange = maxScale - minScale;
                //配合着 position 来放大和缩小
                float scale = position < 0 ? minScale + scaleRange * (position + 1) : minScale + scaleRange * (1 - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        initTopCards();     //初始化轮播部分

        isRefreshing = true;
        // Pushes the search bar down by the status bar height plus 15dp, because initViews lets
        // the content lay out under the status bar with SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN. The cast
        // requires clSearch to sit in a LinearLayout.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) clSearch.getLayoutParams();
        param.setMargins(0, DensityUtil.getStatusBarHeight(getContext())+ DensityUtil.dip2px(getContext(), 15), 0, 0);
        clSearch.setLayoutParams(param);


        // The tool entries reuse the city entity. Each gets an id from 1 to 6, its icon resource
        // is stored through setIsDelete and its label through setAreaName. Adding them in this
        // order is what makes position 0 the find-house tool and position 5 the calculator in the
        // click handler.
        CenterDataEntity.CityListEntity findHouseItem = new CenterDataEntity.CityListEntity();
        findHouseItem.setId(1L);
        findHouseItem.setIsDelete(R.mipmap.sy_s4_tool1_find);
        findHouseItem.setAreaName("帮我找房");
        functionItems.add(findHouseItem);
        CenterDataEntity.CityListEntity sellHouseItem = new CenterDataEntity.CityListEntity();
        sellHouseItem.setId(2L);
        sellHouseItem.setIsDelete(R.mipmap.sy_s4_tool2_buy);
        sellHouseItem.setAreaName("我要卖房");
        functionItems.add(sellHouseItem);
        CenterDataEntity.CityListEntity rentOutItem = new CenterDataEntity.CityListEntity();
        rentOutItem.setId(3L);
        rentOutItem.setIsDelete(R.mipmap.sy_s4_tool3_ask);
        rentOutItem.setAreaName("我要出租");
        functionItems.add(rentOutItem);
        CenterDataEntity.CityListEntity valuationItem = new CenterDataEntity.CityListEntity();
        valuationItem.setId(4L);
        valuationItem.setIsDelete(R.mipmap.sy_s4_tool4_price);
        valuationItem.setAreaName("去估价");
        functionItems.add(valuationItem);
        CenterDataEntity.CityListEntity exchangeRateItem = new CenterDataEntity.CityListEntity();
        exchangeRateItem.setId(5L);
        exchangeRateItem.setIsDelete(R.mipmap.sy_s4_tool5_calculation);
        exchangeRateItem.setAreaName("国际汇率");
        functionItems.add(exchangeRateItem);
        CenterDataEntity.CityListEntity calculatorItem = new CenterDataEntity.CityListEntity();
        calculatorItem.setId(6L);
        calculatorItem.setIsDelete(R.mipmap.sy_s4_tool6_rate);
        calculatorItem.setAreaName("房价计算器");
        functionItems.add(calculatorItem);
        // Set through NestedScrollView's own listener, so the empty View listener set later does
        // not replace it. The API 23 check still leaves older devices without colour switching.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            svNest.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {      //为nest添加滑动监听
                @Override
                public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // At a scroll of 20 or less the bar is always made transparent. Beyond that, f
                    // = 1 - 2 × (height - scrollY) / height decides: with a 100px search bar,
                    // scrollY 50 gives f = 0 (transparent) and scrollY 70 gives f = 0.4 (white).
                    // White is chosen once scrollY passes 65% of the bar height.
                    if (scrollY > 20) {
                        // The cast applies to the numerator before the division, so the ratio is
                        // computed in floating point rather than truncated to an int.
                        float alpha = (float) (clSearch.getHeight() - scrollY) / clSearch.getHeight() * 2;
                        float f = 1.0F - alpha;
                        if (f > 0.3) {
                            if (!statusBarLight) {
                                StatusBarManager.getInstance().setStatusBarColor(getActivity(), Color.WHITE);
                                statusBarLight = true;
                            }
                        } else {
                            if (statusBarLight) {
                                StatusBarManager.getInstance().setStatusBarColor(getActivity(), Color.TRANSPARENT);
                                statusBarLight = false;
                            }
                        }
                    } else {
                        StatusBarManager.getInstance().setStatusBarColor(getActivity(), Color.TRANSPARENT);
                        statusBarLight = false;
                    }

                }
            });
        }

        // Pull-to-refresh runs reloadData, and the spinner is stopped again in hideLoading.
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { //为公共下拉刷新控件，添加刷新监听
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        // The banner pager loops and auto-plays every 6000 ms; its pages are supplied only when
        // showResult receives banners.
        vpTopHouse.setIndicatorGravity(0);
        vpTopHouse.showIndicator(true);
        vpTopHouse.setInterval(6000);
        vpTopHouse.setCanLoop(true);
        vpTopHouse.setAutoPlay(true);
        vpTopHouse.setIndicatorRadius(4);
        vpTopHouse.setOnPageClickListener(new CircleViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // A negative position is treated as the first banner. Each banner's module picks
                // the target: ARTICLE opens the article detail, BUILDING and SECOND_HOUSE open
                // NewHouseDetailActivity with type 0 or 1, and an empty module opens the content
                // as a web URL. For the first three, the content must parse as an int or parseInt
                // throws NumberFormatException; any other module does nothing.
                if(position<0){
                    if(banners.get(0)!=null&&StringUtils.isNotEmpty(banners.get(0).getConetnt())){
                        if(banners.get(0).getModule().equals("ARTICLE")){
                            Bundle bundle = new Bundle();
                            bundle.putInt("id",Integer.parseInt(banners.get(0).getConetnt()));
                            startActivityWithBundle(ZixunDetailActivity.class,bundle);
                        }else if(banners.get(0).getModule().equals("BUILDING")){
                            Intent intent = new Intent(getContext(), NewHouseDetailActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("houseId", Integer.parseInt(banners.get(0).getConetnt()));
                            startActivity(intent);
                        }else if(banners.get(0).getModule().equals("SECOND_HOUSE")){
                            Intent intent = new Intent(getContext(), NewHouseDetailActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("houseId", Integer.parseInt(banners.get(0).getConetnt()));
                            startActivity(intent);
                        }else if(banners.get(0).getModule().equals("")){
                            if(StringUtils.isNotEmpty(banners.get(0).getConetnt())){
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("url", banners.get(0).getConetnt());
                                startActivity(intent);
                            }
                        }
                    }
                    return;
                }
                // Uses the same module dispatch for an ordinary page index; banners whose content
                // is empty are ignored.
                if(banners.get(position)!=null&&StringUtils.isNotEmpty(banners.get(position).getConetnt())){
                    if(banners.get(position).getModule().equals("ARTICLE")){
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",Integer.parseInt(banners.get(position).getConetnt()));
                        startActivityWithBundle(ZixunDetailActivity.class,bundle);
                    }else if(banners.get(position).getModule().equals("BUILDING")){
                        Intent intent = new Intent(getContext(), NewHouseDetailActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("houseId", Integer.parseInt(banners.get(position).getConetnt()));
                        startActivity(intent);
                    }else if(banners.get(position).getModule().equals("SECOND_HOUSE")){
                        Intent intent = new Intent(getContext(), NewHouseDetailActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("houseId", Integer.parseInt(banners.get(position).getConetnt()));
                        startActivity(intent);
                    }else if(banners.get(position).getModule().equals("")){
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", banners.get(position).getConetnt());
                        startActivity(intent);
                    }
                }
            }
        });
        // The city chips scroll horizontally, and a click passes the city's id and module to
        // DataCenterDetailActivity.
        cityLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        cityAdapter = new MainCityRecycleViewTopAdapter(cities);
        rcCity.setLayoutManager(cityLayoutManager);
        cityAdapter.setOnItemClickListener(new MainCityRecycleViewTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", cities.get(position).getId());
                bundle.putString("city", cities.get(position).getModule());
                startActivityWithBundle(DataCenterDetailActivity.class, bundle);
            }
        });
        rcCity.setAdapter(cityAdapter);

        functionLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        functionAdapter = new MainFunctionRecycleViewAdapter(functionItems);
        rcFunction.setLayoutManager(functionLayoutManager);
        functionAdapter.setOnItemClickListener(new MainFunctionRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions follow the order in which functionItems was filled in initData.
                // Positions 0 to 3 need a non-empty stored token and otherwise go to sign-up;
                // positions 4 and 5 open H5 tool pages without that check.
                if(position==0){
                    if(StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(getActivity(), "token", ""))){
                        Intent intent = new Intent(getActivity(), FindHouseActivity.class);
                        startActivity(intent);
                    }else {
                        goToSignUp();
                    }
                }else if(position==1){

                    if(StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(getActivity(), "token", ""))) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",1);
                        startActivityWithBundle(CollocationDetailActivity.class,bundle);
                    }else {
                        goToSignUp();
                    }
                }else if(position==2){
                    if(StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(getActivity(), "token", ""))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sourceName","专家咨询");
                        Intent intent = new Intent(getActivity(), SubscribeConsultActivity.class);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }else {
                        goToSignUp();
                    }
                }else if(position==3){
                    if(StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(getActivity(), "token", ""))){
                        Intent intent = new Intent(getActivity(), CollocationEvaluateActivity.class);
                        startActivity(intent);
                    }else {
                        goToSignUp();
                    }
                }else if(position==4){
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", GlobalVar.IMG_URL_H5+"/tool/exchangeRate");
                    startActivity(intent);
                }else if(position==5){
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", GlobalVar.IMG_URL_H5+"/tool/housingLoan");
                    startActivity(intent);
                }
            }
        });
        rcFunction.setAdapter(functionAdapter);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        secondListLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // New houses use their own vertical manager. Nested scrolling is turned off so the list
        // moves with the outer NestedScrollView instead of scrolling by itself.
        rcHouseList.setLayoutManager(new LinearLayoutManager(getContext()));
        newHouseAdapter = new MainHouseNewAdapter(newHouses,getContext());
        rcHouseList.setAdapter(newHouseAdapter);
        rcHouseList.setNestedScrollingEnabled(false);
        // This decoration instance (20dp and 15dp) is added to both the new-house and the
        // second-hand lists.
        ItemDecoration itemDecoration = new ItemDecoration(DensityUtil.dip2px(getContext(),20),DensityUtil.dip2px(getContext(), 15));
        rcHouseList.addItemDecoration(itemDecoration);
        newHouseAdapter.setOnItemClickListener(new MainHouseNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("houseId", newHouses.get(position).getId());
                startActivity(intent);
            }
        });
        // The chat button builds the chat parameters and a house conversation from the clicked
        // house, then opens the chat with the source label 首页.
        newHouseAdapter.setOnItemClickChatListener(new MainHouseNewAdapter.OnItemClickChatListener() {
            @Override
            public void onChatClick(View view, int position) {
                NewMainHouse houseBean = newHouseAdapter.getData().get(position);
                ChatParamsBean chatParamsBean = CusMsgConversionManager.buildNewHouseParams(houseBean);
                ConversationInfo conversation = ConversationDataManager.buildHouseConversation(houseBean);
                ChatActivity.startChatWithHouse(getContext(), conversation, chatParamsBean, "首页");
            }
        });
        rcSecondList.setLayoutManager(secondListLayoutManager);
        rcSecondList.setNestedScrollingEnabled(false);
        rcSecondList.addItemDecoration(itemDecoration);
        usedHouseAdapter = new HomeUsedHouseAdapter(usedHouses);
        usedHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every handler on this list guards against a null adapter, empty data and an
                // index outside the data; any of these ends the click silently. The record id is
                // passed on as a string.
                if (adapter == null) {
                    return;
                }
                List<HomeUsedHouseBean.RecordsBean> data = adapter.getData();
                if (data.isEmpty()) {
                    return;
                }
                HomeUsedHouseBean.RecordsBean recordsBean = null;
                try {
                    recordsBean = data.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (recordsBean == null) {
                    return;
                }
                UsedHouseSubItemActivity.start(getActivity(), recordsBean.getId() + "",
                        recordsBean.getName(), recordsBean.getAreaName(), recordsBean.getMainPic(), recordsBean.getTotalSecondHouse());
            }
        });
        usedHouseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter == null) {
                    return;
                }
                List<HomeUsedHouseBean.RecordsBean> data = adapter.getData();
                if (data.isEmpty()) {
                    return;
                }
                HomeUsedHouseBean.RecordsBean recordsBean = null;
                try {
                    recordsBean = data.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (recordsBean == null) {
                    return;
                }
                // Records without second-hand entries ignore child clicks.
                List<HomeUsedHouseBean.RecordsBean.SecondHouseListBean> secondHouseList = recordsBean.getSecondHouseList();
                if (CollectionUtils.isEmpty(secondHouseList)) {
                    return;
                }
                // Child views map onto the record's second-hand list: the _one ids use entry 0 and
                // the _two ids use entry 1. With a single entry, a tap on a _two view raises
                // IndexOutOfBoundsException, which is caught and ends the click.
                int id = view.getId();
                switch (id) {
                    case R.id.sub_house_one:
                        HomeUsedHouseBean.RecordsBean.SecondHouseListBean subBean = null;
                        try {
                            subBean = secondHouseList.get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        HouseDetailActivity.launch(getActivity(), subBean.getId());
                        break;
                    case R.id.sub_house_one_im_tv:
                        HomeUsedHouseBean.RecordsBean.SecondHouseListBean subSecondHouseBeanIm = null;
                        try {
                            subSecondHouseBeanIm = secondHouseList.get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        startChatForSecondHouse(recordsBean, subSecondHouseBeanIm, subSecondHouseBeanIm.getIdentifier());
                        break;
                    case R.id.sub_house_two:

                        HomeUsedHouseBean.RecordsBean.SecondHouseListBean subSecondHouse = null;
                        try {
                            subSecondHouse = secondHouseList.get(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        HouseDetailActivity.launch(getActivity(), subSecondHouse.getId());
                        break;
                    case R.id.sub_house_two_im_tv:
                        HomeUsedHouseBean.RecordsBean.SecondHouseListBean subSecondHouseBean = null;
                        try {
                            subSecondHouseBean = secondHouseList.get(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        startChatForSecondHouse(recordsBean, subSecondHouseBean, subSecondHouseBean.getIdentifier());
                        break;
                    default:
                        break;
                }
            }
        });
        rcSecondList.setAdapter(usedHouseAdapter);

        rcLeaseList.setNestedScrollingEnabled(false);

        ItemDecoration leaseItemDecoration = new ItemDecoration(DensityUtil.dip2px(getContext(),20),DensityUtil.dip2px(getContext(), 15));
        rcLeaseList.addItemDecoration(leaseItemDecoration);
        rcLeaseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        leaseListAdapter = new LeaseListAdapter(leaseRecords);
        // Opens the lease detail for the tapped record, with the same null, empty and index guards
        // as the second-hand list.
        leaseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter == null) {
                return;
            }
            List<LeaseRecordsBean> data = adapter.getData();
            if (data.isEmpty()) {
                return;
            }
            LeaseRecordsBean recordsBean = null;
            try {
                recordsBean = data.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (recordsBean == null) {
                return;
            }
            ActivityLeaseDetail.start(getActivity(), recordsBean.getId());
        });
        // Any child view click starts a chat, since the tapped child is not checked. A record
        // without an identifier is skipped, and the chat opens only when fetchUserConversation
        // calls back with the conversation.
        leaseListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (adapter == null) {
                return;
            }
            List<LeaseRecordsBean> data = adapter.getData();
            if (data.isEmpty()) {
                return;
            }
            LeaseRecordsBean recordsBean = null;
            try {
                recordsBean = data.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (recordsBean == null) {
                return;
            }
            String identifier = recordsBean.getIdentifier();
            if (com.blankj.utilcode.util.StringUtils.isEmpty(identifier)) {
                return;
            }
            ChatParamsBean chatParamsBean = CusMsgConversionManager.buildLeaseRecordParams(recordsBean);
            ConversationDataManager.fetchUserConversation(identifier, new ConversationDataManager.CallBack() {
                @Override
                public void onConversation(ConversationInfo conversation) {
                    ChatActivity.startChatWithHouse(getContext(), conversation, chatParamsBean, "首页");
                }
            });
        });
        rcLeaseList.setAdapter(leaseListAdapter);


        // This linear manager refuses horizontal scrolling and is used for the zixun list.
        zixunListLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        rcZtCommunityType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ztCommunityTypeAdapter = new MainZTCommunityTypeAdapter(ztCommunityTypes);
        // Selecting a type empties the list at once and then asks for page 1 with 5 items of that
        // fid. The new items arrive through showResult's ZTCommunityList branch and are appended
        // there, and the highlight moves after the request is issued.
        ztCommunityTypeAdapter.setOnItemClickListener((view, position) -> {
            ZtCommunityTypeBean item = ztCommunityTypes.get(position);
            ztCommunityItems.clear();
            ztCommunityListAdapter.notifyDataSetChanged();
            presenter.loadCommunityList(5, 1, item.getFid());
            ztCommunityTypeAdapter.setSelectedPosition(position);
        });
        rcZtCommunityType.setAdapter(ztCommunityTypeAdapter);

        rcZtCommunityList.setNestedScrollingEnabled(false);
        rcZtCommunityList.setLayoutManager(new LinearLayoutManager(getContext()));
        ztCommunityListAdapter = new MainZtCommunityListAdapter(ztCommunityItems);
        // Community items open their URL in WebActivity.
        ztCommunityListAdapter.setOnItemClickListener((view, position) -> {
            ZtCommunityListBean item = ztCommunityItems.get(position);
            WebActivity.launch(getContext(), item.getUrl());
        });
        rcZtCommunityList.setAdapter(ztCommunityListAdapter);

        rcZixunType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        zixunTypeAdapter = new MainZixunTypeAdapter(zixunTypes);
        // Follows the same pattern as the ZT community types, keyed by the type's dicCode; the
        // results arrive through the zixunList branch.
        zixunTypeAdapter.setOnItemClickListener((view, position) -> {
            NewsType.TypeEntity item = zixunTypes.get(position);
            zixunItems.clear();
            zixunListAdapter.notifyDataSetChanged();
            presenter.loadZixunList(5, 1, item.getDicCode(), "");
            zixunTypeAdapter.setSelectedPosition(position);
        });
        rcZixunType.setAdapter(zixunTypeAdapter);

        rcZixunList.setNestedScrollingEnabled(false);
        rcZixunList.setLayoutManager(zixunListLayoutManager);
        zixunListAdapter = new MainZixunListAdapter(zixunItems);
        // Opens the article detail with the tapped item's id in a bundle.
        zixunListAdapter.setOnItemClickListener((view, position) -> {
            NewZunXunList item = zixunItems.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("id", item.getId());
            startActivityWithBundle(ZixunDetailActivity.class, bundle);
        });
        rcZixunList.setAdapter(zixunListAdapter);

        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            svNest.setOnScrollChangeListener(new View.OnScrollChangeListener() {      //为nest添加滑动监听
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {

                }
            });
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        presenter.loadMainTop();
        presenter.loadZixunTypes();
        presenter.loadNewHouses(newHousePageSize, 1, "NEW_HOUSE");
        presenter.loadSecondHouses(usedHousePageSize, 1, "SECOND_HOUSE");
        presenter.loadLeaseHouses(leasePageSize, 1);
        presenter.loadCouponAdvert();
        presenter.loadCommunityType();
    }

    @Override
    public void reloadData() {          //重新加载数据
        newHousePage = 1;
        usedHousePage = 1;
        leasePage = 1;
        isRefreshing = false;

        cachedHouses.clear();
        newHouses.clear();
        cities.clear();
        newHouseCache.clear();
        usedHouses.clear();
        leaseMainHouses.clear();
        leaseRecords.clear();
        zixunTypes.clear();
        zixunItems.clear();
        ztCommunityTypes.clear();
        ztCommunityItems.clear();

        onViewReady();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds this fragment's fields to the view returned by the base class, and onDestroyView
        // releases that binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 为View设置点击监听事件
     *
     * @param v View
     */
    @OnClick({R.id.cl_search, R.id.cl_new_house, R.id.cl_second_house, 2131297632, R.id.cl_house_map, R.id.cl_exploit,
            2131297077, R.id.cl_video_house, R.id.cl_ask_question, R.id.cl_data_center, R.id.cl_renting, 2131297083,
            R.id.iv_big_top, R.id.iv_top1, R.id.iv_top2, R.id.iv_top3, 2131297215, 2131297220, R.id.tv_more_new_house,
            R.id.rc_house_list, R.id.tv_more_second_house, R.id.cl_zixun, R.id.cl_zt_community, R.id.sv_nest,
            R.id.container, R.id.tv_help_find, R.id.bottom_new_information, R.id.bottom_map_find, R.id.bottom_question,
            R.id.bottom_life_service, R.id.bottom_preferential_house, R.id.tv_new_house_all, R.id.tv_second_house_all,
            R.id.tv_lease_house_all, R.id.tv_more_lease_house, R.id.iv_zixun1, R.id.iv_zixun2, R.id.iv_zixun3,
            R.id.go_zt_community_tv, R.id.go_zixun_tv})
    public void onClick(View v) {
        // Dispatches on the clicked view id, and ids with no branch below do nothing. The search
        // screen is opened with request code 18.
        if(v.getId()==R.id.cl_search){
            Intent searchIntent = new Intent(getActivity(), NewSearchActivity.class);
            startActivityForResult(searchIntent, 18);
        }else if (v.getId() == R.id.tv_more_new_house) {
            // Example: the first new-house load returns 4 items, so newHousePage is 2 and this
            // click asks for page 2. If that page is empty, showResult sets newHouseNoMore and
            // relabels the button, and the next click opens NewHouseListActivity.
            if(newHouseNoMore){
                startActivity(new Intent(getActivity(), NewHouseListActivity.class));
                return;
            }
            presenter.loadNewHouses(newHousePageSize, newHousePage, "NEW_HOUSE");
        } else if (v.getId() == R.id.tv_more_second_house) {
            if(usedHouseNoMore){
                startActivity(new Intent(getActivity(), SecondHouseListActivity.class));
                return;
            }
            presenter.loadSecondHouses(usedHousePageSize, usedHousePage, "SECOND_HOUSE");
        } else if (v.getId() == R.id.tv_more_lease_house) {
            if(leaseNoMore){
                WebActivity.launch(getContext(), GlobalVar.IMG_URL_H5 + "/houseLease/list");
                return;
            }
            presenter.loadLeaseHouses(leasePageSize, leasePage);
        }
        else if (v.getId() == R.id.tv_new_house_all) {
            startActivity(new Intent(getActivity(), NewHouseListActivity.class));
        } else if (v.getId() == R.id.tv_second_house_all) {
            UsedHouseListActivity.start(getActivity());
        } else if (v.getId() == R.id.tv_lease_house_all) {
            LeaseListActivity.start(getActivity());
        }

        else if (v.getId() == R.id.cl_new_house) {
            startActivity(new Intent(getActivity(), NewHouseListActivity.class));
        } else if (v.getId() == R.id.cl_second_house) {
            UsedHouseListActivity.start(getActivity());
        }else if(v.getId()==R.id.cl_video_house){
            LeaseListActivity.start(getActivity());
        }
        else if (v.getId() == R.id.cl_zixun || v.getId() == R.id.go_zixun_tv||v.getId()==R.id.cl_renting) {
            ((NewHomePageActivity) getActivity()).switchFragment(1, 0);
        } else if (v.getId() == R.id.cl_zt_community || v.getId() == R.id.go_zt_community_tv||v.getId()==R.id.cl_data_center) {
            WebActivity.launch(getContext(), "https://bbs.estate.example/portal.php?mod=index&mobile=2");
        } else if (v.getId() == R.id.iv_big_top) {
            // Each top tile and zixun tile opens a fixed H5 special page under
            // GlobalVar.IMG_URL_H5, picked by its code parameter.
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", GlobalVar.IMG_URL_H5 + "/special/new?code=lowPriceHosue");
            startActivity(intent);
        } else if (v.getId() == R.id.iv_top1) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", GlobalVar.IMG_URL_H5 + "/special/new?code=rankChampion");
            startActivity(intent);
        } else if (v.getId() == R.id.iv_top2) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", GlobalVar.IMG_URL_H5 + "/special/new?code=charter");
            startActivity(intent);
        } else if (v.getId() == R.id.iv_top3) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", GlobalVar.IMG_URL_H5 + "/special/new?code=bestHouse");
            startActivity(intent);
        } else if (v.getId() == R.id.iv_zixun1) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", GlobalVar.IMG_URL_H5 + "/special/article?code=advantages");
            startActivity(intent);
        } else if (v.getId() == R.id.iv_zixun2) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", GlobalVar.IMG_URL_H5 + "/special/article?code=strategy");
            startActivity(intent);
        } else if (v.getId() == R.id.iv_zixun3) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", GlobalVar.IMG_URL_H5 + "/special/article?code=process");
            startActivity(intent);
        }

        else if (v.getId() == R.id.tv_help_find) {
            // Help-find and ask-question need a non-empty stored token, the same check the
            // function row uses; without one the user is sent to sign-up.
            if(StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(getActivity(), "token", ""))){
                startActivity(new Intent(getActivity(), FindHouseActivity.class));
            }else {
                goToSignUp();
            }
        }
        else if (v.getId() == R.id.cl_ask_question) {
            if(StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(getActivity(), "token", ""))){
                startActivityIfResolvable(CollocationActivity.class);
            }else {
                goToSignUp();
            }
        }
        else if (v.getId() == R.id.cl_house_map) {
            startActivityIfResolvable(MapActivity.class);
        } else if (v.getId() == R.id.cl_exploit || v.getId() == R.id.bottom_preferential_house) {
            WebActivity.launch(getContext(), GlobalVar.IMG_URL_H5 + "/special/lowPrice");
        } else if (v.getId() == R.id.bottom_new_information) {
            ((NewHomePageActivity) getActivity()).switchFragment(1, 0);
        } else if (v.getId() == R.id.bottom_map_find) {
            startActivityIfResolvable(MapActivity.class);
        } else if (v.getId() == R.id.bottom_life_service) {
            WebActivity.launch(getContext(), GlobalVar.IMG_URL_H5 + "/houses/service");
        } else if (v.getId() == R.id.bottom_question) {
            ((NewHomePageActivity) getActivity()).switchFragment(1, 1);
        }

    }

    @Override
    public void initViews() {
        super.initViews();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于 23(Android 6.0) 时
            //使用自定义的工具类
            StatusBarManager.getInstance().setStatusBarColor(getActivity(), Color.TRANSPARENT);
            //使状态栏图标变黑
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }
    /**
     * 发起私信
     *
     * @param bean
     * @param secondHouseBean
     * @param identifier
     */
    private void startChatForSecondHouse(HomeUsedHouseBean.RecordsBean bean, HomeUsedHouseBean.RecordsBean.SecondHouseListBean secondHouseBean,
                                         String identifier) {
        // Opens a chat about one second-hand house. Without an identifier nothing happens;
        // otherwise the chat parameters are built from the record and the sub-house, and
        // ChatActivity starts once fetchUserConversation delivers the conversation for that
        // identifier.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(identifier)) {
            return;
        }
        ChatParamsBean chatParamsBean = CusMsgConversionManager.buildHomeSecondHouseParams(bean, secondHouseBean);
        ConversationDataManager.fetchUserConversation(identifier, new ConversationDataManager.CallBack() {
            @Override
            public void onConversation(ConversationInfo conversation) {
                ChatActivity.startChatWithHouse(getContext(), conversation, chatParamsBean, "首页");
            }
        });
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner; this is the only place in the class that turns
        // the refresh indicator off.
        super.hideLoading();
        vRefreshView.setRefreshing(false);
    }

    @Override
    public void showError(String error) {
        // Errors are shown through the base class's error view inside container.
        super.showErrorView(container, error);
    }

    @Override
    public void showLoading2() {
    }
    @Override
    public void showStatus(Object status, int resCode) {

    }
    public interface ListType{
    }
    @Override
    public void showResult(Object result, String type) {
        // Every presenter result arrives here, tagged by type, and the tag decides how result is
        // cast and which list it extends. Unknown tags are ignored.
        if (type.equals("newMainNewHouse")) {
            List<NewMainHouse> houses = (List<NewMainHouse>) result;
            isRefreshing = false;
            // A null or empty list counts as the end of the new-house pages, and the counter
            // advances only on a non-empty page.
            if (houses != null && houses.size() > 0) {
                newHouseNoMore = false;
                newHousePage += 1;
                newHouses.addAll(houses);
                newHouseAdapter.notifyDataSetChanged();
            } else {
                newHouseNoMore = true;
                tvMoreNewHouse.setText("查看全部楼盘");
                showToast("暂无更多该类型的房源");
            }
        } else if (type.equals("newMainSecondHouse")) { //二手房
            // Second-hand and lease results come wrapped in an object whose getRecords holds the
            // page. A null result is dropped without touching the flags or counters.
            if (result == null) return;
            List<HomeUsedHouseBean.RecordsBean> records = ((HomeUsedHouseBean) result).getRecords();
            isRefreshing = false;
            if (records != null && records.size() > 0) {
                usedHouseNoMore = false;
                usedHousePage += 1;
                // The records go through the adapter's addData rather than into usedHouses.
                usedHouseAdapter.addData(records);
            } else {
                usedHouseNoMore = true;
                tvMoreSecondHouse.setText("查看全部二手房");
                showToast("暂无更多该类型的房源");
            }
        } else if (type.equals("newMainLeaseHouse")) {
            if (result == null) return;
            leaseNoMore = false;
            List<LeaseRecordsBean> records = ((HouseListBean) result).getRecords();
            if (records != null && records.size() > 0) {
                leaseNoMore = false;
                leasePage += 1;
                leaseListAdapter.addData(records);
            } else {
                leaseNoMore = true;
                tvMoreLeaseHouse.setText("查看全部租房");
                showToast("暂无更多该类型的房源");
            }
        } else if (type.equals("newMainTop")) {
            if (result == null) return;
            NewMainTop mainTop = (NewMainTop) result;
            List<NewMainTop.SpecialTopicBean> topics = mainTop.getSpecialTopic();
            if (topics != null && topics.size() > 0) {
                // The topics are handed to the card adapter and the transformer is attached. The
                // pager then scrolls smoothly to the adapter's start position.
                topCardAdapter.addTopics(topics);
                topCardAdapter.notifyDataSetChanged();
                setupCardTransformer();
                viewPager.setCurrentItem(topCardAdapter.getStartPosition(), true);
            }

            List<NewMainTop.BannerEntity> bannerList = mainTop.getBanner();
            if (bannerList != null && bannerList.size() > 0) {
                this.banners.clear();
                this.banners.addAll(bannerList);
                // setPages builds the looping pages only once; later refreshes reuse them through
                // setList.
                if (bannerPending) {
                    vpTopHouse.setPages(this.banners, new HolderCreator<NewTopVPViewHolder>() {
                        @Override
                        public NewTopVPViewHolder createViewHolder() {
                            return new NewTopVPViewHolder();
                        }
                    });
                    vpTopHouse.startLoop();
                    bannerPending = false;
                } else {
                    vpTopHouse.setList(this.banners);
                }
            }

            List<NewMainTop.SpecialEntity> listSpecial = mainTop.getSpecial();
            if (listSpecial != null && listSpecial.size() > 0) {
                // Fills as many of the four tiles as there are entries.
                ImageView[] specialViews = {ivBigTop, ivTop1, ivTop2, ivTop3};
                // Example: with two entries, ivBigTop and ivTop1 are loaded while ivTop2 and
                // ivTop3 keep whatever they showed before. Each URL is GlobalVar.IMG_URL plus the
                // entry's mainPic, with v_error_item shown if the load fails.
                for (int i = 0; i < specialViews.length && i < listSpecial.size(); i++) {
                    Glide.with(getActivity()).load(GlobalVar.IMG_URL + listSpecial.get(i).getMainPic())
                            .apply(new RequestOptions().error(R.mipmap.v_error_item)).into(specialViews[i]);
                }
            }
            List<NewMainTop.CityEntity> listCity = mainTop.getCity();
            if (listCity != null && listCity.size() > 0) {
                // Cities are appended rather than replaced, so reloadData clears them first to
                // avoid doubling the chips.
                cities.addAll(listCity);
                cityAdapter.notifyDataSetChanged();
            }
            return;
        } else if(type.equals("zixunType")){
            List<NewsType.TypeEntity> list = ((NewsType) result).getType();
            if (list != null && list.size() > 0) {
                zixunTypes.addAll(list);
                zixunTypeAdapter.notifyDataSetChanged();
                // The first type's list is requested at once (5 items, page 1, empty last
                // argument), so the list section fills without a click.
                presenter.loadZixunList(5, 1, list.get(0).getDicCode(), "");
            }
        }else if(type.equals("zixunList")){
            List<NewZunXunList> list = (List<NewZunXunList>) result;
            if(list!=null && list.size() > 0){
                // The items are appended. A type click clears the list before its request, so only
                // that type's items remain afterwards.
                zixunItems.addAll(list);
                zixunListAdapter.notifyDataSetChanged();
            }
        }else if (type.equals("ZTCommunityType")){
            List<ZtCommunityTypeBean> list = (List<ZtCommunityTypeBean>) result;
            if (list != null && list.size() > 0) {
                ztCommunityTypes.addAll(list);
                ztCommunityTypeAdapter.notifyDataSetChanged();
                // Follows the same chain as zixun: the first community type's fid loads its list
                // straight away.
                presenter .loadCommunityList(5, 1, list.get(0).getFid());
            }
        }else if (type.equals("ZTCommunityList")){
            List<ZtCommunityListBean> list = (List<ZtCommunityListBean>) result;
            if (list != null && list.size() > 0) {
                ztCommunityItems.addAll(list);
                ztCommunityListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showMessage(String prefix, String text) {
        // Prefix and text are joined with no separator into one toast.
        showToast(prefix + text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loop is stopped before the views are unbound, and the null check covers a pager that
        // was never bound.
        if (vpTopHouse != null) {       //关闭轮播控件
            vpTopHouse.stopLoop();
        }
        unbinder2.unbind();
    }
}
