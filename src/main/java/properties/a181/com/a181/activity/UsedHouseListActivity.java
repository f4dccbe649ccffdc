/*
 * Shows a paged list of second-hand house listings with a sort/area/price/label filter bar, a
 * header of shortcuts and a banner, pull-to-refresh and load-more. Every network call runs on a
 * cached thread pool, and each result is posted back to a main-looper Handler before it touches a
 * view. Filter callbacks store their choice in fields, reset pageIndex to 1 and call
 * loadHouseList. loadHouseList reads those fields when building a request, and uses requestGen to
 * drop replies from superseded page-1 loads. The adapter is only created when the first list reply
 * arrives, and only then is the header attached.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.lornevex.httpprotocol.bean.EssenceListHttpResponse;
import com.lornevex.httpprotocol.bean.HouseParamsBuilder;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.UsedHouseListAdapter;
import properties.a181.com.a181.api.UsedHouseApi;
import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.UsedHouseAdBean;
import properties.a181.com.a181.entity.UsedHouseFilterConditionBean;
import properties.a181.com.a181.entity.UsedHouseListBean;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.im.CusMsgConversionManager;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;
import properties.a181.com.a181.view.AdViewPager;
import properties.a181.com.a181.view.FilterHouseView;
import properties.a181.com.a181.view.FilterSelectorView;

/**
 * 二手房列表页
 */
public class UsedHouseListActivity extends AppCompatActivity {

    private static final String TAG = UsedHouseListActivity.class.getSimpleName();
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.map_iv)
    ImageView mapIv;
    @BindView(R.id.find_iv)
    ImageView findIv;
    @BindView(R.id.im_iv)
    ImageView imIv;
    @BindView(R.id.top_bar_rlt)
    RelativeLayout topBarRlt;
    @BindView(R.id.refresh_srlt)
    SmartRefreshLayout refreshSrlt;
    @BindView(R.id.content_rcy)
    RecyclerView contentRcy;
    @BindView(R.id.filter_root_llt_top)
    FilterSelectorView filterSelectorViewTop;
    @BindView(R.id.filter_view)
    FilterHouseView filterView;

    /**
     * Stays null until the first list reply reaches setupAdapter; the reply handlers check for
     * null before calling replaceData.
     */
    UsedHouseListAdapter adapter;
    /**
     * The filter row inside the list header, found in initHeadView; filterSelectorViewTop is a
     * pinned copy shown by scrollListener, and every filter change updates both so their labels
     * match.
     */
    FilterSelectorView filterSelectorView;
    /**
     * 筛选参数
     */
    //排序字段
    private List<HouseParamsBuilder.OrdersParamsBean> ordersParams;
    //城市
    private String city;
    //房型
    private List<Integer> roomIds;
    //标签
    private List<Integer> labelIds;
    //更多
    private List<Integer> extraIds;

    /**
     * Created in onCreate before loadData, because background tasks post their results through it;
     * cleared in onDestroy.
     */
    private Handler handler;
    /**
     * Runs the list, banner and filter-condition requests off the main thread; shut down with
     * shutdownNow in onDestroy, which interrupts running tasks.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * 页码
     */
    private int pageIndex = 1;
    /** Bumped whenever a page 1 request starts, so responses from older requests are dropped. */
    private int requestGen;

    /**
     * 开始价格
     */
    private long priceStart = -1;
    /**
     * 结束价格
     */
    private long priceEnd = -1;

    /**
     * 头布局
     */
    private LinearLayout headerView;

    /**
     * Lives inside headerView and starts hidden; showAds shows it only when a non-empty ad list
     * arrives.
     */
    private AdViewPager adViewPager;

    /**
     * Shared by the three shortcut entries in the header; the map entry makes the same call as the
     * top bar's map button.
     */
    View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.map_find_house_llt:
                    //地图找房
                    MapActivity.start(UsedHouseListActivity.this, "secondhouse");
                    break;
                case R.id.help_find_house_llt:
                    //帮我找房
                    FindHouseActivity.launch(UsedHouseListActivity.this);
                    break;
                case R.id.sell_house_llt:
                    //委托卖房
                    CollocationDetailActivity.start(UsedHouseListActivity.this,1);
                    break;
            }
        }
    };
    /**
     * 筛选条件
     */
    FilterHouseView.OnItemClickListener filterItemListener = new FilterHouseView.OnItemClickListener() {
        // Maps the chosen price option to priceStart/priceEnd, then reloads from page 1. The
        // default option sets both to -1 and the last bracket sets only priceEnd to -1; an unknown
        // code leaves the previous bounds in place but still relabels and reloads.
        @Override
        public void onPriceItemClick(FilterConditionBean filterConditionBean) {
            switch (filterConditionBean.getDictCode()) {
                case "default":
                    priceStart = -1;
                    priceEnd = -1;
                    break;
                case "HOUSE_TOTAL_PRICE_1":
                    priceStart = 0;
                    priceEnd = 30;
                    break;
                case "HOUSE_TOTAL_PRICE_2":
                    priceStart = 30;
                    priceEnd = 50;
                    break;
                case "HOUSE_TOTAL_PRICE_3":
                    priceStart = 50;
                    priceEnd = 80;
                    break;
                case "HOUSE_TOTAL_PRICE_4":
                    priceStart = 80;
                    priceEnd = 150;
                    break;
                case "HOUSE_TOTAL_PRICE_5":
                    priceStart = 150;
                    priceEnd = 300;
                    break;
                case "HOUSE_TOTAL_PRICE_6":
                    priceStart = 300;
                    priceEnd = 500;
                    break;
                case "HOUSE_TOTAL_PRICE_7":
                    priceStart = 500;
                    priceEnd = -1;
                    break;
            }
            // The price label goes in the third slot of both selector rows, so the pinned row and
            // the header row stay in step.
            filterSelectorView.setTvThree(filterConditionBean.getDictName());
            filterSelectorViewTop.setTvThree(filterConditionBean.getDictName());
            // pageIndex must be 1 before loadHouseList runs: that bumps requestGen, so a reply
            // still in flight for the old filter is dropped.
            pageIndex = 1;
            loadHouseList(true);
            hideFilterView();
        }

        // Builds a fresh one-element order list for the price sorts, or sets ordersParams to null
        // for the default order; an unknown code keeps the previous ordering.
        @Override
        public void onSortItemClick(FilterConditionBean filterConditionBean) {
            HouseParamsBuilder.OrdersParamsBean ordersParamsBean = new HouseParamsBuilder.OrdersParamsBean();
            List<HouseParamsBuilder.OrdersParamsBean> ordersParamsBeans = new ArrayList();
            switch (filterConditionBean.getDictCode()) {
                case "default":
                    ordersParams = null;
                    break;
                case "totalPriceUp":
                    //由低到高
                    ordersParamsBean.setAsc(true);
                    ordersParamsBean.setColumn("price");
                    ordersParamsBeans.add(ordersParamsBean);
                    ordersParams = ordersParamsBeans;
                    break;
                case "totalPriceDown":
                    //由高到低
                    ordersParamsBean.setAsc(false);
                    ordersParamsBean.setColumn("price");
                    ordersParamsBeans.add(ordersParamsBean);
                    ordersParams = ordersParamsBeans;
                    break;
            }
            filterSelectorView.setTvOne(filterConditionBean.getDictName());
            filterSelectorViewTop.setTvOne(filterConditionBean.getDictName());
            pageIndex = 1;
            loadHouseList(true);
            hideFilterView();
        }

        // The option's dictCode is the city value sent to the server; dictId -1 marks the
        // all-cities option, which clears city to null so the request carries no city.
        @Override
        public void onAreaItemClick(FilterConditionBean filterConditionBean) {
            city = filterConditionBean.getDictCode();
            if (-1 == filterConditionBean.getDictId()) {
                //全部城市
                city = null;
            }
            filterSelectorView.setTvTwo(filterConditionBean.getDictName());
            filterSelectorViewTop.setTvTwo(filterConditionBean.getDictName());
            pageIndex = 1;
            loadHouseList(true);
            hideFilterView();
        }

        @Override
        public void cancel() {
            hideFilterView();
        }

        @Override
        public void onLabelConfirm(List<FilterConditionBean> roomList, List<FilterConditionBean> labelList, List<FilterConditionBean> extraMap) {
            int selectedCount = 0;
            List<Integer> roomListIds = new ArrayList<>();
            for (int i = 0; i < roomList.size(); i++) {
                roomListIds.add(roomList.get(i).getDictId());
                selectedCount++;
            }
            roomIds = roomListIds;

            List<Integer> labelListIds = new ArrayList<>();
            for (int i = 0; i < labelList.size(); i++) {
                labelListIds.add(labelList.get(i).getDictId());
                selectedCount++;
            }
            labelIds = labelListIds;

            List<Integer> extraMapIds = new ArrayList<>();
            for (int i = 0; i < extraMap.size(); i++) {
                extraMapIds.add(extraMap.get(i).getDictId());
                selectedCount++;
            }
            extraIds = extraMapIds;

            // With nothing selected, the fourth slot goes back to its plain "筛选" label.
            if (selectedCount > 0) {
                filterSelectorView.setTvFour("已选" + selectedCount);
                filterSelectorViewTop.setTvFour("已选" + selectedCount);
            }else {
                filterSelectorView.setTvFour("筛选");
                filterSelectorViewTop.setTvFour("筛选");
            }

            if (selectedCount > 0) {
                filterSelectorView.setTvFour("已选" + selectedCount);
                filterSelectorViewTop.setTvFour("已选" + selectedCount);
            } else {
                filterSelectorView.setTvFour("筛选");
                filterSelectorViewTop.setTvFour("筛选");
            }
            // The panel is hidden before the reload. pageIndex resets to 1 so the new selection
            // starts again from the first page.
            hideFilterView();
            pageIndex = 1;
            loadHouseList(true);
        }
    };

    /**
     * Pull-to-refresh always restarts at page 1; passing true lets a page-1 reply reuse the
     * existing adapter instead of building a new one.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            pageIndex = 1;
            loadHouseList(true);
        }
    };

    /**
     * Load-more requests the current pageIndex, which the last successful non-empty page already
     * advanced.
     */
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            loadHouseList(false);
        }
    };

    /**
     * Opens the detail screen for a tapped house row. Header taps are handled by
     * headerClickListener, not here.
     */
    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (adapter == null) {
                return;
            }
            List data = adapter.getData();
            if (data.isEmpty()) {
                return;
            }
            Object o = null;
            // An index outside the list throws here; o then stays null and the tap is ignored.
            try {
                o = data.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (o == null) {
                return;
            }
            if (o instanceof UsedHouseListBean.RecordsBean) {
                UsedHouseListBean.RecordsBean house = (UsedHouseListBean.RecordsBean) o;
                house.getBuildingId();
                int houseId = house.getId();
                // Only the house id is passed to the detail screen.
                HouseDetailActivity.launch(UsedHouseListActivity.this,houseId);
            }
        }
    };

    /**
     * Only the chat icon inside a row is handled; any other child view id falls through the switch
     * and does nothing.
     */
    BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.im_icon_iv:
                    //聊天
                    if (adapter == null) {
                        return;
                    }
                    List data = adapter.getData();
                    if (CollectionUtils.isEmpty(data)) {
                        return;
                    }

                    Object o = null;
                    // Unlike the row-click handler, a bad position returns straight from the catch
                    // block.
                    try {
                        o = data.get(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (o instanceof UsedHouseListBean.RecordsBean) {
                        UsedHouseListBean.RecordsBean house = (UsedHouseListBean.RecordsBean) o;
                        // Both the chat parameters and the conversation are built from the same
                        // row, and the Chinese string passed last labels this page as where the
                        // chat started.
                        ChatParamsBean params = CusMsgConversionManager.buildUsedListParams(house.getId(),house);
                        ConversationInfo conversationInfo = ConversationDataManager.buildUsedListConversation(house);
                        ChatActivity.startChatWithHouse(UsedHouseListActivity.this, conversationInfo, params,"二手房列表页");
                    }
                    break;
            }
        }
    };

    /**
     * Returns true only when the panel was visible and has just been hidden. The back button uses
     * this to close the panel first instead of leaving the page.
     */
    private boolean hideFilterView() {
        if (filterView.getVisibility() == View.VISIBLE) {
            filterView.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts three independent loads: page 1 of the list (refresh false, so its reply builds the
     * adapter), the banner ads and the filter conditions. They may finish in any order because
     * each posts its own result.
     */
    private void loadData() {
        loadHouseList(false);
        //加载广告位
        executor.submit(() -> {
            EssenceListHttpResponse<UsedHouseAdBean> adResponse = UsedHouseApi.getBannerAds();
            if (adResponse != null) {
                // Only this status string shows ads; any other status, or a null response, hides
                // the banner through showAds(null).
                if ("10200".equals(adResponse.getStatus())) {
                    List<UsedHouseAdBean> ads = adResponse.getObj();
                    handler.post(() -> showAds(ads));
                } else {
                    handler.post(() -> showAds(null));
                }
            } else {
                handler.post(() -> showAds(null));
            }
        });

        //加载筛选条件
        executor.submit(() -> {
            TgzyHttpResponse<UsedHouseFilterConditionBean> conditionResponse = UsedHouseApi.getUsedHouseFilterCondition();
            // If this request fails, nothing is posted and the filter panel keeps whatever data it
            // already had.
            if (conditionResponse != null) {
                if (ApiHttpHelper.STATUS_OK == conditionResponse.getStatus()) {
                    UsedHouseFilterConditionBean conditions = conditionResponse.getObj();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //设置条件
                            filterView.setData(conditions);
                        }
                    });
                }
            }
        });
    }


    /**
     * Inflates the header with no parent and keeps it in headerView; it appears only once
     * setupAdapter adds it to an adapter. It must run before initFilterViews, which uses the
     * filterSelectorView found here.
     */
    private void initHeadView() {
        headerView = (LinearLayout) LayoutInflater.from(UsedHouseListActivity.this).inflate(R.layout.adpter_head_used_house, null);
        //广告布局默认隐藏
        adViewPager = headerView.findViewById(R.id.ad_view_pager2);
        adViewPager.setVisibility(View.GONE);

        LinearLayout mapFindHouse = (LinearLayout) headerView.findViewById(R.id.map_find_house_llt);
        mapFindHouse.setOnClickListener(headerClickListener);
        LinearLayout helpFindHouse = (LinearLayout) headerView.findViewById(R.id.help_find_house_llt);
        helpFindHouse.setOnClickListener(headerClickListener);
        LinearLayout sellHouse = (LinearLayout) headerView.findViewById(R.id.sell_house_llt);
        sellHouse.setOnClickListener(headerClickListener);
        filterSelectorView = (FilterSelectorView) headerView.findViewById(R.id.filter_root_llt);
    }

    /**
     * Adds scrollListener, which reads headerView's height only when the list scrolls, so it is
     * safe to add before initHeadView runs.
     */
    private void initRecyclerView() {
        contentRcy.setNestedScrollingEnabled(false);
        contentRcy.setHasFixedSize(true);
        contentRcy.setFocusable(false);
        contentRcy.addOnScrollListener(scrollListener);
        contentRcy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UsedHouseListActivity.this,
                RecyclerView.VERTICAL, false);
        contentRcy.setLayoutManager(linearLayoutManager);
    }

    /**
     * Both refresh and load-more start enabled. showNoMoreData, showNetworkError and the last-page
     * check turn load-more off, and loadHouseList turns it back on.
     */
    private void initRefreshLayout() {
        refreshSrlt.setRefreshHeader(new ClassicsHeader(UsedHouseListActivity.this));
        refreshSrlt.setEnableRefresh(true);
        refreshSrlt.setOnRefreshListener(refreshListener);
        refreshSrlt.setEnableLoadMore(true);
        refreshSrlt.setOnLoadMoreListener(loadMoreListener);
    }

    private void initTitle() {
        tvTitle.setText("二手房");
    }

    /**
     * Ends both refresh and load-more animations, then turns off load-more so the footer stops
     * asking for pages.
     */
    private void showNoMoreData() {
        refreshSrlt.finishRefresh(true);
        refreshSrlt.finishLoadMore(true);
        refreshSrlt.setEnableLoadMore(false);
        ToastUtils.showShort("没有更多房源信息");
    }

    /**
     * Same end state as showNoMoreData, with a network-error toast instead.
     */
    final void showNetworkError() {
        refreshSrlt.finishRefresh(true);
        refreshSrlt.finishLoadMore(true);
        refreshSrlt.setEnableLoadMore(false);
        ToastUtils.showShort("网络异常，请检查网络");
    }

    /**
     * Each call builds a new adapter, adds the shared headerView and the two click listeners, and
     * sets it on the RecyclerView. The second openLoadAnimation call picks the alpha-in animation.
     */
    final void setupAdapter(List<UsedHouseListBean.RecordsBean> list) {
        adapter = new UsedHouseListAdapter(list);
        adapter.openLoadAnimation();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemChildClickListener(itemChildClickListener);
        contentRcy.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_used_house_list);
        ButterKnife.bind(this);
        handler = new Handler(getMainLooper());
        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // shutdownNow interrupts running requests; a task that still reaches handler.post finds
        // its message removed by the next step.
        if (executor != null) {
            try {
                executor.shutdownNow();
            } catch (Exception e) {
                e.printStackTrace();
            }
            executor = null;
        }
        if (handler != null) {
            // Passing null removes every pending callback and message, so no posted result touches
            // the views after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (refreshListener != null) {
            refreshListener = null;
        }

        if (loadMoreListener != null) {
            loadMoreListener = null;
        }

        if (itemClickListener != null) {
            itemClickListener = null;
        }

        if (itemChildClickListener != null) {
            itemChildClickListener = null;
        }
        super.onDestroy();
    }

    /**
     * Handles the four buttons of the top bar; they are bound by ButterKnife, not by code in this
     * class.
     */
    @OnClick({R.id.back_iv, R.id.map_iv, R.id.find_iv, R.id.im_iv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                //筛选面板打开时先关闭面板，否则退出页面
                boolean filterClosed = hideFilterView();
                if (!filterClosed) {
                    finish();
                }
                break;
            case R.id.map_iv:
                MapActivity.start(UsedHouseListActivity.this, "secondhouse");
                break;
            case R.id.find_iv:
                // Opens the search screen with the mode value 1.
                NewSearchActivity.start(this, 1);
                break;
            case R.id.im_iv:
                //聊天界面
                ImAssist.checkPermissionAndEnter(this);
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: initHeadView creates filterSelectorView, and initFilterViews then uses it.
     */
    protected void initViews() {
        //修改状态栏颜色为纯白
        StatusBarManager.getInstance().setStatusBarColor(this, Color.WHITE);
        initTitle();
        initRefreshLayout();
        initRecyclerView();
        initHeadView();
        initFilterViews();
    }

    /**
     * Both selector rows share one listener, so tapping a slot in either row opens the same panel
     * section.
     */
    private void initFilterViews() {
        filterSelectorView.setSortTexts();
        filterSelectorView.setOnItemClickListener(filterSelectorClickListener);
        filterSelectorViewTop.setSortTexts();
        filterSelectorViewTop.setOnItemClickListener(filterSelectorClickListener);
        filterView.setOnItemClickListener(filterItemListener);
    }

    /**
     * Maps slots to panel sections: "one" to SORT, "two" to AREA, "three" to PRICE, "four" to
     * LABEL. These match the slots the filter callbacks relabel; any other type string is ignored.
     */
    FilterSelectorView.OnItemClickListener filterSelectorClickListener = type -> {
        if ("one".equals(type)) {
            filterView.showFilter("SORT");
            filterView.setVisibility(View.VISIBLE);
        } else if ("two".equals(type)) {
            filterView.showFilter("AREA");
            filterView.setVisibility(View.VISIBLE);
        } else if ("three".equals(type)) {
            filterView.showFilter("PRICE");
            filterView.setVisibility(View.VISIBLE);
        } else if ("four".equals(type)) {
            filterView.showFilter("LABEL");
            filterView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 监听列表滚动
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // totalDy sums every dy reported since the listener was added, giving the list's scroll
        // offset. pinned records which state the rows are in, so views change only when the offset
        // crosses the header height.
        private int totalDy;
        private boolean pinned = false;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Log.i(TAG, "onScrolled: " + dy);
            // For example, with a 600px header, scrolling 400 then 250 gives 650, which pins the
            // top row. Scrolling back 100 gives 550, which unpins it.
            totalDy += dy;
            if (totalDy >= headerView.getHeight()) {
                //划过了
                if (pinned) {
                    return;
                }
                pinned = true;
                // Sets the header row to 50dp and shows the white pinned copy at the top while the
                // header is scrolled out of view.
                filterSelectorView.getLayoutParams().height = ScreenUtil.getPxByDp(50);
                filterSelectorViewTop.setBackgroundColor(Color.WHITE);
                filterSelectorViewTop.setVisibility(View.VISIBLE);
                Log.i(TAG, "划过了: " + dy);
            } else {
                //没划过啊
                if (!pinned) {
                    return;
                }
                pinned = false;
                filterSelectorViewTop.setVisibility(View.GONE);
                Log.i(TAG, "没划过啊: " + dy);
            }
        }
    };

    /**
     * Called on the main thread with a null or empty list whenever ads fail or are absent; either
     * way the banner stays hidden.
     */
    private void showAds(List<UsedHouseAdBean> ads) {
        if (ads != null && !ads.isEmpty()) {
            adViewPager.setVisibility(View.VISIBLE);
            adViewPager.setAdapter(ads);
        } else {
            adViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * refresh only affects a page-1 reply that returns data: true reuses an existing adapter,
     * false always builds a new one. pageIndex advances only after a non-empty page has been
     * shown.
     */
    private void loadHouseList(boolean refresh) {
        // A refresh or filter change restarts at page 1, so load-more must work again after the
        // last page disabled it.
        refreshSrlt.setEnableLoadMore(true);
        // Only page-1 requests start a new generation. A load-more reply is dropped if a refresh
        // or filter change began after it was sent, but two load-more replies never drop each
        // other.
        if (pageIndex == 1) {
            requestGen++;
        }
        final int gen = requestGen;
        // page is fixed at call time, so a reply compares against the page it asked for, not
        // against pageIndex, which may have moved on since.
        final int page = pageIndex;
        // The filter fields are read when the task runs, not when it is submitted, so a change
        // made in between is already included in the request; the page is the one asked for here.
        executor.submit(() -> {
            //筛选数据,默认每页是10条
            TgzyHttpResponse<UsedHouseListBean> response = UsedHouseApi.getUsedHousePageList(new HouseParamsBuilder()
                    .setCurrent(page)
                    .setSize(10)
                    .setCity(this.city)
                    .setPriceStart(this.priceStart)
                    .setPriceEnd(this.priceEnd)
                    .setOrdersParamsList(this.ordersParams)
                    .setRoomList(this.roomIds)
                    .setLabelList(this.labelIds)
                    .setExtraMap(UsedHouseApi.toPropertyParams(this.extraIds))
                    .build());
            // A null response empties the list on every page, even for load-more, and leaves
            // load-more disabled through showNetworkError.
            if (response == null) {
                handler.post(new Runnable() {
                    public void run() {
                        // A reply from an older generation returns before touching any view, so
                        // only the newest page-1 load can replace the rows.
                        if (gen != requestGen) {
                            return;
                        }
                        showNetworkError();
                        if (adapter == null) {
                            setupAdapter(new ArrayList<UsedHouseListBean.RecordsBean>());
                        } else {
                            adapter.replaceData(new ArrayList<UsedHouseListBean.RecordsBean>());
                        }
                        refreshSrlt.finishRefresh(true);
                        refreshSrlt.finishLoadMore(true);
                    }
                });
                return;
            }

            if (ApiHttpHelper.STATUS_OK == response.getStatus()) {
                UsedHouseListBean listBean = response.getObj();
                handler.post(() -> {
                    if (gen != requestGen) {
                        return;
                    }
                    List<UsedHouseListBean.RecordsBean> list = listBean.getRecords();
                    // Records of null are shown as a network error; the rows on screen and
                    // pageIndex stay as they were.
                    if (list == null) {
                        //网络异常
                        showNetworkError();
                    } else if (list.isEmpty()) {
                        //没有更多数据
                        showNoMoreData();
                        // An empty page still attaches the adapter, or clears it on page 1; later
                        // pages keep their rows. pageIndex is not advanced, so the next load asks
                        // for the same page again.
                        if (adapter == null) {
                            setupAdapter(list);
                        } else if (page == 1) {
                            adapter.replaceData(list);
                        }
                    } else {
                        //数据正常，且数据不为空
                        if (page == 1) {
                            //第一页
                            if (refresh && adapter != null) {
                                // A refresh reuses the adapter of an earlier load when there is one.
                                adapter.replaceData(list);
                            } else {
                                // Reached on the first load from loadData (refresh false,
                                // page 1), or a refresh before it; this is where the adapter and
                                // its header are first attached.
                                setupAdapter(list);
                            }
                            // Ending both animations covers a first page reached through either
                            // pull-to-refresh or load-more.
                            refreshSrlt.finishRefresh(true);
                            refreshSrlt.finishLoadMore(true);
                        } else {
                            //不是第一页，则添加数据
                            adapter.addData(list);
                            refreshSrlt.finishLoadMore(true);
                        }
                        // pageIndex moves on only here, after rows were actually shown; errors and
                        // empty pages leave it unchanged.
                        pageIndex++;
                        onListUpdated();
                        long totalPageNum = listBean.getPages();
                        // With pages = 3, loading page 3 moves pageIndex to 4, and 4 > 3 triggers
                        // setEnableLoadMore(false). With pages = 0, this fires after the first page.
                        if (pageIndex > totalPageNum) {
                            refreshSrlt.setEnableLoadMore(false);
                        }

                    }
                });
            } else {
                // A non-OK status is handled like a null response: error toast, load-more off, and
                // the list replaced with an empty one whatever page was asked for.
                handler.post(new Runnable() {
                    public void run() {
                        if (gen != requestGen) {
                            return;
                        }
                        showNetworkError();
                        if (adapter == null) {
                            setupAdapter(new ArrayList<UsedHouseListBean.RecordsBean>());
                        } else {
                            adapter.replaceData(new ArrayList<UsedHouseListBean.RecordsBean>());
                        }
                        refreshSrlt.finishRefresh(true);
                        refreshSrlt.finishLoadMore(true);
                    }
                });
            }
        });
    }

    /**
     * Starts this screen with no extras; every filter starts unset and the list begins at page 1.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, UsedHouseListActivity.class);
        context.startActivity(starter);
    }

    private void onListUpdated() {
    }
}
