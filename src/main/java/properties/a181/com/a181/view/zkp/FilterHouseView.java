/*
 * A house filter panel that stacks four overlapping panels in one RelativeLayout: a sort list, an
 * area list, a price list, and a label panel with confirm and cancel buttons. setFilterType shows
 * one of them at a time. Every constructor runs init, which creates the four panels and fills sort
 * and price with fixed entries; area and label content arrive only through setData. Tapping a list
 * row recolours the rows and reports that row's FilterConditionBean to OnItemClickListener.
 * Confirm reports the label adapter's three selection lists, while cancel or a tap on this view
 * itself reports a cancel.
 */
package properties.a181.com.a181.view.zkp;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.FilterItemAdapter;
import properties.a181.com.a181.adpter.UsedLabelAdapter;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.UsedHouseFilterConditionBean;

/**
 * 二手房选择控件
 */

public class FilterHouseView extends RelativeLayout {

    /**
     * The single receiver for every event of this view. Each call site checks it for null, so with
     * no listener set, taps only recolour rows.
     */
    private OnItemClickListener itemClickListener;
    private RecyclerView sortRecycler;
    private RecyclerView areaRecycler;
    private RecyclerView priceRecycler;
    private RelativeLayout labelLayout;
    private RecyclerView labelRecycler;
    /**
     * Null until setData runs.
     */
    private UsedLabelAdapter labelAdapter;

    /**
     * Shared by the label panel's confirm and cancel buttons and by this view itself. The three
     * checks below are independent ifs, each keyed on the clicked view.
     */
    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.confirm_tv){
                if(itemClickListener != null){
                    // labelAdapter exists only after setData, so confirming before that still
                    // gives the listener three non-null, empty lists.
                    if(labelAdapter == null){
                        itemClickListener.onConfirm(new ArrayList<FilterConditionBean>(),new ArrayList<FilterConditionBean>(),new ArrayList<FilterConditionBean>());
                    } else {
                        itemClickListener.onConfirm(labelAdapter.getSelectedLabels(),labelAdapter.getSelectedRoomNums(),labelAdapter.getSelectedTypes());
                    }
                }
            }
            if(view.getId() == R.id.cancel_tv){
                if(itemClickListener != null){
                    itemClickListener.cancel();
                }
            }
            // Compared by identity with the outer view, so this branch fires only for taps on this
            // view's own area, not on the buttons.
            if(view == FilterHouseView.this){
                if(itemClickListener != null){
                    itemClickListener.cancel();
                }
            }
        }
    };

    /**
     * 排序点击listener
     */
    BaseQuickAdapter.OnItemClickListener sortItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Any exception, for example a position outside the data, is printed and swallowed,
            // and the listener is then not told.
            try {
                List<FilterConditionBean> datas = adapter.getData();
                FilterConditionBean entity = datas.get(position);
                // Highlighting lives only in the text colour of row views; no selected position is
                // stored. Rows for which getViewByPosition returns no view are skipped.
                for (int i = 0;i < datas.size();i ++) {
                    TextView textView = (TextView) adapter.getViewByPosition(sortRecycler, i, R.id.tv_title);
                    if (textView != null) {
                        // The tapped row turns tv_red_deep, and every other row that has a view
                        // turns gray_text.
                        if (i == position) {
                            textView.setTextColor(textView.getResources().getColor(R.color.tv_red_deep));
                        } else {
                            textView.setTextColor(textView.getResources().getColor(R.color.gray_text));
                        }
                    }
                }
                if(itemClickListener != null){
                    itemClickListener.onSortSelected(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 价格点击listener
     */
    BaseQuickAdapter.OnItemClickListener priceItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Same steps as the sort listener, applied to priceRecycler and reported through
            // onPriceSelected.
            try {
                List<FilterConditionBean> datas = adapter.getData();
                FilterConditionBean entity = datas.get(position);
                for (int i = 0;i < datas.size();i ++) {
                    TextView textView = (TextView) adapter.getViewByPosition(priceRecycler, i, R.id.tv_title);
                    if (textView != null) {
                        if (i == position) {
                            textView.setTextColor(textView.getResources().getColor(R.color.tv_red_deep));
                        } else {
                            textView.setTextColor(textView.getResources().getColor(R.color.gray_text));
                        }
                    }
                }
                if(itemClickListener != null){
                    itemClickListener.onPriceSelected(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 地区点击listener
     */
    BaseQuickAdapter.OnItemClickListener areaItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Same steps as the sort listener, applied to areaRecycler and reported through
            // onAreaSelected.
            try {
                List<FilterConditionBean> datas = adapter.getData();
                FilterConditionBean entity = datas.get(position);
                for (int i = 0;i < datas.size();i ++) {
                    TextView textView = (TextView) adapter.getViewByPosition(areaRecycler, i, R.id.tv_title);
                    if (textView != null) {
                        if (i == position) {
                            textView.setTextColor(textView.getResources().getColor(R.color.tv_red_deep));
                        } else {
                            textView.setTextColor(textView.getResources().getColor(R.color.gray_text));
                        }
                    }
                }
                if(itemClickListener != null){
                    itemClickListener.onAreaSelected(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Every constructor runs init.
     */
    public FilterHouseView(Context context) {
        super(context);
        init();
    }

    /**
     * RelativeLayout params with no rules put the list at the top left, full width, with height
     * following its rows.
     */
    private void createSortRecycler(){
        sortRecycler = new RecyclerView(getContext());
        sortRecycler.setBackgroundColor(Color.WHITE);
        sortRecycler.setNestedScrollingEnabled(false);
        sortRecycler.setHasFixedSize(true);
        sortRecycler.setFocusable(false);
        sortRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        sortRecycler.setLayoutManager(layoutManager);
        LayoutParams layoutParams = new LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(sortRecycler,layoutParams);
    }

    /**
     * The order of addView sets the drawing order: sort, area, price, then the label panel on top.
     * Until setFilterType is called, all four are visible and overlap.
     */
    private void initViews(){
        // A tap on this view's own background goes to clickListener and is reported as a cancel.
        setOnClickListener(clickListener);
        createSortRecycler();
        createAreaRecycler();
        createPriceRecycler();
        createLabelLayout();
    }

    /**
     * Eight fixed total-price entries, with range labels in units of 10,000. The first "all" entry
     * uses code "default" and dictId -1; the others leave dictId unset.
     */
    private void loadPriceData(){
        List<FilterConditionBean> list = new ArrayList<>();
        FilterConditionBean bean = new FilterConditionBean();
        bean.setDictName("全部");
        bean.setDictCode("default");
        bean.setDictId(-1);
        list.add(bean);


        FilterConditionBean bean1 = new FilterConditionBean();
        bean1.setDictName("30万以下");
        bean1.setDictCode("HOUSE_TOTAL_PRICE_1");
        list.add(bean1);

        FilterConditionBean bean2 = new FilterConditionBean();
        bean2.setDictName("30-50万");
        bean2.setDictCode("HOUSE_TOTAL_PRICE_2");
        list.add(bean2);

        FilterConditionBean bean3 = new FilterConditionBean();
        bean3.setDictName("50-80万");
        bean3.setDictCode("HOUSE_TOTAL_PRICE_3");
        list.add(bean3);

        FilterConditionBean bean4 = new FilterConditionBean();
        bean4.setDictName("80-150万");
        bean4.setDictCode("HOUSE_TOTAL_PRICE_4");
        list.add(bean4);

        FilterConditionBean bean5 = new FilterConditionBean();
        bean5.setDictName("150-300万");
        bean5.setDictCode("HOUSE_TOTAL_PRICE_5");
        list.add(bean5);

        FilterConditionBean bean6 = new FilterConditionBean();
        bean6.setDictName("300-500万");
        bean6.setDictCode("HOUSE_TOTAL_PRICE_6");
        list.add(bean6);

        FilterConditionBean bean7 = new FilterConditionBean();
        bean7.setDictName("500万以上");
        bean7.setDictCode("HOUSE_TOTAL_PRICE_7");
        list.add(bean7);


        // A new adapter is built and given the price listener, so row taps reach
        // priceItemClickListener.
        FilterItemAdapter filterItemAdapter = new FilterItemAdapter(list);
        filterItemAdapter.setOnItemClickListener(priceItemClickListener);
        priceRecycler.setAdapter(filterItemAdapter);
    }

    /**
     * Three fixed sort options: default, total price high to low, and total price low to high.
     * Only the default sets dictId, to -1.
     */
    private void loadSortData(){
        List<FilterConditionBean> list = new ArrayList<>();
        FilterConditionBean bean = new FilterConditionBean();
        bean.setDictName("默认排序");
        bean.setDictCode("default");
        bean.setDictId(-1);
        list.add(bean);


        FilterConditionBean bean1 = new FilterConditionBean();
        bean1.setDictName("总价（高到低）");
        bean1.setDictCode("totalPriceDown");
        list.add(bean1);

        FilterConditionBean bean2 = new FilterConditionBean();
        bean2.setDictName("总价（低到高）");
        bean2.setDictCode("totalPriceUp");
        list.add(bean2);


        FilterItemAdapter filterItemAdapter = new FilterItemAdapter(list);
        filterItemAdapter.setOnItemClickListener(sortItemClickListener);
        sortRecycler.setAdapter(filterItemAdapter);
    }

    /**
     * 设置地区数据
     * @param regionList
     */
    private void setAreaData(List<UsedHouseFilterConditionBean.RegionBean> regionList){
        // When this guard fails, the list stays empty and the area panel shows no rows, not even
        // the "all" entry.
        List<FilterConditionBean> list = new ArrayList<>();
        if(CollectionUtils.b(regionList)){
            FilterConditionBean bean = new FilterConditionBean();
            bean.setDictName("全部");
            bean.setDictCode("default");
            bean.setDictId(-1);
            list.add(bean);

            for (int i = 0;i < regionList.size();i ++) {
                UsedHouseFilterConditionBean.RegionBean region = regionList.get(i);
                // Null regions and regions lacking a name or code are dropped. For example, three
                // regions where one has an empty code give three rows: "all" plus two regions.
                if(region != null){
                    String name = region.getName();
                    String code = region.getCode();
                    if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)){
                        FilterConditionBean b = new FilterConditionBean();
                        b.setDictName(name);
                        b.setDictCode(code);
                        list.add(b);
                    }
                }
            }
        }
        // A fresh adapter replaces any earlier one, so each setData call resets the area
        // highlight.
        FilterItemAdapter filterItemAdapter = new FilterItemAdapter(list);
        filterItemAdapter.setOnItemClickListener(areaItemClickListener);
        areaRecycler.setAdapter(filterItemAdapter);
    }

    private void setLabelData(UsedHouseFilterConditionBean bean){
        // Replaces any earlier label adapter, so confirm always reads its selections from the
        // latest setData.
        labelAdapter = new UsedLabelAdapter(UsedLabelAdapter.buildItems(bean));
        labelRecycler.setAdapter(labelAdapter);
    }

    /**
     * 设置数据
     */
    public void setData(UsedHouseFilterConditionBean bean) {
        // bean must be non-null because getRegion is called on it. Area and label content are
        // rebuilt on every call, while sort and price stay as init loaded them.
        setAreaData(bean.getRegion());
        setLabelData(bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

    /**
     * onSortSelected, onPriceSelected and onAreaSelected fire on each row tap with that row.
     * onConfirm comes only from the label panel; cancel comes from the cancel button or a tap on
     * this view.
     */
    public static interface OnItemClickListener{
        void onSortSelected(FilterConditionBean currentSelectedSort);
        void onPriceSelected(FilterConditionBean currentSelectedPrice);
        void onAreaSelected(FilterConditionBean currentSelectedArea);
        void onConfirm(List<FilterConditionBean> currentSelectedLabel,List<FilterConditionBean> currentSelectedRoomNum,List<FilterConditionBean> currentSelectedType);
        void cancel();
    }

    /**
     * The views must exist before loadData, which sets adapters on sortRecycler and priceRecycler.
     */
    private void init(){
        initViews();
        loadData();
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
     * Set up like the sort list; it is added second, so it draws over the sort list.
     */
    private void createAreaRecycler(){
        areaRecycler = new RecyclerView(getContext());
        areaRecycler.setBackgroundColor(Color.WHITE);
        areaRecycler.setNestedScrollingEnabled(false);
        areaRecycler.setHasFixedSize(true);
        areaRecycler.setFocusable(false);
        areaRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        areaRecycler.setLayoutManager(layoutManager);
        LayoutParams layoutParams = new LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(areaRecycler,layoutParams);
    }

    /**
     * Only the fixed lists load here; area rows and labels wait for setData.
     */
    private void loadData(){
        loadSortData();
        loadPriceData();
    }

    private void createLabelLayout(){
        // Inflating with a null root drops the layout's own root params. The match-parent params
        // passed to addView below make the panel cover the whole view.
        labelLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_label_filter,null);
        TextView confirmTv = labelLayout.findViewById(R.id.confirm_tv);
        TextView cancelTv = labelLayout.findViewById(R.id.cancel_tv);
        // Both buttons share the clickListener of this view, which tells them apart by id.
        confirmTv.setOnClickListener(clickListener);
        cancelTv.setOnClickListener(clickListener);
        labelRecycler = labelLayout.findViewById(R.id.flow_content_rcy);
        labelRecycler.setNestedScrollingEnabled(false);
        labelRecycler.setHasFixedSize(true);
        labelRecycler.setFocusable(false);
        labelRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        labelRecycler.setLayoutManager(layoutManager);
        LayoutParams layoutParams = new LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        addView(labelLayout,layoutParams);
    }

    /**
     * Set up like the sort list; it is added third, below only the label panel.
     */
    private void createPriceRecycler(){
        priceRecycler = new RecyclerView(getContext());
        priceRecycler.setBackgroundColor(Color.WHITE);
        priceRecycler.setNestedScrollingEnabled(false);
        priceRecycler.setHasFixedSize(true);
        priceRecycler.setFocusable(false);
        priceRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        priceRecycler.setLayoutManager(layoutManager);
        LayoutParams layoutParams = new LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(priceRecycler,layoutParams);
    }

    /**
     *  0 sort 1 area 2 price 3 label
     */
    @StringDef({
        // StringDef lets lint limit setFilterType's argument to these four constants; it has no
        // effect at run time.
        FilterTypeName.SORT,FilterTypeName.AREA, FilterTypeName.PRICE,FilterTypeName.LABEL
    })

    public @interface FilterTypeName{
        String SORT="SORT";
        String AREA="AREA";
        String PRICE="PRICE";
        String LABEL="LABEL";
    }

    /**
     * type must be non-null, because switching on a null String throws NullPointerException. Any
     * other unknown string leaves typeInt at -1, and no visibility changes.
     */
    public void setFilterType(@FilterTypeName String type) {

        int typeInt = -1;
        switch (type){
            case FilterTypeName.SORT:
                typeInt = 0;
                break;
            case FilterTypeName.AREA:
                typeInt = 1;
                break;
            case FilterTypeName.PRICE:
                typeInt = 2;
                break;
            case FilterTypeName.LABEL:
                typeInt = 3;
                break;
        }
        // Hidden panels become INVISIBLE rather than GONE, so they still take part in layout. For
        // example, "PRICE" maps to 2, and only priceRecycler is shown.
        switch (typeInt) {
            case 0:
                areaRecycler.setVisibility(INVISIBLE);
                priceRecycler.setVisibility(INVISIBLE);
                labelLayout.setVisibility(INVISIBLE);
                sortRecycler.setVisibility(VISIBLE);
                break;
            case 1:
                sortRecycler.setVisibility(INVISIBLE);
                priceRecycler.setVisibility(INVISIBLE);
                labelLayout.setVisibility(INVISIBLE);
                areaRecycler.setVisibility(VISIBLE);
                break;
            case 2:
                sortRecycler.setVisibility(INVISIBLE);
                areaRecycler.setVisibility(INVISIBLE);
                labelLayout.setVisibility(INVISIBLE);
                priceRecycler.setVisibility(VISIBLE);
                break;
            case 3:
                sortRecycler.setVisibility(INVISIBLE);
                areaRecycler.setVisibility(INVISIBLE);
                priceRecycler.setVisibility(INVISIBLE);
                labelLayout.setVisibility(VISIBLE);
                break;

        }

    }
}
