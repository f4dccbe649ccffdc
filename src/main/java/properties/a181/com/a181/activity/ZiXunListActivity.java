/*
 * Shows a paged, pull-to-refresh list of news articles, optionally filtered by a keyword from the
 * intent. initBeforeView reads the keyword, and initViews wires the list, adapter and listeners.
 * onLoadSucceeded builds the criteria with page size 10 and asks the presenter for the first page.
 * showResult appends each reply to dataList, which the adapter shares, and advances pageNumber
 * after a full page; pull-to-refresh resets to page 1 and clears the list when the new page
 * arrives.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.MainZixunListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.ZixunContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.NewZunXunList;
import properties.a181.com.a181.entity.Pageable;
import properties.a181.com.a181.presenter.ZixunPresenter;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.ListEmptyView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.TopBarView;

/**
 * 资讯列表
 */
public class ZiXunListActivity extends XBaseActivity<ZixunPresenter> implements ZixunContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.rc_zixun_list)
    LoadingRecyclerView rcHouseList;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    /**
     * The same list object the adapter was built with, so rows change by mutating it and calling
     * notifyDataSetChanged, not by replacing it.
     */
    private List<NewZunXunList> dataList = new ArrayList<>();
    private MainZixunListRecycleViewAdapter adapter;
    /**
     * pageable and criteria are created in onLoadSucceeded; the refresh and load-more listeners
     * use them, so they depend on that call having run first.
     */
    private Pageable pageable;//分页请求参数
    private LinearLayoutManager layoutManager;
    private Context activityContext;
    public BuildingAppCriteria criteria;

    private boolean loading = false;
    /**
     * Next page to request; starts at 1 and grows only after a page of 10 items arrives.
     */
    private int pageNumber = 1;
    private String keyword = "";
    /**
     * Set by pull-to-refresh so the next reply replaces the list instead of appending to it.
     */
    private boolean refreshing = false;

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        Log.e("ss","beforeSetContentView-----------------------");
        if (getIntent().getExtras() != null) {
            keyword = getIntent().getExtras().getString("keyword", "");
        }
    }


    @Override
    public void initViews() {
        activityContext = this;
        topBarView.setTitle("资讯");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        layoutManager = new LinearLayoutManager(this);
        rcHouseList.setLayoutManager(layoutManager);
        adapter = new MainZixunListRecycleViewAdapter(dataList);
        rcHouseList.setAdapter(adapter);
        rcHouseList.addItemDecoration(ImageUtil.getDividerDecoration(this, R.drawable.v_rl_item));
        ListEmptyView listEmptyView = new ListEmptyView(this, 1);
        rcHouseList.setEmptyView(listEmptyView);

        adapter.setOnItemClickListener(new MainZixunListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dataList directly, which holds the same rows the adapter shows.
                NewZunXunList detailItem = dataList.get(position);
                if (detailItem != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", detailItem.getId());
                    startActivityWithBundle(ZixunDetailActivity.class, bundle);
                } else {
                    showToast("该房源不存在");
                }

            }
        });
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep,
                R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The old rows stay on screen until the reply arrives; showResult clears them
                // then.
                refreshing=true;
                pageNumber = 1;
                pageable.setPageNumber(pageNumber);
                criteria.setPageable(pageable);
                presenter.loadNewsList(criteria);
            }
        });
        rcHouseList.addScrollListener();
        rcHouseList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                Log.e("ss", "loadmoresetLoading" + pageNumber);
                rcHouseList.setLoading(true);
                pageable.setPageNumber(pageNumber);
                criteria.setPageable(pageable);
                presenter.loadNewsList(criteria);//翻页请求
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zixun_list;
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        Log.e("ss", "prepareActivityData-------------------------------");
        // A fresh criteria object on each call, with the keyword set only when one was passed in.
        criteria = new BuildingAppCriteria();
        if (StringUtils.isNotEmpty(keyword)) {
            criteria.setKeyWord(keyword);
        }


        Log.e("ss", "preSearch" + keyword);
        Log.e("ss", "queryParam.getKeyWord()" + criteria.getKeyWord());
        pageable = new Pageable();
        // This page size must agree with the 10 that showResult uses to spot the last page.
        pageable.setPageSize(10);
        criteria.setPageable(pageable);
        presenter.loadNewsList(criteria);
    }


    @Override
    public void onLoginResult() {
        // Repeats the request with the current criteria and page number.
        presenter.loadNewsList(criteria);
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
    public void showError(String msg) {
        showRetryPage(container, msg);
    }

    @Override
    public void showResult(Object result, String type) {
        Log.e("ss", "NewHouseListActivitysetDate-----" + type);
        // Only "list" replies are handled; other types are ignored.
        if (type.equals("list")) {
            List<NewZunXunList> newsList = (List<NewZunXunList>) result;
            if (type.equals("list")) {
                if (refreshing){
                    vRefreshView.setRefreshing(false);
                    refreshing=false;
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }
                if (newsList != null && newsList.size() > 0) {
                    // A page shorter than 10 is taken as the last one: setNoMore(true) is called
                    // and pageNumber stays, so a reply of 4 items for page 2 leaves pageNumber at
                    // 2. An empty or null reply appends nothing and leaves the no-more state
                    // unchanged.
                    if (newsList.size()<10){
                        adapter.setNoMore(true);
                        dataList.addAll(newsList);
                        adapter.notifyDataSetChanged();
                    }else {
                        Log.e("ss", "list有数据");
                        adapter.setNoMore(false);
                        dataList.addAll(newsList);
                        adapter.notifyDataSetChanged();
                        pageNumber++;
                        pageable.setPageNumber(pageNumber);
                        // setStart receives the page number, not an item offset.
                        pageable.setStart(pageNumber);
                    }
                }

                // Clears the load-more flag set in onLoadMore after every list reply, empty ones
                // included, so the next scroll to the end can request again.
                if (rcHouseList.isLoading()) {
                    rcHouseList.setLoading(false);
                }
            }
        }

    }

    @Override
    public void showMessage(String s, String t) {
        showToast(s + t);
    }

    @Override
    public void reloadData() {

    }
}
