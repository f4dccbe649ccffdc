/*
 * Handles taps on the bar's menu items: the view tag gives the index, and switched tells
 * toggleMenu another item was picked.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener{
    CustomerMenuBar menuBar;

    @Override
    public void onClick(View v) {
        int index = (Integer)v.getTag();
        boolean switched = menuBar.selectedIndex != index;

        menuBar.selectedIndex = index;
        menuBar.toggleMenu(switched);
    }

}
