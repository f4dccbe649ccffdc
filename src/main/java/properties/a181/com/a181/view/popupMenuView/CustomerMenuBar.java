/*
 * Shows a bar of menu items and, below it, a popup holding the content view for the chosen item,
 * and collects the choices made in those popups into one filter map. toggleMenu builds the popup
 * lazily and opens or closes it. showContent marks the chosen item active, puts its content view
 * into the popup and hands it the current filter map. When a content view reports a pick,
 * onItemSelected updates the item's label and the map, notifies the listener and closes the popup.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

public class CustomerMenuBar extends LinearLayout implements IPopupMenuViewSelectedListener {
	/**
	 * Index into both menuContents and menuItems, so the two lists must line up by position.
	 */
	int selectedIndex;
	
	public View.OnClickListener outsideClickListener;
	PopupWindow menuPopup;
	/**这个是菜单下面本来的contentView的集合*/
	private List<View> menuContents;
	private List<View> menuItems;
	private int screenHeight;
	private int menuWidth;
	private View anchorView;
	/**
	 * Filters gathered across all popup menus, keyed by each DataItem's key; getFilterMap returns
	 * this live map itself.
	 */
	private HashMap<String, Object> filterMap = new HashMap<String, Object>();
	private OnCustomerMenuBarSelectedListener selectedListener;
	private View popupContentView;
	private Context context;
	
    public interface MenuSelectedListner{
	}

	public HashMap<String, Object> getFilterMap(){
		return filterMap;
	}

	public void setAnchor(View v){
		this.anchorView = v;
	}
	
	public void setOnCustomerMenuBarSelectedListener(OnCustomerMenuBarSelectedListener listener) {
        this.selectedListener = listener;
    }

    protected CustomerMenuBar(){
    	super(null);
    }

    @SuppressWarnings("all")
	void toggleMenu(boolean switched) {
        // The popup is built once, on the first toggle, and reused after that. Its width is the
        // bar's, and its height, down to the screen's bottom, is fixed from the bar's position at
        // that moment.
        if(menuPopup == null){
            int[] location = new int[2];
            getLocationOnScreen(location);
            screenHeight = getResources().getDisplayMetrics().heightPixels;
            menuWidth = getWidth();

            // 计算除去菜单以外的位置
            float heightWithoutMenu = screenHeight - location[1] - getHeight();

            // Returning here leaves menuPopup null, so a later toggle tries to build it again.
            if(menuContents.size() <= selectedIndex){
                return;
            }

            // 建立弹出菜单
            menuPopup = new PopupWindow(menuContents.get(selectedIndex), menuWidth, (int)heightWithoutMenu);

            // 建立切换过程的动画
            menuPopup.setAnimationStyle(R.style.PopupWindowAnimation);

            menuPopup.setFocusable(true);
            menuPopup.setOutsideTouchable(true);
            menuPopup.setBackgroundDrawable(new BitmapDrawable());


            // Clears every item's active state, whether the popup closes from an outside touch or
            // from a dismiss call in code.
            menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    for(int i = 0; i < menuItems.size(); i++){
                        ICustomerMenuItem item = (ICustomerMenuItem)menuItems.get(i);
                        item.setActive(false);
                    }
                }
            });

            LayoutInflater inflater = LayoutInflater.from(context);
            popupContentView = inflater.inflate(R.layout.view_popup_window_top, null);
            menuPopup.setContentView(popupContentView);

            // Wired only when the popup is first built, so outsideClickListener must be set before
            // the first toggle.
            View outsideView = popupContentView.findViewById(R.id.v_outside);
            outsideView.setOnClickListener(outsideClickListener);
        }

        // switched reopens the popup on the current selectedIndex, while a plain toggle only opens
        // or closes it.
        if(switched) {
            if (!menuPopup.isShowing()) {
                showContent(selectedIndex);
            } else {
                // Dismissing first runs the dismiss listener, which clears all items; showContent
                // then makes the selected item active again.
                menuPopup.dismiss();
                showContent(selectedIndex);
            }
        }else{
            if(!menuPopup.isShowing()){
                showContent(selectedIndex);
            }else{
                menuPopup.dismiss();
            }
        }
    }

    private void showContent(int index){
        for(int i = 0; i < menuItems.size(); i++){
            ICustomerMenuItem item = (ICustomerMenuItem)menuItems.get(i);

            if(i == index){
                item.setActive(true);
            }else{
                item.setActive(false);
            }
        }


        if(popupContentView != null) {
            LinearLayout v = (LinearLayout) popupContentView.findViewById(R.id.v_content);
            // Emptying the container first leaves only the chosen menu's content in it.
            v.removeAllViews();
            LinearLayout.LayoutParams p = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            v.addView(menuContents.get(index), p);
        }

        // Drops down under the anchor when one was set, otherwise under the bar itself.
        menuPopup.showAsDropDown(anchorView == null? this : anchorView, 0, 0);
        IPopupMenuView menuView = (IPopupMenuView)menuContents.get(index);
        // The map is handed over before onMenuShown, so the view sees the current selections when
        // it is shown.
        menuView.onFilterMapChanged(filterMap);
        menuView.onMenuShown();
    }

	@Override
	public void onItemSelected(IPopupMenuView popupMenu, DataItem item) {
		// The popup's column selects the bar item whose label is updated.
		int column = popupMenu.getColumn();
		
	    if(menuItems != null && menuItems.size() > column){
	    	ICustomerMenuItem menuItem = (ICustomerMenuItem)menuItems.get(column);
	    	// The label changes only when the popup asks to close; a missing item or a null value
	    	// clears the text.
	    	if(popupMenu.shouldDismiss()){
	    		if(item == null || item.getValue() == null){
	    			menuItem.setSelectedText(null);
	    		}else{
	    			menuItem.setSelectedText(item.getLabel());
	    		}
	    	}
	    }
	    // A null value removes the key, so that filter drops out of the map instead of being
	    // stored as null.
	    if(item != null) {
            if(item.getValue() != null) {
                filterMap.put(item.getKey(), item.getValue());
            }else{
            	filterMap.remove(item.getKey());
            }
        }

        // The listener receives the whole updated map, not just the changed entry.
        if(selectedListener != null)
            selectedListener.onSelected(this, filterMap);
		
		if(menuPopup != null && menuPopup.isShowing()){
			menuPopup.dismiss();
		}
	}

	@Override
	public void onFilterSelected(IPopupMenuView popupMenu,
			Map<String, Object> filterMap) {
	}
	
    /**
     * Callback that receives the bar and its full filter map after each selection.
     */
    public interface OnCustomerMenuBarSelectedListener {
        void onSelected(View view, Map<String, Object> filterMap);
    }
}
