/*
 * Builds a drop-down filter panel with four stacked children: a city list, a second list for the
 * chosen city, a price range form and a label panel. showFilter makes one of them visible.
 * Construction only creates the children, so setData must come next; it fills the city list and
 * label adapter from a LeaseFilterConditionBean. Tapping a city stores it in currentSelect,
 * rebuilds the second list from that city's code and reports the city. Confirm, cancel and
 * backdrop taps all go through one shared click listener to the OnItemClickListener; when that is
 * unset, those events are dropped.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.FilterItemAdapter;
import properties.a181.com.a181.adpter.LeaseLabelAdapter;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.LeaseFilterConditionBean;
import properties.a181.com.a181.utils.ScreenUtils;

public class LeaseFilterListView extends RelativeLayout {
    private RecyclerView cityRecycler;
    private RecyclerView trafficRecycler;
    private RelativeLayout priceLayout;
    private OnItemClickListener listener;
    private EditText startPriceEdit;
    private EditText endPriceEdit;
    private Button resetButton;
    private Button confirmButton;
    private LeaseLabelAdapter labelAdapter;
    private RelativeLayout labelLayout;
    private TextView confirmTextView;
    private TextView cancelTextView;
    private RecyclerView labelRecycler;
    /**
     * City entry from the last tap on the city list. It stays null until the first tap, and it is
     * what getCurrentSelectCity returns.
     */
    private FilterConditionBean currentSelect;
    /**
     * Set by setData and read by every load method. loadCityList dereferences it at once, so a
     * null argument throws there.
     */
    private LeaseFilterConditionBean filterCondition;

    /**
     * One listener serves the view itself and its four clickable children, and each branch
     * compares by identity. Without a listener, every branch except reset does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // initView registers the view on itself, so a tap on the panel outside any child that
            // handles clicks cancels, just like the cancel text.
            if (v == LeaseFilterListView.this) {
                if (listener != null) {
                    listener.cancel();
                }
            }

            if (v == resetButton) {
                // Clearing with null leaves both fields empty, and no listener is told.
                startPriceEdit.setText(null);
                endPriceEdit.setText(null);
            }

            if (v == confirmButton) {
                // Both strings go out unparsed and may be empty; checking the numbers and their
                // order is left to the listener.
                String startPrice = startPriceEdit.getText().toString();
                String endPrice = endPriceEdit.getText().toString();
                if (listener != null) {
                    listener.onPriceConfirm(startPrice, endPrice);
                }
            }
            if (v == confirmTextView) {
                // Ignored until setData has created labelAdapter.
                if (listener != null && labelAdapter != null) {
                    listener.onFilterConfirm(labelAdapter.getRoomSelection(),
                            labelAdapter.getFeatureSelection(), labelAdapter.getTypeSelection(),
                            labelAdapter.getAreaSelection());
                }
            }
            if (v == cancelTextView) {
                if (listener != null) {
                    listener.cancel();
                }
            }

        }
    };
    /**
     * Handles taps on the city list: it stores the entry, rebuilds the second list for it,
     * recolours the titles and then reports the city. Any exception, such as one from an
     * out-of-range position, is printed and swallowed, so the listener is not called.
     */
    BaseQuickAdapter.OnItemClickListener cityItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            try {
                List<FilterConditionBean> data = adapter.getData();
                FilterConditionBean item = data.get(position);
                // currentSelect must be assigned before loadTrafficList runs, because that method
                // switches on its code.
                currentSelect = item;
                loadTrafficList();
                // getViewByPosition returns null for rows that are not laid out, so only on-screen
                // titles change. For example, tapping position 2 of five visible rows turns row 2
                // red and rows 0, 1, 3 and 4 gray.
                for (int i = 0; i < data.size(); i++) {
                    TextView textView = (TextView) adapter.getViewByPosition(cityRecycler, i, R.id.tv_title);
                    if (textView != null) {
                        if (i == position) {
                            textView.setTextColor(textView.getResources().getColor(R.color.tv_red_deep));
                        } else {
                            textView.setTextColor(textView.getResources().getColor(R.color.gray_text));
                        }
                    }
                }
                if (listener != null) {
                    listener.onCitySelect(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Uses the same recolouring as the city handler, applied to the second list. It keeps no
     * selection state and only reports the tapped entry.
     */
    BaseQuickAdapter.OnItemClickListener trafficItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            try {
                List<FilterConditionBean> data = adapter.getData();
                FilterConditionBean item = data.get(position);
                for (int i = 0; i < data.size(); i++) {
                    TextView textView = (TextView) adapter.getViewByPosition(trafficRecycler, i, R.id.tv_title);
                    if (textView != null) {
                        if (i == position) {
                            textView.setTextColor(textView.getResources().getColor(R.color.tv_red_deep));
                        } else {
                            textView.setTextColor(textView.getResources().getColor(R.color.gray_text));
                        }
                    }
                }
                if (listener != null) {
                    listener.onTrafficSelect(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Marker annotation with no members. On showFilter it only tags the string, whose accepted
     * values are the four cases handled there.
     */
    public @interface LeaseFilterType {
    }

    public LeaseFilterListView(Context context) {
        super(context);
        initView();
    }

    public FilterConditionBean getCurrentSelectCity() {
        return currentSelect;
    }

    /**
     * Must run after construction and before any city tap or label confirm. Each call replaces the
     * city and label adapters, which drops earlier highlight colours and label choices.
     */
    public void setData(LeaseFilterConditionBean filterCondition) {
        this.filterCondition = filterCondition;
        loadCityList();
        loadLabelList();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }

    /**
     * Neither recycler gets a layout rule, so, like the price and label panels, both sit at the
     * top of this layout; visibility alone decides which one shows.
     */
    private void initCityRecycler() {
        cityRecycler = new RecyclerView(getContext());
        cityRecycler.setBackgroundColor(Color.WHITE);
        cityRecycler.setNestedScrollingEnabled(false);
        cityRecycler.setHasFixedSize(true);
        cityRecycler.setFocusable(false);
        cityRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        cityRecycler.setLayoutManager(linearLayoutManager);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        addView(cityRecycler, layoutParams);
    }

    private void initLabelView() {
        labelLayout = (RelativeLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.view_label_filter, null);
        confirmTextView = labelLayout.findViewById(R.id.confirm_tv);
        confirmTextView.setBackgroundColor(0xffe24848);
        confirmTextView.setOnClickListener(clickListener);
        cancelTextView = labelLayout.findViewById(R.id.cancel_tv);
        cancelTextView.setBackgroundColor(Color.WHITE);
        cancelTextView.setOnClickListener(clickListener);
        labelRecycler = labelLayout.findViewById(R.id.flow_content_rcy);
        labelRecycler.setNestedScrollingEnabled(false);
        labelRecycler.setHasFixedSize(true);
        labelRecycler.setFocusable(false);
        labelRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        labelRecycler.setLayoutManager(linearLayoutManager);
        // The label panel fills the whole view, unlike the city and second lists, which wrap their
        // content.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(labelLayout, layoutParams);
    }

    private void initPriceView() {
        priceLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_price_edit, null);
        startPriceEdit = priceLayout.findViewById(R.id.start_price_et);
        endPriceEdit = priceLayout.findViewById(R.id.end_price_et);
        resetButton = priceLayout.findViewById(R.id.reset_btn);
        resetButton.setOnClickListener(clickListener);
        confirmButton = priceLayout.findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(clickListener);
        // Fixed height of 142 dp, converted to pixels for the current screen.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(getContext(), 142.0F));
        addView(priceLayout, layoutParams);
    }

    private void initTrafficRecycler() {
        trafficRecycler = new RecyclerView(getContext());
        trafficRecycler.setBackgroundColor(Color.WHITE);
        trafficRecycler.setNestedScrollingEnabled(false);
        trafficRecycler.setHasFixedSize(true);
        trafficRecycler.setFocusable(false);
        trafficRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        trafficRecycler.setLayoutManager(linearLayoutManager);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        addView(trafficRecycler, layoutParams);
    }

    /**
     * Produces a leading "全部" entry (code "default", id -1), then one entry per area that has both
     * a name and a code. Null areas and areas missing either value are dropped. Entries are added
     * only when CollectionUtils.isNotEmpty(areaList) is true; otherwise the adapter gets an empty list.
     */
    private void loadCityList() {
        List<FilterConditionBean> itemBeans = new ArrayList<>();
        //顶部添加全部
        List<LeaseFilterConditionBean.AreaListBean> areaList = filterCondition.getAreaList();
        if (CollectionUtils.isNotEmpty(areaList)) {
            FilterConditionBean dictBean = new FilterConditionBean();
            dictBean.setDictName("全部");
            dictBean.setDictCode("default");
            dictBean.setDictId(-1);
            itemBeans.add(dictBean);
            for (int i = 0; i < areaList.size(); i++) {
                LeaseFilterConditionBean.AreaListBean areaListBean = areaList.get(i);
                if (areaListBean != null) {
                    String name = areaListBean.getName();
                    String code = areaListBean.getCode();
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
                        FilterConditionBean filterConditionBean = new FilterConditionBean();
                        filterConditionBean.setDictName(name);
                        filterConditionBean.setDictCode(code);
                        itemBeans.add(filterConditionBean);
                    }
                }
            }
        }
        // A new adapter, with a fresh click listener and no highlight colours, is built on every
        // setData.
        FilterItemAdapter adapter = new FilterItemAdapter(itemBeans);
        adapter.setOnItemClickListener(cityItemClickListener);
        cityRecycler.setAdapter(adapter);
    }

    private void loadLabelList() {
        // Rebuilt on each setData. The confirm text reads its four selections, so choices made
        // before a new setData are lost.
        labelAdapter = new LeaseLabelAdapter(LeaseLabelAdapter.buildFilterItems(filterCondition));
        labelRecycler.setAdapter(labelAdapter);
    }

    /**
     * Called only after currentSelect has been assigned. Codes other than the eight listed,
     * including the "default" code of the 全部 entry, leave itemBeans null, and that null is handed
     * to the adapter. A null areaAndBusinessList has the same result.
     */
    private void loadTrafficList() {
        List<FilterConditionBean> itemBeans = null;
        LeaseFilterConditionBean.AreaAndBusinessListBean
                areaAndBusinessList = filterCondition.getAreaAndBusinessList();
        if (areaAndBusinessList != null) {
            // Matching is exact and case-sensitive, because a Java string switch compares with
            // equals.
            switch (currentSelect.getDictCode()) {
                case "BangkokCity":
                    itemBeans = areaAndBusinessList.getBangkokCity();
                    break;
                case "Chiengmai":
                    itemBeans = areaAndBusinessList.getChiengmai();
                    break;
                case "HuaHin":
                    itemBeans = areaAndBusinessList.getHuaHin();
                    break;
                case "Krabi":
                    itemBeans = areaAndBusinessList.getKrabi();
                    break;
                case "KohSamui":
                    itemBeans = areaAndBusinessList.getKohSamui();
                    break;
                case "Pattaya":
                    itemBeans = areaAndBusinessList.getPattaya();
                    break;
                case "Phuket":
                    itemBeans = areaAndBusinessList.getPhuket();
                    break;
                case "Sriracha":
                    itemBeans = areaAndBusinessList.getSriracha();
                    break;
            }
        }
        FilterItemAdapter adapter = new FilterItemAdapter(itemBeans);
        adapter.setOnItemClickListener(trafficItemClickListener);
        trafficRecycler.setAdapter(adapter);
    }

    /**
     * Children are added in the order city, second list, price, label, so later ones draw above
     * earlier ones whenever more than one is visible. Setting clickListener on the view itself
     * makes it clickable and routes backdrop taps to cancel.
     */
    private void initView() {
        setOnClickListener(clickListener);
        initCityRecycler();
        initTrafficRecycler();
        initPriceView();
        initLabelView();
    }

    public LeaseFilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void showFilter(@LeaseFilterType String type) {
        // An unknown type leaves i at -1, which matches no case, so visibility stays as it was.
        int i = -1;
        switch (type) {
            //区域
            case "city":
                i = 0;
                break;
            case "traffic":
                i = 1;
                break;
            //价格
            case "price":
                i = 2;
                break;
            //筛选
            case "label":
                i = 3;
                break;
        }

        // Hidden panels use INVISIBLE rather than GONE, so they keep their layout space; only the
        // selected panel is shown.
        switch (i) {
            case 0:
                trafficRecycler.setVisibility(INVISIBLE);
                priceLayout.setVisibility(INVISIBLE);
                labelLayout.setVisibility(INVISIBLE);
                cityRecycler.setVisibility(VISIBLE);
                break;
            case 1:
                cityRecycler.setVisibility(INVISIBLE);
                priceLayout.setVisibility(INVISIBLE);
                labelLayout.setVisibility(INVISIBLE);
                trafficRecycler.setVisibility(VISIBLE);
                break;
            case 2:
                cityRecycler.setVisibility(INVISIBLE);
                trafficRecycler.setVisibility(INVISIBLE);
                labelLayout.setVisibility(INVISIBLE);
                priceLayout.setVisibility(VISIBLE);
                break;
            case 3:
                cityRecycler.setVisibility(INVISIBLE);
                trafficRecycler.setVisibility(INVISIBLE);
                priceLayout.setVisibility(INVISIBLE);
                labelLayout.setVisibility(VISIBLE);
                break;
        }

    }

    public LeaseFilterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Callbacks run from click handlers. cancel comes from both the backdrop and the cancel text.
     */
    public interface OnItemClickListener {

        void onPriceConfirm(String startPrice, String endPrice);

        /**
         * The four lists come straight from the label adapter's getters at the moment of confirm.
         */
        void onFilterConfirm(List<FilterConditionBean> room, List<FilterConditionBean> feature,
                             List<FilterConditionBean> type, List<FilterConditionBean> area);

        void onCitySelect(FilterConditionBean item);

        void onTrafficSelect(FilterConditionBean item);

        void cancel();
    }

}
