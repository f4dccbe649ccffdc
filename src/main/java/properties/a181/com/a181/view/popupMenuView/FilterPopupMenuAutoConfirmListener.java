/*
 * Handles the confirm button of FilterPopupMenuAutoView by passing its filterMap object, not a
 * copy, to onFilterSelected when a select listener is set.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.view.View;

class FilterPopupMenuAutoConfirmListener implements View.OnClickListener
{
    FilterPopupMenuAutoView autoView;
    @Override
    public void onClick(View v) {
        if (autoView.selectListener !=null){
            autoView.selectListener.onFilterSelected(autoView,autoView.filterMap);
        }
    }

}
