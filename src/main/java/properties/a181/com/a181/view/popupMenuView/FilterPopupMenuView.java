/*
 * Builds a filter panel from a HouseCommon record and collects the user's choices in filterMap.
 * The constructor inflates the layout and finds five FlowViewGroups plus the clear and confirm
 * buttons. setData then turns each dictionary list into DataItems with one button each, tagging
 * every button with its list index. Click listeners read that index back, update filterMap through
 * addFilter or removeFilter with a column number, and change the button look through the group.
 * Confirm hands filterMap to the select listener; clear empties the map and reports null.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.content.Context;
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
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

public class FilterPopupMenuView extends RelativeLayout implements IPopupMenuView {

    private FlowViewGroup typeGroup;

    private FlowViewGroup houseTagGroup;

    private FlowViewGroup featureGroup;

    private FlowViewGroup payTypeGroup;

    private FlowViewGroup stateGroup;

    private TextView clearButton;

    private TextView confirmButton;

    private Context context;

    private List<DataItem> typeItems;

    private List<DataItem> houseTagItems;

    private List<DataItem> featureItems;

    private List<DataItem> stateItems;

    private List<DataItem> payTypeItems;

    private IPopupMenuViewSelectedListener selectListener;

    /**
     * Every value written here is a List<QueryParam> keyed by column; getFilterMap returns this
     * same object, so callers see later clicks.
     */
    private Map<String, Object> filterMap = new HashMap<>();

    public Map<String, Object> getFilterMap() {
        return filterMap;
    }

    public FilterPopupMenuView(Context context) {
        super(context);
        // This must run before setData, because bindItems needs the context and the groups that
        // initView assigns.
        initView(context);
    }

    /**
     * A group is rebuilt only when its source list is non-empty; a null or empty list leaves the
     * earlier items and buttons in place. Rebuilding never touches filterMap, so params from old
     * items stay in it.
     */
    public void setData(HouseCommon houseCommon){
        List<HouseCommon.OtherEntity> stateTags = houseCommon.getBuildingStatusList();
        if (stateTags!=null&&stateTags.size()>0){
            stateItems = new ArrayList<>();
            // A default item goes in at index 0, so dictionary entry k sits at index k + 1 and its
            // button carries tag k + 1.
            DataItem defalutItem = new DataItem("isUnique","全部",new QueryParam("","全部"));
            stateItems.add(defalutItem);
            for(HouseCommon.OtherEntity status : stateTags){
                DataItem item = new DataItem("isUnique",status.getDicName(),new QueryParam(status.getDicCode(),status.getDicName()));
                stateItems.add(item);
            }
            bindItems(stateGroup,stateItems,stateClickListener);
        }
        List<HouseCommon.OtherEntity> types = houseCommon.getPropertyTypeList();
        if (types!=null&&types.size()>0){
            typeItems = new ArrayList<>();
            for(HouseCommon.OtherEntity type : types){
                DataItem item = new DataItem("isUnique",type.getDicName(),new QueryParam(type.getDicCode(),type.getDicName()));
                typeItems.add(item);
            }
            bindItems(typeGroup,typeItems,typeClickListener);
        }

        List<HouseCommon.OtherEntity> houseTags = houseCommon.getBedRoomList();
        if (houseTags!=null&&houseTags.size()>0){
            houseTagItems = new ArrayList<>();
            for(HouseCommon.OtherEntity bedroom : houseTags){
                // Bedroom params take their code from getDicValue, while the other groups use
                // getDicCode.
                DataItem item = new DataItem("isUnique",bedroom.getDicName(),new QueryParam(bedroom.getDicValue(),bedroom.getDicName()));
                houseTagItems.add(item);
            }
            bindItems(houseTagGroup,houseTagItems,houseTagClickListener);
        }

        List<HouseCommon.OtherEntity> features = houseCommon.getBuildingFeaturesList();
        if (features!=null&&features.size()>0){
            featureItems = new ArrayList<>();
            for(HouseCommon.OtherEntity feature : features){
                DataItem item = new DataItem("isUnique",feature.getDicName(),new QueryParam(feature.getDicCode(),feature.getDicName()));
                featureItems.add(item);
            }
            bindItems(featureGroup,featureItems,featureClickListener);
        }

        List<HouseCommon.OtherEntity> payments = houseCommon.getPayMentList();
        if (payments!=null&&payments.size()>0){
            payTypeItems = new ArrayList<>();
            // Same leading default item as the state list, so payment entry 0 lands at index 1.
            DataItem defalutItem = new DataItem("isUnique","全部",new QueryParam("","全部"));
            payTypeItems.add(defalutItem);
            for(HouseCommon.OtherEntity payment : payments){
                DataItem item = new DataItem("isUnique",payment.getDicName(),new QueryParam(payment.getDicCode(),payment.getDicName()));
                payTypeItems.add(item);
            }
            bindItems(payTypeGroup,payTypeItems,payTypeClickListener);
        }

    }
    public void setOnSelectListener(IPopupMenuViewSelectedListener listener) {
        this.selectListener = listener;
    }

    public View.OnClickListener stateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Single choice. Every item's param is removed from column 3 ("State") before the
            // clicked one is added, so the list ends up holding just that param, as long as only
            // this listener filled it.
            int i = (int) v.getTag();
            if (stateItems != null && stateItems.size() > i) {
                // selectExclusive clears the whole group and then selects i, so clicking the same
                // button twice keeps it selected instead of toggling.
                stateGroup.selectExclusive(i);
                DataItem di = stateItems.get(i);
                for (DataItem item : stateItems) {
                    removeFilter((QueryParam) item.getValue(),3);
                }

                addFilter((QueryParam) di.getValue(),3);
            }


        }
    };

    public View.OnClickListener payTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same single-choice pattern as the state listener, on column 5 ("payType"). Picking
            // the default item at index 0 stores its param like any other.
            int i = (int) v.getTag();
            if (payTypeItems != null && payTypeItems.size() > i) {
                payTypeGroup.selectExclusive(i);
                DataItem di = payTypeItems.get(i);
                for (DataItem item : payTypeItems) {
                    removeFilter((QueryParam) item.getValue(),5);
                }

                addFilter((QueryParam) di.getValue(),5);
            }


        }
    };

    public View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Multi-choice toggle. isSelected is read before the group flips it, so from
            // unselected the param is added under column 0 ("oustTag") and the button is selected;
            // a second click removes the param and deselects the button. Example: clicking tag 2
            // twice leaves "oustTag" with an empty list.
            int i = (int) v.getTag();
            if (typeItems != null && typeItems.size() > i) {
                DataItem di = typeItems.get(i);
                if (v.isSelected()) {
                    removeFilter((QueryParam) di.getValue(),0);
                } else {
                    addFilter((QueryParam) di.getValue(),0);
                }
            }
            // The look flips even when typeItems is null or shorter than i; select and deselect
            // skip indexes at or past the child count.
            if (v.isSelected()) {
                typeGroup.deselect(i);
            } else {
                typeGroup.select(i);
            }


        }
    };

    public View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Null is passed rather than the emptied map, so the receiver gets no map after a
            // clear.
            clearFilters();
            if (selectListener != null) {
                selectListener.onFilterSelected(FilterPopupMenuView.this, null);
            }
        }
    };

    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (selectListener != null) {
                // filterMap is passed itself, not a copy, so later clicks change the map the
                // receiver holds.
                selectListener.onFilterSelected(FilterPopupMenuView.this, filterMap);
            }
        }
    };

    public View.OnClickListener houseTagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same toggle as typeClickListener but on column 1, so bedroom params go under "Type"
            // rather than "oustTag".
            int i = (int) v.getTag();
            if (houseTagItems != null && houseTagItems.size() > i) {
                DataItem di = houseTagItems.get(i);
                if (v.isSelected()) {
                    removeFilter((QueryParam) di.getValue(), 1);
                } else {
                    addFilter((QueryParam) di.getValue(), 1);
                }
            }
            if (v.isSelected()) {
                houseTagGroup.deselect(i);
            } else {
                houseTagGroup.select(i);
            }


        }
    };

    public View.OnClickListener featureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same toggle on column 2, the "Feature" key.
            int i = (int) v.getTag();
            if (featureItems != null && featureItems.size() > i) {
                DataItem di = featureItems.get(i);
                if (v.isSelected()) {
                    removeFilter((QueryParam) di.getValue(), 2);
                } else {
                    addFilter((QueryParam) di.getValue(), 2);
                }
            }
            if (v.isSelected()) {
                featureGroup.deselect(i);
            } else {
                featureGroup.select(i);
            }


        }
    };

    /**
     * For each param under "oustTag", the typeGroup button with an equal QueryParam is
     * deselected. Then every key is dropped. Buttons in the other groups keep their selected look.
     */
    private void clearFilters() {
        List<QueryParam> ps = (List<QueryParam>) filterMap.get("oustTag");
        if (ps != null) {
            for (int i = 0; i < ps.size(); i++) {
                QueryParam p = ps.get(i);
                if (typeItems == null)
                    continue;
                for (int m = 0; m < typeItems.size(); m++) {
                    DataItem item = typeItems.get(m);
                    if (item.getValue() != null && item.getValue().equals(p)) {
                        typeGroup.deselect(m);
                        break;
                    }
                }

            }
        }

        filterMap.clear();
    }

    /**
     * The lookups are not checked, so a null result for tv_clear or v_confirm throws at
     * setOnClickListener.
     */
    public void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.view_filter_popup_menu, this, true);
        typeGroup = findViewById(R.id.v_type);
        houseTagGroup = findViewById(R.id.v_house_tag);
        featureGroup = findViewById(R.id.v_feature);
        stateGroup = findViewById(R.id.v_state_tag);
        payTypeGroup = findViewById(R.id.v_pay_type);
        clearButton = findViewById(R.id.tv_clear);
        clearButton.setOnClickListener(clearClickListener);
        confirmButton = findViewById(R.id.v_confirm);
        confirmButton.setOnClickListener(confirmClickListener);
    }

    /**
     * g must be non-null, and the button layout's root must be a GreenSelectableButton, because
     * the inflated view is cast to it.
     */
    private void bindItems(FlowViewGroup g, List<DataItem> items, OnClickListener l) {
        // Removing the old children first keeps tag s equal to the child index, which select,
        // deselect and selectExclusive rely on when they are given the tag.
        g.removeAllViews();
        LayoutInflater f = LayoutInflater.from(this.context);
        for (int s = 0; s < items.size(); s++) {
            DataItem item = items.get(s);

            GreenSelectableButton tb = (GreenSelectableButton) f.inflate(R.layout.view_filter_selectable_button, null);
            // The index is boxed as an Integer; the listeners unbox it with (int) v.getTag() to
            // index their item list.
            tb.setTag(s);
            tb.setText(item.getLabel());
            tb.setOnClickListener(l);
            g.addView(tb);
        }
    }


    /**
     * Column to key: 0 "oustTag", 1 "Type", 2 "Feature", 3 "State", 4 "Area", 5 "payType"; any
     * other value keeps "oustTag". No duplicate check is made, so the same param can appear twice.
     */
    public void addFilter(QueryParam param, int column) {
        String field = "oustTag";
        switch (column) {
            case 0:
                field = "oustTag";
                break;
            case 1:
                field = "Type";
                break;
            case 2:
                field = "Feature";
                break;
            case 3:
                field = "State";
                break;
            case 4:
                field = "Area";
                break;
            case 5:
                field = "payType";
                break;
        }

        // The cast assumes the value under the key is a List<QueryParam>; anything else put in
        // through getFilterMap throws ClassCastException here.
        List<QueryParam> ps = (List<QueryParam>) filterMap.get(field);
        if (ps == null) {
            ps = new ArrayList<QueryParam>();
        }
        ps.add(param);
        filterMap.put(field, ps);
    }

    /**
     * Only the first entry equal to p, by QueryParam.equals, is removed. An absent key is written
     * back as an empty list, so removeFilter(p, 3) on a fresh map leaves "State" mapped to an
     * empty list.
     */
    public void removeFilter(QueryParam p, int column) {
        String field = "oustTag";
        switch (column) {
            case 0:
                field = "oustTag";
                break;
            case 1:
                field = "Type";
                break;
            case 2:
                field = "Feature";
                break;
            case 3:
                field = "State";
                break;
            case 4:
                field = "Area";
                break;
            case 5:
                field = "payType";
                break;
        }
        List<QueryParam> ps = (List<QueryParam>) filterMap.get(field);
        if (ps == null) {
            ps = new ArrayList<QueryParam>();
        }
        for (int i = 0; i < ps.size(); i++) {
            if (ps.get(i).equals(p)) {
                ps.remove(i);
                break;
            }
        }
        filterMap.put(field, ps);
    }


    @Override
    public void reset() {

    }

    @Override
    public void applyFilter(Map<String, Object> dic) {

    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public int getColumn() {
        return 0;
    }
}
