/*
 * Handles the clear button of FilterPopupMenuAutoView: it resets the view's filters, then reports
 * onItemSelected with a null item to the select listener.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.view.View;

class FilterPopupMenuAutoClearListener implements View.OnClickListener
{
    FilterPopupMenuAutoView autoView;
    @Override
    public void onClick(View v) {
        autoView.resetFilters();
        if (autoView.selectListener !=null){
            autoView.selectListener.onItemSelected(autoView,null);
        }
    }

}
