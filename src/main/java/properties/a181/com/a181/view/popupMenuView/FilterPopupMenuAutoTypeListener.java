/*
 * Toggles one type button of FilterPopupMenuAutoView and keeps the "Type" list in its filterMap
 * matching the button's look.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.view.View;

import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

class FilterPopupMenuAutoTypeListener implements View.OnClickListener {

    FilterPopupMenuAutoView autoView;

    @Override
    public void onClick(View view) {
        int i = (int) view.getTag();
        if (autoView.typeItems != null && autoView.typeItems.size() > i) {
            DataItem item = autoView.typeItems.get(i);
            // isSelected is the state before this click: unselected adds the param under column 1,
            // and selected removes it. Example: two clicks leave "Type" with an empty list.
            if (view.isSelected()) {
                autoView.removeFilter((QueryParam) item.getValue(), 1);
            } else {
                autoView.addFilter((QueryParam) item.getValue(), 1);
            }
        }
        // This flip also happens when typeItems is null or too short; FlowViewGroup skips indexes
        // past its children.
        if (view.isSelected()) {
            autoView.typeGroup.deselect(i);
        } else {

            autoView.typeGroup.select(i);

        }
    }

}
