/*
 * Handles the three pay buttons of FilterPopupMenuAutoView: the clicked id stores a code under
 * "payType" in filterMap, and only the clicked button stays selected.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.view.View;

import properties.a181.com.a181.R;

class FilterPopupMenuAutoPayListener implements View.OnClickListener
{
    FilterPopupMenuAutoView autoView;
    @Override
    public void onClick(View v) {


        // Codes are 2 for btn_pay_all, 1 for btn_pay_by_stags and 0 for btn_pay_one_time; one
        // Integer is stored, replacing any earlier value.
        if (R.id.btn_pay_all == v.getId()) {
            autoView.filterMap.put("payType", new Integer(2));
        }
        else if (R.id.btn_pay_by_stags == v.getId()) {
            autoView.filterMap.put("payType", new Integer(1));
        }
        else if (R.id.btn_pay_one_time == v.getId()) {
            autoView.filterMap.put("payType", new Integer(0));
        }
        // Each look comes from an id comparison, so a click from any other view deselects all
        // three and leaves the map alone.
        autoView.payAllButton.setSelected(R.id.btn_pay_all ==  v.getId());
        autoView.payByStagesButton.setSelected(R.id.btn_pay_by_stags ==  v.getId());
        autoView.payOneTimeButton.setSelected(R.id.btn_pay_one_time ==  v.getId());
    }

}
