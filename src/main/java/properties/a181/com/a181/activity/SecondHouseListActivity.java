/*
 * Shows a paged list of second-hand houses with a filter bar filled from house-common data, and
 * reloads it on filter changes, pull-to-refresh, load-more and a login result. The first request
 * is built in onLoadSucceeded from the keyword and id extras read in initBeforeView. Every later
 * request reuses or replaces the shared criteria field, so the handlers set up in initViews depend
 * on criteria having been assigned first. pageNumber and pageable carry the paging state:
 * showResult appends each non-empty page and advances pageNumber, while filter changes and refresh
 * reset it to 1.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.ChangeSecondHouseListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.HouseCommon;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.entity.PageHouse;
import properties.a181.com.a181.entity.Pageable;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.view.FilterView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.SimpleDividerDecoration;
import properties.a181.com.a181.view.TopBarView;

/**
 * Pages through second-hand houses. Filter changes, pull-to-refresh and load-more all call
 * presenter.loadSecondHouses with the shared criteria.
 */
public class SecondHouseListActivity extends XBaseActivity<NewHouseListPresenter> implements
        NewHouseListContract.View {
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.fv_top)
    FilterView fvTop;
    @BindView(R.id.rc_house_list)
    LoadingRecyclerView rcHouseList;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_call_kefu)
    ImageView tvCallKefu;
    @BindView(R.id.container)
    LinearLayout container;

    private List<NewMainHouse> houseList = new ArrayList<>();
    private ChangeSecondHouseListRecycleViewAdapter houseAdapter;
    private Context activityContext;
    private LinearLayoutManager layoutManager;
    /**
     * Shared query: onLoadSucceeded creates it, a filter change replaces it, item clicks add an id
     * and type to it, and refresh, load-more and login send it again.
     */
    public BuildingAppCriteria criteria;
    /**
     * Next page to request. It starts at 1, is reset to 1 by a filter change or refresh, and goes
     * up by one after each non-empty page in showResult.
     */
    private int pageNumber = 1;
    private Pageable pageable;
    private boolean hasMore = false;
    private String keyword = "";
    /**
     * Stays 0 when the intent has no extras, and becomes -1 when extras exist but carry no "id".
     */
    private int paramId;

    @OnClick({R.id.tv_call_kefu})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call_kefu:
                // The token is read with an empty default, so a user who is not logged in is sent
                // to sign-up instead of the detail screen opened with type 1.
                CharSequence token = (CharSequence) AppSharePreferenceMgr.getValue(SecondHouseListActivity.this, "token", "");
                if (StringUtils.isNotEmpty(token)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("type", 1);
                    startActivityWithBundle(CollocationDetailActivity.class, bundle2);
                } else {
                    goToSignUp();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_list;
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        // Without extras, keyword stays "" and paramId keeps its field default.
        if (getIntent().getExtras() != null) {
            keyword = getIntent().getExtras().getString("keyword", "");
            paramId = getIntent().getExtras().getInt("id", -1);
        }

    }

    @Override
    public void initViews() {
        tvCallKefu.setImageResource(R.mipmap.btn_suspend_sell);
        activityContext = this;
        topBarView.setTitle("二手房");
        topBarView.showRightImage();
        // Initial paging is start 1, page 1 and ten items per page. The ten matches the under-10
        // check in showResult that marks the last page.
        pageable = new Pageable();
        pageable.setStart(1);
        pageable.setPageSize(10);
        pageable.setPageNumber(1);
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onRightClick() {
                Intent intent = new Intent(activityContext, NewSearchActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void onBackClick() {
                finish();
            }


            @Override
            public void onTitleClick() {
                // Scrolls only when items exist.
                if (houseList.size() > 0) {
                    rcHouseList.smoothScrollToPosition(0);
                }
            }
        });
        fvTop.setSelectedLisistener(new FilterView.SelectedListener() {
            @Override
            public void onCriteriaChanged(BuildingAppCriteria queryParam) {
                Log.e("ss", "selected");
                // Clears any earlier no-more state and re-binds the last adapter position before
                // the new first page is requested.
                houseAdapter.setNoMore(false);
                houseAdapter.notifyItemChanged(houseAdapter.getItemCount() - 1);
                // A new filter restarts paging: page and start go back to 1, and the field
                // pageable is attached to the filter's criteria, which then becomes the shared
                // criteria.
                pageNumber = 1;
                pageable.setPageNumber(pageNumber);
                pageable.setStart(pageNumber);
                queryParam.setPageable(pageable);
                criteria = queryParam;

                presenter.loadSecondHouses(queryParam);


            }
        });
        layoutManager = new LinearLayoutManager(this);
        rcHouseList.setLayoutManager(layoutManager);
        houseAdapter = new ChangeSecondHouseListRecycleViewAdapter(houseList);
        rcHouseList.setAdapter(houseAdapter);

        TopBarView topBarView = new TopBarView(this);
        rcHouseList.setEmptyView(topBarView);
        rcHouseList.addItemDecoration(new SimpleDividerDecoration(this, 1));
        rcHouseList.addScrollListener();


        houseAdapter.setOnItemClickListener(new ChangeSecondHouseListRecycleViewAdapter
                .OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // id and type are set on the shared criteria object itself, so later loadSecondHouses
                // calls carry them too.
                criteria.setId((long) houseList.get(position).getId());
                criteria.setType("SECOND_HOUSE");

                Bundle bundle2 = new Bundle();
                // The whole criteria, filter settings included, goes to
                // SecondHouseMoreHouseActivity under "param".
                bundle2.putSerializable("param", criteria);
                startActivityWithBundle(SecondHouseMoreHouseActivity.class, bundle2);
            }
        });
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                houseAdapter.setNoMore(false);
                houseAdapter.notifyItemChanged(houseAdapter.getItemCount() - 1);
                // Refresh keeps the current criteria, including any id and type set by an item
                // click, but swaps in a fresh Pageable on page 1 with size 10.
                BuildingAppCriteria headerParamQueryParam = criteria;
                pageable = new Pageable();
                pageNumber = 1;
                pageable.setPageNumber(pageNumber);
                pageable.setPageSize(10);
                headerParamQueryParam.setPageable(pageable);

                presenter.loadSecondHouses(headerParamQueryParam);
            }
        });
        rcHouseList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                // Marks the list as loading before the request; showResult clears the flag when
                // the list response arrives.
                rcHouseList.setLoading(true);
                BuildingAppCriteria headerParamQueryParam = criteria;
                // Writes pageNumber into the criteria's own pageable. For example, after a first
                // page of 10 items pageNumber is 2, so page 2 is requested.
                headerParamQueryParam.getPageable().setPageNumber(pageNumber);
                presenter.loadSecondHouses(headerParamQueryParam);
            }
        });
    }

    /**
     * Builds the first criteria from the intent extras. The keyword is set only when StringUtils.isNotEmpty
     * accepts it, and the id only when it is not -1.
     */
    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        criteria = new BuildingAppCriteria();
        if (StringUtils.isNotEmpty(keyword)) {
            criteria.setKeyWord(keyword);
        }
        if (paramId != -1) {
            criteria.setId((long) paramId);
        }

        Log.e("ss", "preSearch" + keyword);
        Log.e("ss", "queryParam.getKeyWord()" + criteria.getKeyWord());
        // Only the page size is set here; the page number on this object is written later by
        // showResult.
        pageable = new Pageable();
        pageable.setPageSize(10);

        showLoading();


        criteria.setPageable(pageable);
        // Sends two requests, for the house list and for the filter's common data; showResult
        // handles the "list" and "houseCommon" responses.
        presenter.loadSecondHouses(criteria);
        presenter.loadHouseCommon();
    }

    @Override
    public void onLoginResult() {
        // After login the same criteria is sent again unchanged, keeping its current page number.
        presenter.loadSecondHouses(criteria);
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String message) {

        // An error replaces the content of container with a retry page that shows the message.
        showRetryPage(container, message);
    }


    @Override
    public void showStatus(Object status, int requestType) {

    }

    /**
     * A null or empty result clears the list on page 1. On later pages it only sets the no-more
     * state and keeps the loaded items.
     */
    private void showEndOfList() {
        // For example, a filter that matches nothing gives an empty page 1, so the old list is
        // cleared. An empty page 3 keeps pages 1 and 2 and shows the no-more state.
        if (pageNumber == 1) {
            houseList.clear();
            houseAdapter.notifyDataSetChanged();
        } else {
            houseAdapter.setNoMore(true);
            houseAdapter.notifyItemChanged(houseAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void showResult(Object resultList, String type) {
        Log.e("ss", "NewHouseListActivitysetDate-----" + type);
        // Only the "list" and "houseCommon" types are handled; any other type is ignored.
        if (type.equals("list")) {
            if (!rcHouseList.isShowEmpty()) {
                rcHouseList.setShowEmpty(true);
            }
            PageHouse newHouse = (PageHouse) resultList;
            if (newHouse != null) {
                List<NewMainHouse> mDashLineData = newHouse.getContent();
                if (mDashLineData != null && mDashLineData.size() > 0) {
                    Log.e("ss", "mData.size()" + mDashLineData.size());
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNumber == 1) {
                        houseList.clear();
                    }
                    // A page shorter than the page size of 10 counts as the last one. With 7 items
                    // on page 1, no-more is set, pageNumber rises to 2 and the 7 items are shown.
                    if (mDashLineData.size() < 10) {
                        houseAdapter.setNoMore(true);
                    }
                    // pageNumber advances only on a non-empty page. It is mirrored into pageable's
                    // page number and start so the next load asks for the following page.
                    pageNumber++;
                    pageable.setPageNumber(pageNumber);
                    pageable.setStart(pageNumber);

                    houseList.addAll(mDashLineData);
                    houseAdapter.notifyDataSetChanged();
                } else {
                    showEndOfList();
                    showToast("没有新数据");
                }
            } else {
                showEndOfList();
            }

            // Runs for every list response, empty and null included, so the load-more flag and the
            // refresh spinner are always released.
            if (rcHouseList.isLoading()) {
                rcHouseList.setLoading(false);
            }
            vRefreshView.setRefreshing(false);

        } else if (type.equals("houseCommon")) {
            // The filter height is set to its own height plus the top bar's height before the
            // filter receives its data.
            fvTop.setFilterViewHeight(fvTop.getHeight() + topBarView.getHeight());
            HouseCommon houseCommon = (HouseCommon) resultList;
            if (houseCommon != null) {
                fvTop.setData(houseCommon);
            }
        }
    }

    @Override
    public void showMessage(String title, String message) {
        showToast(title + message);
    }

    @Override
    public View initRootView() {
        return null;
    }

}
