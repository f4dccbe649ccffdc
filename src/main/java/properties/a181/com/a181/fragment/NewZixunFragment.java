/*
 * A news-list screen driven by presenter callbacks. onViewReady asks for news types, and
 * showResult with tag "type" fills the banner pager and two tab rows with the same entries: a
 * sticky row bound to tab_layout and a second row inside the list header. It then requests page 1
 * for the first type's code. showResult with tag "list" appends each page to dataList, switches
 * every third row to the alternate layout and adds placeholder rows when the list is short or
 * empty, while the adapter's load-more callback requests the page that pageNumber has advanced to.
 * Selecting a tab in either row resets paging and mirrors the selection into the other row, and
 * scrolling decides whether the sticky row is visible.
 */
package properties.a181.com.a181.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.ZixunDetailActivity;
import properties.a181.com.a181.adpter.NewTopVPViewHolder;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.ZixunContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewZunXunList;
import properties.a181.com.a181.entity.NewsType;
import properties.a181.com.a181.entity.Pageable;
import properties.a181.com.a181.presenter.ZixunPresenter;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.GlideRoundTransform;
import properties.a181.com.a181.view.autoViewPager.CircleViewPager;
import properties.a181.com.a181.view.autoViewPager.HolderCreator;

public class NewZixunFragment extends XBaseFragment<ZixunPresenter> implements ZixunContract.View {
    /**
     * Page to request next; set back to 1 on every new type list or tab switch and advanced only
     * after a full page arrives.
     */
    private int pageNumber = 1;

    @Override
    public void showError(String msg) {

    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private QuickAdapter adapter;
    /**
     * Backing list shared with the adapter, so clear, add and notifyDataSetChanged act on what is
     * shown; besides news items it can hold synthetic rows of type 2 (no data) and 3 (filler).
     */
    private List<NewZunXunList> dataList = new ArrayList<>();
    /**
     * dicCode of the selected tab, sent as the sort string of each list request.
     */
    private String sortType;

    /**
     * Last paging and search objects built by requestList, which rebuilds them on every call from
     * pageNumber and sortType.
     */
    private Pageable pageable;
    private BuildingAppCriteria criteria;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Inflates the list header holding the banner pager and the second tab row, using the
     * RecyclerView's parent only for layout params (not attached); it also stores both views in
     * fields used later by setBanners and setupTopTabs.
     */
    private View createTopView() {
        View view = getLayoutInflater().inflate(R.layout.zixun_top, (ViewGroup) recyclerView.getParent(), false);
        topPager = (CircleViewPager) view.findViewById(R.id.vp_top_house);
        topTabLayout = (TabLayout) view.findViewById(R.id.top_tab_layout);
        topPager.setIndicatorGravity(0);
        topPager.showIndicator(true);
        topPager.setInterval(6000);
        topPager.setCanLoop(true);
        topPager.setAutoPlay(true);
        topPager.setIndicatorRadius(6F);
        topPager.setOnPageClickListener(new CircleViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                Log.e("ss", "点击了viewpager~~ " + position);
                // A negative page position falls back to the first banner; every other position
                // opens the banner at that index, with its id under "id" as list clicks do.
                if (position < 0) {
                    if (banners.get(0) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", banners.get(0).getId());
                        startActivityWithBundle(ZixunDetailActivity.class, bundle);
                    }
                } else {
                    if (banners.get(position) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", banners.get(position).getId());
                        startActivityWithBundle(ZixunDetailActivity.class, bundle);
                    }
                }

            }
        });
        return view;
    }

    /**
     * Every call asks for 10 items of page pageNumber with an empty keyword and the current
     * sortType; the caller must set pageNumber and sortType first.
     */
    private void requestList() {
        showLoading();
        pageable = new Pageable();
        pageable.setPageSize(10);
        pageable.setPageNumber(pageNumber);
        criteria = new BuildingAppCriteria();
        criteria.setKeyWord("");
        criteria.setPageable(pageable);
        criteria.setSortStr(sortType);
        presenter.loadNewsList(criteria);
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter wraps dataList itself rather than a copy, so later edits of dataList are
        // what it renders.
        adapter = new QuickAdapter(getContext(), dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header becomes adapter position 0, which the scroll check below relies on.
        adapter.addHeaderView(createTopView());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //判断是当前layoutManager是否为LinearLayoutManager
                // 只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //获取最后一个可见view的位置
                    linearManager.findLastVisibleItemPosition();
                    //获取第一个可见view的位置
                    final int firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Position 0 is the header, so a first visible position above 0 means
                            // the header, with its own tab row, has scrolled fully out and the
                            // sticky row takes its place.
                            if (firstVisibleItemPosition > 0) {
                                tabLayout.setVisibility(View.VISIBLE);
                            } else {
                                tabLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Placeholder (2) and filler (3) rows carry no news item.
                if (dataList.get(position).getItemType() > 1) {
                    return;
                }
                // Opens the detail screen with the tapped item's id under "id".
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataList.get(position).getId());
                startActivityWithBundle(ZixunDetailActivity.class, bundle);
            }
        });
        adapter.setEnableLoadMore(true);
        // Load-more reuses requestList; pageNumber was already advanced when the previous full
        // page arrived in showResult.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestList();
            }
        }, recyclerView);


    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Fetching the types starts the whole chain: the "type" result builds tabs and then
        // requests the first list page.
        presenter.loadNewsTypes();
    }

    @Override
    public void reloadData() {
        // Reloading repeats the type request, and showResult then rebuilds both tab rows and the
        // list from page 1.
        onViewReady();
    }

    Unbinder unbinder4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the tab_layout and recyclerView fields; the Unbinder is released in onDestroyView,
        // which sets those fields back to null.
        unbinder4 = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder4.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        Log.e("ss", "ziXunOnPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private TabLayout topTabLayout;

    /**
     * Builds the header tab row; each tab keeps its dicCode as tag, which becomes sortType when
     * the tab is selected.
     */
    private void setupTopTabs(List<NewsType.TypeEntity> typeEntities) {
        for (int i = 0; i < typeEntities.size(); i++) {
            TabLayout.Tab tab = topTabLayout.newTab();
            tab.setText(typeEntities.get(i).getDicName());
            tab.setTag(typeEntities.get(i).getDicCode());
            topTabLayout.addTab(tab);
        }
        topTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores a selection at the position already loaded; this is what stops the
                // mirrored selection in the other row from requesting a second time.
                if (currentTabIndex == tab.getPosition()) {
                    return;
                }
                sortType = (String) tab.getTag();
                pageNumber = 1;
                dataList.clear();
                requestList();
                // currentTabIndex must be updated before selecting the sticky row's tab, so that
                // row's listener sees the same position and returns at once.
                currentTabIndex = tab.getPosition();
                tabLayout.getTabAt(tab.getPosition()).select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    int currentTabIndex;

    /**
     * Maps item types to layouts: 0 is a normal row, 1 the alternate layout given to every third
     * row, 2 the no-data row and 3 the filler row.
     */
    public class QuickAdapter extends BaseMultiItemQuickAdapter<NewZunXunList, BaseViewHolder> {


        public QuickAdapter(Context context, List data) {
            super(data);
            addItemType(0, R.layout.item_new_zixun);
            addItemType(1, R.layout.item_new_zixun1);
            addItemType(2, R.layout.list_empty_view);
            addItemType(3, R.layout.list_empty_view2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, NewZunXunList item) {

            if (item == null) return;
            // Only types 0 and 1 bind data; the placeholder layouts are shown as inflated.
            switch (holder.getItemViewType()) {
                case 0:
                case 1:
                    if (StringUtils.isNotEmpty(item.getTitle())) {
                        holder.setText(R.id.tv_content, item.getTitle());
                    }
                    // Concatenating with "" turns the count into a String so it is set as text.
                    holder.setText(R.id.tv_read, item.getPageView() + "");
                    holder.setText(R.id.tv_zixun_type, item.getType());
                    holder.setText(R.id.tv_content, item.getTitle());
                    if (item.getCreateTime() != null) {
                        holder.setText(R.id.tv_time, DateUtils.getTimeAgo(item.getCreateTime()));
                    }
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_item);
                    // The image URL is GlobalVar.IMG_URL followed by the item's main picture path,
                    // drawn with rounded corners of radius 6 and with placeholder and error
                    // images.
                    Glide.with(mContext).load(GlobalVar.IMG_URL + item.getMainPic()).apply(new RequestOptions()
                            .error(R.mipmap.v_error_item)
                            .placeholder(R.mipmap.v_loading_item)
                            .transform(new GlideRoundTransform(mContext, 6))
                    ).into(imageView);
                    break;

            }


        }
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
    public void showMessage(String title, String message) {
        showToast(title + message);
    }

    @Override
    public void showResult(Object result, String tag) {
        // tag selects the payload: "type" carries NewsType, "list" carries one page of items.
        if (tag.equals("type")) {
            Log.e("ss", "type");
            NewsType newsType = (NewsType) result;
            setBanners(newsType.getBanner());
            List<NewsType.TypeEntity> typeEntities = newsType.getType();
            // With no types the banners are still set, but the tabs and list are left as they
            // were.
            if (typeEntities == null || typeEntities.size() <= 0) return;
            sortType = typeEntities.get(0).getDicCode();
            // Listeners are cleared before tabs are removed and re-added so the rebuild fires no
            // requests and each reload leaves only one listener per row; currentTabIndex 0 matches
            // the first tab, which is selected when added.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.removeAllTabs();
            topTabLayout.clearOnTabSelectedListeners();
            topTabLayout.removeAllTabs();
            currentTabIndex = 0;
            pageNumber = 1;
            dataList.clear();
            setupTabs(typeEntities);
            setupTopTabs(typeEntities);
            requestList();
        } else if (tag.equals("list")) {
            List<NewZunXunList> list = (List<NewZunXunList>) result;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Uses the row's final position in dataList, so the pattern continues across
                    // pages: on an empty list a page of 10 marks i = 2, 5, 8 (rows 3, 6, 9), and
                    // on the next page, with 10 rows already present, it marks i = 1, 4, 7 (rows
                    // 12, 15, 18).
                    if ((dataList.size() + i + 1) % 3 == 0) {
                        list.get(i).setItemType(1);
                    }
                }
                dataList.addAll(list);
                // When fewer than 4 rows exist in total, one filler row of type 3 is appended.
                if (dataList.size() < 4) {
                    NewZunXunList item = new NewZunXunList();
                    item.setItemType(3);
                    dataList.add(item);
                }
                adapter.notifyDataSetChanged();
                // A page of at least the page size (10) means more may follow, so the next page
                // number is stored; a shorter page ends load-more. For example, 10 items on page 1
                // make the next request page 2.
                if (list.size() >= 10) {
                    adapter.loadMoreComplete();
                    Log.e("ss", "list有数据");
                    pageNumber = pageNumber + 1;
                    pageable.setPageNumber(pageNumber);
                    pageable.setStart(pageNumber);
                } else {
                    adapter.loadMoreEnd();
                }
            } else {
                // An empty first page shows a single no-data row and makes the sticky tab row
                // visible; an empty later page only ends load-more.
                if (dataList.size() <= 0) {
                    NewZunXunList noData = new NewZunXunList();
                    noData.setItemType(2);
                    dataList.add(noData);
                    adapter.notifyDataSetChanged();
                    tabLayout.setVisibility(View.VISIBLE);
                } else {
                    adapter.loadMoreEnd();
                }
            }

        }
    }

    /**
     * Builds the sticky tab row with the same tabs and tags as the header row; its listener
     * mirrors the one in setupTopTabs in the opposite direction.
     */
    private void setupTabs(List<NewsType.TypeEntity> typeEntities) {
        for (int i = 0; i < typeEntities.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(typeEntities.get(i).getDicName());
            tab.setTag(typeEntities.get(i).getDicCode());
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (currentTabIndex == tab.getPosition()) {
                    return;
                }
                sortType = (String) tab.getTag();
                pageNumber = 1;
                dataList.clear();
                requestList();
                currentTabIndex = tab.getPosition();
                topTabLayout.getTabAt(tab.getPosition()).select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Kept so that page clicks can look up a banner's id by position.
     */
    private List<NewsType.BannerEntity> banners;

    private CircleViewPager topPager;

    /**
     * Replaces the pager's pages with the given banners and restarts auto-play; this runs on every
     * "type" result.
     */
    private void setBanners(List<NewsType.BannerEntity> banners) {
        this.banners = banners;
        topPager.setPages(this.banners, new HolderCreator<NewTopVPViewHolder>() {
            @Override
            public NewTopVPViewHolder createViewHolder() {
                return new NewTopVPViewHolder(6);
            }
        });
        topPager.startLoop();
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_zixun_new;
    }
}
