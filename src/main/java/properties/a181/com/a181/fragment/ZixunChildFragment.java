/*
 * Shows a pull-to-refresh, load-more list of news items, fetched ten at a time through the
 * presenter. requestData builds the paging and search criteria from the fragment's type argument
 * and makes the first request. A swipe refresh restarts at page 1, and scrolling to the last item
 * requests the next page with the same criteria. showResult appends or replaces rows, advances the
 * page only after a full page, and marks the end of the list on a short page.
 */
package properties.a181.com.a181.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.ZixunDetailActivity;
import properties.a181.com.a181.adpter.ChangeZixunListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseLazyFragment;
import properties.a181.com.a181.contract.ZixunContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.NewZunXunList;
import properties.a181.com.a181.entity.Pageable;
import properties.a181.com.a181.presenter.ZixunPresenter;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.SimpleDividerDecoration;

public class ZixunChildFragment extends XBaseLazyFragment<ZixunPresenter> implements ZixunContract.View {

    @BindView(R.id.rc_zixun_list)
    LoadingRecyclerView rcZixunList;
    private Pageable pageable;
    public BuildingAppCriteria criteria;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;

    /**
     * Key under which newInstance stores the type and requestData reads it back as the sort
     * string.
     */
    public static String TYPE_ARG = "TYPE";

    /**
     * Backing list given to the adapter; rows are added or cleared here and the adapter is then
     * notified.
     */
    List<NewZunXunList> items = new ArrayList<>();
    ChangeZixunListRecycleViewAdapter adapter;

    private LinearLayoutManager layoutManager;

    @Override
    protected void initListener() {
        super.initListener();
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag tells showResult to drop the old rows before adding the first page
                // again. Without it, refreshed rows would be appended after the stale ones.
                refreshing = true;
                page = 1;
                pageable.setPageNumber(page);
                criteria.setPageable(pageable);
                presenter.loadNewsList(criteria);


            }
        });


        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rcZixunList.setLayoutManager(layoutManager);
        adapter = new ChangeZixunListRecycleViewAdapter(items);
        adapter.setOnItemClickListener(new ChangeZixunListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes items directly, and the item's id is passed to the detail
                // screen under the key "id".
                bundle.putInt("id", items.get(position).getId());
                gotoActivity(ZixunDetailActivity.class, bundle);
            }
        });
        rcZixunList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        rcZixunList.setAdapter(adapter);
        rcZixunList.addScrollListener();
        rcZixunList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                Log.e("ss", "loadmore" + "setLoading" + page);
                // No page change is needed here: after the last full page, showResult already
                // advanced the page number inside the shared pageable. showResult also clears this
                // loading flag.
                rcZixunList.setLoading(true);
                presenter.loadNewsList(criteria);

            }
        });

    }

    private String sortStr = "";

    @Override
    protected void requestData() {
        super.requestData();
        // pageable and criteria are created only here, so the refresh and load-more listeners
        // depend on requestData having run first.
        pageable = new Pageable();
        pageable.setPageSize(10);

        pageable.setPageNumber(page);
        criteria = new BuildingAppCriteria();
        criteria.setKeyWord(keyWord);
        criteria.setPageable(pageable);
        // Turns the type given to newInstance into the sort string, with an empty default when the
        // key is absent.
        sortStr = getArguments().getString(TYPE_ARG, "");
        criteria.setSortStr(sortStr);
        showLoading();
        presenter.loadNewsList(criteria);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zixun_list;
    }

    @Override
    public void reloadData() {
        // Repeats the request with the current criteria, so it asks for the current page number
        // again rather than page 1.
        presenter.loadNewsList(criteria);
    }

    private String keyWord = "";
    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh, and goes up only after a
     * full page of 10.
     */
    private int page = 1;//第几页

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the end-of-list flag. The rows are not saved, so a recreated fragment loads again
        // from page 1.
        outState.putBoolean("isEnd", adapter.isNoMore());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs only on recreation. The end flag defaults to false when the key is missing.
        if (savedInstanceState != null) {//重建
            adapter.setNoMore(savedInstanceState.getBoolean("isEnd", false));
        }
    }

    /**
     * The type travels in the arguments bundle, so it is still available to requestData after the
     * system recreates the fragment.
     */
    public static ZixunChildFragment newInstance(String type) {
        Log.e("ss", "newinstanceZixunChildFragment");
        Bundle args = new Bundle();
        args.putString(TYPE_ARG, type);
        ZixunChildFragment fragment = new ZixunChildFragment();
        fragment.setArguments(args);
        return fragment;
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
    public void showError(String message) {

    }

    /**
     * Set by the refresh listener and cleared by showResult once any list result arrives.
     */
    private boolean refreshing = false;

    @Override
    public void showResult(Object data, String type) {
        // Only results tagged "list" are handled; other types are ignored.
        if (type.equals("list")) {
            List<NewZunXunList> list = (List<NewZunXunList>) data;
            // An empty or null result leaves page unchanged; after a refresh it empties the list.
            if (list != null && list.size() > 0) {
                if (refreshing) {
                    vRefreshView.setRefreshing(false);
                    refreshing = false;
                    items.clear();
                }
                // The threshold matches setPageSize(10). For example, 7 rows mark the end and keep
                // page at its value. Exactly 10 rows move page from 1 to 2, so the next load-more
                // asks for page 2.
                if (list.size() < 10) {
                    adapter.setNoMore(true);
                    items.addAll(list);
                    adapter.notifyDataSetChanged();

                } else {
                    Log.e("ss", "list有数据");
                    adapter.setNoMore(false);
                    items.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                    pageable.setPageNumber(page);
                    // The start value is set to the page number itself, not to a row offset.
                    pageable.setStart(page);
                }
            } else if (refreshing) {
                vRefreshView.setRefreshing(false);
                refreshing = false;
                items.clear();
                adapter.notifyDataSetChanged();
            }

            // Ends the load-more state after every list result, including an empty one, so
            // scrolling can trigger another load.
            if (rcZixunList.isLoading()) {
                rcZixunList.setLoading(false);
            }

        }
    }

    @Override
    public void showMessage(String head, String tail) {
        // Joins the two parts with no separator before showing them as a toast.
        showToast(head + tail);
    }
}
