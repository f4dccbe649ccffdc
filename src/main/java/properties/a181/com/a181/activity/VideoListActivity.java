/*
 * Shows a scrolling list of videos that opens a detail screen when a row is tapped. It pages in
 * more entries as the user pulls up at the bottom. The first request goes out in onLoadSucceeded;
 * each answer comes back through showResult, which appends rows, advances pageNumber and ends the
 * footer's loading state. showResult and the load-more callback share pageNumber and noMoreData:
 * once a page comes back empty or null, load-more only closes the footer. Playback is tied to the
 * list through Jzvd, and every player is released when the activity pauses.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.VideoListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.VideoContract;
import properties.a181.com.a181.entity.Pageable;
import properties.a181.com.a181.entity.VideoList;
import properties.a181.com.a181.presenter.VideoPresenter;
import properties.a181.com.a181.view.SimpleDividerDecoration;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.refreshLayout.Footer.LoadingView;
import properties.a181.com.a181.view.refreshLayout.RefreshListenerAdapter;
import properties.a181.com.a181.view.refreshLayout.TwinklingRefreshLayout;

/**
 * Paged list of videos. Pages are requested through presenter.loadVideoList and arrive in showResult
 * tagged "list"; pull-down refresh is disabled, so only load-more at the bottom fetches further
 * pages.
 */
public class VideoListActivity extends XBaseActivity<VideoPresenter> implements VideoContract.View {
    @BindView(R.id.rc_house_list)
    RecyclerView rcHouseList;

    @BindView(R.id.v_refresh)
    TwinklingRefreshLayout vRefreshView;

    @BindView(R.id.top_bar_v)
    TopBarView topBarView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context activityContext;
    private LinearLayoutManager layoutManager;
    private VideoListRecycleViewAdapter adapter;
    /**
     * Records the paging position after each non-empty result. It is created in onLoadSucceeded.
     */
    private Pageable pageable;
    /**
     * List handed to the adapter when it is built. Row clicks and the title tap read from it.
     */
    private List<VideoList> videoList = new ArrayList<>();

    /**
     * pageNumber is the next page to request: it starts at 1 and goes up by one after each
     * non-empty result. noMoreData is set once a page comes back empty or null, and nothing in
     * this class resets it.
     */
    private int pageSize = 10;
    private int pageNumber = 1;
    private boolean noMoreData = false;

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video still playing when the screen leaves the foreground, for example when a
        // row opens the detail screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void initViews() {
        activityContext = this;
        topBarView.setTitle("视频看房");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {


            @Override
            public void onRightClick() {
                Toast.makeText(VideoListActivity.this, "点击右边", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {
                // Skipped on an empty list, where there is no position 0 to scroll to.
                if (videoList.size() > 0) {
                    rcHouseList.smoothScrollToPosition(0);
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        rcHouseList.setLayoutManager(layoutManager);
        adapter = new VideoListRecycleViewAdapter(videoList);
        rcHouseList.setAdapter(adapter);
        SimpleDividerDecoration simpleDividerDecoration = new SimpleDividerDecoration(this);
        rcHouseList.addItemDecoration(simpleDividerDecoration);

        adapter.setOnItemClickListener(new VideoListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes videoList. The detail activity receives the video's id under
                // the key "id".
                bundle.putInt("id", videoList.get(position).getId());
                startActivityWithBundle(VideoDetailActivity.class,bundle);
            }
        });

        // Every row attached to or detached from the window passes through Jzvd; the attach call
        // gets R.id.videoplayer, the id of the video view inside each row.
        RecyclerView.OnChildAttachStateChangeListener onChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                Jzvd.onChildViewAttachedToWindow(view, R.id.videoplayer);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd.onChildViewDetachedFromWindow(view);
            }
        };
        rcHouseList.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener);

        LoadingView loadingView = new LoadingView(this);
        // The LoadingView is the footer shown while load-more runs. finishLoadmore ends that state
        // once an answer arrives or no more data is expected.
        vRefreshView.setBottomView(loadingView);
        vRefreshView.setEnableRefresh(false);
        // Only onLoadMore changes any state. The other overrides call the adapter's version and
        // log.
        vRefreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDownReleasing(refreshLayout, fraction);
                Log.e("ss", "onPullDownReleasing");
            }

            @Override
            public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingUp(refreshLayout, fraction);
                Log.e("ss", "onPullingUp");
            }

            @Override
            public void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullUpReleasing(refreshLayout, fraction);
                Log.e("ss", "onPullUpReleasing");

            }

            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
                Log.e("ss", "onPullingDown");

            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                Log.e("ss", "onRefresh");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With noMoreData set, the footer is closed at once instead of requesting another
                // page.
                if (!noMoreData) {
                    // Requests the page at pageNumber. That number only advances when showResult
                    // gets a non-empty page, so a second pull before the answer arrives asks for
                    // the same page again.
                    presenter.loadVideoList(pageSize, pageNumber);
                } else {
                    vRefreshView.finishLoadmore();
                }
            }

            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
                Log.e("ss", "vRefreshViewonFinishLoadMore");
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
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // First request, sent while pageNumber is still 1, with a page size of 10.
        presenter.loadVideoList(pageSize, pageNumber);
        pageable = new Pageable();
        pageable.setPageSize(10);
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void showResult(Object result, String from) {
        // from must be non-null. Results tagged with anything other than "list" are ignored here.
        if (from.equals("list")) {
            if (result != null) {
                // For "list" the result is expected to be a List of VideoList. The cast is
                // unchecked, so a wrong element type only shows up when the elements are used.
                List<VideoList> videosList = ((List<VideoList>) result);
                if (videosList != null && videosList.size() > 0) {
                    adapter.addVideos(videosList);
                    // Example: after the first non-empty page, pageNumber goes from 1 to 2, and
                    // pageable gets 2 both as its page number and as its start.
                    pageNumber++;
                    pageable.setPageNumber(pageNumber);
                    pageable.setStart(pageNumber);
                } else {
                    Log.e("ss", "没有新数据");
                    showToast("没有新数据");
                    noMoreData = true;
                }
                // Runs in both the non-empty and the empty case, so the footer does not stay in
                // its loading state after an answer.
                vRefreshView.finishLoadmore();
            } else {
                // A null result is treated like an empty page: further load-more pulls stop
                // requesting.
                noMoreData = true;
                vRefreshView.finishLoadmore();
            }
        }
    }

    @Override
    public void showMessage(String from, String message) {
        // from and message are joined with no separator, so "list" and "failed" show as
        // "listfailed".
        showToast(from + message);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onLoginResult() {

    }

}
