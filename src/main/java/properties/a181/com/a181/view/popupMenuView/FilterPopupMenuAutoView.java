/*
 * Holds the shared state of a filter panel whose click listeners live in separate classes; each
 * listener keeps a reference to this view and reads or writes its package-private buttons, groups,
 * item lists, filterMap and selectListener directly. Toggle groups go through addFilter and
 * removeFilter, which keep a List of QueryParams per key chosen by column number. The state and
 * pay listeners instead store a single Integer. filterMap starts null as a field, so it must be
 * assigned before any listener or filter method runs.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

public class FilterPopupMenuAutoView extends RelativeLayout implements IPopupMenuView {

    Button allStateButton;

    Button preSaleButton;

    Button unsoldButton;

    Button payAllButton;

    Button payByStagesButton;

    Button payOneTimeButton;

    FlowViewGroup typeGroup;

    FlowViewGroup tagGroup;

    FlowViewGroup featureGroup;

    List<DataItem> tagItems;

    List<DataItem> typeItems;

    List<DataItem> featureItems;


    /**
     * The clear listener calls its onItemSelected and the confirm listener calls its
     * onFilterSelected; when it is null, nobody is told.
     */
    IPopupMenuViewSelectedListener selectListener;

    Map<String, Object> filterMap;

    public Map<String, Object> getFilterMap() {
        return filterMap;
    }

    public void setOnSelectListener(IPopupMenuViewSelectedListener listener) {
        this.selectListener = listener;
    }


    /**
     * Deselects the tagGroup button matching each param under "oustTag", then empties the whole
     * map. Other groups' buttons keep their selected look.
     */
    final void resetFilters() {
        List<QueryParam> ps = (List<QueryParam>) filterMap.get("oustTag");
        if (ps != null) {
            for (int i = 0; i < ps.size(); i++) {
                QueryParam p = ps.get(i);
                if (tagItems == null)
                    continue;
                for (int m = 0; m < tagItems.size(); m++) {
                    DataItem item = tagItems.get(m);
                    // The loop breaks at the first match, so each stored param deselects at most
                    // one button.
                    if (item.getValue() != null && item.getValue().equals(p)) {
                        tagGroup.deselect(m);
                        break;
                    }
                }

            }
        }

        filterMap.clear();
    }

    /**
     * Column to key: 0 "oustTag", 1 "Type", 2 "Feature"; any other number keeps the "oustTag"
     * default. The param is appended with no duplicate check, so adding it twice lists it twice.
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
        }

        List<QueryParam> ps = (List<QueryParam>) filterMap.get(field);
        if (ps == null) {
            ps = new ArrayList<QueryParam>();
        }
        ps.add(param);
        filterMap.put(field, ps);
    }

    /**
     * Only the first entry equal to p is dropped. An absent key is still written back as an empty
     * list, so removeFilter(p, 1) on a fresh map leaves "Type" mapped to an empty list.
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

    protected FilterPopupMenuAutoView() {
        super(null);
    }
}
