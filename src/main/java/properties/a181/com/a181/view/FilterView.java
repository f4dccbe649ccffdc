/*
 * Shows four filter tabs (sort, area, price and a multi-field filter). On a tap it drops one
 * shared PopupWindow below itself holding the matching menu view. Taps go through onClick into
 * togglePopup, which builds the window once and then calls showMenu to swap in the chosen menu,
 * check its tab and push the saved filterParams into it. Selections come back through
 * onItemSelected for the three list menus and through onFilterSelected for the filter menu. Both
 * dismiss the popup, write into one BuildingAppCriteria, relabel the tab and pass that same
 * criteria object to the SelectedListener. setFilterViewHeight must be called before the first tab
 * tap, because the popup size is fixed when the window is created.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.HouseCommon;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.view.popupMenuView.FilterPopupMenuView;
import properties.a181.com.a181.view.popupMenuView.ICustomerMenuItem;
import properties.a181.com.a181.view.popupMenuView.IPopupMenuView;
import properties.a181.com.a181.view.popupMenuView.IPopupMenuViewSelectedListener;
import properties.a181.com.a181.view.popupMenuView.SingleListPopupMenuView;
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

public class FilterView extends LinearLayout implements IPopupMenuViewSelectedListener {

    /**
     * Index of the tab last passed to togglePopup, which is also its menu's index in popupMenus: 0
     * sort, 1 area, 2 price, 3 filter. It starts at 0, so a first tap on the sort tab takes the
     * toggle path, which still opens the popup because nothing is showing yet.
     */
    private int currentMenuIndex;

    private List<View> menuItems;
    /**
     * Menu views in tab order. togglePopup and showMenu index into this list by tab position, so
     * the add order in initView must match the indexes used in onClick.
     */
    private List<View> popupMenus;


    private int screenWidth;
    private int screenHeight;
    /**
     * Subtracted from the screen height to get the popup height. It is read only when the window
     * is first created.
     */
    private float popupHeight;
    /**
     * Screen y of this view, captured when the popup window is first created.
     */
    private int popupY;

    @BindView(R.id.cl_filter)
    ConstraintLayout clFilter;

    /**
     * List menus that report a picked DataItem back through onItemSelected.
     */
    SingleListPopupMenuView sortMenu, areaMenu, priceMenu;
    /**
     * Multi-field menu whose choices come back through onFilterSelected.
     */
    FilterPopupMenuView filterMenu;

    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_money)
    TextView tv_money;//价格
    @BindView(R.id.tv_house_type)
    TextView tv_house_type;//筛选


    private Context context;

    private View rootView;
    /**
     * Created on the first togglePopup call and reused for every tab after that. Its content view
     * is popupTopView, not a menu.
     */
    private PopupWindow popupWindow;
    /**
     * Popup frame. Menus are swapped into its v_content child, and a tap on its v_outside child
     * dismisses the window.
     */
    private View popupTopView;

    private SelectedListener selectedListener;

    private int selectedTab = 0;

    /**
     * Holds the last chosen code under the keys area, sort and price. showMenu hands this same map
     * to each menu so the menu can mark the current choice.
     */
    private HashMap<String, Object> filterParams = new HashMap<>();
    /**
     * Every selection mutates this one criteria object and passes it to the listener, so a
     * receiver that keeps the reference sees later changes.
     */
    private BuildingAppCriteria criteria = new BuildingAppCriteria();

    public interface SelectedListener {
        void onCriteriaChanged(BuildingAppCriteria criteria);
    }

    @OnClick({R.id.cl_sort, R.id.cl_area, R.id.cl_money, R.id.cl_filter})
    void onClick(View view) {
        // Tapping the tab that is already current passes reopen=false, which toggles its popup.
        // Tapping another tab passes reopen=true, which swaps the content and shows it.
        switch (view.getId()) {
            case R.id.cl_sort://排序
                if (currentMenuIndex == 0) {
                    togglePopup(false, 0);
                } else {
                    togglePopup(true, 0);
                }

                break;
            case R.id.cl_area://区域
                if (currentMenuIndex == 1) {
                    togglePopup(false, 1);
                } else {
                    togglePopup(true, 1);
                }

                break;
            case R.id.cl_money://价格
                if (currentMenuIndex == 2) {
                    togglePopup(false, 2);
                } else {
                    togglePopup(true, 2);
                }

                break;
            case R.id.cl_filter://筛选
                if (currentMenuIndex == 3) {
                    togglePopup(false, 3);
                } else {
                    togglePopup(true, 3);
                }
                break;
        }
    }


    private void initView(Context context) {
        this.context = context;
        // With attachToRoot true, the layout is added to this view and inflate returns this view
        // itself, so the bind call binds this view's own fields.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.view_filter_selector, this, true);
        ButterKnife.bind(rootView, this);
        // The cast means this view can only be built with an AppCompatActivity as its context; any
        // other context throws ClassCastException here.
        screenWidth = ((AppCompatActivity) this.context).getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = ((AppCompatActivity) this.context).getWindowManager().getDefaultDisplay().getHeight();

        menuItems = new ArrayList<>();
        popupMenus = new ArrayList<>();

        sortMenu = new SingleListPopupMenuView(this.context);
        areaMenu = new SingleListPopupMenuView(this.context);
        priceMenu = new SingleListPopupMenuView(this.context);

        List<DataItem> sortItems = new ArrayList<>();
        sortItems.add(new DataItem("sort", "默认排序", "default"));
        sortItems.add(new DataItem("sort", "按总价排序（高到低）", "totalPriceDown"));
        sortItems.add(new DataItem("sort", "按总价排序（低到高）", "totalPriceUp"));
        sortItems.add(new DataItem("sort", "近一年房价涨幅（高到低）", "gainsDown"));
        sortItems.add(new DataItem("sort", "租金收益（高到低）", "rentalIncomeDown"));

        filterMenu = new FilterPopupMenuView(this.context);
        filterMenu.setOnSelectListener(this);
        // areaItems and priceItems are still empty at this point. setData refills these lists and
        // sets them on the menus again.
        areaMenu.setItems(areaItems);

        priceMenu.setItems(priceItems);

        sortMenu.setItems(sortItems);

        // Each list menu's tag equals its tab index: price 2, area 1, sort 0.
        priceMenu.setTag(TAG_PRICE);
        areaMenu.setTag(TAG_AREA);
        sortMenu.setTag(TAG_SORT);

        priceMenu.setOnSelectedListener(this);
        areaMenu.setOnSelectedListener(this);
        sortMenu.setOnSelectedListener(this);

        // The add order fixes each menu's index (sort 0, area 1, price 2, filter 3) to match the
        // tab indexes in onClick.
        popupMenus.add(sortMenu);
        popupMenus.add(areaMenu);
        popupMenus.add(priceMenu);
        popupMenus.add(filterMenu);

    }

    /**
     * A null argument is ignored. A non-empty list replaces the previous entries in areaItems or
     * priceItems.
     */
    public void setData(HouseCommon common) {
        if (common == null) return;

        // 设置区域
        List<HouseCommon.AreaListEntity> areaList = common.getAreaList();
        if (areaList != null && areaList.size() > 0) {
            areaItems.clear();
            // The leading 全部 entry has an empty code, and onItemSelected stores that empty code
            // when the entry is picked.
            DataItem all = new DataItem("area", "全部", "");
            areaItems.add(all);
            for (HouseCommon.AreaListEntity areaItem : areaList) {
                areaItems.add(new DataItem("area", areaItem.getAreaName(), areaItem.getAreaCode()));
            }
            areaMenu.setItems(areaItems);
        }

        // 设置价格
        List<HouseCommon.OtherEntity> priceList = common.getPriceList();
        if (priceList != null && priceList.size() > 0) {
            priceItems.clear();
            DataItem all = new DataItem("price", "全部", "");
            priceItems.add(all);
            for (HouseCommon.OtherEntity item : priceList) {
                // Each price label gets a ¥ prefix, so a dicName of 100 is shown as ¥100. The code
                // is passed through unchanged.
                priceItems.add(new DataItem("price", "¥" + item.getDicName(), item.getDicCode()));
            }
            priceMenu.setItems(priceItems);
        }

        // 设置筛选
        filterMenu.setData(common);

    }

    /**
     * Only the first togglePopup call reads this value, so calling this after the popup exists
     * does not resize it.
     */
    public void setFilterViewHeight(float popupHeight) {
        Log.e("ss", " pwStartHeightset" + popupHeight);
        this.popupHeight = popupHeight;
    }

    // 排序
    private static final int TAG_SORT = 0;
    // 区域
    private static final int TAG_AREA = 1;
    // 价格
    private static final int TAG_PRICE = 2;

    /**
     * Owned by this view. setData clears and refills them before handing them to the menus again.
     */
    List<DataItem> areaItems = new ArrayList<>();
    List<DataItem> priceItems = new ArrayList<>();
    List<DataItem> extraItems = new ArrayList<>();

    public FilterView(Context context) {
        super(context);
        initView(context);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passing null stops notifications, since every notify site checks for null.
     */
    public void setSelectedLisistener(SelectedListener selectedLisistener) {
        this.selectedListener = selectedLisistener;
    }

    /**
     * 控制popup是否显示
     */

    private void togglePopup(boolean reopen, int position) {
        // Creates the window lazily on the first call. After that, "reopen" decides whether a
        // showing popup is reopened (true) or just closed (false).
        currentMenuIndex = position;

        // The window, its size, its dismiss listener and its frame view are set up only once.
        // Later calls skip straight to the show/dismiss logic below.
        if (popupWindow == null) {

            int[] location = new int[2];
            getLocationOnScreen(location);

            // Example: with a 1920 px screen and a popupHeight of 400, the window is 1520 px high
            // and spans the full screen width.
            final float pwStartHeight = screenHeight - popupHeight;
            popupY = location[1];
            Log.e("ss"," pwStartHeight"+popupHeight);
            Log.e("ss"," location[0]"+location[0]);
            Log.e("ss"," locationthis.getHeight()" + getHeight());

            int height = (int) pwStartHeight;

            // The menu passed here is replaced by popupTopView a few lines down. showMenu is what
            // puts a menu into the window.
            popupWindow = new PopupWindow(popupMenus.get(currentMenuIndex), screenWidth, height);

            popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Together with setOutsideTouchable, the background drawable lets a touch outside the
            // window dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    for (int i = 0; i < menuItems.size(); i++) {
                        ICustomerMenuItem item = (ICustomerMenuItem) menuItems.get(i);
                        item.setChecked(false);
                    }
                }
            });

            popupTopView = LayoutInflater.from(context).inflate(R.layout.view_popup_window_top, null);
            popupWindow.setContentView(popupTopView);
            popupTopView.findViewById(R.id.v_outside).setOnClickListener(outsideClickListener);

        }

        // With reopen true, any showing popup is closed and the tab's menu is shown again. With
        // reopen false, a showing popup is closed and a hidden one is shown. The dismiss runs the
        // dismiss listener before showMenu checks the new tab.
        if (reopen) {
            if (!popupWindow.isShowing()) {
                showMenu(currentMenuIndex);
            } else {
                popupWindow.dismiss();
                showMenu(currentMenuIndex);
            }
        } else {
            if (!popupWindow.isShowing()) {
                showMenu(currentMenuIndex);
            } else {
                popupWindow.dismiss();
            }
        }
    }


    /**
     * Does nothing when no popup has been created yet or the popup is already hidden.
     */
    public View.OnClickListener outsideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    };


    private void showMenu(int position) {
        for (int i = 0; i < menuItems.size(); i++) {
            ICustomerMenuItem item = (ICustomerMenuItem) menuItems.get(i);
            if (i == position) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
        }

        // popupTopView is set once togglePopup has run, and togglePopup is the only caller of this
        // method.
        if (popupTopView != null) {
            LinearLayout vContent = popupTopView.findViewById(R.id.v_content);
            // A View can have only one parent. Emptying the container first lets the same menu be
            // added again when its tab is shown twice in a row.
            vContent.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            vContent.addView(popupMenus.get(position), layoutParams);
        }


        int height = getHeight() + popupY;
        // The window is anchored just below this view, at its left edge, with no offset.
        popupWindow.showAsDropDown(FilterView.this, 0, 0);
        IPopupMenuView view = (IPopupMenuView) popupMenus.get(position);
        // Params are pushed after the window is shown and before refresh, so the menu redraws with
        // the current area, sort and price choices.
        view.setSelectedParams(filterParams);
        view.refresh();
    }


    @Override
    public void onItemSelected(IPopupMenuView view, DataItem selectedItem) {
        Log.e("ss",view.getColumn()+"getColumn()");
        Log.e("ss", "selectedItemgetKey----"+selectedItem.getKey()+"---selectedItemgetValue--"+selectedItem.getValue());
        // Any pick closes the popup first, even one whose key matches no case below.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        int column = view.getColumn();
        // The item's value must be a String or null; any other type throws ClassCastException
        // here.
        String code = (String) selectedItem.getValue();
        // The keys come from where the items are built: sort items in initView, area and price
        // items in setData. Each case writes the code into criteria and filterParams, shows the
        // item's label on its tab and notifies the listener.
        switch (selectedItem.getKey()) {
            case "area":
                // 区域
                criteria.setCity(code);
                filterParams.put("area", code);
                tv_area.setText(selectedItem.getLabel());
                Log.e("ss", filterParams.size() + "   filterMaparea.size()");
                if (selectedListener != null) {
                    selectedListener.onCriteriaChanged(criteria);
                }
                break;
            case "sort":
                // 排序
                criteria.setSortStr(code);
                filterParams.put("sort", code);
                tv_sort.setText(selectedItem.getLabel());
                Log.e("ss", filterParams.size() + "   filterMapsort.size()");

                if (selectedListener != null) {
                    selectedListener.onCriteriaChanged(criteria);
                }
                break;
            case "price":
                criteria.setPriceCode(code);
                filterParams.put("price", code);
                tv_money.setText(selectedItem.getLabel());
                Log.e("ss", filterParams.size() + "   filterMapprice.size()");
                if (selectedListener != null) {
                    selectedListener.onCriteriaChanged(criteria);
                }
                break;
        }

    }

    @Override
    public void onFilterSelected(IPopupMenuView view, Map<String, Object> filterMap) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // A null map still closes the popup, but it leaves criteria and the tab label unchanged.
        if (filterMap == null) return;
        FilterPopupMenuView filterView = (FilterPopupMenuView) view;
        // The selection is read from the menu itself through getFilterMap; the argument is only
        // checked for null.
        Map<String, Object> selectedMap = filterView.getFilterMap();

        // Each key maps to a list of QueryParam. A missing key gives null, which the checks below
        // handle like an empty list.
        ArrayList<QueryParam> bedroomNumList = (ArrayList<QueryParam>) selectedMap.get("Type");
        ArrayList<QueryParam> propertyTypeList = (ArrayList<QueryParam>) selectedMap.get("oustTag");
        ArrayList<QueryParam> featureList = (ArrayList<QueryParam>) selectedMap.get("Feature");
        ArrayList<QueryParam> buildingStatusList = (ArrayList<QueryParam>) selectedMap.get("State");
        ArrayList<QueryParam> paymentList = (ArrayList<QueryParam>) selectedMap.get("payType");

        // Counts groups that have at least one choice, not single choices. For example, two
        // bedroom picks plus one feature give 2, shown as 已选2项.
        int selectedCount = 0;
        // Each group either sets its criteria field or resets it to null, so a group that is
        // cleared in the menu stops filtering.
        if (propertyTypeList != null && propertyTypeList.size() > 0) {
            selectedCount += 1;
            List<String> ids = new ArrayList<>();
            for (QueryParam queryParam : propertyTypeList) {
                ids.add(queryParam.getId());
            }
            criteria.setPropertyTypeCode(ids);
        } else {
            criteria.setPropertyTypeCode(null);
        }

        if (featureList != null && featureList.size() > 0) {
            selectedCount += 1;
            List<String> ids = new ArrayList<>();
            for (QueryParam queryParam : featureList) {
                ids.add(queryParam.getId());
            }
            criteria.setBuildingFeatureList(ids);
        } else {
            criteria.setBuildingFeatureList(null);
        }

        if (buildingStatusList != null && buildingStatusList.size() > 0) {
            selectedCount += 1;
            // Status and payment keep only the first entry's id. The other three groups keep every
            // id, in list order.
            criteria.setBuildingStatusCode(buildingStatusList.get(0).getId());
        } else {
            criteria.setBuildingStatusCode(null);
        }

        if (paymentList != null && paymentList.size() > 0) {
            selectedCount += 1;
            criteria.setPaymentCode(paymentList.get(0).getId());
        } else {
            criteria.setPaymentCode(null);
        }

        if (bedroomNumList != null && bedroomNumList.size() > 0) {
            selectedCount += 1;
            List<String> ids = new ArrayList<>();
            for (QueryParam queryParam : bedroomNumList) {
                ids.add(queryParam.getId());
            }
            criteria.setBedRoomCode(ids);
        } else {
            criteria.setBedRoomCode(null);
        }

        if (selectedCount > 0) {
            tv_house_type.setText("已选" + selectedCount + "项");
        } else {
            tv_house_type.setText("筛选");
        }

        if(selectedListener != null) {
           selectedListener.onCriteriaChanged(criteria);
        }

    }
}
