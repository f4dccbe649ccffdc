/*
 * Shows a paged list of new-build houses and lets the user narrow it with a filter bar.
 * initBeforeView reads keyword, city and developer id from intent extras or a URI's query
 * parameters, and onLoadSucceeded turns them into a BuildingAppCriteria with page size 10 before
 * asking the presenter for the first page and the filter options. Presenter answers come back
 * through showResult, tagged "list" or "houseCommon". The fields pageNumber, criteria and the
 * Pageable attached to criteria hold the paging state that all listeners share. A non-empty page
 * advances pageNumber, while pull-to-refresh and filter changes reset it to 1, and scrolling to
 * the end re-sends criteria with the current number.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import properties.a181.com.a181.adpter.ChangeHouseListRecycleViewAdapter;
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
import properties.a181.com.a181.view.ListEmptyView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.TopBarView;

public class NewHouseListActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {
    @BindView(R.id.fv_top)
    FilterView fvTop;
    @BindView(R.id.rc_house_list)
    LoadingRecyclerView rcHouseList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_call_kefu)
    ImageView tvCallKefu;
    /**
     * Held so the anonymous top bar listener can build its Intent with this activity as the
     * context.
     */
    private Context activityContext;
    /**
     * The adapter is built over this same list, so it is changed in place and each change is
     * followed by a notify call.
     */
    private List<NewMainHouse> houses = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ChangeHouseListRecycleViewAdapter adapter;
    /**
     * Number of the next page to request; the value 1 also means the next result replaces the list
     * instead of being appended.
     */
    private int pageNumber = 1;
    /**
     * The current query, which the login result, refresh and load-more all re-send;
     * onCriteriaChanged replaces it with the filter view's selection.
     */
    public BuildingAppCriteria criteria;
    /**
     * The defaults "" and -1 mean "not given", and onLoadSucceeded leaves them out of the
     * criteria.
     */
    private String keyword = "";
    private String city = "";
    private int developerId = -1;
    /**
     * Shared by reference with criteria, so setting its page number here changes the next request;
     * it is null until onLoadSucceeded or a refresh creates it.
     */
    private Pageable pageable;

    @OnClick({R.id.tv_call_kefu})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call_kefu:

                // Opens the find-house screen when the stored token passes StringUtils.isNotEmpty;
                // otherwise the user is sent to sign-up.
                if (StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(this, "token", ""))) {
                    startActivityIfResolvable(FindHouseActivity.class);
                } else {
                    goToSignUp();
                }
                break;
        }
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        Log.e("ss", "prepareActivityData-------------------------------");
        criteria = new BuildingAppCriteria();
        if (StringUtils.isNotEmpty(keyword)) {
            criteria.setKeyWord(keyword);
        }
        if (StringUtils.isNotEmpty(city)) {
            criteria.setCity(city);
        }
        if (-1 != developerId) {
            criteria.setId((long) developerId);
        }
        Log.e("ss", "developerId" + developerId);
        Log.e("ss", "preSearch" + keyword);
        Log.e("ss", "queryParam.getKeyWord()" + criteria.getKeyWord());
        pageable = new Pageable();
        pageable.setPageSize(10);
        criteria.setPageable(pageable);
        showLoading();
        presenter.loadNewHouses(criteria);
        presenter.loadHouseCommon();
    }

    @Override
    public void onLoginResult() {
        presenter.loadNewHouses(criteria);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String errorMsg) {
        showRetryPage(container, errorMsg);
    }

    @Override
    public void showMessage(String tag, String message) {
        // Tag and message are joined with no separator.
        showToast(tag + message);
    }

    @Override
    public void showStatus(Object status, int color) {

    }

    /**
     * A null or empty payload empties the list on page 1. On later pages it only marks the footer
     * as the end.
     */
    private void showEndOfList() {
        if (pageNumber == 1) {
            houses.clear();
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNoMore(true);
            // Only the last adapter position is refreshed, which is where the footer reflects the
            // no-more flag.
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void showResult(Object result, String type) {
        if (type.equals("list")) {
            // The empty view is turned on only once the first list result arrives, so it does not
            // appear before any data has loaded.
            if (!rcHouseList.isShowEmpty()) {
                rcHouseList.setShowEmpty(true);
            }
            PageHouse mainHouses = (PageHouse) result;
            if (mainHouses != null) {
                List<NewMainHouse> mData = ((PageHouse) result).getContent();
                if (mData != null && mData.size() > 0) {
                    Log.e("ss", "mData.size()" + mData.size());
                    // Example: page 1 returns 10 items, so the list is replaced and pageNumber and
                    // pageable become 2. Page 2 then returns 4 items, which are appended, no-more
                    // is set and pageNumber becomes 3.
                    if (pageNumber == 1) {
                        houses.clear();
                    }
                    if (mData.size() < 10) {
                        adapter.setNoMore(true);
                    }
                    pageNumber++;
                    pageable.setPageNumber(pageNumber);
                    pageable.setStart(pageNumber);
                    houses.addAll(mData);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page is handled like a null payload.
                    showEndOfList();
                    Log.e("ss", "没有新数据");
                    showToast("没有新数据");
                }
            } else {
                showEndOfList();
            }
            // Runs for every list result, empty or not, so both the load-more flag set in
            // onLoadMore and the refresh spinner are always cleared.
            if (rcHouseList.isLoading()) {
                rcHouseList.setLoading(false);
            }
            vRefreshView.setRefreshing(false);

        } else if (type.equals("houseCommon")) {
            // The filter view's height is set to its own height plus the top bar's height before
            // its data is applied.
            fvTop.setFilterViewHeight(fvTop.getHeight() + topBarView.getHeight());
            HouseCommon common = (HouseCommon) result;
            // A null HouseCommon leaves the filter view as it was.
            if (common != null)
                fvTop.setData(common);
        }
    }

    @Override
    public void reloadData() {

    }


    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        Log.e("ss", "beforeSetContentView-----------------------");
        if (getIntent().getExtras() != null) {
            keyword = getIntent().getExtras().getString("keyword", "");
            developerId = getIntent().getExtras().getInt("developerId", -1);
            city = getIntent().getExtras().getString("city", "");
        }
        Uri data = getIntent().getData();
        if (data != null) {
            data.toString();
            keyword = data.getQueryParameter("keyword");
            String developerIdParam = data.getQueryParameter("developerId");
            if (developerIdParam != null) {
                developerId = Integer.parseInt(developerIdParam);
            }
            city = data.getQueryParameter("city");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_list;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void initViews() {
        tvCallKefu.setImageResource(R.mipmap.btn_suspend_search);
        activityContext = this;
        topBarView.setTitle("新盘");
        topBarView.showRightImage();
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onRightClick() {
                // The search icon opens NewSearchActivity with type 1.
                Intent intent = new Intent(activityContext, NewSearchActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {
                // Scrolls to the top only when the list has items.
                if (houses.size() > 0)
                    rcHouseList.smoothScrollToPosition(0);
            }
        });
        fvTop.setSelectedLisistener(new FilterView.SelectedListener() {
            @Override
            public void onCriteriaChanged(BuildingAppCriteria sel) {
                Log.e("ss", "selected");
                adapter.setNoMore(false);
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                pageNumber = 1;
                pageable.setPageNumber(pageNumber);
                pageable.setStart(pageNumber);
                sel.setPageable(pageable);
                criteria = sel;
                Log.e("ss", "queryParamgetPaymentCode" + sel.getPaymentCode());
                presenter.loadNewHouses(sel);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        rcHouseList.setLayoutManager(layoutManager);
        adapter = new ChangeHouseListRecycleViewAdapter(houses);
        ListEmptyView latestEmptyView = new ListEmptyView(this);

        rcHouseList.setEmptyView(latestEmptyView);
        rcHouseList.setAdapter(adapter);
        rcHouseList.addScrollListener();
        adapter.setOnItemClickListener(new ChangeHouseListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.e("ss", "position----" + position);
                Intent intent = new Intent(NewHouseListActivity.this, NewHouseDetailActivity.class);
                // The position is checked against the adapter, but the id is read from houses,
                // which works because both refer to the same list.
                if (adapter.getItem(position) != null) {
                    intent.putExtra("type", 0);
                    intent.putExtra("houseId", houses.get(position).getId());
                    startActivity(intent);
                } else {
                    showToast("该房源不存在");
                }

            }
        });
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.setNoMore(false);
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                pageable = new Pageable();
                pageNumber = 1;
                pageable.setPageNumber(pageNumber);
                pageable.setPageSize(10);
                criteria.setPageable(pageable);
                presenter.loadNewHouses(criteria);
            }
        });

        rcHouseList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                Log.e("ss", "setLoading" + pageNumber);
                rcHouseList.setLoading(true);
                criteria.getPageable().setPageNumber(pageNumber);
                presenter.loadNewHouses(criteria);
            }
        });
    }
}
