/*
 * Rebuilds a vertical list of TextView rows from its items on every refresh, marking a row when
 * the selected-params map holds the item's value under the item's key; tapping a row sends that
 * item to the listener. setItems refreshes by itself, but setSelectedParams only stores the map,
 * so refresh must follow it for the marks to change.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

/**
 * Single-choice list menu: one row per item, the current choice (from setSelectedParams) marked,
 * and a tap reports the item. Its column is its Integer tag.
 */
public class SingleListPopupMenuView extends ScrollView implements IPopupMenuView {
    private final LinearLayout list;
    private List<DataItem> items = new ArrayList<>();
    private HashMap<String, Object> selectedParams = new HashMap<>();
    private IPopupMenuViewSelectedListener listener;

    public SingleListPopupMenuView(Context context) {
        super(context);
        setBackgroundColor(getResources().getColor(R.color.white));
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public void setItems(List<DataItem> items) {
        this.items = items;
        refresh();
    }

    public void setOnSelectedListener(IPopupMenuViewSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getColumn() {
        // The tag must be null or an Integer; any other tag fails the cast.
        return getTag() == null ? 0 : (Integer) getTag();
    }

    @Override
    public void setSelectedParams(HashMap<String, Object> params) {
        selectedParams = params;
    }

    @Override
    public void refresh() {
        list.removeAllViews();
        // This is 12dp in pixels: at density 3 the padding is 36px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // Because item is final for each row, each click listener reports the row it was made for.
        for (final DataItem item : items) {
            TextView row = new TextView(getContext());
            row.setText(item.getLabel());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            Object chosen = selectedParams == null ? null : selectedParams.get(item.getKey());
            // For example, params {"area":"2"} marks an item with key "area" and value "2"; a null
            // map or a missing key leaves the row unmarked.
            row.setSelected(chosen != null && chosen.equals(item.getValue()));
            row.setTextColor(getResources().getColor(row.isSelected() ? R.color.v_seleced_menu : R.color.gray_text));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(SingleListPopupMenuView.this, item);
                    }
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
