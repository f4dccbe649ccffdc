/*
 * Builds a house filter panel as four overlapping panes inside one RelativeLayout: sort, area and
 * price lists, each a RecyclerView of FilterConditionBean rows, plus an inflated label pane with
 * confirm and cancel buttons. Construction creates all panes and fills the fixed sort and price
 * lists, and setData later fills the area list and the label adapter from a
 * UsedHouseFilterConditionBean. showFilter makes one pane visible and hides the rest. Taps on
 * rows, on the buttons or on the empty backdrop all go to the single OnItemClickListener that
 * every handler here shares.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.FilterItemAdapter;
import properties.a181.com.a181.adpter.UsedLabelAdapter;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.UsedHouseFilterConditionBean;

public class FilterHouseView extends RelativeLayout {
    /**
     * Created in code by the init*View methods and added as children in the order sort, area,
     * price, so all three start at the top of this layout and overlap; showFilter decides which
     * one is seen.
     */
    private RecyclerView sortRecycler, priceRecycler, areaRecycler;
    /**
     * Inflated from view_label_filter and added last with MATCH_PARENT size, so while visible it
     * covers the whole view, including the other panes.
     */
    private RelativeLayout labelLayout;
    private RecyclerView labelRecycler;
    /**
     * Stays null until setData runs; the confirm handler checks it, so a confirm tap before
     * setData reports nothing.
     */
    private UsedLabelAdapter labelAdapter;

    /**
     * Every constructor runs init, so the panes and the fixed lists exist whichever constructor
     * the layout inflater or code uses.
     */
    public FilterHouseView(Context context) {
        super(context);
        init();
    }

    public FilterHouseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterHouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Receives every selection and cancel event; it may be null, and each handler checks it before
     * calling, so events are dropped until one is set.
     */
    private OnItemClickListener itemClickListener;

    /**
     * The three row callbacks fire on each tap, even when the tapped row was already selected;
     * onLabelConfirm fires only from the confirm button, and cancel from both the cancel button
     * and a tap on the backdrop.
     */
    public interface OnItemClickListener {
        void onPriceItemClick(FilterConditionBean item);

        void onSortItemClick(FilterConditionBean sortItem);

        void onAreaItemClick(FilterConditionBean item);

        void onLabelConfirm(List<FilterConditionBean> rooms, List<FilterConditionBean> labels, List<FilterConditionBean> houseTypes);

        void cancel();
    }

    /**
     * Must be called with non-null data; each call rebuilds the area list and replaces the label
     * adapter, so a later confirm reads selections from the new adapter only.
     */
    public void setData(UsedHouseFilterConditionBean data) {
        setAreaData(data.getRegion());
        setLabelData(data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Views must exist before loadData, because the load methods set adapters on the recyclers
     * created in initViews.
     */
    private void init() {
        initViews();
        loadData();
    }

    private void initViews() {
        // Registers the shared handler on this view itself; the handler treats a click whose view
        // is this layout as cancel, so tapping an area that no visible child takes closes the
        // panel.
        setOnClickListener(clickListener);
        initSortView();
        initAreaView();
        initPriceView();
        initLabelView();
    }

    private void loadData() {
        loadSortItems();//先加载排序数据
        loadPriceItems();//加载价格筛选数据
    }

    /**
     * 设置标签数据
     */
    private void setLabelData(UsedHouseFilterConditionBean data) {
        // buildData turns the whole bean into the adapter's rows; this fresh adapter is what
        // confirm reads through getSelectedRooms, getSelectedLabels and getSelectedHouseTypes.
        labelAdapter = new UsedLabelAdapter(UsedLabelAdapter.buildData(data));
        labelRecycler.setAdapter(labelAdapter);
    }

    /**
     * 加载价格列表
     */
    private void loadPriceItems() {
        // Fixed price buckets: the first row is the all entry with code default and id -1, the
        // same marker used by the sort and area lists, and the other seven carry codes
        // HOUSE_TOTAL_PRICE_1 to HOUSE_TOTAL_PRICE_7 in ascending price range.
        List<FilterConditionBean> datas = new ArrayList<>();

        FilterConditionBean filterCondition_0 = new FilterConditionBean();
        filterCondition_0.setDictName("全部");
        filterCondition_0.setDictCode("default");
        filterCondition_0.setDictId(-1);
        datas.add(filterCondition_0);

        FilterConditionBean filterCondition_1 = new FilterConditionBean();
        filterCondition_1.setDictName("30万以下");
        filterCondition_1.setDictCode("HOUSE_TOTAL_PRICE_1");
        datas.add(filterCondition_1);

        FilterConditionBean filterCondition_2 = new FilterConditionBean();
        filterCondition_2.setDictName("30-50万");
        filterCondition_2.setDictCode("HOUSE_TOTAL_PRICE_2");
        datas.add(filterCondition_2);

        FilterConditionBean filterCondition_3 = new FilterConditionBean();
        filterCondition_3.setDictName("50-80万");
        filterCondition_3.setDictCode("HOUSE_TOTAL_PRICE_3");
        datas.add(filterCondition_3);

        FilterConditionBean filterCondition_4 = new FilterConditionBean();
        filterCondition_4.setDictName("80-150万");
        filterCondition_4.setDictCode("HOUSE_TOTAL_PRICE_4");
        datas.add(filterCondition_4);

        FilterConditionBean filterCondition_5 = new FilterConditionBean();
        filterCondition_5.setDictName("150-300万");
        filterCondition_5.setDictCode("HOUSE_TOTAL_PRICE_5");
        datas.add(filterCondition_5);

        FilterConditionBean filterCondition_6 = new FilterConditionBean();
        filterCondition_6.setDictName("300-500万");
        filterCondition_6.setDictCode("HOUSE_TOTAL_PRICE_6");
        datas.add(filterCondition_6);

        FilterConditionBean filterCondition_7 = new FilterConditionBean();
        filterCondition_7.setDictName("500万以上");
        filterCondition_7.setDictCode("HOUSE_TOTAL_PRICE_7");
        datas.add(filterCondition_7);

        // The listener's position argument indexes datas, so position 0 of this list is the all
        // row and position 7 is the highest bucket.
        BaseQuickAdapter<FilterConditionBean, BaseViewHolder> priceAdapter = new FilterItemAdapter(datas);
        priceAdapter.setOnItemClickListener(priceItemClickListener);
        priceRecycler.setAdapter(priceAdapter);
    }

    /**
     * 加载排序列表
     */
    private void loadSortItems() {
        // Three fixed sort options; their codes default, totalPriceDown and totalPriceUp reach the
        // caller inside the bean passed to onSortItemClick.
        List<FilterConditionBean> datas = new ArrayList<>();

        FilterConditionBean sortItem1 = new FilterConditionBean();
        sortItem1.setDictName("默认排序");
        sortItem1.setDictCode("default");
        sortItem1.setDictId(-1);
        datas.add(sortItem1);
        FilterConditionBean sortItem2 = new FilterConditionBean();
        sortItem2.setDictName("总价（高到低）");
        sortItem2.setDictCode("totalPriceDown");
        datas.add(sortItem2);
        FilterConditionBean sortItem3 = new FilterConditionBean();
        sortItem3.setDictName("总价（低到高）");
        sortItem3.setDictCode("totalPriceUp");
        datas.add(sortItem3);
        BaseQuickAdapter<FilterConditionBean, BaseViewHolder> sortAdapter = new FilterItemAdapter(datas);
        sortAdapter.setOnItemClickListener(sortItemClickListener);
        sortRecycler.setAdapter(sortAdapter);
    }

    /**
     * Builds the area list from the region beans. A null or empty list gives an empty adapter with
     * no all row; otherwise the all row comes first, then one row for each region that is non-null
     * and has both a name and a code. Example: regions A (code a), null, B (empty code) give two
     * rows, all and A, so row positions need not match region indices.
     */
    private void setAreaData(List<UsedHouseFilterConditionBean.RegionBean> regiones) {
        List<FilterConditionBean> datas = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(regiones)) {
            FilterConditionBean allItem = new FilterConditionBean();
            allItem.setDictName("全部");
            allItem.setDictCode("default");
            allItem.setDictId(-1);
            datas.add(allItem);
            for (int i = 0; i < regiones.size(); i++) {
                UsedHouseFilterConditionBean.RegionBean regionBean = regiones.get(i);
                if (regionBean != null) {
                    String name = regionBean.getName();
                    String code = regionBean.getCode();
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
                        FilterConditionBean areaItem = new FilterConditionBean();
                        areaItem.setDictName(name);
                        areaItem.setDictCode(code);
                        datas.add(areaItem);
                    }
                }
            }
        }
        // A new adapter is set on each call, replacing the rows from any earlier setData.
        BaseQuickAdapter<FilterConditionBean, BaseViewHolder> areaAdapter = new FilterItemAdapter(datas);
        areaAdapter.setOnItemClickListener(areaItemClickListener);
        areaRecycler.setAdapter(areaAdapter);

    }

    private void initLabelView() {
        // Inflated without a parent, so the root's XML layout params are not applied; the params
        // passed to addView below set its size instead.
        labelLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_label_filter, null);
        TextView confirmTv = (TextView) labelLayout.findViewById(R.id.confirm_tv);
        TextView cancelTv = (TextView) labelLayout.findViewById(R.id.cancel_tv);
        // Both buttons share the view-level handler, which tells them apart by id.
        confirmTv.setOnClickListener(clickListener);
        cancelTv.setOnClickListener(clickListener);

        labelRecycler = (RecyclerView) labelLayout.findViewById(R.id.flow_content_rcy);
        // Nested scrolling, focus and overscroll glow are switched off, as on the three list
        // panes.
        labelRecycler.setNestedScrollingEnabled(false);
        labelRecycler.setHasFixedSize(true);
        labelRecycler.setFocusable(false);
        labelRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        labelRecycler.setLayoutManager(layoutManager);

        LayoutParams rlLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(labelLayout, rlLayoutParams);
    }

    /**
     * 初始化地区列表
     */
    private void initAreaView() {
        // Built in code with a white background and WRAP_CONTENT height, so the pane is only as
        // tall as its rows and the space below it stays part of this layout, where a tap counts as
        // cancel.
        areaRecycler = new RecyclerView(getContext());
        areaRecycler.setBackgroundColor(Color.WHITE);
        areaRecycler.setNestedScrollingEnabled(false);
        areaRecycler.setHasFixedSize(true);
        areaRecycler.setFocusable(false);
        areaRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        areaRecycler.setLayoutManager(layoutManager);

        LayoutParams rlLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(areaRecycler, rlLayoutParams);
    }

    /**
     * 初始化价格列表
     */
    private void initPriceView() {
        // Same setup as the area pane; its height wraps the eight fixed price rows.
        priceRecycler = new RecyclerView(getContext());
        priceRecycler.setBackgroundColor(Color.WHITE);
        priceRecycler.setNestedScrollingEnabled(false);
        priceRecycler.setHasFixedSize(true);
        priceRecycler.setFocusable(false);
        priceRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        priceRecycler.setLayoutManager(layoutManager);

        LayoutParams rlLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(priceRecycler, rlLayoutParams);
    }

    /**
     * Same setup as the area pane, holding the three sort rows.
     */
    private void initSortView() {
        sortRecycler = new RecyclerView(getContext());
        sortRecycler.setBackgroundColor(Color.WHITE);
        sortRecycler.setNestedScrollingEnabled(false);
        sortRecycler.setHasFixedSize(true);
        sortRecycler.setFocusable(false);
        sortRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        sortRecycler.setLayoutManager(layoutManager);

        LayoutParams rlLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(sortRecycler, rlLayoutParams);
    }

    /**
     * Confirm needs both a listener and a label adapter; the cancel button and backdrop taps need
     * only a listener, and both end in cancel().
     */
    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.confirm_tv) {//确定
                if (itemClickListener != null && labelAdapter != null) {
                    // Arguments are passed in the order selected rooms, selected labels, house
                    // types, and the listener receives them by position.
                    List<FilterConditionBean> rooms = labelAdapter.getSelectedRooms();
                    List<FilterConditionBean> labels = labelAdapter.getSelectedLabels();
                    List<FilterConditionBean> houseTypes = labelAdapter.getSelectedHouseTypes();
                    itemClickListener.onLabelConfirm(rooms, labels, houseTypes);
                }
            }
            if (view.getId() == R.id.cancel_tv) {
                //取消
                if (itemClickListener != null) {
                    itemClickListener.cancel();
                }
            }
            // Reached for taps on this layout itself rather than on a child, and handled exactly
            // like the cancel button.
            if (view == FilterHouseView.this) {//点击跟布局取消弹窗
                if (itemClickListener != null) {
                    itemClickListener.cancel();
                }
            }
        }
    };

    /**
     * Highlights the tapped sort row and reports it. For a tap on position 2, the loop colors row
     * 2 tv_red_deep and rows 0 and 1 gray_text, then onSortItemClick receives the bean with code
     * totalPriceUp.
     */
    BaseQuickAdapter.OnItemClickListener sortItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            try {
                List<FilterConditionBean> mDatas = adapter.getData();
                FilterConditionBean filterConditionBean = mDatas.get(position);
                for (int i = 0; i < mDatas.size(); i++) {
                    // getViewByPosition returns null when the row has no view holder in
                    // sortRecycler, so such rows are skipped rather than recolored.
                    TextView tvTitle = (TextView) adapter.getViewByPosition(sortRecycler, i, R.id.tv_title);
                    if (null != tvTitle) {
                        if (i != position) {
                            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.gray_text));
                        } else {
                            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.tv_red_deep));
                        }
                    }
                }
                if (itemClickListener != null) {
                    itemClickListener.onSortItemClick(filterConditionBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same highlight-and-report steps as the sort handler, over priceRecycler; tapping position 0
     * reports the all bean with code default and id -1.
     */
    BaseQuickAdapter.OnItemClickListener priceItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            try {
                List<FilterConditionBean> mDatas = adapter.getData();
                FilterConditionBean filterConditionBean = mDatas.get(position);
                for (int i = 0; i < mDatas.size(); i++) {
                    TextView tvTitle = (TextView) adapter.getViewByPosition(priceRecycler, i, R.id.tv_title);
                    if (null != tvTitle) {
                        if (i != position) {
                            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.gray_text));
                        } else {
                            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.tv_red_deep));
                        }
                    }
                }
                if (itemClickListener != null) {
                    itemClickListener.onPriceItemClick(filterConditionBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Same steps over areaRecycler; because invalid regions were skipped when the list was built,
     * position indexes the filtered rows, not the region list.
     */
    BaseQuickAdapter.OnItemClickListener areaItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            try {
                List<FilterConditionBean> mDatas = adapter.getData();
                FilterConditionBean filterConditionBean = mDatas.get(position);
                for (int i = 0; i < mDatas.size(); i++) {
                    TextView tvTitle = (TextView) adapter.getViewByPosition(areaRecycler, i, R.id.tv_title);
                    if (null != tvTitle) {
                        if (i != position) {
                            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.gray_text));
                        } else {
                            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.tv_red_deep));
                        }
                    }
                }
                if (itemClickListener != null) {
                    itemClickListener.onAreaItemClick(filterConditionBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Marker annotation with no members; it checks no values, and the strings showFilter acts on
     * are SORT, LABEL, AREA and PRICE.
     */
    public @interface FilterTypeName {
    }

    /**
     * Shows exactly one pane and sets the other three INVISIBLE, which keeps their layout but
     * stops drawing and touch. Any other string leaves visibility unchanged, and a null type
     * throws NullPointerException from the string switch.
     */
    public void showFilter(@FilterTypeName String type) {
        switch (type) {
            case "SORT":
                //排序
                areaRecycler.setVisibility(INVISIBLE);
                priceRecycler.setVisibility(INVISIBLE);
                labelLayout.setVisibility(INVISIBLE);
                sortRecycler.setVisibility(VISIBLE);
                break;
            case "LABEL":
                //标签
                sortRecycler.setVisibility(INVISIBLE);
                areaRecycler.setVisibility(INVISIBLE);
                priceRecycler.setVisibility(INVISIBLE);
                labelLayout.setVisibility(VISIBLE);
                break;
            case "AREA":
                //地区
                sortRecycler.setVisibility(INVISIBLE);
                priceRecycler.setVisibility(INVISIBLE);
                labelLayout.setVisibility(INVISIBLE);
                areaRecycler.setVisibility(VISIBLE);
                break;
            case "PRICE":
                //总价
                sortRecycler.setVisibility(INVISIBLE);
                areaRecycler.setVisibility(INVISIBLE);
                labelLayout.setVisibility(INVISIBLE);
                priceRecycler.setVisibility(VISIBLE);
                break;
        }
    }

}
