/*
 * Shows a paged list of owner houses fetched over HTTP, with refresh and load-more driven by the
 * host activity. onCreateView binds the views, then initData reads the arguments set by
 * newInstance, builds the RecyclerView and requests page 1. loadData sends the filter fields plus
 * currentPage. Its callback either replaces or appends to records depending on loadMode, toggles
 * the empty view, updates totalPages, and reports back through the FragmentRefreshImpl listener
 * captured in onAttach. onRefresh and onFinish are the ActivityCallImpl entry points; each sets
 * loadMode and currentPage before a request.
 */
package properties.a181.com.a181.newPro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.BeanOwnerIndex;
import properties.a181.com.a181.entity.FilterBean;
import properties.a181.com.a181.inter.ActivityCallImpl;
import properties.a181.com.a181.inter.FragmentRefreshImpl;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.utils.CommonConfigUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;
import properties.a181.com.a181.utils.ScreenUtils;
import properties.a181.com.a181.view.DividerItemDecoration;

import retrofit2.Call;

public class FragmentOwnerSaleList extends Fragment implements ActivityCallImpl {
    Unbinder unbinder;

    /**
     * Recreated on every setupRecyclerView call, so each new view gets its own adapter.
     */
    CommonAdapter adapter;

    /**
     * The list handed to the adapter: loadData clears it on refresh or appends to it on load-more,
     * then calls notifyDataSetChanged.
     */
    List<BeanOwnerIndex.ObjBean.RecordsBean> records = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    String filterId = "";
    String ownerFlag = "";
    String status = "";

    /**
     * currentPage is the 1-based page sent as "current". totalPages is the last page count the
     * server reported. Because it starts at 1, a load-more before any response moves to page 2,
     * which is past the limit, so nothing is requested.
     */
    int currentPage = 1;
    int totalPages = 1;
    int loadMode;//0：下拉刷新，1：上拉加载更多

    /**
     * Set in onAttach only when the host context implements FragmentRefreshImpl; every indicator
     * update goes through it.
     */
    FragmentRefreshImpl listener;
    @BindView(R.id.img_content)
    ImageView imgContent;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.cl_not_thing)
    RelativeLayout clNotThing;

    /**
     * Stores the filter's id, owner flag and status in the arguments so that initData can read
     * them back whenever the view is created.
     */
    public static FragmentOwnerSaleList newInstance(FilterBean filterBean) {
        FragmentOwnerSaleList fragment = new FragmentOwnerSaleList();
        Bundle args = new Bundle();
        args.putString("id", filterBean.getId());
        args.putString("ownerFlag", filterBean.getOwnerFlag());
        args.putString("status", filterBean.getStatus());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 读取参数，初始化列表并加载数据
     */
    public void initData() {
        // Needs the arguments from newInstance; without them getArguments returns null and the
        // reads below fail.
        Bundle bundle = getArguments();
        filterId = bundle.getString("id");
        ownerFlag = bundle.getString("ownerFlag");
        status = bundle.getString("status");
        status = "sold";
        setupRecyclerView();
        loadMode = 0;
        currentPage = 1;
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context instanceof FragmentRefreshImpl) {
                listener = (FragmentRefreshImpl) context;
            }
        } catch (Exception e) {
            Log.d("onAttachFragment", e.toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_second_house_list_main, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        // Runs after bind because setupRecyclerView needs the bound recyclerView; each new view
        // gets a fresh adapter and a new first-page request.
        initData();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a response that arrives afterwards finds getView null and
        // skips the empty-state update.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Pull-down refresh restarts at page 1 and shows the indicator, so the response replaces
        // records instead of appending to them.
        loadMode = 0;
        currentPage = 1;
        setRefreshing(true);
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        //发起网络请求
        map.put("id", filterId);
        map.put("ownerFlag", ownerFlag);
        map.put("status", status);
        // Only "current" varies between requests; the other three keys stay fixed after initData.
        map.put("current", currentPage);

        ApiHttpHelper.getInstance().getOwnerHouseList(map, new ApiHttpHelper.OkhttpCallBack() {
            @Override
            public void onSuccess(TgzyHttpResponse response, String message, long code) {
                // Any other code, or a null obj, leaves the list as it is and only ends the
                // refresh or load-more indicator.
                if (200L == code) {
                    BeanOwnerIndex.ObjBean pBeanRentIndex = (BeanOwnerIndex.ObjBean) response.getObj();
                    if (pBeanRentIndex != null) {
                        // On refresh the list is cleared even when the page has no records, which
                        // makes the empty placeholder appear.
                        if (loadMode == 0) {
                            finishRefresh();
                            records.clear();
                            if (pBeanRentIndex.getRecords() != null && pBeanRentIndex.getRecords().size() > 0) {
                                records.addAll(pBeanRentIndex.getRecords());
                            }
                        } else if (loadMode == 1) {
                            // On load-more a null page appends nothing, but the indicator still
                            // ends.
                            if (pBeanRentIndex.getRecords() != null) {
                                records.addAll(pBeanRentIndex.getRecords());
                            }
                            finishLoadMore();
                        }
                        // The callback is asynchronous and may arrive after onDestroyView, when
                        // the bound views are null.
                        if (getView() != null) {
                            if (records.size() > 0) {
                                updateEmptyState(true);
                            } else {
                                updateEmptyState(false);
                            }
                        }
                        // A page count of 0 or less keeps the previous totalPages, so onFinish
                        // keeps its last limit.
                        if (pBeanRentIndex.getPages() > 0) {
                            totalPages = pBeanRentIndex.getPages();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        finishIndicator();
                    }
                } else {
                    finishIndicator();
                }
            }

            @Override
            public void onFailure(Call call, Throwable pThrowable) {
                // On failure the indicator is ended and records keep their values. A failed
                // load-more steps currentPage back so the same page is requested again.
                if (loadMode == 0) {
                    finishRefresh();
                } else if (loadMode == 1) {
                    currentPage = currentPage - 1;
                    finishLoadMore();
                }
            }
        });

    }

    private void setupRecyclerView() {
        adapter = new CommonAdapter(getActivity(), R.layout.item_second_house_list, records);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.recyclerview_divider, ScreenUtils.dp2px(getActivity(), 14.0F)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    /**
     * Load-more advances the page first and requests it only if it is within totalPages. With
     * totalPages 3 and currentPage 3, currentPage becomes 4, no request is made and
     * setRefreshing(false) ends the indicator. currentPage then stays past the limit until
     * onRefresh resets it.
     */
    @Override
    public void onFinish() {
        loadMode = 1;
        currentPage = currentPage + 1;
        if (currentPage <= totalPages) {
            loadData();
        } else {
            setRefreshing(false);
        }
    }

    /**
     * Fills one item_second_house_list row per record; rows are recycled, so every field is set on
     * each bind.
     */
    private class CommonAdapter extends BaseQuickAdapter<BeanOwnerIndex.ObjBean.RecordsBean, BaseViewHolder> {
        Context context;
        GlideLeftRoundTransform cornerTransform;
        /**
         * Reused across rows and emptied at the start of each convert, so one row's layout text
         * never carries into the next.
         */
        StringBuilder typeText = new StringBuilder();

        public CommonAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<BeanOwnerIndex.ObjBean.RecordsBean> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanOwnerIndex.ObjBean.RecordsBean item) {
            ImageView imageView = helper.getView(R.id.tv_house);
            // Created on the first bind and reused for every image afterwards; it rounds the left
            // corners by 5dp.
            if (cornerTransform == null) {
                cornerTransform = new GlideLeftRoundTransform(mContext, DensityUtil.dp2px(mContext, 5.0F), GlideLeftRoundTransform.CornerType.LEFT);
            }
            // The image URL is the configured base URL followed by the record's cover path; a
            // failed load shows v_error_item.
            Glide.with(context).load(CommonConfigUtils.getBaseUrl() + item.getCoverImageUrl()).apply(RequestOptions.bitmapTransform(cornerTransform).error(R.mipmap.v_error_item)).into(imageView);
            if (typeText != null) {
                typeText.delete(0, typeText.length());
            }
            // Null values set empty text instead of being skipped, so a recycled row does not keep
            // another record's city or title.
            if (item.getCity() != null) {
                helper.setText(R.id.tv_city_name, item.getCity());
            } else {
                helper.setText(R.id.tv_city_name, "");
            }

            if (item.getBuildingName() != null) {
                helper.setText(R.id.tv_house_title, item.getBuildingName());
            } else {
                helper.setText(R.id.tv_house_title, "");
            }

            if (item.getBuildingName() != null) {
                helper.setText(R.id.tv_house_title, item.getBuildingName());
            }

            // Only non-zero values are shown; otherwise the view is cleared.
            if (item.getArea() != 0) {
                helper.setText(R.id.tv_house_square, item.getArea() + "m²");
            } else {
                helper.setText(R.id.tv_house_square, "");
            }

            // Only positive counts are added: room 3, living room 2 and toilet 1 give 3房2厅1卫,
            // while room 0 with the same others gives 2厅1卫.
            if (item.getRoom() > 0) {
                typeText.append(item.getRoom() + "房");
            }

            if (item.getLivingRoom() > 0) {
                typeText.append(item.getLivingRoom() + "厅");
            }

            if (item.getToilet() > 0) {
                typeText.append(item.getToilet() + "卫");
            }

            if (typeText != null) {
                helper.setText(R.id.tv_house_type, typeText.toString());
            }
            // Only a positive price is shown; zero or less clears the view.
            if (item.getPriceRMB() > 0) {
                helper.setText(R.id.tv_money, String.valueOf(item.getPriceRMB()));
            } else {
                helper.setText(R.id.tv_money, "");
            }
        }
    }

    /**
     * These helpers rely on listener having been set in onAttach.
     */
    private void finishRefresh() {
        listener.onRefreshDone();
    }

    private void finishLoadMore() {
        listener.onLoadMore();
    }

    private void setRefreshing(boolean isRefresh) {
        listener.setRefreshing(isRefresh);
    }

    /**
     * Ends whichever indicator matches loadMode, for responses that leave the list unchanged.
     */
    private void finishIndicator() {
        if (loadMode == 0) {
            finishRefresh();
        } else if (loadMode == 1) {
            finishLoadMore();
        }
    }

    /**
     * 更新页面数据的显示
     */
    private void updateEmptyState(boolean isHaveData) {
        // true hides the empty placeholder and shows the list; false does the reverse.
        if (isHaveData) {
            clNotThing.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            clNotThing.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
