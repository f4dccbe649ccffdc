/*
 * Handles the three state buttons of FilterPopupMenuAutoView: the clicked id stores a code under
 * "State" in filterMap, and only the clicked button stays selected.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.view.View;

import properties.a181.com.a181.R;

class FilterPopupMenuAutoStateListener implements View.OnClickListener
{
    FilterPopupMenuAutoView autoView;
    @Override
    public void onClick(View v) {


        // Codes are 2 for btn_quanbu, 1 for btn_yushou and 0 for btn_xianlou; a single Integer
        // replaces any earlier value.
        if (R.id.btn_quanbu == v.getId()) {
            autoView.filterMap.put("State", new Integer(2));
        }
        else if (R.id.btn_yushou == v.getId()) {
            autoView.filterMap.put("State", new Integer(1));
        }
        else if (R.id.btn_xianlou == v.getId()) {
            autoView.filterMap.put("State", new Integer(0));
        }
        // Selection follows the id comparison, so any other id deselects all three.
        autoView.allStateButton.setSelected(R.id.btn_quanbu ==  v.getId());
        autoView.preSaleButton.setSelected(R.id.btn_yushou ==  v.getId());
        autoView.unsoldButton.setSelected(R.id.btn_xianlou ==  v.getId());
    }

}
