/*
 * Shows the resale apartments of one building as a paged list with pull-to-refresh and load-more.
 * start packs the building's id, name, city, cover and count into the intent, and onCreate reads
 * them back, binds the views, sets up the refresh layout and the list, then requests page 1.
 * loadHouses submits the request to a cached thread pool. Its callback either builds the adapter
 * with a header (showHouses), replaces the adapter's data on refresh, or appends the next page,
 * then advances page and turns load-more off after the last page. onDestroy shuts the pool down
 * and drops the handler and the listeners.
 */
package properties.a181.com.a181.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.UsedHouseSubItemAdapter;
import properties.a181.com.a181.api.UsedHouseApi;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.UsedHouseListBean;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.view.TopBarView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsedHouseSubItemActivity extends AppCompatActivity {
  @BindView(R.id.top_bar_llt)
  TopBarView topBarLlt;

  @BindView(R.id.content_rcy)
  RecyclerView contentRcy;

  @BindView(R.id.refresh_srlt)
  SmartRefreshLayout refreshSrlt;

  /**
   * Created on the main looper in onCreate and emptied in onDestroy.
   */
  private Handler handler;

  private String buildingId;

  private String buildingName;

  private String buildingCityName;

  private String buildingCover;

  /**
   * Falls back to 0 when the extra is absent, and is shown as the count in the list header.
   */
  private int buildingNumber;

  /**
   * Runs each loadHouses submission. It is shut down and set to null in onDestroy, so loadHouses
   * must not be called after that.
   */
  private ExecutorService executor = Executors.newCachedThreadPool();

  /**
   * Next page to request, starting at 1. It advances only after a non-empty page arrives, so a
   * failed or empty load asks for the same page again next time.
   */
  int page = 1;

  /**
   * Null until the first non-empty page arrives. showHouses creates it, and refresh and load-more
   * then reuse it.
   */
  UsedHouseSubItemAdapter adapter;

  /**
   * Holds the latest response object. Its pages count decides when load-more is switched off.
   */
  UsedHouseListBean listBean;

  @BindView(R.id.container)
  ConstraintLayout container;

  /**
   * 刷新事件
   */
  OnRefreshListener refreshListener = new OnRefreshListener() {
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
      // Going back to page 1 and turning load-more on again undoes the state left by an earlier
      // load that reached the last page.
      page = 1;
      refreshSrlt.setEnableLoadMore(true);
      loadHouses(true);
    }
  };

  /**
   * 加载更多事件
   */
  OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
      // Requests whatever page currently holds, which the previous successful load has already
      // advanced.
      loadHouses(false);
    }
  };

  /**
   * recyclerView条目item点击
   */
  BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
      if (adapter1 == null) {
        return;
      }
      List data = adapter1.getData();
      if (data.isEmpty()) {
        return;
      }
      // An out-of-range position is caught and leaves item null, so the tap is ignored. Items that
      // are not records are ignored too; for a record, its id opens HouseDetailActivity.
      Object item = null;
      try {
        item = data.get(position);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (item == null) {
        return;
      }
      if (item instanceof UsedHouseListBean.RecordsBean) {
        UsedHouseListBean.RecordsBean bean = (UsedHouseListBean.RecordsBean) item;
        HouseDetailActivity.launch(UsedHouseSubItemActivity.this, bean.getId());
      }
    }
  };


  /**
   * recycle item 中子控件点击事件
   */
  BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
      // Only the child view with id im_icon_iv is handled; taps on any other child return at once.
      int id = view.getId();
      if (id != R.id.im_icon_iv) {
        return;
      }
      if (adapter1 == null) {
        return;
      }
      List data = adapter1.getData();
      if (CollectionUtils.isEmpty(data)) {
        return;
      }
      Object item = null;
      try {
        item = data.get(position);
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
      if (item instanceof UsedHouseListBean.RecordsBean) {

      }
    }
  };

  /**
   * 初始化数据
   */
  private void initData() {
    // The first load passes refresh=false. On success it takes the showHouses path without
    // finishing a refresh, and on failure it finishes load-more.
    loadHouses(false);
  }

  /**
   * 初始化 这个recyclerView
   */
  private void initRecyclerView() {
    // setHasFixedSize tells the list that changes to its data do not change its own bounds. Nested
    // scrolling is turned off so the list does its own scrolling inside the refresh layout.
    contentRcy.setNestedScrollingEnabled(false);
    contentRcy.setHasFixedSize(true);
    contentRcy.setFocusable(false);
    contentRcy.setOverScrollMode(View.OVER_SCROLL_NEVER);
    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    contentRcy.setLayoutManager(manager);
  }

  /**
   * 初始化 刷新UI
   */
  private void initRefreshLayout() {
    refreshSrlt.setRefreshHeader(new ClassicsHeader(this));
    refreshSrlt.setEnableRefresh(true);
    refreshSrlt.setOnRefreshListener(refreshListener);
    refreshSrlt.setEnableLoadMore(true);
    refreshSrlt.setOnLoadMoreListener(loadMoreListener);
  }

  /**
   * 初始化 这个页面UI
   */
  private void initViews() {
    // The refresh layout is set up before the list. Neither has an adapter yet; the adapter only
    // arrives with the first page.
    initRefreshLayout();
    initRecyclerView();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_used_house_subitem);
    ButterKnife.bind(this);
    handler = new Handler(getMainLooper());
    // Without extras, every building field stays null and buildingNumber stays 0. The request then
    // goes out with a null buildingId.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      buildingId = bundle.getString("buildingId");
      buildingName = bundle.getString("buildingName");
      buildingCityName = bundle.getString("buildingCityName");
      buildingCover = bundle.getString("buildingCover");
      buildingNumber = bundle.getInt("buildingNumber");
    }

    // The views must be set up before initData, because the load callback uses refreshSrlt and
    // contentRcy.
    initViews();
    initData();
  }

  @OnClick({R.id.top_bar_llt, R.id.content_rcy, R.id.refresh_srlt, R.id.container})
  public void onViewClicked(View view) {
    int id = view.getId();
  }

  @Override
  protected void onDestroy() {
    if (executor != null) {
      try {
        // shutdownNow interrupts a submission that is still running and discards any that are
        // queued.
        executor.shutdownNow();
      } catch (Exception e) {
        e.printStackTrace();
      }
      executor = null;
    }
    if (handler != null) {
      // Passing null removes every pending callback and message from the handler.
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
   * Requests the current page, with ten items per page, for buildingId. A failed response, a null
   * body, a status other than 200, a null obj or an empty record list only stops the refresh or
   * load-more indicator and leaves page as it was.
   */
  private void loadHouses(final boolean refresh) {
    // Only the call is started from the pool; the callback then updates adapter and refreshSrlt
    // directly.
    executor.submit(() -> {
      // The page size is fixed at 10 records.
      UsedHouseApi.getBuildingApartmentPage(buildingId,
          page,
          10,
          new Callback<TgzyHttpResponse<UsedHouseListBean>>() {
            @Override
            public void onResponse(@NonNull Call<TgzyHttpResponse<UsedHouseListBean>> call,
                                   @NonNull Response<TgzyHttpResponse<UsedHouseListBean>> response) {
              if (!response.isSuccessful()) {
                finishLoading(refresh);
                return;
              }
              TgzyHttpResponse<UsedHouseListBean> body = response.body();
              if (body == null) {
                finishLoading(refresh);
                return;
              }
              if (body.getStatus() != ApiHttpHelper.STATUS_OK) {
                finishLoading(refresh);
                return;
              }
              // listBean is overwritten before its null check, so a null obj also replaces the
              // previous value.
              listBean = body.getObj();
              if (listBean == null) {
                finishLoading(refresh);
                return;
              }
              List<UsedHouseListBean.RecordsBean> records = listBean.getRecords();
              if (CollectionUtils.isEmpty(records)) {
                finishLoading(refresh);
                return;
              }
              // On page 1, a refresh with an existing adapter swaps in the new data; otherwise, on
              // the first load, showHouses builds the adapter and header. Later pages are
              // appended. adapter is non-null by then, because page only leaves 1 after one of the
              // page-1 branches has run.
              if (page == 1) {
                if (refresh && adapter != null) {
                  adapter.replaceData(records);
                  refreshSrlt.finishRefresh(true);
                } else {
                  showHouses(records);
                  if (refresh) {
                    refreshSrlt.finishRefresh(true);
                  }
                }
              } else {
                adapter.addData(records);
                refreshSrlt.finishLoadMore(true);
              }
              // Example: with pages = 3, after page 3 succeeds page becomes 4, 4 > 3, and
              // load-more is switched off. With pages = 1, load-more is off right after the first
              // page.
              page++;
              int pages = listBean.getPages();
              // 已到最后一页
              if (page > pages) {
                refreshSrlt.setEnableLoadMore(false);
              }
            }

            @Override
            public void onFailure(@NonNull Call<TgzyHttpResponse<UsedHouseListBean>> call,
                                  @NonNull Throwable t) {
              finishLoading(refresh);
            }
          });
    });
  }

  /**
   * Ends whichever indicator is active, passing false for success; page and adapter are left
   * unchanged.
   */
  private void finishLoading(boolean refresh) {
    if (refresh) {
      refreshSrlt.finishRefresh(false);
    } else {
      refreshSrlt.finishLoadMore(false);
    }
  }

  @SuppressLint("SetTextI18n")
  private void showHouses(List<UsedHouseListBean.RecordsBean> records) {
    // Each call creates a new adapter and a new header, so it is reached only when page is 1 and
    // no refresh is reusing an existing adapter.
    adapter = new UsedHouseSubItemAdapter(records);
    //设置加载动画
    adapter.openLoadAnimation();
    //动画效果
    adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    // Inflated with a null parent, so the header root's layout parameters from the XML are not
    // resolved against a container.
    View view = LayoutInflater.from(this).inflate(R.layout.view_used_house_subitme_head, null);
    adapter.addHeaderView(view);
    // An empty name, city or cover leaves the header's default in place. The count line is always
    // set, and reads 0 when buildingNumber was missing.
    if (!StringUtils.isEmpty(buildingName)) {
      ((TextView) view.findViewById(R.id.house_name_tv)).setText(buildingName);
    }
    if (!StringUtils.isEmpty(buildingCityName)) {
      ((TextView) view.findViewById(R.id.house_city_tv)).setText(buildingCityName);
    }
    ((TextView) view.findViewById(R.id.tv_house_num)).setText("共" + buildingNumber + "套转售房");
    if (!StringUtils.isEmpty(buildingCover)) {
      ImageView imageView = view.findViewById(R.id.cover_iv);
      // The cover string is a path that is appended to GlobalVar.IMG_URL to form the image
      // address.
      Glide.with(imageView.getContext()).load(GlobalVar.IMG_URL + buildingCover).into(imageView);
    }
    //设置item点击
    adapter.setOnItemClickListener(itemClickListener);
    //设置item子控件点击
    adapter.setOnItemChildClickListener(itemChildClickListener);
    // The adapter is set last, so the header and both click listeners are attached when the list
    // first shows it.
    contentRcy.setAdapter(adapter);
  }

  /**
   * The extra keys here must match the ones read in onCreate. buildingNumber is stored as an int
   * and read back with getInt.
   */
  public static void start(Context context, String buildingId, String buildingName, String buildingCityName, String buildingCover, int buildingNumber) {
    Intent intent = new Intent(context, UsedHouseSubItemActivity.class);
    intent.putExtra("buildingId", buildingId);
    intent.putExtra("buildingName", buildingName);
    intent.putExtra("buildingCityName", buildingCityName);
    intent.putExtra("buildingCover", buildingCover);
    intent.putExtra("buildingNumber", buildingNumber);
    context.startActivity(intent);
  }

  public @interface ParamsKey {
  }
}
