/*
 * Lists rental houses page by page in a RecyclerView inside a SmartRefreshLayout, under a header
 * that holds an ad pager and a filter bar. A second filter bar sits outside the list and appears
 * once the header scrolls away. Network calls run on a thread pool, and their results are posted
 * back through mainHandler. Filter picks from the LeaseFilterListView panel are kept in fields
 * that requestList reads when it builds its query, and each pick resets pageNo to 1 and reloads.
 * requestGen lets page responses from replaced requests be dropped.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.lornevex.httpprotocol.bean.EssenceListHttpResponse;
import com.lornevex.httpprotocol.bean.HouseParamsBuilder;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.LeaseListAdapter;
import properties.a181.com.a181.api.LeaseApi;
import properties.a181.com.a181.api.UsedHouseApi;
import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.HouseListBean;
import properties.a181.com.a181.entity.LeaseFilterConditionBean;
import properties.a181.com.a181.entity.LeaseRecordsBean;
import properties.a181.com.a181.entity.UsedHouseAdBean;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.im.CusMsgConversionManager;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.newPro.activity.ActivityLeaseDetail;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;
import properties.a181.com.a181.view.AdViewPager;
import properties.a181.com.a181.view.FilterSelectorView;
import properties.a181.com.a181.view.LeaseFilterListView;

public class LeaseListActivity extends AppCompatActivity {

  private static final String TAG = LeaseListActivity.class.getSimpleName();

  @BindView(R.id.back_iv)
  ImageView backIv;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.find_iv)
  ImageView findIv;
  @BindView(R.id.map_iv)
  ImageView mapIv;
  @BindView(R.id.im_iv)
  ImageView imIv;
  @BindView(R.id.content_rcy)
  RecyclerView contentRcy;
  @BindView(R.id.refresh_srlt)
  SmartRefreshLayout refreshSrlt;
  @BindView(R.id.filter_view)
  LeaseFilterListView filterView;
  @BindView(R.id.root_clt)
  ConstraintLayout rootClt;
  @BindView(R.id.filter_root_llt_top)
  FilterSelectorView filterSelectorViewTop;
  /**
   * Not bound by id: initHeaderView takes it from the inflated header, so it stays null until
   * then, and initFilters must run after initHeaderView.
   */
  FilterSelectorView filterSelectorView;
  /**
   * Inflated once and attached as the header of every adapter that initAdapter creates.
   */
  private LinearLayout headerLayout;
  private LeaseListAdapter listAdapter;
  private AdViewPager adPager;
  private Handler mainHandler;
  /**
   * Shut down with shutdownNow in onDestroy, which interrupts running tasks; after that it takes
   * no new tasks.
   */
  private ExecutorService executor = Executors.newCachedThreadPool();
  /**
   * Bumped whenever a page 1 request starts and at destroy, so responses from older requests are
   * dropped.
   */
  private int requestGen;
  /**
   * The next page to ask for. It grows only after a non-empty page arrives, and refresh or any
   * filter change sets it back to 1.
   */
  private int pageNo = 1;

  /**
   * Both codes are null until chosen. Picking the city named "全部" sets both to empty strings.
   */
  private String cityCode;
  private String trafficCode;
  private List<Integer> firstFilterIds;
  private List<Integer> secondFilterIds;
  private List<Integer> thirdFilterIds;
  private List<Integer> fourthFilterIds;
  /**
   * A value of -1 means no price bound has been confirmed; it is handed to the query builder
   * unchanged.
   */
  private long priceStart = -1;
  private long priceEnd = -1;
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lease_house_list);
    ButterKnife.bind(this);
    // Bound to the main looper so background tasks can post view updates onto the UI thread.
    mainHandler = new Handler(this.getMainLooper());
    // initViews must run first, because the callbacks started by loadData use adPager, filterView
    // and refreshSrlt.
    initViews();
    loadData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Each step covers a different kind of late work: shutdownNow interrupts tasks still in
    // flight, the requestGen bump makes list callbacks already posted ignore their response, and
    // removeCallbacksAndMessages(null) drops every pending post, including the ad and filter ones,
    // which have no generation check.
    executor.shutdownNow();
    requestGen++;
    mainHandler.removeCallbacksAndMessages(null);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back first closes an open filter panel and consumes the key; the default back handling runs
    // only when the panel is hidden.
    if (keyCode == KeyEvent.KEYCODE_BACK && closeFilterIfShowing()) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void initTitle() {
    titleTv.setText("租房");
    mapIv.setVisibility(View.GONE);
  }

  private void initViews() {
    StatusBarManager.getInstance().setStatusBarColor(this, Color.WHITE);
    initTitle();
    initHeaderView();
    initFilters();
    initRefresh();
    initRecyclerView();
  }

  @OnClick({R.id.back_iv, R.id.find_iv, R.id.im_iv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_iv:
        // Behaves like the back key: an open filter panel is closed and the activity stays open.
        if (!closeFilterIfShowing()) {
          finish();
        }
        break;
      case R.id.find_iv:
        FindHouseActivity.launch(this);
        break;
      case R.id.im_iv:
        ImAssist.checkPermissionAndEnter(LeaseListActivity.this);
        break;
    }
  }

  private boolean closeFilterIfShowing() {
    if (filterView.getVisibility() == View.VISIBLE) {
      filterView.setVisibility(View.GONE);
      return true;
    }
    return false;
  }

  private void loadData() {

    // The first page is asked for with isRefresh false, so a successful reply builds the adapter
    // through initAdapter. The ads and filter conditions are fetched in parallel on the pool.
    requestList(false);
    executor.submit(() -> {
      final EssenceListHttpResponse response = UsedHouseApi.getBannerAds();
      mainHandler.post(() -> {
        if (response == null) {
          showAds(null);
          return;
        }
        // A reply whose status is not "10200", like a null reply, hides the ad pager.
        if (!"10200".equals(response.getStatus())) {
          showAds(null);
          return;
        }
        final List<UsedHouseAdBean> ads = response.getObj();
        showAds(ads);
      });
    });

    executor.submit(() -> {
      final LeaseFilterConditionBean oCondition = LeaseApi.getFilterCondition();
      // On a null result nothing is posted, and the filter panel stays without data.
      if (oCondition == null) {
        return;
      }
      mainHandler.post(() -> filterView.setData(oCondition));
    });
  }

  private void showAds(List<UsedHouseAdBean> ads) {
    // A null or empty list hides the pager instead of showing an empty one.
    if (ads == null || ads.isEmpty()) {
      adPager.setVisibility(View.GONE);
      return;
    }
    adPager.setVisibility(View.VISIBLE);
    adPager.setAdapter(ads);
  }

  private void initFilters() {
    // Both filter bars share filterClickListener, and every filter callback below updates the
    // labels on both, so the two bars always show the same state.
    filterSelectorView.setCityTexts();
    filterSelectorView.setOnItemClickListener(filterClickListener);
    filterSelectorViewTop.setCityTexts();
    filterSelectorViewTop.setOnItemClickListener(filterClickListener);

    filterView.setOnItemClickListener(new LeaseFilterListView.OnItemClickListener() {
      @Override
      public void onCitySelect(FilterConditionBean city) {
        String cityText = city.getDictName();
        // "全部" clears the traffic code along with the city; any other city keeps the traffic code
        // that was chosen before.
        if ("全部".equals(cityText)) {
          cityCode = "";
          trafficCode = "";
        } else {
          cityCode = city.getDictCode();
        }
        filterSelectorView.setTvOne(cityText);
        filterSelectorViewTop.setTvOne(cityText);
        closeFilterIfShowing();
        pageNo = 1;
        requestList(true);
      }

      @Override
      public void onTrafficSelect(FilterConditionBean traffic) {
        filterSelectorView.setTvTwo(traffic.getDictName());
        filterSelectorViewTop.setTvTwo(traffic.getDictName());
        trafficCode = traffic.getDictCode();
        closeFilterIfShowing();
        pageNo = 1;
        requestList(true);
      }

      @Override
      public void cancel() {
        closeFilterIfShowing();
      }

      @Override
      public void onPriceConfirm(String priceStartStr, String priceEndStr) {
        // Both strings are parsed before priceStart is assigned, so a failure leaves priceStart
        // unchanged. A blank or non-numeric entry throws here and returns without a reload or a
        // label change. For example, "1000" and "3000" store 1000 and 3000 and set the label to
        // "1000-3000".
        try {
          long start = Long.valueOf(priceStartStr);
          priceEnd = Long.valueOf(priceEndStr);
          priceStart = start;
        } catch (Exception e) {
          e.printStackTrace();
          return;
        }
        filterSelectorView.setTvThree(priceStartStr + "-" + priceEndStr);
        filterSelectorViewTop.setTvThree(priceStartStr + "-" + priceEndStr);
        closeFilterIfShowing();
        pageNo = 1;
        requestList(true);
      }

      @Override
      public void onFilterConfirm(List<FilterConditionBean> firstFilterSelectList, List<FilterConditionBean> secondFilterSelectList, List<FilterConditionBean> filterThirdSelectList, List<FilterConditionBean> filterFourthSelectList) {
        // count adds up the picks in all four lists, and each list of ids is replaced rather than
        // merged. For example, two room picks and one label pick give the label "已选3", while no
        // picks at all restore "筛选".
        int count = 0;
        List<Integer> firstFilterList = new ArrayList<>();
        for (int i = 0; i < firstFilterSelectList.size(); i++) {
          firstFilterList.add(firstFilterSelectList.get(i).getDictId());
          count++;
        }
        firstFilterIds = firstFilterList;

        List<Integer> secondFilterList = new ArrayList<>();
        for (int i = 0; i < secondFilterSelectList.size(); i++) {
          secondFilterList.add(secondFilterSelectList.get(i).getDictId());
          count++;
        }
        secondFilterIds = secondFilterList;


        List<Integer> filterThirdList = new ArrayList<>();
        for (int i = 0; i < filterThirdSelectList.size(); i++) {
          filterThirdList.add(filterThirdSelectList.get(i).getDictId());
          count++;
        }
        thirdFilterIds = filterThirdList;

        List<Integer> fourthList = new ArrayList<>();
        for (int i = 0; i < filterFourthSelectList.size(); i++) {
          fourthList.add(filterFourthSelectList.get(i).getDictId());
          count++;
        }
        fourthFilterIds = fourthList;

        if (count > 0) {
          filterSelectorView.setTvFour("已选" + count);
          filterSelectorViewTop.setTvFour("已选" + count);
        } else {
          filterSelectorView.setTvFour("筛选");
          filterSelectorViewTop.setTvFour("筛选");
        }

        closeFilterIfShowing();
        pageNo = 1;
        requestList(true);
      }
    });

  }

  private void initHeaderView() {
    // Inflated with no parent; the header is attached to the list later by initAdapter.
    headerLayout = (LinearLayout) LayoutInflater.from(LeaseListActivity.this).inflate(R.layout.adapter_head_lease_house, null);
    adPager = headerLayout.findViewById(R.id.ad_view_pager2);
    filterSelectorView = headerLayout.findViewById(R.id.filter_root_llt);
  }

  private void initRecyclerView() {
    contentRcy.setNestedScrollingEnabled(false);
    contentRcy.setHasFixedSize(true);
    contentRcy.setFocusable(false);
    contentRcy.setOverScrollMode(View.OVER_SCROLL_NEVER);
    contentRcy.addOnScrollListener(scrollListener);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    contentRcy.setLayoutManager(layoutManager);
  }

  private void initRefresh() {
    refreshSrlt.setRefreshHeader(new ClassicsHeader(this));
    refreshSrlt.setEnableRefresh(true);
    refreshSrlt.setOnRefreshListener(refreshListener);

    refreshSrlt.setEnableLoadMore(true);
    refreshSrlt.setOnLoadMoreListener(loadMoreListener);
  }

  /**
   * Pull-to-refresh starts again from page 1 with isRefresh true, so an existing adapter has its
   * data replaced instead of being rebuilt.
   */
  OnRefreshListener refreshListener = new OnRefreshListener() {
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
      pageNo = 1;
      requestList(true);
    }
  };


  /**
   * Load-more asks for the current pageNo without resetting it. Because pageNo is not 1 here,
   * requestGen is not bumped and the request shares the current generation.
   */
  OnLoadMoreListener loadMoreListener = refreshLayout -> requestList(false);

  private void requestList(boolean isRefresh) {
    // Load-more is turned back on for each request, because an empty page, an error or the last
    // page switches it off.
    refreshSrlt.setEnableRefresh(true);
    refreshSrlt.setEnableLoadMore(true);
    // Only page-1 requests start a new generation, so a new first-page request makes every reply
    // still outstanding stale.
    if (pageNo == 1) {
      requestGen++;
    }
    // gen and page are copied on the main thread when the request is queued. The filter fields, by
    // contrast, are read on the worker thread when the task runs.
    final int gen = requestGen;
    final int page = pageNo;

    executor.submit(() -> {
      // Asks for 10 rows per page. The traffic code and the third and fourth filter id lists go in
      // through the extra query map.
      final TgzyHttpResponse response =LeaseApi.getHousePage(new HouseParamsBuilder()
              .setRoomList(firstFilterIds)
              .setLabelList(secondFilterIds)
              .setCity(cityCode)
              .setPriceStart(priceStart)
              .setPriceEnd(priceEnd)
              .setCurrent(page)
              .setSize(10)
              .setExtraMap(LeaseApi.buildQueryParams(trafficCode, thirdFilterIds, fourthFilterIds))
              .build());
      mainHandler.post(() -> {
        // This reply belongs to an older generation, for example a page that was requested before
        // a filter change, so it is discarded without touching the list.
        if (gen != requestGen) {
          return;
        }
        if (response == null) {
          showNetworkError();
          return;
        }
        // A bad status, like a null reply, object or record list, goes through showNetworkError,
        // which also clears rows that are already shown.
        if (ApiHttpHelper.STATUS_OK != response.getStatus()) {
          showNetworkError();
          return;
        }
        final HouseListBean oHouse = (HouseListBean) response.getObj();
        if (oHouse == null) {
          showNetworkError();
          return;
        }
        final List houseList = oHouse.getRecords();
        if (houseList == null) {
          showNetworkError();
          return;
        }
        // For an empty page, the adapter is created empty if none exists yet, or cleared if this
        // was page 1. Rows from earlier pages stay when a later page is empty, and pageNo is not
        // advanced.
        if (houseList.isEmpty()) {
          if (listAdapter == null) {
            initAdapter(houseList);
          } else if (page == 1) {
            listAdapter.replaceData(houseList);
          }
          showNoMoreData();
          return;
        }
        // The adapter is replaced only on the first load, or on a refresh that happens before any
        // adapter exists; otherwise the rows are swapped in place.
        if (page == 1) {
          if (isRefresh && listAdapter != null) {
            listAdapter.replaceData(houseList);
          } else {
            initAdapter(houseList);
          }
          refreshSrlt.finishRefresh(true);
          refreshSrlt.finishLoadMore(true);
        } else {
          // On this branch page is above 1, which happens only after a page-1 reply has already
          // created listAdapter.
          listAdapter.addData(houseList);
          refreshSrlt.finishLoadMore(true);
        }
        pageNo++;
        onPageLoaded();
        // For example, with pages = 3, loading page 3 makes pageNo 4, which is above 3, so
        // load-more is switched off. With pages = 0 it is switched off after the first page.
        final int totalPage = oHouse.getPages();
        if (pageNo > totalPage) {
          refreshSrlt.setEnableLoadMore(false);
        }
      });
    });
  }

  private void showNoMoreData() {
    refreshSrlt.finishRefresh(true);
    refreshSrlt.finishLoadMore(true);
    refreshSrlt.setEnableLoadMore(false);
    // This path is taken only for an empty page.
    ToastUtils.showShort("没有更多房源信息");
  }

  private void showNetworkError() {
    if (listAdapter == null) {
      // Every failure leaves an empty list, including rows loaded before the failure, and switches
      // off load-more until the next request turns it back on.
      initAdapter(new ArrayList<>());
    } else {
      listAdapter.replaceData(new ArrayList<>());
    }
    refreshSrlt.finishRefresh(true);
    refreshSrlt.finishLoadMore(true);
    refreshSrlt.setEnableLoadMore(false);
    ToastUtils.showShort("网络异常，请检查网络");
  }

  private void initAdapter(List<LeaseRecordsBean> houseList) {
    // Each call builds a new adapter and attaches the same headerLayout to it, so the ad pager and
    // the in-list filter bar stay above the rows.
    listAdapter = new LeaseListAdapter(houseList);
    listAdapter.openLoadAnimation();
    listAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    listAdapter.addHeaderView(headerLayout);

    listAdapter.setOnItemClickListener(itemClickListener);
    listAdapter.setOnItemChildClickListener(itemChildClickListener);
    contentRcy.setAdapter(listAdapter);
  }

  private void onPageLoaded() {

  }

  BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
    // position indexes the adapter's data list, and an index that does not fit is caught so that
    // nothing opens. Only LeaseRecordsBean items open a detail page.
    if (adapter == null) {
      return;
    }

    List list = adapter.getData();
    if (list.isEmpty()) {
      return;
    }
    Object item = null;
    try {
      item = list.get(position);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (item == null) {
      return;
    }
    if (item instanceof LeaseRecordsBean) {
      LeaseRecordsBean bean = (LeaseRecordsBean) item;
      ActivityLeaseDetail.start(LeaseListActivity.this, bean.getId());
    }
  };
  BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
    // Only the im_iv child of a row starts a chat. The row must be a LeaseRecordsBean with a
    // non-empty identifier, and the chat opens with the house params once ConversationDataManager
    // returns the conversation.
    if (view.getId() == R.id.im_iv) {
      if (adapter == null) {
        return;
      }
      final List list = adapter.getData();
      if (CollectionUtils.isEmpty(list)) {
        return;
      }
      final Object item;
      try {
        item = list.get(position);
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
      if (item instanceof LeaseRecordsBean) {
        final LeaseRecordsBean bean = (LeaseRecordsBean) item;
        final ChatParamsBean params = CusMsgConversionManager.buildLeaseRecordParams(bean);
        final String userId = bean.getIdentifier();
        if (StringUtils.isEmpty(userId)) {
          return;
        }
        ConversationDataManager.fetchUserConversation(userId, new ConversationDataManager.CallBack() {
          @Override
          public void onConversation(ConversationInfo conversation) {
            ChatActivity.startChatWithHouse(LeaseListActivity.this, conversation, params, "租赁房列表页");
          }
        });
      }
    }
  };
  FilterSelectorView.OnItemClickListener filterClickListener = itemStr -> {

    // The bars report "one" to "four", and each opens the matching panel: city, traffic, price and
    // label.
    if ("one".equals(itemStr)) {
      filterView.showFilter("city");
      filterView.setVisibility(View.VISIBLE);
    } else if ("two".equals(itemStr)) {
      FilterConditionBean bean = filterView.getCurrentSelectCity();
      // Traffic choices depend on a real city, so the panel does not open while no city is
      // selected or while "全部" is selected.
      if (bean == null || "全部".equals(bean.getDictName())) {
          ToastUtils.showShort("请先选择城市");
          return;
      }
        filterView.showFilter("traffic");
        filterView.setVisibility(View.VISIBLE);
    } else if ("three".equals(itemStr)) {
        filterView.showFilter("price");
        filterView.setVisibility(View.VISIBLE);
    } else if ("four".equals(itemStr)) {
        filterView.showFilter("label");
        filterView.setVisibility(View.VISIBLE);
    }
  };

  public static void start(Context context) {
    context.startActivity(new Intent(context, LeaseListActivity.class));
  }

  // 滑动置顶事件
  RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    // scrolledY is the sum of all dy values since the list was set up, which gives the total
    // scroll offset; pinned makes visibility change only when that sum crosses the header height.
    // For example, with a 300px header, scrolls of 200 and 150 reach 350 and show the top bar, and
    // scrolling back by 100 to 250 hides it again.
    private int scrolledY;
    private boolean pinned = false;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      Log.i(TAG, "onScrolled: " + dy);
      scrolledY += dy;
      if (scrolledY >= headerLayout.getHeight()) {
        if (pinned) return;
        pinned = true;
        filterSelectorViewTop.setBackgroundColor(Color.WHITE);
        filterSelectorViewTop.setVisibility(View.VISIBLE);
      } else {
        if (!pinned) return;
        pinned = false;
        filterSelectorViewTop.setVisibility(View.GONE);
      }
    }

  };
}
