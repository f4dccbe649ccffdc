/*
 * A filter panel with six groups of selectable buttons and a two-thumb price slider, whose choices
 * are gathered as lists of QueryParam in filterMap. The constructor inflates the layout through
 * initView, and setData then turns each HouseCommon list into DataItems and buttons whose tag is
 * the item's index. Button clicks add or remove the item's QueryParam under a key chosen by a
 * numeric index; type, bedroom and feature toggle freely, while area, pay type and state keep one
 * choice. Confirm adds the price range and passes the whole map to onFilterSelected; clear and
 * back report through onItemSelected.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.HouseCommon;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.view.SeekBarPressure;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

/**
 * 筛选view的写法。
 */
public class FilterMapPopupMenuView extends RelativeLayout implements IPopupMenuView {
    /**
     * Used by populateGroup to inflate buttons; set in initView.
     */
    private Context context;

    private FlowViewGroup typeGroup;
    private FlowViewGroup bedroomGroup;
    private FlowViewGroup featureGroup;
    private FlowViewGroup areaGroup;
    private FlowViewGroup stateGroup;
    private FlowViewGroup payTypeGroup;
    private TextView clearButton;
    private TextView confirmButton;

    /**
     * Each list stays null until setData receives a non-empty source, and its positions match the
     * button tags in the matching group.
     */
    private List<DataItem> typeItems;
    private List<DataItem> areaItems;
    private List<DataItem> bedroomItems;
    private List<DataItem> featureItems;
    private List<DataItem> stateItems;
    private List<DataItem> payTypeItems;

    private IPopupMenuViewSelectedListener selectedListener;

    private TopBarView topBar;
    /**
     * A null or empty source list leaves that group and its item list as they were. Area, pay type
     * and state get a leading 全部 entry with an empty code, so their button 0 is that entry; type,
     * bedroom and feature have no such entry.
     */
    public void setData(HouseCommon houseCommon){
        List<HouseCommon.OtherEntity> propertyTypeList = houseCommon.getPropertyTypeList();
        if(propertyTypeList != null && propertyTypeList.size() > 0){
            typeItems = new ArrayList<>();
            for (HouseCommon.OtherEntity c : propertyTypeList){
                // Every item here and below gets the key isUnique; the QueryParam carries the code
                // and the name.
                DataItem dataItem = new DataItem("isUnique",c.getDicName(),new QueryParam(c.getDicCode(),c.getDicName()));
                typeItems.add(dataItem);
            }
            populateGroup(typeGroup, typeItems, typeClickListener);
        }
        List<HouseCommon.AreaListEntity> areaList = houseCommon.getAreaList();
        if(areaList != null && areaList.size() > 0){
            areaItems = new ArrayList<>();
            DataItem allItem = new DataItem("isUnique","全部",new QueryParam("","全部"));
            areaItems.add(allItem);
            for (HouseCommon.AreaListEntity c : areaList){
                DataItem dataItem = new DataItem("isUnique",c.getAreaName(),new QueryParam(c.getAreaCode(),c.getAreaName()));
                areaItems.add(dataItem);
            }
            populateGroup(areaGroup, areaItems, areaClickListener);
        }
        List<HouseCommon.OtherEntity> paymentList = houseCommon.getPayMentList();
        if(paymentList != null && paymentList.size() > 0){
            payTypeItems = new ArrayList<>();
            DataItem allItem = new DataItem("isUnique","全部",new QueryParam("","全部"));
            payTypeItems.add(allItem);
            for (HouseCommon.OtherEntity c : paymentList){
                DataItem dataItem = new DataItem("isUnique",c.getDicName(),new QueryParam(c.getDicCode(),c.getDicName()));
                payTypeItems.add(dataItem);
            }
            populateGroup(payTypeGroup, payTypeItems, payTypeClickListener);
        }
        List<HouseCommon.OtherEntity> buildingStatusList = houseCommon.getBuildingStatusList();
        if(buildingStatusList != null && buildingStatusList.size() > 0){
            stateItems = new ArrayList<>();
            DataItem allItem = new DataItem("isUnique","全部",new QueryParam("","全部"));
            stateItems.add(allItem);
            for (HouseCommon.OtherEntity c : buildingStatusList){
                DataItem dataItem = new DataItem("isUnique",c.getDicName(),new QueryParam(c.getDicCode(),c.getDicName()));
                stateItems.add(dataItem);
            }
            populateGroup(stateGroup, stateItems, buildingStatusClickListener);
        }
        List<HouseCommon.OtherEntity> bedroomList = houseCommon.getBedRoomList();
        if(bedroomList != null && bedroomList.size() > 0){
            bedroomItems = new ArrayList<>();
            for (HouseCommon.OtherEntity c : bedroomList){
                // Bedroom items take the dictionary value, where the other groups take the code.
                DataItem dataItem = new DataItem("isUnique",c.getDicName(),new QueryParam(c.getDicValue(),c.getDicName()));
                bedroomItems.add(dataItem);
            }
            populateGroup(bedroomGroup, bedroomItems, bedroomClickListener);
        }
        List<HouseCommon.OtherEntity> featureList = houseCommon.getBuildingFeaturesList();
        if(featureList != null && featureList.size() > 0){
            featureItems = new ArrayList<>();
            for (HouseCommon.OtherEntity c : featureList){
                DataItem dataItem = new DataItem("isUnique",c.getDicName(),new QueryParam(c.getDicCode(),c.getDicName()));
                featureItems.add(dataItem);
            }
            populateGroup(featureGroup, featureItems, featureClickListener);
        }
    }

    private TextView lowPriceText,highPriceText;
    private SeekBarPressure priceSeekBar;
    /**
     * Whole-number slider positions in the 0 to 250 range set in initView; 250 means that thumb is
     * at the top.
     */
    private int  minPrice = 0;
    private int  maxPrice = 0;

    public FilterMapPopupMenuView(Context context) {
        super(context);
        initView(context);

    }

    /**
     * Returns the field itself, so callers see the effect of later clicks.
     */
    public Map<String, Object> getFilterMap(){
        return filterMap;
    }

    /**
     * Keys come from the index switch in the query-param methods; each value is a List of
     * QueryParam created on first use.
     */
    private Map<String, Object> filterMap = new HashMap<>();

    @Override
    public void onMenuShown() {

    }

    @Override
    public void onFilterMapChanged(Map<String, Object> map){
    }

    @Override
    public boolean shouldDismiss() {
        // CustomerMenuBar.onItemSelected changes a menu item's label only when this is true, so
        // this view never alters it.
        return false;
    }

    @Override
    public int getColumn() {
        // Tells CustomerMenuBar.onItemSelected to act on menu item 0.
        return 0;
    }


    public void setOnSelectListener(IPopupMenuViewSelectedListener selectedListener){
        this.selectedListener = selectedListener;
    }

    /**
     * Must run before setData, since the groups it looks up are what populateGroup fills; the
     * constructor calls it.
     */
    public void initView(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Attaches the inflated layout to this view, so the lookups below search it.
        inflater.inflate(R.layout.view_filter_map_popup_menu, this, true);


        typeGroup = (FlowViewGroup) findViewById(R.id.v_type);

        areaGroup = (FlowViewGroup) findViewById(R.id.v_area_type);

        bedroomGroup = (FlowViewGroup) findViewById(R.id.v_house_tag);

        stateGroup = (FlowViewGroup) findViewById(R.id.v_state_tag);

        featureGroup = (FlowViewGroup) findViewById(R.id.v_feature);

        payTypeGroup = (FlowViewGroup) findViewById(R.id.v_pay_type);

        clearButton = (TextView) findViewById(R.id.tv_clear);
        clearButton.setOnClickListener(clearClickListener);
        confirmButton = (TextView) findViewById(R.id.v_confirm);
        confirmButton.setOnClickListener(confirmClickListener);
        topBar = (TopBarView)findViewById(R.id.top_bar_v);
        topBar.setTitle("筛选");
        topBar.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onTitleClick() {

            }

            @Override
            public void onBackClick() {
                if(selectedListener != null) {
                    // Passes null for both the view and the item.
                    selectedListener.onItemSelected(null, null);
                }
            }

            @Override
            public void onRightClick() {

            }
        });
        lowPriceText = (TextView)findViewById(R.id.progressLow);
        highPriceText = (TextView)findViewById(R.id.progressHigh);
        // Suffix beside the high price, hidden while the high end reads 不限.
        final TextView highPriceSuffix = (TextView)findViewById(R.id.textView112);
        priceSeekBar = (SeekBarPressure)findViewById(R.id.skp);
        // Range 0 to 250 with the high thumb at the top, matched by the starting minPrice and
        // maxPrice below.
        priceSeekBar.setMax(250.0);
        priceSeekBar.setMin(0.0);
        priceSeekBar.setProgressHigh(250.0);
        minPrice = 0;
        maxPrice = 250;
        priceSeekBar.setOnSeekBarChangeListener(new SeekBarPressure.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBarPressure Seek, double pl, double ph, double max, double min) {
                Log.e("ss","---pl"+pl+"---ph"+ph+"---max"+max+"---min"+min);
                // Casting truncates, so a thumb at 123.7 stores 123.
                minPrice = (int)pl;
                maxPrice = (int)ph;
                // A high thumb at the maximum shows 不限 in place of a number.
                if(ph==250){
                    highPriceText.setText("不限");
                    highPriceSuffix.setVisibility(INVISIBLE);
                }else{
                    highPriceText.setText(""+maxPrice);
                    highPriceSuffix.setVisibility(VISIBLE);
                }

                // The low thumb reaches 250 only when pushed all the way to the top.
                if(pl == 250){
                    lowPriceText.setText("不限");
                }else {
                    lowPriceText.setText(""+minPrice);
                }

            }
        });
    }

    private void populateGroup(FlowViewGroup group, List<DataItem> items, OnClickListener listener){
        // Clearing first keeps a second setData from adding a second set of buttons.
        group.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);
        int len = items.size();
        for(int i = 0; i < len; i++){
            DataItem di = items.get(i);
            GreenSelectableButton sb =
                    (GreenSelectableButton)inflater.inflate(R.layout.view_filter_selectable_button, null);
            // The index tag is how the click listeners find the DataItem for a button.
            sb.setTag(Integer.valueOf(i));
            sb.setText(di.getLabel());
            sb.setOnClickListener(listener);
            group.addView(sb);
        }
    }

    /**
     * Indexes 0 to 6 map to oustTag, Type, Feature, State, Area, payType and price; any other
     * index keeps oustTag. Afterwards the key always maps to an empty list, reusing the old list
     * if one existed.
     */
    public void clearQueryParams(int idx){
        String key = "oustTag";
        switch (idx){
            case 0:key = "oustTag";
                break;
            case 1:key = "Type";
                break;
            case 2:key = "Feature";
                break;
            case 3:key = "State";
                break;
            case 4:key = "Area";
                break;
            case 5:key = "payType";
                break;
            case 6:key = "price";
                break;
        }
        List lst = (List)filterMap.get(key);
        if(lst == null) {

            lst = new ArrayList<QueryParam>();
        }else{
            lst.clear();
        }
        filterMap.put(key, lst);
    }

    /**
     * Uses the same index-to-key mapping and appends without checking for duplicates, so adding
     * the same param twice leaves two entries.
     */
    public void addQueryParam(QueryParam qp, int idx){
        String key = "oustTag";
        switch (idx){
            case 0:key = "oustTag";

                break;
            case 1:key = "Type";
                break;
            case 2:key = "Feature";
                break;
            case 3:key = "State";
                break;
            case 4:key = "Area";
                break;
            case 5:key = "payType";
                break;
            case 6:key = "price";
                break;
        }
        List lst = (List)filterMap.get(key);
        if(lst == null){
            lst = new ArrayList<QueryParam>();
        }
        lst.add(qp);
        filterMap.put(key, lst);
    }

    public void removeQueryParam(QueryParam qp, int idx){
        String key = "oustTag";
        switch (idx){
            case 0:key = "oustTag";

                break;
            case 1:key = "Type";
                break;
            case 2:key = "Feature";
                break;
            case 3:key = "State";
                break;
            case 4:key = "Area";
                break;
            case 5:key = "payType";
                break;
            case 6:key = "price";
                break;
        }
        // A missing key ends with an empty list stored under it.
        List<QueryParam> lst = (List)filterMap.get(key);
        if(lst == null)
            lst = new ArrayList<QueryParam>();

        int len = lst.size();
        int removeIdx = -1;
        // Removes only the first entry that equals qp; if none matches, the list is stored back
        // unchanged.
        for(int i = 0; i < len; i++){
            QueryParam qpp = lst.get(i);
            if(qpp.equals(qp)) {
                removeIdx = i;
                break;
            }
        }

        if(removeIdx != -1) {
            lst.remove(removeIdx);
        }
        filterMap.put(key, lst);
    }

    /**
     * Only notifies the listener, with this view and a null item; in
     * CustomerMenuBar.onItemSelected a null item leaves its filterMap as is, notifies its own
     * listener and dismisses the popup.
     */
    public OnClickListener clearClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            if(selectedListener != null) {
                Log.e("ss","onSelectedListener");
                selectedListener.onItemSelected(FilterMapPopupMenuView.this, null);
            }
        }
    };

    public OnClickListener confirmClickListener = new OnClickListener(){
        @Override
        public void onClick(View v) {
            // Nothing is stored when no listener is set. The price list is emptied and refilled
            // with one param, where 250 at either end is sent as "0": a range of 30 to 250 gives
            // value "30" and value2 "0".
            if(selectedListener != null){
                clearQueryParams(6);
                QueryParam qp = new QueryParam();
                if(minPrice == 250){
                    qp.setValue("0");
                }else {
                    qp.setValue(""+minPrice);
                }
                if(maxPrice == 250){
                    qp.setValue2("0");
                }else {
                    qp.setValue2(""+maxPrice);
                }
                addQueryParam(qp,6);
                // Reports the whole map through onFilterSelected, not onItemSelected.
                selectedListener.onFilterSelected(FilterMapPopupMenuView.this, filterMap);
            }
        }
    };

    public OnClickListener typeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int idx = (Integer)v.getTag();

            if(typeItems != null && typeItems.size() > idx){
                DataItem dataItem = typeItems.get(idx);

                // isSelected is read before the group's select or deselect runs, so it is the
                // state before this click: selected means remove, otherwise add. The param goes
                // under index 0, which maps to oustTag.
                if(v.isSelected()){
                    removeQueryParam((QueryParam) dataItem.getValue(), 0);
                }else{
                    addQueryParam((QueryParam) dataItem.getValue(), 0);
                }
            }

            // The button's selection flips even when the index has no DataItem.
            if(v.isSelected()){
                typeGroup.deselect(idx);
            }else{
                typeGroup.select(idx);
            }
        }
    };
    public OnClickListener areaClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int idx = (Integer)v.getTag();

            if(areaItems != null && areaItems.size() > idx){
                // Removing each area item's param before adding the chosen one keeps the Area list
                // to the latest choice; picking 全部 stores its empty-code param.
                areaGroup.selectExclusive(idx);
                DataItem item = areaItems.get(idx);
                for(DataItem di : areaItems){
                    removeQueryParam((QueryParam)di.getValue(), 4);
                }
                addQueryParam((QueryParam)item.getValue(), 4);
            }
        }
    };
    public OnClickListener payTypeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v){
            int idx = (Integer)v.getTag();

            if(payTypeItems != null && payTypeItems.size() > idx){
                // Same single-choice pattern as area, stored under payType (index 5).
                payTypeGroup.selectExclusive(idx);
                DataItem item = payTypeItems.get(idx);
                for(DataItem di : payTypeItems){
                    removeQueryParam((QueryParam)di.getValue(), 5);
                }
                addQueryParam((QueryParam)item.getValue(), 5);
            }
        }
    };

    public OnClickListener buildingStatusClickListener= new OnClickListener() {
        @Override
        public void onClick(View v) {
            int idx = (Integer)v.getTag();

            if(stateItems != null && stateItems.size() > idx){
                // Same single-choice pattern as area, stored under State (index 3).
                stateGroup.selectExclusive(idx);
                DataItem item = stateItems.get(idx);
                for(DataItem di : stateItems){
                    removeQueryParam((QueryParam)di.getValue(), 3);
                }
                addQueryParam((QueryParam)item.getValue(), 3);
            }
        }
    };
    public OnClickListener bedroomClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int idx = (Integer)v.getTag();
            if(bedroomItems != null && bedroomItems.size() > idx){
                DataItem item = bedroomItems.get(idx);

                // Same toggle rule as the type group, but under index 1, which maps to Type.
                if(v.isSelected()){
                    removeQueryParam((QueryParam) item.getValue(), 1);
                }else{
                    addQueryParam((QueryParam) item.getValue(), 1);
                }
            }

            if(v.isSelected()){
                bedroomGroup.deselect(idx);
            }else{
                bedroomGroup.select(idx);
            }
        }
    };
    public OnClickListener featureClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int idx = (Integer)v.getTag();

            if(featureItems != null && featureItems.size() > idx){
                DataItem item = featureItems.get(idx);

                // Same toggle rule, stored under Feature (index 2).
                if(v.isSelected()){
                    removeQueryParam((QueryParam) item.getValue(), 2);
                }else{
                    addQueryParam((QueryParam) item.getValue(), 2);
                }
            }

            if(v.isSelected()){
                featureGroup.deselect(idx);
            }else{
                featureGroup.select(idx);
            }
        }
    };

}
