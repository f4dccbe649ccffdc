/*
 * Shows a collapsing header above a paged, pull-to-refresh list of NewHouseDetail.Content rows
 * that can be filtered and switched between two tabs. Requests go through presenter.loadMore with
 * the criteria field, whose Pageable is the pageable field. Results come back in showResult, which
 * replaces or appends rows, advances pageNumber and decides whether more pages exist.
 * clearPendingLoad, reached from reloadData, creates the first criteria and pageable, and the
 * filter, refresh, load-more and tab listeners all assume it has run. The app bar's offset
 * listener slides the choose-type bar and fades the header text as the header collapses.
 */
package properties.a181.com.a181.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.AgentDetailListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseFullActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.HouseCommon;
import properties.a181.com.a181.entity.NewHouseDetail;
import properties.a181.com.a181.entity.Page;
import properties.a181.com.a181.entity.Pageable;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.utils.CommonUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.DisplayUtils;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarUtil;
import properties.a181.com.a181.view.FilterView;
import properties.a181.com.a181.view.ListEmptyView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.SimpleDividerDecoration;

public class NewAgentDetailActivity extends XBaseFullActivity<NewHouseListPresenter> implements NewHouseListContract.View {

    @BindView(R.id.cl_top_title)
    ConstraintLayout clTopTitle;
    @BindView(R.id.cl_choose_type_top)
    ConstraintLayout clChooseTypeTop;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    /**
     * Created in code in initView, not by binding, and placed inside clFv.
     */
    FilterView filterView;
    @BindView(R.id.cl_fv)
    ConstraintLayout clFv;
    @BindView(R.id.rc_house_list)
    LoadingRecyclerView rcHouseList;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    @BindView(R.id.iv_book_bg)
    ImageView ivBookBg;
    @BindView(R.id.tv_her_house)
    TextView tvHerHouse;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.topCoordinatorLayout)
    CoordinatorLayout topCoordinatorLayout;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.iv_book_img)
    ImageView ivBookImg;
    /**
     * The current query. It is replaced by clearPendingLoad and by each filter change, and reused
     * by the refresh, load-more and tab listeners.
     */
    public BuildingAppCriteria criteria;
    private AgentDetailListRecycleViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<QueryParam> queryParams = new ArrayList<>();
    private List<NewHouseDetail.Content> contentList = new ArrayList<>();
    /**
     * The last intermediate offset handled, so a repeated callback with the same offset skips the
     * relayout.
     */
    private int lastOffset = 0;
    private int screenWidth;
    private Pageable pageable;
    /**
     * The page to request next; while it is 1, the next result replaces the list. showResult
     * increments it after each non-empty page.
     */
    private int pageNumber = 1;
    private boolean isNewHouse = true;
    /**
     * Ensures the filter height is taken from the toolbar only the first time the header fully
     * collapses.
     */
    private boolean firstScroll=true;
    private boolean loading=false;
    /**
     * The last header state seen by the offset listener, so the collapse work runs once per
     * transition rather than on every callback.
     */
    private AppLayoutState appLayoutState;

    /**
     * Only on API 19, where initBeforeView lets the window extend under the status bar, the
     * toolbar's top margin is set to the status bar height. The toolbar's parent must be a
     * FrameLayout for the params cast to hold.
     */
    private void adjustToolbarMargin() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT) return; //Android 4.4 only

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        params.topMargin = DensityUtil.getStatusBarHeight(this);

    }


    @OnClick({R.id.iv_book_bg, R.id.iv_book_img, R.id.cl_top_title, R.id.tv_her_house, R.id.tl_title,
            R.id.cl_choose_type_top, R.id.toolbar, R.id.collapsingToolbarLayout, R.id.appBarLayout,
            R.id.rc_house_list, R.id.fab, R.id.topCoordinatorLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void reloadData() {
        // Both reload and requestData end here, starting over with fresh criteria.
        clearPendingLoad();
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void requestData() {
        reloadData();
    }

    public void onLoginResult() {

    }




    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() != null) {
            Log.e("ss", "i有值");
        }
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        // These flags let the window lay out under the status bar on API 19 only;
        // adjustToolbarMargin then offsets the toolbar by the same height.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_agent_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.applyStatusBarStyle(this);
        adjustToolbarMargin();
        ivBookBg.setBackgroundResource(R.mipmap.xq_kaifashang);
        // filterView is added to clFv first. Its params are then read as ConstraintLayout params,
        // stretched to the parent width, and given a 32 dp end margin.
        filterView = new FilterView(NewAgentDetailActivity.this);
        clFv.addView(filterView);
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) filterView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.setMarginEnd(DisplayUtils.dp2px(this, 32f));
        filterView.setLayoutParams(params);
        filterView.setSelectedLisistener(new FilterView.SelectedListener() {
            @Override
            public void onCriteriaChanged(BuildingAppCriteria criteria) {
                Log.e("ss", "selected");
                pageNumber = 1;
                pageable.setPageNumber(pageNumber);
                pageable.setStart(pageNumber);
                criteria.setPageable(pageable);
                NewAgentDetailActivity.this.criteria = criteria;
                Log.e("ss", "queryParamgetPaymentCode" + criteria.getPaymentCode());
                presenter.loadMore(criteria);

            }
        });
        layoutManager = new LinearLayoutManager(this);
        rcHouseList.setLayoutManager(layoutManager);
        adapter = new AgentDetailListRecycleViewAdapter(contentList);
        rcHouseList.setAdapter(adapter);
        rcHouseList.setHasFixedSize(true);
        rcHouseList.setEmptyView(new ListEmptyView(this));
        rcHouseList.addItemDecoration(new SimpleDividerDecoration(this));
        rcHouseList.addScrollListener();
        rcHouseList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                // Requests the page pageNumber points at: after a first full page of 10 rows,
                // showResult has moved it to 2.
                criteria.getPageable().setPageNumber(pageNumber);
                presenter.loadMore(criteria);
            }
        });
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the current filters but swaps in a new 10-row Pageable at
                // page 1, so the result replaces the list.
                pageable = new Pageable();
                pageNumber = 1;
                pageable.setPageNumber(pageNumber);
                pageable.setPageSize(10);
                criteria.setPageable(pageable);
                presenter.loadMore(criteria);
            }
        });
        View noMoreView = View.inflate(this, R.layout.not_more, null);
        ViewGroup.LayoutParams noMoreViewparams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 300);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the header is fully expanded, where the header text shows
                // and the filter is hidden. It grows negative as the header collapses, down to
                // minus the total scroll range.
                if (verticalOffset == 0) {
                    tvHerHouse.setVisibility(View.VISIBLE);
                    filterView.setVisibility(View.INVISIBLE);
                    if (appLayoutState != AppLayoutState.EXPANDED) {
                        appLayoutState = AppLayoutState.EXPANDED;

                    }

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    filterView.setVisibility(View.VISIBLE);
                    if (appLayoutState != AppLayoutState.COLLAPSED) {
                        Log.e("ss", "setExpandedfalse");
                        appLayoutState = AppLayoutState.COLLAPSED;
                        appBarLayout.setExpanded(false, false);//不需要动画
                        tvHerHouse.setAlpha(0f);
                        ViewGroup.MarginLayoutParams chooseTypeParams = ((ConstraintLayout.LayoutParams) clChooseTypeTop.getLayoutParams());
                        // This right margin centres clChooseTypeTop: half the screen minus half
                        // its width. For example, a 1080 px screen and a 200 px bar give 540 - 100
                        // = 440.
                        int tager = screenWidth / 2 - clChooseTypeTop.getWidth() / 2;
                        chooseTypeParams.rightMargin = tager;
                        clChooseTypeTop.setLayoutParams(chooseTypeParams);
                    }

                    if (firstScroll) {
                        firstScroll = false;
                        filterView.setFilterViewHeight(toolbar.getHeight());
                    }
                } else { //intermediate state
                    appLayoutState = AppLayoutState.INTERNEDIATE;

                    // In between, the margin follows the scroll distance until it reaches the
                    // centring margin, and the header text fades in proportion.
                    if (verticalOffset != lastOffset) {
                        int scrollDistance = Math.abs(verticalOffset);
                        ViewGroup.MarginLayoutParams chooseTypeParams = ((ConstraintLayout.LayoutParams) clChooseTypeTop.getLayoutParams());
                        int tager = screenWidth / 2 - clChooseTypeTop.getWidth() / 2;
                        if (scrollDistance < tager) {
                            chooseTypeParams.rightMargin = scrollDistance;
                            Log.e("ss", "scrollDistance" + scrollDistance + "~~~tager" + tager);
                            // Alpha is 1 minus the fraction of the way to centre, rounded half-up
                            // to two places: with tager 440 and a scroll of 110, 1 - 0.25 = 0.75.
                            float percentageFloat = 1 - (float) scrollDistance / tager;
                            BigDecimal bigDecimal = new BigDecimal(percentageFloat);
                            BigDecimal bigDecimalRound = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                            double percentage = bigDecimalRound.doubleValue();
                            Log.e("ss", "percentage" + percentage);
                            tvHerHouse.setAlpha((float) percentage);
                        } else {
                            chooseTypeParams.rightMargin = tager;
                            tvHerHouse.setAlpha(0f);
                        }
                        clChooseTypeTop.setLayoutParams(chooseTypeParams);
                        lastOffset = verticalOffset;
                    }

                }
            }
        });


        // Tabs are built from two QueryParams that carry names only; the listener below reads the
        // selection by position.
        QueryParam newHouseParam = new QueryParam();
        newHouseParam.setName("新盘");
        QueryParam usedHouseParam = new QueryParam();
        usedHouseParam.setName("二手盘");
        queryParams.add(newHouseParam);
        queryParams.add(usedHouseParam);

        for (int i = 0; i < queryParams.size(); i++) {
            if (i == 0) {
                queryParams.get(i).getId();
            }
            TabLayout.Tab tab = tlTitle.newTab();
            tab.setTag(queryParams.get(i));
            tab.setText(queryParams.get(i).getName());
            tlTitle.addTab(tab);
        }
        CommonUtils.setTabStripMargins(tlTitle, 20f, 20f);

        tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CommonUtils.setTabStripMargins(tlTitle, 20f, 20f);

                // isNewHouse is true only for the first tab (新盘), and showResult appends rows
                // only while it is true.
                if (tab.getPosition() == 0) {
                    isNewHouse = true;
                } else {
                    isNewHouse = false;
                }
                // Switching tabs keeps the criteria but gives it a new 10-row Pageable and resets
                // pageNumber to 1, so the result replaces the list. On the second tab the list is
                // cleared and no rows are added.
                pageable = new Pageable();
                pageNumber = 1;
                pageable.setPageSize(10);
                criteria.setPageable(pageable);
                presenter.loadMore(criteria);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    protected void clearPendingLoad() {
        super.clearPendingLoad();
        // Replaces criteria with a fresh one and a 10-row Pageable. Then it requests the list and
        // presenter.loadHouseCommon.
        criteria = new BuildingAppCriteria();
        Log.e("ss", "queryParam.getKeyWord()" + criteria.getKeyWord());
        pageable = new Pageable();
        pageable.setPageSize(10);
        criteria.setPageable(pageable);
        presenter.loadMore(criteria);
        presenter.loadHouseCommon();
    }

    @Override
    public void showLoading() {
            super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showStatus(Object object, int requestCode) {

    }

    @Override
    public void showError(String message) {
        // On errors, the loading flag and refresh spinner are cleared the same way a result clears
        // them.
        loading = false;
        vRefreshView.setRefreshing(false);
        showToast(message);
    }

    @Override
    public void showMessage(String message, String state) {
        showToast(message+state);
    }

    @Override
    public void showResult(Object object, String tag) {
        // "list" carries a Page and "houseCommon" carries the filter data. A null page, or empty
        // content on the first page, clears the rows and shows a toast. Empty content on a later
        // page keeps the rows and ends paging.
        if (tag.equals("list")) {
            Page page= (Page) object;
            if (page==null){
                contentList.clear();
                adapter.notifyDataSetChanged();
                showToast("没有新数据");
                loading = false;
                vRefreshView.setRefreshing(false);
                return;
            }
            List<NewHouseDetail.Content>contents = page.getContent();
            if (contents!=null&&contents.size()>0){
                Log.e("ss","mData.size()"+contents.size());
            } else {
                if (pageNumber == 1) {
                    contentList.clear();
                } else {
                    adapter.setNoMoreData(true);
                }
                adapter.notifyDataSetChanged();
                showToast("没有新数据");
                loading = false;
                vRefreshView.setRefreshing(false);
                return;
            }
            // Page 1 replaces the list; later pages append to it.
            if (pageNumber == 1) {
                contentList.clear();
            }
            if (isNewHouse) {
                contentList.addAll(contents);
            }
            // A page shorter than the 10-row page size is taken as the last one: 7 rows marks no
            // more data, while exactly 10 keeps paging on.
            if (contents.size() < 10) {
                adapter.setNoMoreData(true);
                adapter.notifyItemChanged(adapter.getItemCount());
            } else {
                adapter.setNoMoreData(false);
                adapter.notifyItemChanged(adapter.getItemCount());
            }
            adapter.notifyDataSetChanged();
            // After page 1 succeeds, pageNumber and the shared pageable both become 2, and start
            // is set to the same value.
            pageNumber++;
            pageable.setPageNumber(pageNumber);
            pageable.setStart(pageNumber);
            loading = false;
            vRefreshView.setRefreshing(false);
        } else  if (tag.equals("houseCommon")){
            HouseCommon houseCommon= (HouseCommon) object;
            // The filter's choices come from this result; a null result is only logged.
            if (houseCommon!=null){

                Log.e("ss","houseCommon--");
                filterView.setData(houseCommon);
            } else {

                Log.e("ss","houseCommon为null");
            }
        }

    }

    /**
     * Header states tracked by the offset listener; INTERNEDIATE is set again on every
     * intermediate callback.
     */
    private enum AppLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }
}
