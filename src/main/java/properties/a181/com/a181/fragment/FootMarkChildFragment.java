/*
 * Shows one paged list fetched through the presenter's loadFootmarks, of NewHouseDetail.Content,
 * SecondHouseDetail, ZiXunList or VideoListPage.VideoSmall items depending on a type string; a
 * fifth type only shows an empty panel. newInstance stores the type in the arguments, initViews
 * reads it, and initData builds the matching adapter plus pull-to-refresh and scroll-to-end
 * load-more, both of which request the shared pageNumber. The presenter answers through
 * showResult, which appends the page, advances pageNumber and marks the list finished when a page
 * comes back short or empty. The refreshing flag ties a pull-to-refresh to its result so that
 * result replaces rather than extends the list.
 */
package properties.a181.com.a181.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.NewHouseDetailActivity;
import properties.a181.com.a181.activity.VideoDetailActivity;
import properties.a181.com.a181.activity.ZixunDetailActivity;
import properties.a181.com.a181.adpter.CollectionVdeioListRecycleViewAdapter;
import properties.a181.com.a181.adpter.HouseListRecycleViewAdapter;
import properties.a181.com.a181.adpter.SecondHouseListRecycleViewAdapter;
import properties.a181.com.a181.adpter.ZixunListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.CollectionContract;
import properties.a181.com.a181.entity.NewHouseDetail;
import properties.a181.com.a181.entity.Page;
import properties.a181.com.a181.entity.PageSecond;
import properties.a181.com.a181.entity.SecondHouseDetail;
import properties.a181.com.a181.entity.VideoListPage;
import properties.a181.com.a181.entity.ZiXunList;
import properties.a181.com.a181.entity.ZiXunListPage;
import properties.a181.com.a181.presenter.CollectionPresenter;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.ListEmptyView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.SimpleDividerDecoration;

/**
 * Receives presenter results through the CollectionContract.View callbacks; showResult is the only
 * one that changes the list.
 */
public class FootMarkChildFragment extends XBaseFragment<CollectionPresenter> implements CollectionContract.View {
    @BindView(R.id.rc_zixun_list)
    LoadingRecyclerView rcList;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    /**
     * Arguments key written by newInstance and read back by initViews.
     */
    private static String ARG_TYPE = "TYPE";
    /**
     * Only the adapter for the current type is ever created; the other three stay null, so
     * onRefresh and showResult must only touch the one whose case matches type.
     */
    private HouseListRecycleViewAdapter houseAdapter;
    private SecondHouseListRecycleViewAdapter secondHouseAdapter;
    private ZixunListRecycleViewAdapter zixunAdapter;
    private CollectionVdeioListRecycleViewAdapter videoAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set by pull-to-refresh. The next page result clears the list before appending, so the
     * refreshed first page, even an empty one, replaces the old items instead of being added
     * after them.
     */
    private boolean refreshing = false;

    /**
     * Requested page size; a returned page with fewer items than this is taken as the last one,
     * e.g. 4 items out of 10 sets no-more.
     */
    private int pageSize = 10;
    /**
     * Next page to request, starting at 1. It is advanced only after a non-empty page and reset to
     * 1 by pull-to-refresh, so an empty or unanswered load asks for the same page again.
     */
    private int pageNumber = 1;
    /**
     * Empty until initViews reads the argument; a value matching no FOOTMARK_TYPE_ case gets no
     * adapter, and its results are not added to any list.
     */
    private String type = "";
    /**
     * showResult and the click listeners read and change these lists directly, then notify the
     * matching adapter.
     */
    private List<NewHouseDetail.Content> houseList = new ArrayList<>();
    private List<SecondHouseDetail> secondHouseList = new ArrayList<>();
    List<ZiXunList> zixunList = new ArrayList<>();
    private List<VideoListPage.VideoSmall> videoList = new ArrayList<>();


    /**
     * First load once the view is ready; pageNumber is 1 here unless earlier results already
     * advanced it.
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();
        presenter.loadFootmarks(pageSize, pageNumber, type);
    }

    /**
     * Repeats the request for the current pageNumber, which after successful loads is the next
     * page not yet shown.
     */
    @Override
    public void reloadData() {
        presenter.loadFootmarks(pageSize, pageNumber, type);
    }



    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_zixun_list;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Factory that puts the type into the arguments bundle, where initViews looks for it.
     */
    public static FootMarkChildFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        FootMarkChildFragment fragment = new FootMarkChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // The shared instance is only logged; nothing else here uses it.
        String tag = (String) getSharedInstance();
        Log.e("ss", "preparDate---tag" + tag);
        // A missing key yields an empty type, which matches no case in initData or showResult.
        type = args.getString(ARG_TYPE, "");
        Log.e("ss", "preparDate---tag" + tag + "type---" + type);
    }

    /**
     * Wires pull-to-refresh, the layout manager and empty view, the adapter and click handling for
     * the current type, and load-more; its switch depends on type having already been read by
     * initViews.
     */
    @Override
    protected void initData() {
        Log.e("ss", "onActivityCreatedurlonInit");
        super.initData();
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        // Pull-to-refresh: for list types, clears the adapter's no-more flag and redraws its last
        // position so the end state is dropped, then restarts from page 1.
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                switch (type) {
                    case "FOOTMARK_TYPE_1":
                        houseAdapter.setNoMore(false);
                        houseAdapter.notifyItemChanged(houseAdapter.getItemCount() - 1);
                        break;
                    case "FOOTMARK_TYPE_2":
                        secondHouseAdapter.setNoMore(false);
                        secondHouseAdapter.notifyItemChanged(secondHouseAdapter.getItemCount() - 1);
                        break;
                    case "FOOTMARK_TYPE_3":
                        zixunAdapter.setNoMore(false);
                        zixunAdapter.notifyItemChanged(zixunAdapter.getItemCount() - 1);
                        break;
                    case "FOOTMARK_TYPE_4":
                        videoAdapter.setNoMore(false);
                        videoAdapter.notifyItemChanged(videoAdapter.getItemCount() - 1);
                        break;
                    // The fifth type has no adapter; the refresh layout is hidden and the empty
                    // panel shown, though a request is still sent below.
                    case "FOOTMARK_TYPE_5":
                        if (refreshing) {
                            refreshing = false;
                            vRefreshView.setRefreshing(false);
                        }
                        clEmpty.setVisibility(View.VISIBLE);
                        vRefreshView.setVisibility(View.GONE);
                        break;
                }
                // Restart paging at page 1; the flag set next makes showResult clear the old items
                // before adding the new page.
                pageNumber = 1;
                refreshing=true;
                presenter.loadFootmarks(pageSize, pageNumber, type);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcList.setLayoutManager(layoutManager);
        // Empty view for the list; showResult calls setShowEmpty(true) on the first list result.
        ListEmptyView emptyView = new ListEmptyView(getContext(), 1);
        rcList.setEmptyView(emptyView);

        Log.e("ss", "initVoew" + type);
        switch (type) {
            case "FOOTMARK_TYPE_1":
                // These items open NewHouseDetailActivity with type 0 and the item's id; if the
                // adapter has no item at the position a toast is shown instead.
                houseAdapter = new HouseListRecycleViewAdapter(houseList);
                rcList.setAdapter(houseAdapter);
                rcList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
                houseAdapter.setOnItemClickListener(new HouseListRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
                        if (houseAdapter.getItem(position) != null) {
                            intent.putExtra("type", 0);
                            intent.putExtra("houseId", houseList.get(position).getId());
                            startActivity(intent);
                        } else {
                            showToast("该房源不存在");
                        }
                    }
                });
                break;
            case "FOOTMARK_TYPE_2":
                // These items open the same activity with type 1 and the item's id.
                secondHouseAdapter = new SecondHouseListRecycleViewAdapter(secondHouseList);
                rcList.setAdapter(secondHouseAdapter);
                rcList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
                secondHouseAdapter.setOnItemClickListener(new SecondHouseListRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
                        Log.e("ss", "SecondHouseListActivitystart");
                        intent.putExtra("type", 1);
                        intent.putExtra("houseId", secondHouseList.get(position).getId());
                        startActivity(intent);
                    }
                });
                break;
            case "FOOTMARK_TYPE_3":
                // These items open ZixunDetailActivity with the item's id in a bundle under "id".
                zixunAdapter = new ZixunListRecycleViewAdapter(zixunList);
                zixunAdapter.setOnItemClickListener(new ZixunListRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", zixunList.get(position).getId());
                        startActivityWithBundle(ZixunDetailActivity.class, bundle);
                    }
                });
                rcList.addItemDecoration(ImageUtil.getItemDecoration(getContext(), R.drawable.v_rl_item));
                rcList.setAdapter(zixunAdapter);
                break;
            case "FOOTMARK_TYPE_4":
                // These items open VideoDetailActivity, passing getBuildingVideoId under "id".
                videoAdapter = new CollectionVdeioListRecycleViewAdapter(videoList);
                videoAdapter.setOnItemClickListener(new CollectionVdeioListRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", videoList.get(position).getBuildingVideoId());
                        startActivityWithBundle(VideoDetailActivity.class, bundle);
                    }
                });
                rcList.addItemDecoration(ImageUtil.getItemDecoration(getContext(), R.drawable.v_rl_item));
                rcList.setAdapter(videoAdapter);
                break;
            // No adapter for the fifth type; refreshing starts false, so at setup only the empty
            // panel is shown and the refresh layout hidden.
            case "FOOTMARK_TYPE_5":
                if (refreshing) {
                    refreshing = false;
                    vRefreshView.setRefreshing(false);
                }
                clEmpty.setVisibility(View.VISIBLE);
                vRefreshView.setVisibility(View.GONE);
                break;
        }
        // Load-more for all types: marks the list loading and requests pageNumber, which
        // showResult has already advanced past the last loaded page; showResult clears the loading
        // flag at its end.
        rcList.addScrollListener();
        rcList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                rcList.setLoading(true);
                presenter.loadFootmarks(pageSize, pageNumber, type);
            }
        });
    }

    /**
     * Handles only results tagged "list". A null result shows the empty panel; otherwise result
     * must be the page class for the current type, as the casts below throw on any other class.
     * Each list case appends a non-empty page and advances pageNumber, or on an empty page marks
     * no-more and stops the spinner.
     */
    @Override
    public void showResult(Object result, String tag) {
        if (tag.equals("list")) {
            // Enables the list's empty view once the first list result arrives.
            if (!rcList.isShowEmpty()) {
                rcList.setShowEmpty(true);
            }
            if (result != null) {
                // A non-null result shows the list in place of the empty panel, whatever the type.
                clEmpty.setVisibility(View.GONE);
                vRefreshView.setVisibility(View.VISIBLE);

                // With at least one page already loaded the spinner is stopped here; for page 1 it
                // is stopped only in the refresh and empty branches below.
                if (pageNumber > 1) {
                    vRefreshView.setRefreshing(false);
                }
                switch (type) {
                    case "FOOTMARK_TYPE_1":
                        Page page = (Page) result;
                        if (page != null) {
                            List<NewHouseDetail.Content> contents = page.getContent();
                            if (contents != null && contents.size() > 0) {
                                // A short page is the last: with pageSize 10, a page of 4 sets
                                // no-more, yet pageNumber still goes from 1 to 2 below.
                                if (contents.size() < pageSize) {
                                    houseAdapter.setNoMore(true);
                                }
                                // On refresh the old items are dropped first, so page 1 replaces
                                // rather than follows them.
                                if (refreshing) {
                                    houseList.clear();
                                    refreshing = false;
                                    vRefreshView.setRefreshing(false);
                                }
                                if (contents.size() < pageSize) {
                                    houseAdapter.setNoMore(true);
                                }
                                houseList.addAll(contents);
                                houseAdapter.notifyDataSetChanged();
                                // Only a non-empty page advances the page counter.
                                pageNumber++;
                            } else {
                                if (refreshing) {
                                    houseList.clear();
                                    refreshing = false;
                                }
                                houseAdapter.setNoMore(true);
                                vRefreshView.setRefreshing(false);
                                if (pageNumber > 1) {
                                    houseAdapter.notifyItemChanged(houseAdapter.getItemCount() - 1);
                                } else {
                                    houseAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            houseAdapter.setNoMore(true);
                            vRefreshView.setRefreshing(false);
                            if (pageNumber > 1) {
                                houseAdapter.notifyItemChanged(houseAdapter.getItemCount() - 1);
                            } else {
                                houseAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    // Same flow as the case above, for SecondHouseDetail pages.
                    case "FOOTMARK_TYPE_2":
                        PageSecond pageSecond = (PageSecond) result;
                        if (pageSecond != null) {
                            List<SecondHouseDetail> contents = pageSecond.getContent();
                            if (contents != null && contents.size() > 0) {
                                if (contents.size() < pageSize) {
                                    secondHouseAdapter.setNoMore(true);
                                }
                                if (refreshing) {
                                    secondHouseList.clear();
                                    refreshing = false;
                                    vRefreshView.setRefreshing(false);
                                }
                                secondHouseList.addAll(contents);
                                secondHouseAdapter.notifyDataSetChanged();
                                pageNumber++;
                            } else {
                                if (refreshing) {
                                    secondHouseList.clear();
                                    refreshing = false;
                                }
                                secondHouseAdapter.setNoMore(true);
                                vRefreshView.setRefreshing(false);
                                if (pageNumber > 1) {
                                    secondHouseAdapter.notifyItemChanged(secondHouseAdapter.getItemCount() - 1);
                                } else {
                                    secondHouseAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            secondHouseAdapter.setNoMore(true);
                            vRefreshView.setRefreshing(false);
                            if (pageNumber > 1) {
                                secondHouseAdapter.notifyItemChanged(secondHouseAdapter.getItemCount() - 1);
                            } else {
                                secondHouseAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    // Same flow, for ZiXunList pages.
                    case "FOOTMARK_TYPE_3":
                        ZiXunListPage ziXunListPage = (ZiXunListPage) result;
                        if (ziXunListPage != null) {
                            List<ZiXunList> contents = ziXunListPage.getContent();
                            if (contents != null && contents.size() > 0) {
                                if (contents.size() < pageSize) {
                                    zixunAdapter.setNoMore(true);
                                }
                                if (refreshing) {
                                    zixunList.clear();
                                    refreshing = false;
                                    vRefreshView.setRefreshing(false);
                                }
                                zixunList.addAll(contents);
                                zixunAdapter.notifyDataSetChanged();
                                pageNumber++;
                            } else {
                                if (refreshing) {
                                    zixunList.clear();
                                    refreshing = false;
                                }
                                zixunAdapter.setNoMore(true);
                                vRefreshView.setRefreshing(false);
                                if (pageNumber > 1) {
                                    zixunAdapter.notifyItemChanged(zixunAdapter.getItemCount() - 1);
                                } else {
                                    zixunAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            zixunAdapter.setNoMore(true);
                            vRefreshView.setRefreshing(false);
                            if (pageNumber > 1) {
                                zixunAdapter.notifyItemChanged(zixunAdapter.getItemCount() - 1);
                            } else {
                                zixunAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    // Same flow, for video pages.
                    case "FOOTMARK_TYPE_4":
                        VideoListPage videoListPage = (VideoListPage) result;
                        if (videoListPage != null) {
                            List<VideoListPage.VideoSmall> contents = videoListPage.getContent();
                            if (contents != null && contents.size() > 0) {
                                if (contents.size() < pageSize) {
                                    videoAdapter.setNoMore(true);
                                }
                                if (refreshing) {
                                    videoList.clear();
                                    refreshing = false;
                                    vRefreshView.setRefreshing(false);
                                }
                                videoList.addAll(contents);
                                videoAdapter.notifyDataSetChanged();
                                pageNumber++;
                            } else {
                                if (refreshing) {
                                    videoList.clear();
                                    refreshing = false;
                                }
                                videoAdapter.setNoMore(true);
                                vRefreshView.setRefreshing(false);
                                if (pageNumber > 1) {
                                    videoAdapter.notifyItemChanged(videoAdapter.getItemCount() - 1);
                                } else {
                                    videoAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            videoAdapter.setNoMore(true);
                            vRefreshView.setRefreshing(false);
                            if (pageNumber > 1) {
                                videoAdapter.notifyItemChanged(videoAdapter.getItemCount() - 1);
                            } else {
                                videoAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    // Results for the fifth type are not shown; only the visibility changes above
                    // apply.
                    case "FOOTMARK_TYPE_5":
                        break;
                }
            } else {
                if (refreshing) {
                    refreshing = false;
                    vRefreshView.setRefreshing(false);
                }
                clEmpty.setVisibility(View.VISIBLE);
                vRefreshView.setVisibility(View.GONE);
            }
            // Ends load-more so the next scroll to the end can request again; runs for null and
            // non-null results alike.
            if (rcList.isLoading()) {
                rcList.setLoading(false);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String msg, String tag) {
        // The toast shows the message immediately followed by the tag.
        showToast(msg + tag);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }
}
