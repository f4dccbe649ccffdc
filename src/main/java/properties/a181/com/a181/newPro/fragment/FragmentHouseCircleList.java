/*
 * Shows one category of house-circle articles as a paged, pull-to-refresh list and keeps it in
 * step with the search keyword. Views are set up in initView, and initData requests page 1.
 * refreshData and loadMoreData set pageNumber before loadData sends it to the server along with
 * type, keyword and pageSize. Each response fills items, setItemTypes picks each row's item type,
 * and notifyDataChanged redraws the adapter. A bus message with a new keyword restarts at page 1.
 * A result from the article screen comes in through the parent fragment and updates one article's
 * read count in place.
 */
package properties.a181.com.a181.newPro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.HouseZoneActivity;
import properties.a181.com.a181.newPro.adapter.AdapterMultiHouseCircle;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.base.BaseFragment;
import properties.a181.com.a181.newPro.bean.BeanHouseCircle;
import properties.a181.com.a181.newPro.bean.BeanRxBusMsg;
import properties.a181.com.a181.newPro.utils.DisplayUtil;
import properties.a181.com.a181.newPro.utils.RxBusUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.view.DividerItemDecoration;
import properties.a181.com.a181.utils.MyToastUtils;
import properties.a181.com.a181.utils.ScreenUtils;

import retrofit2.Call;

/**
 * 楼盘圈列表fragment
 */
public class FragmentHouseCircleList extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_main)
    LinearLayout clMain;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Bundle keys written by newInstance and read back in getBundleArgs; type carries the category
     * code sent with each request.
     */
    @ParamsKey
    public static @interface ParamsKey {
        String type = "type";
        String keyword = "keyword";  //搜索关键字
    }

    /**
     * Holds every loaded article across pages and is the list handed to the adapter; page 1
     * replaces its contents and later pages append to it.
     */
    List<BeanHouseCircle.ObjBean.ContentBean> items = new ArrayList<>();

    AdapterMultiHouseCircle adapter;

    String type = "";

    String keyword = "";

    /**
     * Request code passed when opening the article screen; onActivityResult acts only on results
     * that carry this same code.
     */
    int requestCode = 10086;

    /**
     * Builds a list fragment for one category. A null keyword reads back as an empty string in
     * getBundleArgs, because Bundle.getString with a default returns that default for a null
     * value.
     */
    public static FragmentHouseCircleList newInstance(@ParamsKey String type, String keyword) {
        FragmentHouseCircleList fragment = new FragmentHouseCircleList();
        Bundle bundle = new Bundle();
        bundle.putString(ParamsKey.type, type);
        bundle.putString(ParamsKey.keyword, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundleArgs(Bundle bundle) {
        // Without arguments, both fields keep their empty-string defaults.
        if (bundle != null) {
            type = bundle.getString(ParamsKey.type, "");
            keyword = bundle.getString(ParamsKey.keyword, "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_house_circle_list;
    }

    @Override
    public void initView(View view) {
        setupRecyclerView();
        setupRefreshLayout();
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        // An empty keyword is replaced by the parent's trimmed search text, so this fragment must
        // be hosted as a child of FragmentHouseCircleMain, or the cast fails.
        if (StringUtils.isEmpty(keyword)) {
            keyword = ((FragmentHouseCircleMain) getParentFragment()).getKeyword();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNumber", pageNumber);
        map.put("type", type);
        map.put("keyword", keyword);
        ApiHttpHelper.getInstance().requestHouseCircleList(map, new ApiHttpHelper.OkhttpCallBack() {
            @Override
            public void onSuccess(TgzyHttpResponse response, String msg, long requestTag) {
                BeanHouseCircle.ObjBean obj = (BeanHouseCircle.ObjBean) response.getObj();
                // An empty page clears the list only when it is page 1; an empty later page leaves
                // items as they are. For example, refreshing with no matches empties the list,
                // while loading past the last page changes nothing.
                if (obj == null || obj.getContent() == null || obj.getContent().size() <= 0) {
                    if (pageNumber == 1) {
                        items.clear();
                        notifyDataChanged();
                    }
                } else {
                    // Page 1 replaces the list, so a refresh or a new keyword does not leave old
                    // rows above the new ones.
                    if (pageNumber == 1) {
                        items.clear();
                        items.addAll(setItemTypes(obj.getContent()));
                    } else {
                        items.addAll(setItemTypes(obj.getContent()));
                    }
                    notifyDataChanged();
                }
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                // A failed request leaves items and pageNumber as they were.
                showLoadingHolder();
            }
        });
    }

    /**
     * Gives each article the adapter's item type based on its article type and media, and fills in
     * this fragment's keyword where the article has none. The beans are changed in place, and the
     * same list is returned. For example, an ARTICLE_TYPE_1 article with three images gets type 3,
     * and an ARTICLE_TYPE_2 article without a video cover image gets type 1. Any other article
     * type keeps whatever item type it already had.
     */
    private List<BeanHouseCircle.ObjBean.ContentBean> setItemTypes(List<BeanHouseCircle.ObjBean.ContentBean> objBeans) {
        for (BeanHouseCircle.ObjBean.ContentBean bean : objBeans) {
            if (StringUtils.isEmpty(bean.getKeyword())) {
                bean.setKeyword(keyword);
            }
            switch (bean.getArticleType()) {
                case "ARTICLE_TYPE_1":
                    //图文混排
                    if (bean.getImgList() == null || bean.getImgList().size() == 0) {
                        //无图
                        bean.setItemType(1);
                    }
                    // The three image-count checks cannot overlap, so exactly one item type is set
                    // for a mixed text-and-image article.
                    if (bean.getImgList() != null && bean.getImgList().size() == 1) {
                        //一张图
                        bean.setItemType(2);
                    }
                    if (bean.getImgList() != null && bean.getImgList().size() > 1) {
                        //两张以上图，
                        bean.setItemType(3);
                    }
                    break;
                case "ARTICLE_TYPE_2":
                    //视频
                    if ((bean.getVideoPath() != null) && (bean.getVideoImagePath() != null)) {
                        //视频预览图
                        bean.setItemType(4);
                    } else {
                        bean.setItemType(1);
                    }
                    break;
            }
        }
        return objBeans;
    }

    private void setupRecyclerView() {
        adapter = new AdapterMultiHouseCircle(getActivity(), items);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.recyclerview_divider, ScreenUtils.dp2px(getActivity(), 14.0f)));// 分割线
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Returns early unless StringUtils.isNotEmpty accepts both the adapter data and
                // the clicked row. The article screen is started from the parent fragment, so its
                // result first reaches FragmentHouseCircleMain, which forwards it to every list
                // fragment.
                if (!StringUtils.isNotEmpty(adapter.getData()) || !StringUtils.isNotEmpty(adapter.getData().get(position))) {
                    return;
                }
                //跳转本地文章详情界面
                HouseZoneActivity.startForResult(getParentFragment(), adapter.getData().get(position).getId(), requestCode);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private void setupRefreshLayout() {

        //刷新监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both branches end the refresh indicator 1000 ms later; finishRefresh does not
                // wait for loadData's response to arrive.
                if (DisplayUtil.isNetworkAvailable(getActivity())) {
                    refreshData();
                    mRefreshLayout.finishRefresh(1000);
                } else {
                    MyToastUtils.showNoNetwork(getActivity());
                    mRefreshLayout.finishRefresh(1000);
                }
            }
        });
        // Lets the layout start load-more on its own when the list reaches its end.
        mRefreshLayout.setEnableAutoLoadMore(true);

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (DisplayUtil.isNetworkAvailable(getActivity())) {
                    loadMoreData();
                    mRefreshLayout.finishLoadMore(1000);
                } else {
                    MyToastUtils.showNoNetwork(getActivity());
                    mRefreshLayout.finishLoadMore(1000);
                }
            }
        });
    }

    private void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    private void refreshData() {
        // Restarts paging at 1 so loadData replaces items rather than appending to them.
        pageNumber = 1;
        loadData();
    }

    private void loadMoreData() {
        // Moves to the next page before the request, so loadData appends the result.
        pageNumber += 1;
        loadData();
    }

    @Override
    public void initListener() {
        // The map step casts every bus event to BeanRxBusMsg before the consumer sees it.
        busDisposable = RxBusUtils.getInstance().toObservable().map(new Function<Object, BeanRxBusMsg>() {
            @Override
            public BeanRxBusMsg apply(Object o) throws Exception {
                return (BeanRxBusMsg) o;
            }
        }).subscribe(new Consumer<BeanRxBusMsg>() {
            @Override
            public void accept(BeanRxBusMsg beanRxBusMsg) throws Exception {
                if (beanRxBusMsg != null && beanRxBusMsg.getType().equals("id_house_circle_list")) {
                    // Only a non-null keyword that differs from the current one triggers a reload,
                    // so the same keyword posted twice fetches page 1 only once. The cancel button
                    // in FragmentHouseCircleMain posts an empty keyword through this path.
                    if (beanRxBusMsg.getMsg() != null && !keyword.equals(beanRxBusMsg.getMsg())) {
                        keyword = beanRxBusMsg.getMsg();
                        refreshData();
                    }
                }
            }
        });
    }

    private Disposable busDisposable;

    @Override
    public void onDestroy() {
        // Ends the bus subscription so messages stop reaching a destroyed fragment.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Last values received from the article screen; updatePosition is compared with article ids,
     * not with list positions.
     */
    int updateCount = 0;
    long updatePosition = 0;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //回来更新浏览量
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // Both extras must be positive before any row is touched; a missing key reads as 0 and
            // is ignored.
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                updateCount = bundle.getInt("upDateCount");
                updatePosition = bundle.getLong("upDataPosition");
                if (updateCount > 0 && updatePosition > 0) {
                    updateReadsCount();
                }
            }
        }
    }

    /**
     * Sets the read count on every item whose id equals updatePosition, then refreshes the adapter
     * once if any item matched. For example, a result with upDateCount 57 and upDataPosition 1203
     * sets readsCount to 57 on article 1203.
     */
    private void updateReadsCount() {
        boolean needReFresh = false;
        for (BeanHouseCircle.ObjBean.ContentBean bean : items) {
            if (updatePosition == bean.getId()) {
                bean.setReadsCount(updateCount);
                needReFresh = true;
            }
        }
        if (needReFresh) notifyDataChanged();
    }

}
