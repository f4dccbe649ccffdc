/*
 * Toggles one tag button of FilterPopupMenuAutoView and keeps the "oustTag" list in its filterMap
 * matching the button's look.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.view.View;

import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

class FilterPopupMenuAutoTagListener implements View.OnClickListener
{
    FilterPopupMenuAutoView autoView;

    @Override
    public void onClick(View view) {
        // The tag holds the button's index in tagItems, as set when the buttons were added.
        int i = (int) view.getTag();
        if (autoView.tagItems != null && autoView.tagItems.size() > i) {
            DataItem item = autoView.tagItems.get(i);
            // The state is read before the flip, so from unselected the param is added under
            // column 0, and from selected it is removed.
            if (view.isSelected()) {
                autoView.removeFilter((QueryParam) item.getValue(), 0);
            } else {
                autoView.addFilter((QueryParam) item.getValue(), 0);
            }
        }
        // The group flips the look even when tagItems is null or short; out-of-range indexes are
        // ignored there.
        if (view.isSelected()) {
            autoView.tagGroup.deselect(i);
        } else {

            autoView.tagGroup.select(i);

        }
    }

}
