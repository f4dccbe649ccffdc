/*
 * RecyclerView that hides itself when its adapter is empty, can show a separate empty view
 * instead, and can ask for the next page when scrolling settles at the last row. An
 * AdapterDataObserver registered on each adapter reruns the empty check on changes, inserts and
 * removals. The loading flag blocks repeat load-more calls, and the caller clears it with
 * setLoading(false) once a page arrives.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import properties.a181.com.a181.base.XBaseRecycleViewAdapter;

public class LoadingRecyclerView extends RecyclerView {
    private boolean showEmpty = false;
    /**
     * Set to true when onLoadMore fires; only setLoading clears it.
     */
    private boolean loading=false;
    private LinearLayoutManager layoutManager;
    private XBaseRecycleViewAdapter baseAdapter;
    private OnLastItemScrollListener listener;

    public LoadingRecyclerView(Context context) {
        super(context);
    }

    public LoadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing until both an empty view and an adapter exist. The empty view shows only when
     * the count is 0 and showEmpty is true, while this list becomes GONE whenever the count is 0.
     */
    private void updateEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            boolean emptyViewVisible = getAdapter().getItemCount() == 0;

            Log.e("ss","是否没有数据"+emptyViewVisible);
            emptyView.setVisibility((emptyViewVisible && showEmpty) ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
        }
    }

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {

        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            Log.i("EmptyRecyclerView","onItemRangeInserted"+itemCount);
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }

    };

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer moves with the adapter, so the old adapter no longer drives empty-state
        // updates. baseAdapter is cleared so the scroll listener re-reads the new adapter.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        baseAdapter = null;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        updateEmptyState();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public OnLastItemScrollListener getListener() {
        return listener;
    }

    public void setListener(OnLastItemScrollListener loadMore) {
        this.listener = loadMore;
    }

    private View emptyView;

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Adds the view to the root of whatever hierarchy this list belongs to at call time.
        final ViewGroup parent = (ViewGroup) getRootView();
        parent.addView(emptyView);
        updateEmptyState();
    }

    /**
     * 添加上拉加载更多
     */

    public void addScrollListener() {
        // Each call adds another listener. On first use it casts the layout manager to
        // LinearLayoutManager and the adapter to XBaseRecycleViewAdapter, so both must be of those
        // types.
        addOnScrollListener(new OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("ss","LoadingRecyclerView"+ "onScrollStateChanged"+newState);
                if (layoutManager==null){
                    layoutManager= (LinearLayoutManager) getLayoutManager();
                }
                if (baseAdapter==null){
                    baseAdapter= (XBaseRecycleViewAdapter) getAdapter();
                }
                // Fires when the last row is on screen, for example 20 items with last visible
                // position 19. A new request also needs isNoMore to be false and loading to be
                // cleared.
                if ((layoutManager.findLastVisibleItemPosition() + 1) == baseAdapter.getItemCount()) {
                    if (listener != null) {
                        if (!baseAdapter.isNoMore()&&!loading) {
                            loading=true;
                            listener.onLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("ss","LoadingRecyclerView"+"onScrolled"+dy);
            }
        });
    }

    public boolean isShowEmpty() {
        return showEmpty;
    }

    /**
     * Takes effect at the next adapter change or setAdapter call, not immediately.
     */
    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }
    /**
     * 加载更多回调
     */

    public interface OnLastItemScrollListener {
        void onLoadMore();
    }
}
