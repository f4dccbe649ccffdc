/*
 * Shows one kind of collected item, picked by a type string passed through newInstance, as a paged
 * list with pull-to-refresh and load-more. initViews reads the type, and initData switches on it
 * to build the matching adapter, divider and click handler, so it relies on initViews having run
 * first. Every load, whether first, refresh, reload or next page, calls presenter.loadCollections
 * with pageSize, pageIndex and the type. The presenter answers through showResult with tag "list",
 * which appends or replaces items, advances pageIndex and switches between the list and the empty
 * layout. The refreshing flag and pageIndex are shared by the refresh listener, the load-more
 * listener and showResult, and that is how a refreshed first page replaces the list instead of
 * being appended.
 */
package properties.a181.com.a181.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.NewHouseDetailActivity;
import properties.a181.com.a181.activity.QuestionDetailActivity;
import properties.a181.com.a181.activity.VideoDetailActivity;
import properties.a181.com.a181.activity.ZixunDetailActivity;
import properties.a181.com.a181.adpter.CollectionVdeioListRecycleViewAdapter;
import properties.a181.com.a181.adpter.HouseListRecycleViewAdapter;
import properties.a181.com.a181.adpter.QuestionCollectionRecycleAdapter;
import properties.a181.com.a181.adpter.SecondHouseListRecycleViewAdapter;
import properties.a181.com.a181.adpter.ZixunListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.CollectionContract;
import properties.a181.com.a181.entity.NewHouseDetail;
import properties.a181.com.a181.entity.Page;
import properties.a181.com.a181.entity.PageSecond;
import properties.a181.com.a181.entity.QuestionListPage;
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
 * Acts as the View side of CollectionContract; the presenter field comes from XBaseFragment and
 * receives every load request.
 */
public class CollectionChildFragment extends XBaseFragment<CollectionPresenter> implements CollectionContract.View {
    /**
     * These three views are filled in by CollectionChildFragment_ViewBinding, which is why they
     * are package-visible and not private.
     */
    @BindView(R.id.rc_zixun_list)
    LoadingRecyclerView rcList;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    // set by pull-to-refresh so the next result replaces the current list
    private boolean refreshing = false;

    /**
     * Only the adapter for the current collectionType is ever created; the others stay null, and
     * TYPE_5 creates none.
     */
    private ZixunListRecycleViewAdapter zixunAdapter;
    private HouseListRecycleViewAdapter houseAdapter;
    private SecondHouseListRecycleViewAdapter secondHouseAdapter;

    private CollectionVdeioListRecycleViewAdapter videoAdapter;
    private QuestionCollectionRecycleAdapter questionAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * The page is treated as the last one when it holds fewer than 10 items, a literal in
     * showResult rather than this field.
     */
    private int pageSize = 10;
    /**
     * Always points at the next page to request: it starts at 1, goes up by one after each
     * non-empty page and goes back to 1 on pull-to-refresh. For example, after two full pages it
     * is 3.
     */
    private int pageIndex = 1;
    /**
     * Stays empty until initViews reads the argument; a value that matches no case leaves the list
     * without an adapter.
     */
    private String collectionType = "";

    /**
     * The argument key used both by newInstance to store the type and by initViews to read it
     * back.
     */
    private static String typeKey = "TYPE";

    /**
     * Each list is given to its adapter once at creation; showResult changes it in place and then
     * notifies that adapter, and the click handlers read items from it by position.
     */
    private List<NewHouseDetail.Content> houseList = new ArrayList<>();
    private List<SecondHouseDetail> secondHouseList = new ArrayList<>();
    List<ZiXunList> zixunList = new ArrayList<>();

    private List<VideoListPage.VideoSmall> videoList = new ArrayList<>();

    List<QuestionListPage.QuestionSmall> questionList = new ArrayList<>();

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // First load, at pageIndex 1 unless a page has already arrived.
        presenter.loadCollections(pageSize,pageIndex,collectionType);
    }
    @Override
    public void reloadData() {
        // Uses the current pageIndex without resetting it or setting refreshing, so once pages
        // have loaded this fetches the next page and the result is appended.
        presenter.loadCollections(pageSize,pageIndex,collectionType);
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
     * The way to create this fragment, because initViews reads the type back from these arguments.
     */
    public static CollectionChildFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(typeKey, type);
        CollectionChildFragment fragment = new CollectionChildFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initViews() {
        // Needs arguments to be present, as they are when the fragment comes from newInstance; a
        // missing key gives the empty string, which matches no case.
        collectionType = getArguments().getString(typeKey,"");
        Log.e("ss","preparDate---tagtype---"+collectionType);
    }

    @Override
    protected void initData() {
        super.initData();
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        rcList.setLayoutManager(layoutManager);
        // Set once for every type, including TYPE_5, which never gets an adapter.
        ListEmptyView view = new ListEmptyView(getContext(),1);
        rcList.setEmptyView(view);
        switch (collectionType){
            case "COLLECTION_TYPE_1":
                houseAdapter = new HouseListRecycleViewAdapter(houseList);
                rcList.setAdapter(houseAdapter);
                rcList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
                //新房点击
                houseAdapter.setOnItemClickListener(new HouseListRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent in = new Intent(CollectionChildFragment.this.getActivity(), NewHouseDetailActivity.class);
                        // Only the new-house handler checks for a missing item; when there is none
                        // it shows a toast and starts nothing.
                        if(houseAdapter.getItem(position) != null) {
                            // The same detail activity also serves the second-hand case; the type
                            // extra, 0 here and 1 there, is what tells the two launches apart.
                            in.putExtra("type",0);
                            in.putExtra("houseId",houseList.get(position).getId());
                            CollectionChildFragment.this.startActivity(in);
                        }else{
                            showToast("该房源不存在");
                        }
                    }
                });
                break;
            case "COLLECTION_TYPE_2":
                secondHouseAdapter = new SecondHouseListRecycleViewAdapter(secondHouseList);
                rcList.setAdapter(secondHouseAdapter);
                rcList.addItemDecoration(ImageUtil.createDividerDecoration(getContext(),R.drawable.v_rl_item));
                secondHouseAdapter.setOnItemClickListener(new SecondHouseListRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // This handler has no item check and reads secondHouseList directly at the
                        // clicked position.
                        Intent in = new Intent(getActivity(), NewHouseDetailActivity.class);
                        Log.e("ss", "SecondHouseListActivitystart");
                        //二手房
                        in.putExtra("type",1);
                        in.putExtra("houseId",secondHouseList.get(position).getId());
                        startActivity(in);
                    }
                });
                break;
            case "COLLECTION_TYPE_3":
                zixunAdapter = new ZixunListRecycleViewAdapter(zixunList);
                zixunAdapter.setOnItemClickListener(new ZixunListRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",zixunList.get(position).getId());
                        // Goes through the base class helper, with the article id placed in a
                        // Bundle under "id".
                        startActivityWithBundle(ZixunDetailActivity.class,bundle);
                    }
                });
                rcList.addItemDecoration(ImageUtil.createDividerDecoration(getContext(),R.drawable.v_rl_item));
                rcList.setAdapter(zixunAdapter);
                break;
            case "COLLECTION_TYPE_4":
                videoAdapter = new CollectionVdeioListRecycleViewAdapter(videoList);
                videoAdapter.setOnItemClickListener(new CollectionVdeioListRecycleViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        // The "id" sent to the video detail screen is the buildingVideoId, not a
                        // separate item id.
                        bundle.putInt("id",videoList.get(position).getBuildingVideoId());
                        startActivityWithBundle(VideoDetailActivity.class,bundle);
                    }
                });
                rcList.addItemDecoration(ImageUtil.createDividerDecoration(getContext(),R.drawable.v_rl_item));
                rcList.setAdapter(videoAdapter);
                break;
            case "COLLECTION_TYPE_5":
                // TYPE_5 gets no adapter: the empty layout is shown and the refresh layout hidden
                // at once, so this type never shows a list.
                clEmpty.setVisibility(View.VISIBLE);
                vRefreshView.setVisibility(View.GONE);
                break;
            case "COLLECTION_TYPE_6":
                questionAdapter = new QuestionCollectionRecycleAdapter(questionList);
                questionAdapter.setOnItemClickListener(new QuestionCollectionRecycleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                        // Unlike the other types, the question id goes straight into the Intent
                        // extras instead of a Bundle.
                        intent.putExtra("id", questionList.get(position).getQuestionId());
                        startActivity(intent);
                    }
                });
                rcList.addItemDecoration(ImageUtil.createDividerDecoration(getContext(),R.drawable.v_rl_item));
                rcList.setAdapter(questionAdapter);
                break;
        }
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Before reloading, clears each adapter's no-more state and redraws only its last
                // position so paging can start again. TYPE_5 instead stops the spinner and keeps
                // the empty layout, and TYPE_6 resets nothing.
                switch (collectionType){
                    case "COLLECTION_TYPE_1":
                        houseAdapter.setNoMore(false);
                        houseAdapter.notifyItemChanged(houseAdapter.getItemCount() - 1);
                        break;
                    case "COLLECTION_TYPE_2":
                        secondHouseAdapter.setNoMore(false);
                        secondHouseAdapter.notifyItemChanged(secondHouseAdapter.getItemCount() - 1);
                        break;
                    case "COLLECTION_TYPE_3":
                        zixunAdapter.setNoMore(false);
                        zixunAdapter.notifyItemChanged(zixunAdapter.getItemCount() - 1);
                        break;
                    case "COLLECTION_TYPE_4":
                        videoAdapter.setNoMore(false);
                        videoAdapter.notifyItemChanged(videoAdapter.getItemCount() - 1);
                        break;
                    case "COLLECTION_TYPE_5":
                        if (refreshing){
                            refreshing = false;
                            vRefreshView.setRefreshing(false);
                        }
                        clEmpty.setVisibility(View.VISIBLE);
                        vRefreshView.setVisibility(View.GONE);
                        break;
                    case "COLLECTION_TYPE_6":
                        break;
                }
                // Going back to page 1 and setting refreshing makes showResult clear the old items
                // when the first page arrives, so they are replaced rather than duplicated.
                pageIndex = 1;
                refreshing = true;
                presenter.loadCollections(pageSize,pageIndex,collectionType);
            }
        });
        // Load-more asks for pageIndex as it stands, which already points past the last page
        // received, and marks the recycler as loading; showResult clears that mark when the answer
        // comes back.
        rcList.addScrollListener();
        rcList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                rcList.setLoading(true);
                presenter.loadCollections(pageSize,pageIndex,collectionType);
            }
        });
    }


    @Override
    public void showResult(Object obj, String tag) {
        if (tag.equals("list")){
            // Turns on the recycler's empty-view display once a list result has arrived, and
            // leaves it on after that.
            if (!rcList.isShowEmpty()) {
                rcList.setShowEmpty(true);
            }
            // A non-null result brings the list back into view, even after an earlier null result
            // hid it.
            if (obj != null) {
                clEmpty.setVisibility(View.GONE);
                vRefreshView.setVisibility(View.VISIBLE);
                QuestionListPage questionPage;
                PageSecond secondHousePage;
                Page housePage;
                ZiXunListPage zixunPage;
                VideoListPage videoPage;
                switch (collectionType){
                    case "COLLECTION_TYPE_1":
                        // The cast depends on the presenter sending a Page for this type; any
                        // other class would throw ClassCastException here.
                        housePage = (Page) obj;
                        if (housePage != null){
                            List<NewHouseDetail.Content> contents = housePage.getContent();
                            if (contents != null && contents.size() > 0) {
                                // On refresh the old items are removed before the new page is
                                // added, so the list then holds only page 1, and the spinner
                                // stops.
                                if (refreshing) {
                                    houseList.clear();
                                    refreshing = false;
                                    vRefreshView.setRefreshing(false);
                                }
                                // A short page means there is no more data. For example, 23 saved
                                // items arrive as 10, 10 and 3, and the third page sets no-more.
                                if (contents.size() < 10) {
                                    houseAdapter.setNoMore(true);
                                }
                                houseList.addAll(contents);
                                houseAdapter.notifyDataSetChanged();
                                // Incremented only after a non-empty page, so an empty answer
                                // leaves the same page to be asked for again.
                                pageIndex++;
                            } else {
                                // An empty page during refresh means nothing is saved any more, so
                                // the old items are dropped; in every case no-more is set and the
                                // spinner stops.
                                if (refreshing) {
                                    houseList.clear();
                                    refreshing = false;
                                }
                                houseAdapter.setNoMore(true);
                                vRefreshView.setRefreshing(false);
                                // Above page 1, earlier items are still shown, so only the last
                                // position is redrawn. At page 1 the list may have just been
                                // cleared, so everything is redrawn.
                                if (pageIndex > 1) {
                                    houseAdapter.notifyItemChanged(houseAdapter.getItemCount() - 1);
                                } else {
                                    houseAdapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            houseAdapter.setNoMore(true);
                            vRefreshView.setRefreshing(false);
                            if (pageIndex > 1) {
                                houseAdapter.notifyItemChanged(houseAdapter.getItemCount() - 1);
                            } else {
                                houseAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "COLLECTION_TYPE_2":
                        // Same page handling as the new-house case, with PageSecond content and
                        // the second-hand list.
                        secondHousePage = (PageSecond) obj;
                        if (secondHousePage != null){
                            List<SecondHouseDetail> contents = secondHousePage.getContent();
                            if (contents != null && contents.size() > 0) {
                                if (refreshing) {
                                    secondHouseList.clear();
                                    refreshing = false;
                                    vRefreshView.setRefreshing(false);
                                }
                                if (contents.size() < 10) {
                                    secondHouseAdapter.setNoMore(true);
                                }
                                secondHouseList.addAll(contents);
                                secondHouseAdapter.notifyDataSetChanged();
                                pageIndex++;
                            } else {
                                if (refreshing) {
                                    secondHouseList.clear();
                                    refreshing = false;
                                }
                                secondHouseAdapter.setNoMore(true);
                                vRefreshView.setRefreshing(false);
                                if (pageIndex > 1) {
                                    secondHouseAdapter.notifyItemChanged(secondHouseAdapter.getItemCount() - 1);
                                } else {
                                    secondHouseAdapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            secondHouseAdapter.setNoMore(true);
                            vRefreshView.setRefreshing(false);
                            if (pageIndex > 1) {
                                secondHouseAdapter.notifyItemChanged(secondHouseAdapter.getItemCount() - 1);
                            } else {
                                secondHouseAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "COLLECTION_TYPE_3":
                        // Same page handling, with ZiXunListPage content and zixunList.
                        zixunPage = (ZiXunListPage) obj;
                        if (zixunPage != null){
                            List<ZiXunList> content = zixunPage.getContent();
                            if (content != null && content.size() > 0) {
                                if (refreshing) {
                                    zixunList.clear();
                                    refreshing = false;
                                    vRefreshView.setRefreshing(false);
                                }
                                if (content.size() < 10) {
                                    zixunAdapter.setNoMore(true);
                                }
                                zixunList.addAll(content);
                                zixunAdapter.notifyDataSetChanged();
                                pageIndex++;
                            } else {
                                if (refreshing) {
                                    zixunList.clear();
                                    refreshing = false;
                                }
                                zixunAdapter.setNoMore(true);
                                vRefreshView.setRefreshing(false);
                                if (pageIndex > 1) {
                                    zixunAdapter.notifyItemChanged(zixunAdapter.getItemCount() - 1);
                                } else {
                                    zixunAdapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            zixunAdapter.setNoMore(true);
                            vRefreshView.setRefreshing(false);
                            if (pageIndex > 1) {
                                zixunAdapter.notifyItemChanged(zixunAdapter.getItemCount() - 1);
                            } else {
                                zixunAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "COLLECTION_TYPE_4":
                        // Same page handling, with VideoListPage content and videoList.
                        videoPage = (VideoListPage) obj;
                        if (videoPage != null){
                            List<VideoListPage.VideoSmall> content = videoPage.getContent();
                            if (content != null && content.size() > 0) {
                                if (refreshing) {
                                    videoList.clear();
                                    refreshing = false;
                                    vRefreshView.setRefreshing(false);
                                }
                                if (content.size() < 10) {
                                    videoAdapter.setNoMore(true);
                                }
                                videoList.addAll(content);
                                videoAdapter.notifyDataSetChanged();
                                pageIndex++;
                            } else {
                                if (refreshing) {
                                    videoList.clear();
                                    refreshing = false;
                                }
                                videoAdapter.setNoMore(true);
                                vRefreshView.setRefreshing(false);
                                if (pageIndex > 1) {
                                    videoAdapter.notifyItemChanged(videoAdapter.getItemCount() - 1);
                                } else {
                                    videoAdapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            videoAdapter.setNoMore(true);
                            vRefreshView.setRefreshing(false);
                            if (pageIndex > 1) {
                                videoAdapter.notifyItemChanged(videoAdapter.getItemCount() - 1);
                            } else {
                                videoAdapter.notifyDataSetChanged();
                            }
                        }
                    // TYPE_5 has no list, so list results change nothing here.
                    case "COLLECTION_TYPE_5":
                        break;
                    case "COLLECTION_TYPE_6":
                        // Same page handling, with QuestionListPage content and questionList.
                        questionPage = (QuestionListPage) obj;
                        if (questionPage != null){
                            List<QuestionListPage.QuestionSmall> content = questionPage.getContent();
                            if (content != null && content.size() > 0) {
                                if (refreshing) {
                                    questionList.clear();
                                    refreshing = false;
                                    vRefreshView.setRefreshing(false);
                                }
                                if (content.size() < 10) {
                                    questionAdapter.setNoMore(true);
                                }
                                questionList.addAll(content);
                                questionAdapter.notifyDataSetChanged();
                                pageIndex++;
                            } else {
                                if (refreshing) {
                                    questionList.clear();
                                    refreshing = false;
                                }
                                questionAdapter.setNoMore(true);
                                vRefreshView.setRefreshing(false);
                                if (pageIndex > 1) {
                                    questionAdapter.notifyItemChanged(questionAdapter.getItemCount() - 1);
                                } else {
                                    questionAdapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            questionAdapter.setNoMore(true);
                            vRefreshView.setRefreshing(false);
                            if (pageIndex > 1) {
                                questionAdapter.notifyItemChanged(questionAdapter.getItemCount() - 1);
                            } else {
                                questionAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                }
            } else {
                // A null result hides the whole list behind the empty layout, on any page, and
                // ends any refresh that is in progress.
                if (refreshing) {
                    refreshing = false;
                    vRefreshView.setRefreshing(false);
                }
                clEmpty.setVisibility(View.VISIBLE);
                vRefreshView.setVisibility(View.GONE);
            }
            // Ends the loading state set by onLoadMore, whatever kind of result arrived under this
            // tag.
            if (rcList.isLoading()) {
                rcList.setLoading(false);
            }
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String s) {
    }

    @Override
    public void showMessage(String prefix, String text) {
        // The prefix and text are joined with no separator into a single toast.
        showToast(prefix+text);
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected int getChildLayoutId() {
        // The layout has to contain rc_zixun_list, v_refresh and cl_empty, because the binding
        // class looks all three up as required views.
        return R.layout.fragment_zixun_list;
    }
}
