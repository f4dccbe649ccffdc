/*
 * Shows a paged list of property records (cover image, city, building name, area, room counts,
 * price) and reports refresh and load-more progress to its host activity. newInstance packs id,
 * ownerFlag and status into arguments; onCreateView binds the views, and initData reads the
 * arguments, builds the adapter and fetches page 1. onRefresh reloads from page 1 and onFinish
 * fetches the next page. Both set loadMode, which the shared callback in requestOwnerList reads to
 * decide whether to replace or append records and which indicator to close. The records list is
 * shared with the adapter, so every change is made in place and followed by notifyDataSetChanged.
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

public class FragmentOwnerList extends Fragment implements ActivityCallImpl {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CommonAdapter adapter;

    /**
     * Set in onAttach only when the host implements FragmentRefreshImpl; the indicator methods and
     * setRefreshing use it without a null check, so the host must implement that interface.
     */
    FragmentRefreshImpl refreshListener;
    @BindView(R.id.img_content)
    ImageView imgContent;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * The same list object the adapter renders; it is cleared and appended in place and never
     * reassigned, so the adapter keeps seeing the current data.
     */
    List<BeanOwnerIndex.ObjBean.RecordsBean> records = new ArrayList<>();

    String ownerId = "";
    String ownerFlag = "";
    String status = "";

    /**
     * Page number sent as current, starting at 1; onRefresh resets it, onFinish raises it, and a
     * failed load-more lowers it again.
     */
    int page = 1;
    /**
     * Upper bound checked by onFinish; it starts at 1 so no second page is requested before a
     * response arrives, and only a positive pages value replaces it.
     */
    int totalPages = 1;
    @BindView(R.id.cl_not_thing)
    RelativeLayout clNotThing;
    private boolean initialized = true;

    /**
     * 0 刷新
     * 1 加载更多
     */
    int loadMode = 0;

    private void finishLoadMore() {
        refreshListener.onLoadMore();
    }

    private void finishRefresh() {
        refreshListener.onRefreshDone();
    }

    /**
     * Closes whichever indicator the current loadMode belongs to; a loadMode other than 0 or 1
     * closes nothing.
     */
    private void finishIndicator() {
        if (loadMode == 0) {
            finishRefresh();
        } else if (loadMode == 1) {
            finishLoadMore();
        }
    }

    /**
     * Results are applied only when the code is 200 and obj is non-null. Any other successful
     * response only ends the refresh or load-more indicator.
     */
    private void requestOwnerList() {
        final Map<String, Object> map = new HashMap<>();
        map.put("id", ownerId);
        map.put("ownerFlag", ownerFlag);
        map.put("status", status);
        // In load-more mode this page number has already been raised by onFinish.
        map.put("current", page);
        ApiHttpHelper.getInstance().getOwnerHouseList(map, new ApiHttpHelper.OkhttpCallBack() {
            @Override
            public void onSuccess(TgzyHttpResponse response, String message, long code) {
                if (200L == code) {
                    BeanOwnerIndex.ObjBean bean = ((BeanOwnerIndex.ObjBean) response.getObj());
                    if (null != bean) {
                        // Refresh clears the list even when the new page is empty, and that empty
                        // result then shows the empty view.
                        if (loadMode == 0) {
                            finishRefresh();
                            records.clear();
                            if (null != bean.getRecords() && bean.getRecords().size() > 0) {
                                records.addAll(bean.getRecords());
                            }
                        } else if (loadMode == 1) {
                            if (null != bean.getRecords()) {
                                records.addAll(bean.getRecords());
                            }
                            finishLoadMore();
                        }
                        if (records.size() > 0) {
                            updateEmptyState(true);
                        } else {
                            updateEmptyState(false);
                        }
                        // A pages value of zero or less keeps the previous totalPages.
                        if (bean.getPages() > 0) {
                            totalPages = bean.getPages();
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
            public void onFailure(Call call, Throwable t) {
                // Failure closes the matching indicator. Records are left as they are; a failed
                // load-more steps page back so the same page is requested next time.
                if (loadMode == 0) {
                    finishRefresh();
                } else if (loadMode == 1) {
                    page--;
                    finishLoadMore();
                }
            }
        });

    }

    private void initAdapter() {
        adapter = new CommonAdapter(getActivity(), R.layout.item_second_house_list, records);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(),
                1,
                R.drawable.recyclerview_divider,
                ScreenUtils.dp2px(getActivity(), 14.0F)));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Requests the next page in load-more mode. Example: with totalPages 3 and page 3, page
     * becomes 4, which is past the end, so no request is sent and the host is told to stop
     * refreshing. Page stays at 4, and later calls keep raising it until onRefresh resets it to 1.
     */
    @Override
    public void onFinish() {
        loadMode = 1;
        page++;
        if (page <= totalPages) {
            requestOwnerList();
        } else {
            setRefreshing(false);
        }
    }

    /**
     * Needs the arguments set by newInstance; with no arguments, b.getString throws. The status
     * argument is read and then replaced with on_sale, so every request sends on_sale.
     */
    public void initData() {
        Bundle b = getArguments();
        ownerId = b.getString("id");
        ownerFlag = b.getString("ownerFlag");
        status = b.getString("status");
        status = "on_sale";
        initAdapter();
        requestOwnerList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context instanceof FragmentRefreshImpl) {
                refreshListener = (FragmentRefreshImpl) context;
            }
        } catch (Exception ex) {
            Log.d("onAttachFragment", ex.toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_house_list_main, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind so that recyclerView is already assigned when initAdapter
        // uses it.
        initData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; a response that arrives later depends on the null check in
        // updateEmptyState.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 in refresh mode, so the response replaces the records instead of
        // appending to them.
        loadMode = 0;
        page = 1;
        setRefreshing(true);
        requestOwnerList();
    }

    private void updateEmptyState(boolean have) {
        // Returns early once the views have been unbound in onDestroyView, since a network
        // response can still arrive after that.
        if (null == clNotThing || null == recyclerView) {
            return;
        }
        if (have) {
            clNotThing.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            clNotThing.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private class CommonAdapter extends
            BaseQuickAdapter<BeanOwnerIndex.ObjBean.RecordsBean, BaseViewHolder> {
        Context context;

        /**
         * One builder shared by every row and emptied at the start of each convert call.
         */
        StringBuilder typeBuilder = new StringBuilder();
        GlideLeftRoundTransform cornerTransform;

        public CommonAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<BeanOwnerIndex.ObjBean.RecordsBean> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(final BaseViewHolder h, final BeanOwnerIndex.ObjBean.RecordsBean record) {
            ImageView imageView = ((ImageView) h.getView(R.id.tv_house));
            // The 5 dp left-corner transform is created on the first bind and reused for every
            // later row.
            if (null == cornerTransform) {
                cornerTransform = new GlideLeftRoundTransform(context,
                        DensityUtil.dp2px(context, 5.0F), GlideLeftRoundTransform.CornerType.LEFT);
            }
            // The record's image path is appended to the base URL; a failed load shows the error
            // drawable.
            RequestOptions options = RequestOptions.bitmapTransform(cornerTransform).error(R.mipmap.v_error_item);
            //加载图片
            Glide.with(context)
                    .load(CommonConfigUtils.getBaseUrl() + record.getCoverImageUrl())
                    .apply(options)
                    .into(imageView);

            // Needed because the builder is shared: without clearing it, each bound row would
            // append its layout text to the previous row's.
            if (null != typeBuilder) {
                typeBuilder.delete(0, typeBuilder.length());
            }
            // Each text view is either set or blanked on every bind, because a recycled row would
            // otherwise keep the previous record's text.
            if (null != record.getCity()) {
                h.setText(R.id.tv_city_name, record.getCity());
            } else {
                h.setText(R.id.tv_city_name, "");
            }
            if (null != record.getBuildingName()) {
                h.setText(R.id.tv_house_title, record.getBuildingName());
            } else {
                h.setText(R.id.tv_house_title, "");
            }
            if (null != record.getBuildingName()) {
                h.setText(R.id.tv_house_title, record.getBuildingName());
            }
            if (0 != record.getArea()) {
                h.setText(R.id.tv_house_square, record.getArea() + "m²");
            } else {
                h.setText(R.id.tv_house_square, "");
            }
            // Example: room 3, livingRoom 2 and toilet 1 give 3房2厅1卫; room 2 with the others 0
            // gives 2房; all zero leave the text empty.
            if (record.getRoom() > 0) {
                typeBuilder.append(record.getRoom() + "房");
            }
            if (record.getLivingRoom() > 0) {
                typeBuilder.append(record.getLivingRoom() + "厅");
            }
            if (record.getToilet() > 0) {
                typeBuilder.append(record.getToilet() + "卫");
            }
            if (null != typeBuilder) {
                //户型
                h.setText(R.id.tv_house_type, typeBuilder.toString());
            }
            // Only a positive price is shown; zero or less leaves the field blank.
            if (record.getPriceRMB() > 0) {
                h.setText(R.id.tv_money, String.valueOf(record.getPriceRMB()));
            } else {
                h.setText(R.id.tv_money, "");
            }
        }
    }

    /**
     * Stores the three values under the same keys that initData reads back.
     */
    public static FragmentOwnerList newInstance(FilterBean item) {
        FragmentOwnerList leafFragment = new FragmentOwnerList();
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        bundle.putString("ownerFlag", item.getOwnerFlag());
        bundle.putString("status", item.getStatus());
        leafFragment.setArguments(bundle);
        return leafFragment;
    }

    private void setRefreshing(boolean refreshing) {
        refreshListener.setRefreshing(refreshing);
    }
}
