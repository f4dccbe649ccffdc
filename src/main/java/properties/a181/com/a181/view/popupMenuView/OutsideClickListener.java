/*
 * Dismisses the menu bar's popup when it is showing; a click while it is closed does nothing.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.view.View;

class OutsideClickListener implements View.OnClickListener {
    CustomerMenuBar menuBar;

    @Override
    public void onClick(View v) {
        if(menuBar.menuPopup != null && menuBar.menuPopup.isShowing()){
            menuBar.menuPopup.dismiss();
        }
    }
}
