/*
 * Lists one type of the user's questions page by page, loading through the presenter and receiving
 * pages in showResult. The type comes from the arguments set by newInstance and is read in
 * initViews. onViewReady loads the first page, scrolling to the end loads the next one, and
 * pull-to-refresh restarts at page 1. showResult appends each "list" page to items, advances
 * pageIndex and tells the adapter whether more pages remain, clearing the old items first when a
 * refresh is pending.
 */
package properties.a181.com.a181.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.QuestionDetailActivity;
import properties.a181.com.a181.adpter.QuestionRecycleAdapter;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.QuestionContract;
import properties.a181.com.a181.entity.ContentEntity;
import properties.a181.com.a181.entity.QuestionList;
import properties.a181.com.a181.presenter.QuestionPresenter;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.SimpleDividerDecoration;

/**
 * One page of MyAnswerActivity: the questions the user asked ("question") or answered ("answer"),
 * by the type given to newInstance, in pages of 10 with pull-to-refresh and load more.
 */
public class QuestionChildFragment extends XBaseFragment<QuestionPresenter> implements QuestionContract.View {
    @BindView(R.id.rc_zixun_list)
    LoadingRecyclerView rcList;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;

    private static String typeKey = "TYPE";
    private String type = "";
    private int pageSize = 10;
    /**
     * One-based index of the next page to request; it advances only when a non-empty page arrives.
     */
    private int pageIndex = 1;
    /**
     * Set by pull-to-refresh so the next "list" result replaces items instead of appending; until
     * then the old rows stay visible.
     */
    private boolean refreshing = false;
    List<ContentEntity> items = new ArrayList<>();
    private QuestionRecycleAdapter adapter;

    public static QuestionChildFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(typeKey, type);
        QuestionChildFragment fragment = new QuestionChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_zixun_list;
    }

    @Override
    public void initViews() {
        // A missing key falls back to an empty type.
        type = getArguments().getString(typeKey, "");
    }

    @Override
    protected void initData() {
        super.initData();
        rcList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new QuestionRecycleAdapter(items);
        adapter.setOnItemClickListener(new QuestionRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                // Position is read from items, the list handed to the adapter.
                intent.putExtra("id", items.get(position).getId());
                startActivity(intent);
            }
        });
        rcList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        rcList.setAdapter(adapter);
        rcList.addScrollListener();
        rcList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                // showResult clears this flag when the page arrives.
                rcList.setLoading(true);
                presenter.loadByType(pageIndex, pageSize, type);
            }
        });
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                pageIndex = 1;
                // pageIndex is reset before the request so page 1 is fetched; items are cleared
                // only when it returns.
                presenter.loadByType(pageIndex, pageSize, type);
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        presenter.loadByType(pageIndex, pageSize, type);
    }

    @Override
    public void reloadData() {
        // Requests the current pageIndex, which after earlier pages is the next unloaded page, not
        // page 1.
        presenter.loadByType(pageIndex, pageSize, type);
    }

    @Override
    public void showResult(Object data, String tag) {
        if (tag.equals("list")) {
            QuestionList.QuestionEntity page = (QuestionList.QuestionEntity) data;
            if (refreshing) {
                refreshing = false;
                vRefreshView.setRefreshing(false);
                items.clear();
            }
            // A page shorter than pageSize is the last one.
            if (page != null && page.getContent() != null && page.getContent().size() > 0) {
                items.addAll(page.getContent());
                pageIndex++;
                // Example: with 23 questions the pages hold 10, 10 and 3; the third sets no-more
                // since 3 < 10 and leaves pageIndex at 4. With exactly 20, the third request
                // returns empty and the else branch sets no-more.
                adapter.setNoMore(page.getContent().size() < pageSize);
            } else {
                adapter.setNoMore(true);
            }
            adapter.notifyDataSetChanged();
            // Only the load-more path sets loading, so this clears it after such a page.
            if (rcList.isLoading()) {
                rcList.setLoading(false);
            }
        }
    }

    @Override
    public void showMessage(String head, String tail) {
        showToast(head + tail);
    }

    @Override
    public void showError(String message) {
    }
}
