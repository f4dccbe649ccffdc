/*
 * Toggles one feature button of FilterPopupMenuAutoView and keeps the "Feature" list in its
 * filterMap in step with the button's look.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.view.View;

import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

class FilterPopupMenuAutoFeatureListener implements View.OnClickListener
{
    FilterPopupMenuAutoView autoView;
    @Override
    public void onClick(View view) {
        int i = (int) view.getTag();
        if (autoView.featureItems != null && autoView.featureItems.size() > i) {
            DataItem item = autoView.featureItems.get(i);
            // isSelected is read before the look flips, so an unselected button adds its param
            // under column 2 and a selected one removes it.
            if (view.isSelected()) {
                autoView.removeFilter((QueryParam) item.getValue(), 2);
            } else {
                autoView.addFilter((QueryParam) item.getValue(), 2);
            }
        }
        // This flip runs even when featureItems is null or too short; FlowViewGroup ignores
        // indexes at or past its child count.
        if (view.isSelected()) {
            autoView.featureGroup.deselect(i);
        } else {

            autoView.featureGroup.select(i);

        }
    }

}
