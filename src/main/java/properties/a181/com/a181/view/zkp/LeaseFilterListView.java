/*
 * Builds a filter panel from four stacked parts: a city list, a business-district list, a
 * price-range form and a label picker, of which showFilter leaves one visible. setData turns the
 * condition bean into city rows, with an "all" row first, and creates a new label adapter. Tapping
 * a city records it, rebuilds the district list from that city's code and highlights the tapped
 * row. Each user action ends in a callback on one OnItemClickListener: a city or district picked,
 * a price range or labels confirmed, or a cancel from the cancel text or a tap on this view's own
 * background. The child views exist from construction, but setData must run before the lists show
 * rows or the label confirm can be used.
 */
package properties.a181.com.a181.view.zkp;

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

import androidx.annotation.StringDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.FilterItemAdapter;
import properties.a181.com.a181.adpter.LeaseLabelAdapter;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.LeaseFilterConditionBean;
import properties.a181.com.a181.utils.ScreenUtils;

public class LeaseFilterListView extends RelativeLayout {

    /**
     * Optional; every call site checks it for null, so events are dropped until a listener is set.
     */
    private OnItemClickListener listener;
    private LeaseFilterConditionBean data;
    private RecyclerView cityRv;
    private RecyclerView businessRv;
    /**
     * Null until a city row is tapped. Its code decides which district list updateBusinessList
     * loads.
     */
    private FilterConditionBean currentCity;
    private EditText startPriceEt;
    private EditText endPriceEt;
    private Button resetBtn;
    private Button confirmBtn;
    private RelativeLayout priceLayout;
    private RelativeLayout labelLayout;
    private RecyclerView labelRv;
    private TextView confirmTv;
    private TextView cancelTv;
    /**
     * Replaced on every setData, so label selections made against earlier data are discarded.
     */
    private LeaseLabelAdapter labelAdapter;

    public LeaseFilterListView(Context context) {
        super(context);
        init();
    }

    /**
     * Returns the bean from the latest city tap. This can be the "all" row, with code "default"
     * and id -1.
     */
    public FilterConditionBean getCurrentSelectCity(){
        return currentCity;
    }

    /**
     * The district list is not rebuilt here, so it keeps showing the previous city's districts
     * until the next city tap.
     */
    public void setData(LeaseFilterConditionBean data) {
        this.data = data;
        updateCityList();
        updateLabelList();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * One handler serves this view and four controls. Each check compares object identity, so a
     * tap matches at most one branch.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Fires when the tap lands on this view itself rather than on a child that handles its
            // own clicks.
            if (v == LeaseFilterListView.this) {
                if (listener != null) {
                    listener.cancel();
                }
            }

            if (v == resetBtn) {
                // Only clears both fields; no callback is made.
                startPriceEt.setText(null);
                endPriceEt.setText(null);
            }

            if (v == confirmBtn) {
                // Both texts are passed on unparsed, so either may be empty or not a number;
                // making sense of them is left to the listener.
                String startPrice = startPriceEt.getText().toString();
                String endPrice = endPriceEt.getText().toString();
                if (listener != null) {
                    listener.onPriceConfirm(startPrice, endPrice);
                }
            }

            if (v == confirmTv) {
                if (listener != null) {
                // Reads the four selection groups from the current label adapter. labelAdapter is
                // created only in setData, so this needs setData first.
                listener.onLabelConfirm(labelAdapter.getSelectedSalesLabels(),labelAdapter.getSelectedAppoints(),labelAdapter.getSelectedCharacteristicLabels(),labelAdapter.getSelectedOfficeBuildingLabels());
                }
            }

            if (v == cancelTv) {
                if (listener != null) {
                    listener.cancel();
                }
            }

        }
    };

    /**
     * Any exception from the lookup, the rebuild or the recolouring is only printed, so a failure
     * leaves the panel partly updated.
     */
    BaseQuickAdapter.OnItemClickListener cityClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            try {
                List<FilterConditionBean> data = adapter.getData();
                FilterConditionBean bean = data.get(position);
                // Must be set before updateBusinessList, which reads its code.
                currentCity = bean;
                updateBusinessList();
                for (int i = 0; i < data.size(); i++) {
                    // getViewByPosition gives null for rows not currently bound to a view, so only
                    // bound rows are recoloured; the highlight is not stored in the beans.
                    TextView tvTitle = (TextView) adapter.getViewByPosition(cityRv, i, R.id.tv_title);
                    if (tvTitle != null) {
                        if (i == position) {
                            // The tapped row turns deep red and the rest grey. For example,
                            // tapping position 2 of five rows colours row 2 red and rows 0, 1, 3
                            // and 4 grey.
                            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.tv_red_deep));
                        } else {
                            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.gray_text));
                        }
                    }
                }
                if (listener != null) {
                    listener.onCityClick(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same highlighting as the city handler, but the choice is not stored here and reaches callers
     * only through onBusinessClick.
     */
    BaseQuickAdapter.OnItemClickListener businessClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            try {
                List<FilterConditionBean> data = adapter.getData();
                FilterConditionBean bean = data.get(position);
                for (int i = 0; i < data.size(); i++) {
                    TextView tvTitle = (TextView) adapter.getViewByPosition(businessRv, i, R.id.tv_title);
                    if (tvTitle != null) {
                        if (i == position) {
                            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.tv_red_deep));
                        } else {
                            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.gray_text));
                        }
                    }
                }
                if (listener != null) {
                    listener.onBusinessClick(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Created in code with no RelativeLayout rules, so every child added by init sits at the
     * top-left and overlaps the others; showFilter decides which one can be seen.
     */
    private void initCityList() {
        cityRv = new RecyclerView(getContext());
        cityRv.setBackgroundColor(Color.WHITE);
        cityRv.setNestedScrollingEnabled(false);
        cityRv.setHasFixedSize(true);
        cityRv.setFocusable(false);
        cityRv.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        cityRv.setLayoutManager(layoutManager);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(cityRv, layoutParams);
    }

    private void initLabelView(){
        // Inflating with a null root drops the layout root's own layout params, so its size comes
        // from the params passed to addView below.
        labelLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_label_filter, null);
        confirmTv = labelLayout.findViewById(R.id.confirm_tv);
        // Opaque ARGB fills set in code: a red tone for confirm and white for cancel.
        confirmTv.setBackgroundColor(0xffe24848);
        confirmTv.setOnClickListener(clickListener);
        cancelTv = labelLayout.findViewById(R.id.cancel_tv);
        cancelTv.setBackgroundColor(0xffffffff);
        cancelTv.setOnClickListener(clickListener);
        labelRv = labelLayout.findViewById(R.id.flow_content_rcy);
        labelRv.setNestedScrollingEnabled(false);
        labelRv.setHasFixedSize(true);
        labelRv.setFocusable(false);
        labelRv.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        labelRv.setLayoutManager(layoutManager);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(labelLayout,layoutParams);
    }

    private void initPriceView() {
        priceLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_price_edit, null);
        startPriceEt = priceLayout.findViewById(R.id.start_price_et);
        endPriceEt = priceLayout.findViewById(R.id.end_price_et);
        resetBtn = priceLayout.findViewById(R.id.reset_btn);
        resetBtn.setOnClickListener(clickListener);
        confirmBtn = priceLayout.findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(clickListener);
        // A fixed height of 142 dp converted to pixels for the screen density, so the price form
        // does not size itself to its content.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(getContext(), 142));
        addView(priceLayout, layoutParams);
    }

    private void initBusinessList() {
        businessRv = new RecyclerView(getContext());
        businessRv.setBackgroundColor(Color.WHITE);
        businessRv.setNestedScrollingEnabled(false);
        businessRv.setHasFixedSize(true);
        businessRv.setFocusable(false);
        businessRv.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        businessRv.setLayoutManager(layoutManager);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(businessRv, layoutParams);
    }

    private void updateCityList() {
        // Example: an area list of [A valid, null, B with an empty code] gives two rows, "全部"
        // (all) and then A. An empty or null area list gives no rows, not even "全部".
        List<FilterConditionBean> areaData = new ArrayList<>();
        List<LeaseFilterConditionBean.AreaListBean> dataAreaList = data.getAreaList();
        if (CollectionUtils.isNotEmpty(dataAreaList)) {
            // The first row stands for all areas. Its code "default" matches no case in
            // updateBusinessList, so choosing it passes no district data to the adapter.
            FilterConditionBean defaultBean = new FilterConditionBean();
            defaultBean.setDictName("全部");
            defaultBean.setDictCode("default");
            defaultBean.setDictId(-1);
            areaData.add(defaultBean);
            for (int i = 0; i < dataAreaList.size(); i++) {
                LeaseFilterConditionBean.AreaListBean areaListBean = dataAreaList.get(i);
                if (areaListBean != null) {
                    String name = areaListBean.getName();
                    String code = areaListBean.getCode();
                    // A row needs both a name and a code, because the code later selects the
                    // district list.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
                        FilterConditionBean bean = new FilterConditionBean();
                        bean.setDictName(name);
                        bean.setDictCode(code);
                        areaData.add(bean);
                    }
                }
            }
        }
        BaseQuickAdapter<FilterConditionBean, BaseViewHolder> adapter = new FilterItemAdapter(areaData);
        adapter.setOnItemClickListener(cityClickListener);
        cityRv.setAdapter(adapter);
    }

    private void updateLabelList(){
        // buildLabelData derives the label groups from the whole data bean. A new adapter means a
        // new selection state.
        labelAdapter = new LeaseLabelAdapter(LeaseLabelAdapter.buildLabelData(data));
        labelRv.setAdapter(labelAdapter);
    }

    private void updateBusinessList() {
        // Codes must match exactly, including case. Any other code, including "default", leaves
        // businessData null, and so does a null area-and-business bean. A null code makes the
        // String switch throw, which the city tap handler catches.
        LeaseFilterConditionBean.AreaAndBusinessListBean areaAndBusinessListBean = data.getAreaAndBusinessList();
        List<FilterConditionBean> businessData = null;
        if (areaAndBusinessListBean != null) {
            String cityCode = currentCity.getDictCode();
            switch (cityCode) {
                case "Pattaya":
                    businessData = areaAndBusinessListBean.getPattaya();
                    break;
                case "KohSamui":
                    businessData = areaAndBusinessListBean.getKohSamui();
                    break;
                case "Chiengmai":
                    businessData = areaAndBusinessListBean.getChiengmai();
                    break;
                case "BangkokCity":
                    businessData = areaAndBusinessListBean.getBangkokCity();
                    break;
                case "Phuket":
                    businessData = areaAndBusinessListBean.getPhuket();
                    break;
                case "HuaHin":
                    businessData = areaAndBusinessListBean.getHuaHin();
                    break;
                case "Sriracha":
                    businessData = areaAndBusinessListBean.getSriracha();
                    break;
                case "Krabi":
                    businessData = areaAndBusinessListBean.getKrabi();
                    break;
            }
        }
        BaseQuickAdapter<FilterConditionBean, BaseViewHolder> adapter = new FilterItemAdapter(businessData);
        adapter.setOnItemClickListener(businessClickListener);
        businessRv.setAdapter(adapter);
    }

    private void init() {
        // Taps on child views that consume clicks, such as list rows and buttons, do not reach
        // this listener.
        setOnClickListener(clickListener);
        // The call order sets the child order: where children overlap, later ones are drawn above
        // earlier ones.
        initCityList();
        initBusinessList();
        initPriceView();
        initLabelView();
    }

    public LeaseFilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeaseFilterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * First maps the string to 0 to 3, then shows one panel and hides the other three. An unknown
     * string leaves -1 and changes no visibility. Example: "price" gives 2, so only priceLayout is
     * shown. Hidden panels are INVISIBLE rather than GONE, so they still take part in measuring
     * this view.
     */
    public void showFilter(@LeaseFilterType String type) {
        int typeInt = -1;
        switch (type) {
            case LeaseFilterType.TYPE_CITY:
                typeInt = 0;
                break;
            case LeaseFilterType.TYPE_TRAFFIC:
                typeInt = 1;
                break;
            case LeaseFilterType.TYPE_PRICE:
                typeInt = 2;
                break;
            case LeaseFilterType.TYPE_LABEL:
                typeInt = 3;
        }
        switch (typeInt) {
            case 0:
                businessRv.setVisibility(View.INVISIBLE);
                priceLayout.setVisibility(View.INVISIBLE);
                labelLayout.setVisibility(View.INVISIBLE);
                cityRv.setVisibility(View.VISIBLE);
                break;
            case 1:
                cityRv.setVisibility(View.INVISIBLE);
                priceLayout.setVisibility(View.INVISIBLE);
                labelLayout.setVisibility(View.INVISIBLE);
                businessRv.setVisibility(View.VISIBLE);
                break;
            case 2:
                cityRv.setVisibility(View.INVISIBLE);
                businessRv.setVisibility(View.INVISIBLE);
                labelLayout.setVisibility(View.INVISIBLE);
                priceLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                cityRv.setVisibility(View.INVISIBLE);
                businessRv.setVisibility(View.INVISIBLE);
                priceLayout.setVisibility(View.INVISIBLE);
                labelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lint-checked values for showFilter; "traffic" selects the business-district list.
     */
    @StringDef({LeaseFilterType.TYPE_CITY, LeaseFilterType.TYPE_TRAFFIC, LeaseFilterType.TYPE_PRICE, LeaseFilterType.TYPE_LABEL})
    public @interface LeaseFilterType {
        String TYPE_CITY = "city";
        String TYPE_TRAFFIC = "traffic";
        String TYPE_PRICE = "price";
        String TYPE_LABEL = "label";
    }

    /**
     * cancel is raised both by the label panel's cancel text and by a tap on the panel background.
     */
    public interface OnItemClickListener {
        /**
         * The four label groups are read from LeaseLabelAdapter at the moment of confirming.
         */
        void onLabelConfirm(List<FilterConditionBean> salesLabelBean,List<FilterConditionBean> appointBean,List<FilterConditionBean> characteristicLabelBean,List<FilterConditionBean> officeBuildingLabelBean);

        void onCityClick(FilterConditionBean cityBean);

        void onBusinessClick(FilterConditionBean businessBean);

        void cancel();

        void onPriceConfirm(String startPrice, String endPrice);
    }
}
