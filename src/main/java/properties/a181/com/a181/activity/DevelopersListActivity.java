/*
 * Lists developers in a three-column grid, filtered by an area picked from a horizontal row of
 * chips, and loads further pages when the user pulls up at the bottom. Once the base class reports
 * a successful load it calls presenter.refresh, and results return through showResult. An "area"
 * result fills the chips and asks for the first page, and a "list" result fills or extends the
 * grid. pageNumber, areaCode and selectedArea are shared by the chip handler, the load-more
 * listener and showResult, so each request uses the current area and the next page to fetch.
 * Tapping a developer opens its detail screen.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.DeveloperCountryRecycleViewAdapter;
import properties.a181.com.a181.adpter.DevelopersGridAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.DevelopersContract;
import properties.a181.com.a181.entity.DeveloperArea;
import properties.a181.com.a181.entity.DeveloperList;
import properties.a181.com.a181.presenter.DevelopersPresenter;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.GradientColorTextView;
import properties.a181.com.a181.view.ItemDecoration;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.refreshLayout.Footer.LoadingView;
import properties.a181.com.a181.view.refreshLayout.RefreshListenerAdapter;
import properties.a181.com.a181.view.refreshLayout.TwinklingRefreshLayout;

public class DevelopersListActivity extends XBaseActivity<DevelopersPresenter> implements DevelopersContract.View {
    @BindView(R.id.rc_country)
    RecyclerView rcCountry;
    @BindView(R.id.rc_house_list)
    RecyclerView rcHouseList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.v_refresh)
    TwinklingRefreshLayout vRefreshView;
    private LinearLayoutManager countryLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private DevelopersGridAdapter gridAdapter;
    private List<DeveloperList> developers = new ArrayList<>();
    private boolean noMoreData = false;
    /**
     * Next page to request; showResult increments it after each non-empty page and the chip
     * handler resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Backing list of the chip adapter. Index 0 is the "全部" entry inserted by showResult, which
     * has no area code set.
     */
    List<DeveloperArea> areas = new ArrayList<>();
    /**
     * Empty until another chip is tapped, so the first requests go out with an empty area code.
     */
    private String areaCode = "";
    /**
     * Starts at 0, matching the first chip, so tapping that chip before any other sends nothing.
     */
    private int selectedArea = 0;
    private Context activityContext;
    private DeveloperCountryRecycleViewAdapter countryAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_developers_list;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void initViews() {
        activityContext = this;
        topBarView.setTitle("开发商");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }

            @Override
            public void onTitleClick() {
            }
        });
        countryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        countryAdapter = new DeveloperCountryRecycleViewAdapter(areas);
        rcCountry.setLayoutManager(countryLayoutManager);
        countryAdapter.setOnItemClickListener(new DeveloperCountryRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Re-tapping the chip that is already selected is ignored, so no duplicate request
                // is sent.
                if (position != selectedArea) {
                    areaCode = areas.get(position).getAreaCode();
                    selectedArea = position;
                    // A new area starts again at page 1, which makes showResult clear the grid
                    // before adding the answer.
                    pageNumber = 1;
                    presenter.loadDevelopers(24, pageNumber, areaCode);
                    // All laid-out chips are reset to unselected, then the tapped one is marked,
                    // looked up by its adapter position.
                    for (int i = 0; i < countryLayoutManager.getChildCount(); i++) {
                        // getChildCount and getChildAt cover only the chip views currently
                        // attached to the RecyclerView.
                        GradientColorTextView textView = countryLayoutManager.getChildAt(i).findViewById(R.id.tv_name);
                        textView.setCanChange(true);
                        textView.setClick(false);
                    }
                    // findViewByPosition uses the adapter position and not a child index; the two
                    // differ once the row has scrolled.
                    GradientColorTextView textView = countryLayoutManager.findViewByPosition(position).findViewById(R.id.tv_name);
                    textView.setClick(true);

                }
            }
        });
        rcCountry.setAdapter(countryAdapter);

        // Three columns, filled row by row from the top down.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcHouseList.setLayoutManager(gridLayoutManager);
        gridAdapter = new DevelopersGridAdapter(developers);
        rcHouseList.setAdapter(gridAdapter);
        Log.e("ss", "DensityUtil" + DensityUtil.dpToPx(this, 15.0f));
        // The spacing is 15dp converted to pixels for the screen density, for example 45 px at a
        // density of 3.0.
        ItemDecoration decoration = new ItemDecoration(DensityUtil.dpToPx(this, 15.0f));
        rcHouseList.addItemDecoration(decoration);
        gridAdapter.setOnItemClickListener(new DevelopersGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activityContext, DevelopersDetailActivity.class);
                // The "id" extra is what DevelopersDetailActivity reads to load this developer.
                intent.putExtra("id", developers.get(position).getId());
                activityContext.startActivity(intent);
            }
        });

        //设置尾视图
        LoadingView footerView = new LoadingView(this);
        // The footer shows while a load-more request runs, and showResult stops it through
        // finishLoadmore.
        vRefreshView.setBottomView(footerView);

        // Pull-to-refresh at the top is turned off, so onLoadMore is the only handler here that
        // sends requests.
        vRefreshView.setEnableRefresh(false);

        //设置监听
        vRefreshView.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
                Log.e("ss", "onPullingDown");
            }

            @Override
            public void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullUpReleasing(refreshLayout, fraction);
                Log.e("ss", "onPullUpReleasing");
            }

            @Override
            public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingUp(refreshLayout, fraction);
                Log.e("ss", "onPullingUp");
            }

            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDownReleasing(refreshLayout, fraction);
                Log.e("ss", "onPullDownReleasing");
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                Log.e("ss", "onRefresh");
            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageNumber already points past the last page received, so after page 1 arrives
                // this asks for page 2.
                presenter.loadDevelopers(24, pageNumber, areaCode);
            }

            @Override
            public void onLoadmoreCanceled() {
                super.onLoadmoreCanceled();
                Log.e("ss", "onLoadmoreCanceled");
            }

            @Override
            public void onRefreshCanceled() {
                super.onRefreshCanceled();
                Log.e("ss", "onRefreshCanceled");
            }

            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
                Log.e("ss", "vRefreshViewonFinishLoadMore");
            }

        });

    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // Runs after the base class's load step succeeds; what the presenter produces comes back
        // through showResult.
        presenter.refresh();
    }

    @Override
    public void onLoginResult() {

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
    public void showError(String msg) {
    }

    @Override
    public void showResult(Object data, String type) {
        if (type.equals("area")) {
            if (data != null) {
                // Unchecked cast, so the presenter must send a List<DeveloperArea> for this type.
                List<DeveloperArea> developerAreas = (List<DeveloperArea>) data;
                if (developerAreas != null && developerAreas.size() > 0) {
                    areas.clear();
                    DeveloperArea area = new DeveloperArea();
                    area.setAreaName("全部");
                    // The "全部" entry is inserted into the list that was passed in, before that
                    // list is copied into areas, so it ends up first.
                    developerAreas.add(0, area);
                    areas.addAll(developerAreas);
                    countryAdapter.notifyDataSetChanged();
                    // The first developer request follows the area list and uses the current
                    // pageNumber and areaCode.
                    presenter.loadDevelopers(24, pageNumber, areaCode);
                }
            }
        } else if (type.equals("list")) {
            Log.e("ss", "list");
            if (data != null) {
                List<DeveloperList> list = (List<DeveloperList>) data;
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the grid contents, and later pages append to it.
                    if (pageNumber == 1) {
                        developers.clear();
                    }
                    developers.addAll(list);
                    gridAdapter.notifyDataSetChanged();
                    // For example, page 1 returns items and pageNumber becomes 2, so the next
                    // pull-up asks for page 2.
                    pageNumber++;
                } else {
                    // An empty page 1, such as a newly picked area with no developers, clears the
                    // grid. An empty later page keeps the current items and only shows the no-more
                    // toast.
                    if (pageNumber == 1) {
                        developers.clear();
                        gridAdapter.notifyDataSetChanged();
                    }
                    Log.e("ss", "没有新数据");
                    showToast("没有更多了");
                }
                // Called on every non-null list result, so the footer stops whether or not new
                // items arrived.
                vRefreshView.finishLoadmore();
            } else {
                // A null result stops the footer without touching the grid or pageNumber.
                noMoreData = true;
                vRefreshView.finishLoadmore();
            }

        }
    }

    @Override
    public void showMessage(String msg, String type) {

        // The message and the type are joined with no separator.
        showToast(msg + type);
    }

}
