/*
 * Shows a Baidu map of housing listings under two tabs, new houses and second-hand houses, and
 * changes the marker style with zoom: one count bubble per area below 12, plain pins from 12 up to
 * 16, and name labels from 16 up. Data comes back through showResult, which dispatches on its from
 * tag: all fills the area and house lists and draws the first view, list replaces the houses with
 * filter or search hits, listDetail fills the bottom house card, and houseCommon supplies the
 * filter menu. queryType, searching and searchResultFlag are shared by nearly every path:
 * queryType picks the detail type and the id stored on markers, searching stops map moves from
 * redrawing markers, and searchResultFlag decides whether a result moves the camera. Tapping an
 * area zooms to 12; tapping a house highlights it, requests its detail and slides up the card,
 * whose buttons open the detail screen with currentHouseId.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.MapContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HouseCommon;
import properties.a181.com.a181.entity.MapBuildingListAppCriteria;
import properties.a181.com.a181.entity.MapEntity;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.entity.SimpleMapHouseDetail;
import properties.a181.com.a181.entity.SimpleMapSecondHouseDetail;
import properties.a181.com.a181.presenter.MapPresenter;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.GlideRoundTransform;
import properties.a181.com.a181.view.CommonPopupWindow;
import properties.a181.com.a181.view.GaryTextView;
import properties.a181.com.a181.view.MapCityView;
import properties.a181.com.a181.view.MapPopuView;
import properties.a181.com.a181.view.popupMenuView.FilterMapPopupMenuView;
import properties.a181.com.a181.view.popupMenuView.IPopupMenuView;
import properties.a181.com.a181.view.popupMenuView.IPopupMenuViewSelectedListener;
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

public class MapActivity extends XBaseActivity<MapPresenter> implements MapContract.View {


    /**
     * Tags stored under the extras key type of every marker. The click listener compares against
     * them to tell area markers, which zoom in, from house markers, which are selected and have
     * their detail loaded.
     */
    private static String HOUSE_TYPE_KEY = "HOUSETYPE";
    private static String CITY_TYPE_KEY = "CITYTYPE";

    @BindView(R.id.cl_top_bar)
    ConstraintLayout clTopView;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.v_map)
    TextureMapView mMapView;

    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.tv_search_hint)
    TextView tvSearchHint;


    @BindView(R.id.fl_house)
    FrameLayout flHouse;

    @BindView(R.id.cl_bottom_img)
    ConstraintLayout clBottomImg;

    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_house_name)
    TextView tvhouseName;
    @BindView(R.id.iv_house)
    ImageView ivHouse;

    @BindView(R.id.tv_increase)
    TextView tvIncrease;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_house_type)
    TextView tvHouseType;

    @BindView(R.id.cl_right)
    ConstraintLayout clRight;




    /**
     * House marker currently drawn with selectedIcon. The next tapped house marker replaces it,
     * and it is reset to null only when the card is closed at zoom 16 or above; clearing the map
     * does not reset it.
     */
    private Marker selectedMarker;
    /**
     * Shared pin, bubble and selected-pin descriptors, created on first need by addCityMarkers or
     * addPositionMarkers and reused for every marker after that.
     */
    private BitmapDescriptor normalIcon;
    private BitmapDescriptor bubbleIcon,selectedIcon;

    private BaiduMap baiduMap;
    private CommonPopupWindow filterPopup;
    private boolean firstLoad = true;
    private FilterMapPopupMenuView filterMenuView;

    // 筛选条件
    private HouseCommon houseCommon;
    /**
     * Latest areas and houses from the all result; positionList is also replaced by list results.
     * onZoomChanged redraws from these lists whenever the zoom enters a new band.
     */
    private List<MapEntity.AreaListEntity> areaList = new ArrayList<>();

    /**
     * Bitmaps rendered for area markers, kept so they can be recycled before the areas are redrawn
     * and in onDestroy.
     */
    private List<BitmapDescriptor> cityIcons = new ArrayList<>();
    /**
     * Name-label icons keyed by house id. They are reused across zoom redraws and recycled on
     * tab changes and in onDestroy.
     */
    private HashMap<Integer,BitmapDescriptor> iconCache = new HashMap<>();

    private List<MapEntity.PositionEntity> positionList = new ArrayList<>();

    /**
     * Start values make the first zoom into 12–16 draw pins and the first zoom to 16 or above draw
     * labels.
     */
    private boolean pinsShown = false;
    private boolean labelsNeeded = true;

    /**
     * The type extra from the launching intent; secondhouse opens the second tab in
     * onLoadSucceeded, any other value the first.
     */
    private String startType;

    private List<QueryParam> tabParams = new ArrayList<>();
    /**
     * Holds newhouse or secondhouse. It selects the search call, the id stored on markers, which
     * detail type showResult parses and the type extra sent to the detail screen.
     */
    private String queryType = "newhouse";
    /**
     * One criteria object reused across filter applications, so area and price choices persist
     * until a later filter replaces them.
     */
    private MapBuildingListAppCriteria queryCriteria = new MapBuildingListAppCriteria();
    private SimpleMapHouseDetail newHouseDetail;
    private SimpleMapSecondHouseDetail secondHouseDetail;


    private android.view.animation.Animation slideInAnimation;
    private android.view.animation.Animation slideOutAnimation;


    private BaiduMap.OnMarkerClickListener markerClickListener;
    private Animation scaleAnimation;


    /**
     * True after a filter or a search-screen result and false after a tab switch. While true,
     * onMapStatusChangeFinish skips onZoomChanged so result markers stay on the map. Saved and
     * restored with the instance state.
     */
    private boolean searching = false;

    /**
     * Counts finished map status changes; the value is only written to the log.
     */
    private int refreshCount = 0;

    /**
     * Id of the house whose detail last loaded, or -1 while none is available; at -1 the card's
     * buttons show a toast instead of opening the detail screen.
     */
    private int currentHouseId = -1;


    /**
     * True until the first all result, which draws the area markers and animates to the first area
     * at zoom 8 instead of drawing by the current zoom.
     */
    private boolean initialCamera = true;
    /**
     * City id from the last filter that had an area selected. applyFilter compares new choices
     * against it, and the list result zooms to 11 rather than 8 when it is set.
     */
    private String cityId;
    /**
     * When true, a list or listDetail result moves the camera onto the result. applyFilter sets it
     * when the city changes, a search-screen result sets it, and any marker tap clears it.
     */
    private boolean searchResultFlag = false;

    /**
     * Last zoom passed to onZoomChanged. The close button and the marker listener read it to
     * decide whether a deselected marker goes back to its name label; it is 0 until the first
     * call.
     */
    private float zoomLevel = 0;


    /**
     * Builds the menu view and the popup on first use and reuses both afterwards. houseCommon is
     * handed to the menu only when the view is first created, so the menu holds whatever the
     * houseCommon result had delivered by then.
     */
    private void showFilterPopup() {

        if (filterPopup == null) {

            if (filterMenuView == null) {
                filterMenuView = new FilterMapPopupMenuView(this);
                filterMenuView.setData(houseCommon);


                filterMenuView.setOnSelectListener(new IPopupMenuViewSelectedListener() {
                    @Override
                    public void onItemSelected(IPopupMenuView popupMenuView, DataItem dataItem) {
                    // A single item choice only closes the popup; the criteria change only through
                    // onFilterSelected.
                    filterPopup.dismiss();
                    }

                    @Override
                    public void onFilterSelected(IPopupMenuView popupMenuView, Map<String, Object> params) {


                        // applyFilter must run first: it updates queryCriteria, cityId and
                        // searchResultFlag, which the request below and its list result depend on.
                        applyFilter(popupMenuView, params);

                        // Setting searching keeps later map moves from replacing the result
                        // markers with the normal zoom-band markers.
                        searching = true;
                        hideHouseCard();
                        if(queryType.equals("newhouse")) {
                        presenter.searchBuildings(queryCriteria);
                        } else if (queryType.equals("secondhouse")) {
                            presenter.loadBuildings(queryCriteria);
                        }

                        filterPopup.dismiss();

                    }
                });
            }

            filterPopup = new CommonPopupWindow.Builder(this)
                    .setView(filterMenuView)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.anim.anim_top_in)
                    .setBackgroundDimAmount(0.5f)
                    .setViewInterface(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void onLayoutInflated(View view, int layoutResId) {

                        }
                    })
                    .setOutsideTouchable(true)
                    .build();
        }else{
            filterPopup.dimBackground();
        }

        // Shown full-screen over container, centred with no offset.
        filterPopup.showAtLocation(container, Gravity.CENTER,0,0);
    }

    /**
     * Builds the marker animation: a Baidu ScaleAnimation through 1.0, 2.0 and 1.0, so a marker
     * grows to double size and shrinks back over 2000 ms. The listener callbacks do nothing.
     */
    private Animation createScaleAnimation() {
        ScaleAnimation scaleAnimation  = new ScaleAnimation(1.0f, 2.0f, 1.0f );
        scaleAnimation.setDuration(2000);//设置动画持续时间
       scaleAnimation.setRepeatMode(Animation.RepeatMode.RESTART);
       scaleAnimation.setRepeatCount(1);
       //设置动画的监听
       scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationRepeat() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationCancel() {

            }
        });
       return scaleAnimation;
    }





    /**
     * Acts only while the card is visible, so a repeated call does not replay the slide-out. The
     * info window above the selected marker is hidden together with the card.
     */
    public void hideHouseCard(){
        if(flHouse.getVisibility()==View.VISIBLE) {
            flHouse.startAnimation(slideOutAnimation);
            flHouse.setVisibility(View.GONE);
            baiduMap.hideInfoWindow();
        }
    }

    /**
     * Acts only from GONE, so a card that is already showing does not slide in again.
     */
    public void showHouseCard(){
        if(flHouse.getVisibility()==View.GONE) {
            flHouse.startAnimation(slideInAnimation);
            flHouse.startLayoutAnimation();
            flHouse.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code MAPCHECK is handled. The search screen is started with request code
        // MAPCHECK, but it is the result code that is tested.
        if(resultCode==GlobalVar.MAPCHECK){
            if(data!=null){
                // Marks the run as a search that moves the camera. The listDetail branch of
                // showResult then plants a highlighted marker at the chosen house and zooms to it.
                // Lists and map are cleared first so only that marker remains. A missing houseId
                // extra falls back to 0.
                searching = true;
                searchResultFlag =true;
                hideHouseCard();
                positionList.clear();
                areaList.clear();
                int houseId = data.getExtras().getInt("houseId",0);
                baiduMap.clear();
                presenter.loadHouseDetail(queryType,houseId);
            }
        }
    }

    @OnClick({R.id.iv_goto,R.id.cl_right,R.id.iv_back, R.id.iv_right, R.id.cl_search,R.id.cl_bottom_img,R.id.iv_close_house})
    void onClick(View view) {

            switch (view.getId()) {
                case R.id.iv_back:

                    finish();
                    break;
                case R.id.iv_right:

                    showFilterPopup();
                    break;
                case R.id.cl_search:

                    // Passes the current queryType so the search screen looks in the same house
                    // category; its reply comes back through onActivityResult.
                    Bundle bundle = new Bundle();
                    bundle.putString("type",queryType);
                    launchActivityForResultWithBundle(NewMapSearchActivity.class,GlobalVar.MAPCHECK,bundle);

                    break;
                case R.id.iv_close_house:

                    // At zoom 16 or above the map shows name labels, so the selected marker gets
                    // its label back, taken from iconCache by id or rendered and cached now, and
                    // the selection is cleared. Below 16 the marker returns to normalIcon but
                    // stays referenced as selectedMarker.
                    if(zoomLevel >=16 && selectedMarker!=null){
                        Bundle markerExtras = selectedMarker.getExtraInfo();
                        GaryTextView garyTextView = new GaryTextView(this);
                        garyTextView.setText(markerExtras.getString("name",""));
                        garyTextView.setParam("small");
                        BitmapDescriptor bitmapDescriptor;
                    if(iconCache==null|| iconCache.size()<=0) {
                        bitmapDescriptor = BitmapDescriptorFactory.fromView(garyTextView);
                        iconCache.put(markerExtras.getInt("id"),bitmapDescriptor);
                    }else{
                        if(iconCache.get(markerExtras.getInt("id"))!=null){
                            bitmapDescriptor  = iconCache.get(markerExtras.getInt("id"));
                        }else {
                            bitmapDescriptor = BitmapDescriptorFactory.fromView(garyTextView);
                            iconCache.put(markerExtras.getInt("id"), bitmapDescriptor);
                        }
                    }


                        selectedMarker.setIcon(bitmapDescriptor);
                        selectedMarker = null;
                    }else{
                        if(selectedMarker!=null){
                        selectedMarker.setIcon(normalIcon);
                        }
                    }
                    // Unlike hideHouseCard, this runs without checking the card's visibility.
                    flHouse.startAnimation(slideOutAnimation);
                    flHouse.setVisibility(View.GONE);
                    baiduMap.hideInfoWindow();
                    break;
                case R.id.cl_bottom_img :
                case R.id.iv_goto:
                case R.id.cl_right:
                    // All three views open the same detail screen, with type 0 for new houses or 1
                    // for second-hand, plus currentHouseId. At -1, meaning no detail has loaded
                    // yet, a toast is shown instead. For any other queryType nothing happens.
                    Intent intent = new Intent(this,NewHouseDetailActivity.class);
                    if(queryType.equals("newhouse")) {
                        intent.putExtra("type",0);

                        if(-1!=currentHouseId){
                            intent.putExtra("houseId",currentHouseId);
                            startActivity(intent);
                        }else{
                            showToast("暂时获取不到该房源");
                        }
                    }else  if(queryType.equals("secondhouse")) {
                        intent.putExtra("type",1);
                        if(-1!=currentHouseId){
                            intent.putExtra("houseId",currentHouseId);
                            startActivity(intent);
                        }else{
                            showToast("暂时获取不到该房源");
                        }

                    }
                    break;


                default:
                    break;
            }

    }

    public @interface ParamsKey{
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }


    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the type extra is read here; start() is the helper that puts it into the intent.
        Bundle bundle = getIntent().getExtras();

        if (null != bundle) {
            startType = bundle.getString("type");

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed first, then the pin, cached label, area and selected
        // descriptors are recycled to release their bitmaps, and the my-location layer is switched
        // off.
        mMapView.onDestroy();
        mMapView = null;

        if(normalIcon!=null) {
            normalIcon.recycle();
        }
        if(iconCache!=null) {
            for (Map.Entry<Integer, BitmapDescriptor> entry : iconCache.entrySet()) {
                BitmapDescriptor bitmapDescriptor = entry.getValue();
                if(bitmapDescriptor!=null){
                    bitmapDescriptor.recycle();
                }
            }
            iconCache.clear();
        }
        for (BitmapDescriptor bitmapDescriptor :cityIcons){
            bitmapDescriptor.recycle();
        }

        if(selectedIcon!=null) {
            selectedIcon.recycle();
        }
        if(baiduMap!=null){
            baiduMap.setMyLocationEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view is hidden before pausing and made visible again before resuming, so
        // TextureMapView follows the activity lifecycle.
        mMapView.setVisibility(View.INVISIBLE);
        mMapView.onPause();

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the flag saved in onSaveInstanceState, so a recreated screen still holds back
        // zoom-driven redraws after a search.
        searching = savedInstanceState.getBoolean("isSearch", false);
    }

    @Override
    protected void onResume() {
        mMapView.setVisibility(View.VISIBLE);
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isSearch", searching);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The listener must exist before setupMap below registers it; addPositionMarkers registers
        // the same instance again.
        markerClickListener = new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                searchResultFlag = false;
                Bundle bundle = marker.getExtraInfo();
                LatLng latLng = marker.getPosition();

                String name = bundle.getString("name","");
                String type = bundle.getString("type","");

                // An area tap animates to zoom 12 on the area's position, so once the animation
                // finishes onZoomChanged moves into the pin band, unless searching is set.
                if(type.equals(CITY_TYPE_KEY)){


                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(latLng).zoom(12.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                }else if(type.equals(HOUSE_TYPE_KEY)){
                    //点击了楼盘



                    if(null!=selectedMarker){
                        // The previous selection goes back to its cached name label when the zoom
                        // is 16 or above and a label exists, otherwise to the plain pin.
                        BitmapDescriptor labelIcon = zoomLevel >= 16 ? iconCache.get(selectedMarker.getExtraInfo().getInt("id")) : null;
                        selectedMarker.setIcon(labelIcon != null ? labelIcon : normalIcon);
                    }

                    selectedMarker = marker;
                    marker.setIcon(selectedIcon);

                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(latLng);

                    Bundle markerBundle = selectedMarker.getExtraInfo();
                    int houseId = markerBundle.getInt("id",-1);
                    // The marker extras hold either getId or getSecondHouseId (see
                    // addPositionMarkers), and presenter.loadHouseDetail receives that value.
                    if(-1!=houseId){
                    presenter.loadHouseDetail(queryType,houseId);
                    // Cleared after the request so the card's buttons show the toast until the
                    // listDetail result stores the new id.
                    currentHouseId = -1;
                    }

                    MapPopuView mapPopuView = new MapPopuView(getApplicationContext());
                    mapPopuView.setTvTitle(markerBundle.getString("name",""));

                    // Info window with the house name, placed with a y offset of -40 relative to
                    // the marker's position.
                    InfoWindow infoWindow = new InfoWindow(mapPopuView, latLng, -40);

                    baiduMap.showInfoWindow(infoWindow);

                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                // The card slides up now and keeps its previous contents until the listDetail
                // result refills it.
                showHouseCard();


                }
                return false;
            }
        };


        baiduMap = mMapView.getMap();


        // Registers the tap listener and the zoom-driven redraw; this must follow the assignment
        // of markerClickListener above.
        setupMap(baiduMap);

        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_bottom);
        slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_bottom);


        // Tab 0 is new houses and tab 1 second-hand; each tab carries its QueryParam as the tag.
        QueryParam newHouseTab = new QueryParam();
        newHouseTab.setName("新盘");
        QueryParam secondHouseTab = new QueryParam();
        secondHouseTab.setName("二手盘");

        tabParams.add(newHouseTab);
        tabParams.add(secondHouseTab);


        for (int i = 0; i < tabParams.size(); i++) {
            String id;
            if (i == 0) {
                id = tabParams.get(i).getId();
            }
            TabLayout.Tab tab = tlTitle.newTab();
            tab.setTag(tabParams.get(i));
            tab.setText(tabParams.get(i).getName());
            tlTitle.addTab(tab);
        }


        // Sets 20 dp side margins on each tab; onTabSelected and onLoadSucceeded apply it again.
        setTabIndicatorPadding(tlTitle, 20, 20);

        tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabIndicatorPadding(tlTitle, 20, 20);
                searching = false;
                // A tab switch starts over: search mode ends, both lists and all markers are
                // cleared, and cached name labels are recycled because they are keyed by the
                // previous category's house ids.
                areaList.clear();
                positionList.clear();
                baiduMap.clear();
                for (BitmapDescriptor cachedIcon : iconCache.values()) {
                    cachedIcon.recycle();
                }
                iconCache.clear();
                if(tab.getPosition()==0){
               // After the first load, the new tab's all result is drawn for the current zoom
               // instead of resetting the camera, because initialCamera is already false.
               presenter.loadNewHouseMap();
                    queryType = "newhouse";

                    tvSearchHint.setText("输入楼盘/新盘房源名称查找");
                }else if(tab.getPosition()==1){


                    queryType = "secondhouse";
                    presenter.loadSecondHouseMap();
                    tvSearchHint.setText("输入楼盘/二手盘房源名称查找");
                }
                hideHouseCard();

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // A second-hand start selects tab 1 and repeats the reset done in onTabSelected before
        // loading the second-hand map; any other start loads new houses. Filter data is requested
        // in both cases.
        if("secondhouse".equals(startType)){
            TabLayout.Tab tab  =  tlTitle.getTabAt(1);
            if(tab!=null){
                tab.select();
                setTabIndicatorPadding(tlTitle, 20, 20);
                searching = false;
                areaList.clear();
                positionList.clear();
                baiduMap.clear();

                queryType = "secondhouse";
                presenter.loadSecondHouseMap();
                tvSearchHint.setText("输入楼盘/二手盘房源名称查找");
                hideHouseCard();

                }
        }else{
            presenter.loadNewHouseMap();
        }
        presenter.loadHouseCommon();

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
    }



    /**
     * Creates the three shared icons on first need, then draws one bubble per area, rendered from
     * a MapCityView that shows the area name and house count. Each bubble's descriptor goes into
     * cityIcons so it can be recycled later. Area markers carry a name and CITY_TYPE_KEY but no
     * id.
     */
    private void addCityMarkers(List<MapEntity.AreaListEntity> areaList) {

        if (normalIcon == null) {
            normalIcon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.xzfy_icon);
        }
        if (bubbleIcon == null) {
            bubbleIcon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.list_bubble);
        }
        if(selectedIcon==null){
            selectedIcon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.xzfy_icon_selected);
        }


      for(MapEntity.AreaListEntity areaListEntity:areaList){

          Bundle bundleLbs = new Bundle();
          bundleLbs.putString("name",areaListEntity.getName());
          bundleLbs.putString("type",CITY_TYPE_KEY);



          MapCityView mapCityView = new MapCityView(this);
          mapCityView.setCityInfo(areaListEntity.getName(),""+areaListEntity.getHouseNum());

          BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(mapCityView);
          // LatLng takes latitude first; both strings are parsed as doubles, so every area needs
          // numeric coordinates here.
          LatLng point = new LatLng(Double.parseDouble(areaListEntity.getLatitude()), Double.parseDouble(areaListEntity.getLongitude()));


          MarkerOptions markerOptions = new MarkerOptions().position(point).title(areaListEntity.getName()).extraInfo(bundleLbs)
                  .animateType(MarkerOptions.MarkerAnimateType.grow).icon(bitmapDescriptor);

         //使用Marker的SetAnimation方法，实现Marker的动画效果
          Marker marker = (Marker) (baiduMap.addOverlay(markerOptions));
          marker.setAnimation(scaleAnimation);
          //给marker设置执行的动画

         cityIcons.add(bitmapDescriptor);

      }



    }


    /**
     * Entry point for other screens. The type extra is read back in onCreate: secondhouse opens
     * the second tab, any other value the first.
     */
    public static void start(Context context, String type) {

        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showStatus(Object data, int status) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void showResult(Object result, String from) {

      // Dispatches on from; a tag that matches no branch changes nothing.
      if (from.equals("all")) {

          MapEntity mapEntity = (MapEntity) result;

          areaList = mapEntity.getAreaList();
          positionList = mapEntity.getHouseList();
          // The first area supplies the start position, so an all result must hold at least one
          // area.
          MapEntity.AreaListEntity firstAreaEntity = areaList.get(0);
          double lon = Double.parseDouble(firstAreaEntity.getLongitude());
          double lat = Double.parseDouble(firstAreaEntity.getLatitude());

          // A new scale animation is made for each all result and shared by every marker drawn
          // after it.
          scaleAnimation  = createScaleAnimation();


          baiduMap.clear();
          baiduMap.setMyLocationEnabled(true);

          // After the first load, the current zoom decides what to draw, using the same bands as
          // onZoomChanged.
          float nowZoom = baiduMap.getMapStatus().zoom;

          Log.i("ss","mBaiduMap.zoomLevel()"+ nowZoom);


          if (initialCamera) {
              addCityMarkers(areaList);
              LatLng latLng = new LatLng(lat, lon);
              MapStatus.Builder builder = new MapStatus.Builder();
              builder.target(latLng).zoom(8.0f);
              baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
              initialCamera = false;
          } else {
              // Pins for the overview list use rowType 0, so second-hand markers carry getId.
              if (nowZoom >= 12 && nowZoom < 16) {

                  addPositionMarkers(positionList, 0);

              } else if (nowZoom >= 16) {
                  // labelsNeeded is forced to true so onZoomChanged redraws labels for the new
                  // list even when labels were already showing.
                  labelsNeeded = true;
                  onZoomChanged(nowZoom);


              } else {
                  addCityMarkers(areaList);
              }
          }

      }else if(from.equals("houseCommon")){

          // Stored for the filter popup, which reads it when the menu view is first built.
          houseCommon = (HouseCommon) result;

      }else if(from.equals("list")){

          // A list result replaces the houses with the hits and drops the areas, so later zoom
          // redraws work on the hits only.
          positionList.clear();
          positionList = (List<MapEntity.PositionEntity>) result;
          areaList.clear();
          baiduMap.clear();

          if (null != positionList && positionList.size() > 0) {
              // rowType 1 makes second-hand markers carry getSecondHouseId.
              addPositionMarkers(positionList, 1);

              Log.i("ss","缩放"+searchResultFlag);

              // The camera moves to the first hit only when searchResultFlag is set: zoom 11 once
              // a city filter has been chosen, otherwise 8. For example, choosing city 5 after
              // city 3 sets the flag and flies to the first hit at 11; applying city 5 again
              // clears the flag and the camera stays.
              if(searchResultFlag) {

                  MapEntity.PositionEntity firstPosition = positionList.get(0);
                  double lon = Double.parseDouble(firstPosition.getLongitude());
                  double lat = Double.parseDouble(firstPosition.getLatitude());
                  LatLng latLng = new LatLng(lat, lon);

                  MapStatus.Builder builder = new MapStatus.Builder();
                  if(StringUtils.isEmpty(cityId)) {
                      builder.target(latLng).zoom(8.0f);
                  }else{
                      builder.target(latLng).zoom(11.0f);
                  }
                  baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
              }
          }else{
              // A null or empty hit list leaves the map cleared and shows a no-results toast.
              showToast("搜索无结果");
          }


      }else if(from.equals("listDetail")){

        // The detail type follows queryType. Each branch stores the id for the card's buttons and
        // fills the same card views.
        if(queryType.equals("newhouse")) {
            newHouseDetail = (SimpleMapHouseDetail) result;
            currentHouseId = newHouseDetail.getId();
            tvMoney.setText(""+newHouseDetail.getPriceRange());

            Glide.with(context).load(GlobalVar.IMG_URL + newHouseDetail.getMainPic()).apply(new RequestOptions().error(R.mipmap.v_error_item).centerCrop().transform(new GlideRoundTransform(context, 6))).into(ivHouse);

            tvhouseName.setText(newHouseDetail.getName());
            if(newHouseDetail.getGains()!=null){
                tvIncrease.setVisibility(View.VISIBLE);

                // Whole percentages print without decimals. Gains 8.00 gives intValue 8; compareTo
                // ignores scale, so 8.00 equals 8 and the text ends in 8%. Gains 8.50 differs from
                // 8 and prints as 8.50%.
                BigDecimal bigDecimal = new BigDecimal(newHouseDetail.getGains().intValue());
                if(newHouseDetail.getGains().compareTo(bigDecimal)==0){
                    tvIncrease.setText("近一年房价涨幅" + bigDecimal+"%");
                }else {

                tvIncrease.setText("近一年房价涨幅" + newHouseDetail.getGains()+"%");
                }
            }else{

                tvIncrease.setVisibility(View.INVISIBLE);

            }

            if(newHouseDetail.getRentalIncome()!=null){
                tvRent.setVisibility(View.VISIBLE);

                // Same whole-or-decimal rule for rental yield. A null value hides the view but
                // keeps its space, because it is set INVISIBLE.
                BigDecimal bigDecimal = new BigDecimal(newHouseDetail.getRentalIncome().intValue());
                if(newHouseDetail.getRentalIncome().compareTo(bigDecimal)==0){
                    tvRent.setText("年均租金" + bigDecimal+"%");
                }else {

                    tvRent.setText("年均租金" + newHouseDetail.getRentalIncome()+"%");
                }
            }else{
                tvRent.setVisibility(View.INVISIBLE);

            }

            // The type line needs all three parts; if any is empty the line is blank.
            if(StringUtils.isNotEmpty(newHouseDetail.getPropertyTypeName())&&StringUtils.isNotEmpty(newHouseDetail.getAreaRange())&& StringUtils.isNotEmpty(newHouseDetail.getSaleStatus())) {
                tvHouseType.setText(newHouseDetail.getPropertyTypeName() + "|" + newHouseDetail.getAreaRange() + "㎡ |" + newHouseDetail.getSaleStatus());
            }else{
                tvHouseType.setText("");
            }






            // Only after a search-screen pick, with both flags set, does the detail plant its own
            // highlighted marker. It becomes selectedMarker, gets an info window, and the camera
            // zooms to 12 on it. The marker is placed only when both coordinates are non-empty.
            if(searching&&searchResultFlag) {
                Log.i("ss", "isSearchtrue");
                if (StringUtils.isNotEmpty(newHouseDetail.getLatitude()) && StringUtils.isNotEmpty(newHouseDetail.getLongitude())) {

                    Bundle bundleLbs = new Bundle();
                    bundleLbs.putString("name", newHouseDetail.getName());
                    bundleLbs.putString("type", HOUSE_TYPE_KEY);
                    LatLng point = new LatLng(Double.parseDouble(newHouseDetail.getLatitude()), Double.parseDouble(newHouseDetail.getLongitude()));


                    MarkerOptions markerOptions = new MarkerOptions().position(point).title(newHouseDetail.getName()).extraInfo(bundleLbs)
                            .animateType(MarkerOptions.MarkerAnimateType.grow).icon(selectedIcon);

                    //使用Marker的SetAnimation方法，实现Marker的动画效果
                    Marker marker = (Marker) baiduMap.addOverlay(markerOptions);

                    marker.setAnimation(scaleAnimation);

                    selectedMarker = marker;

                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(point).zoom(12.0f);


                    MapPopuView mapPopuView = new MapPopuView(getApplicationContext());
                    mapPopuView.setTvTitle(newHouseDetail.getName());

                    InfoWindow infoWindow = new InfoWindow(mapPopuView, point, -40);

                    baiduMap.showInfoWindow(infoWindow);

                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }

            }

        }else if(queryType.equals("secondhouse")){

            // Second-hand detail: price comes from getRmbPrice, and gains and rental yield follow
            // the same rules as for new houses.
            secondHouseDetail = (SimpleMapSecondHouseDetail) result;
            currentHouseId = secondHouseDetail.getId();
            tvhouseName.setText(secondHouseDetail.getName());
            tvMoney.setText(""+secondHouseDetail.getRmbPrice());

            Glide.with(context).load(GlobalVar.IMG_URL + secondHouseDetail.getMainPic()).apply(new RequestOptions().error(R.mipmap.v_error_item).centerCrop().transform(new GlideRoundTransform(context, 6))).into(ivHouse);

            if(secondHouseDetail.getGains()!=null){
                tvIncrease.setVisibility(View.VISIBLE);

                BigDecimal bigDecimal = new BigDecimal(secondHouseDetail.getGains().intValue());
                if(secondHouseDetail.getGains().compareTo(bigDecimal)==0){
                    tvIncrease.setText("近一年房价涨幅" + bigDecimal+"%");
                }else {

                    tvIncrease.setText("近一年房价涨幅" + secondHouseDetail.getGains()+"%");
                }
            }else{

                tvIncrease.setVisibility(View.INVISIBLE);

            }

            if(secondHouseDetail.getRentalIncome()!=null){
                tvRent.setVisibility(View.VISIBLE);

                BigDecimal bigDecimal = new BigDecimal(secondHouseDetail.getRentalIncome().intValue());
                if(secondHouseDetail.getRentalIncome().compareTo(bigDecimal)==0){
                    tvRent.setText("年均租金" + bigDecimal+"%");
                }else {

                    tvRent.setText("年均租金" + secondHouseDetail.getRentalIncome()+"%");
                }
            }else{
                tvRent.setVisibility(View.INVISIBLE);

            }
            if(StringUtils.isNotEmpty(secondHouseDetail.getPropertyTypeName())){

                // The second-hand type line is property type, then bedrooms 室, saloons 厅, then
                // area in ㎡; it needs only a non-empty property type.
                tvHouseType.setText(secondHouseDetail.getPropertyTypeName()+ "|" + secondHouseDetail.getBedroom() + "室"+secondHouseDetail.getSaloon()+ "厅 |" + secondHouseDetail.getArea() + "㎡");
            }else{
                tvHouseType.setText("");
            }


            if(searching&&searchResultFlag) {
                Log.i("ss", "isSearchtrue");
                // Unlike the new-house branch, this one clears the map before drawing the searched
                // house.
                baiduMap.clear();
                if (StringUtils.isNotEmpty(secondHouseDetail.getLatitude()) && StringUtils.isNotEmpty(secondHouseDetail.getLongitude())) {

                    Bundle bundleLbs = new Bundle();
                    bundleLbs.putString("name", secondHouseDetail.getName());
                    bundleLbs.putString("type", HOUSE_TYPE_KEY);
                    LatLng point = new LatLng(Double.parseDouble(secondHouseDetail.getLatitude()), Double.parseDouble(secondHouseDetail.getLongitude()));


                    MarkerOptions markerOptions = new MarkerOptions().position(point).title(secondHouseDetail.getName()).extraInfo(bundleLbs)
                            .animateType(MarkerOptions.MarkerAnimateType.grow).icon(selectedIcon);

                    //使用Marker的SetAnimation方法，实现Marker的动画效果
                    Marker marker = (Marker) baiduMap.addOverlay(markerOptions);

                    marker.setAnimation(scaleAnimation);

                    selectedMarker = marker;

                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(point).zoom(12.0f);


                    MapPopuView mapPopuView = new MapPopuView(getApplicationContext());
                    mapPopuView.setTvTitle(secondHouseDetail.getName());

                    InfoWindow infoWindow = new InfoWindow(mapPopuView, point, -40);

                    baiduMap.showInfoWindow(infoWindow);

                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
        }


            // The card is shown for every detail result, whichever branch ran.
            showHouseCard();

        }
    }

    /**
     * Draws one plain pin for each house with non-empty coordinates, tagged HOUSE_TYPE_KEY with
     * its name and an id. rowType chooses the id for second-hand houses: 0, the overview list,
     * stores getId, and 1, the search list, stores getSecondHouseId. New houses store getId in
     * both cases.
     */
    private void addPositionMarkers(List<MapEntity.PositionEntity> positionList, int rowType) {
        if (normalIcon == null) {
            normalIcon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.xzfy_icon);
        }
        if (bubbleIcon == null) {
            bubbleIcon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.list_bubble);
        }
        if(selectedIcon==null){
            selectedIcon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.xzfy_icon_selected);
        }

        // Registers the shared tap listener again so the new pins respond to taps.
        baiduMap.setOnMarkerClickListener(markerClickListener);


        for(MapEntity.PositionEntity positionEntity:positionList){

            Bundle bundleLbs = new Bundle();
            bundleLbs.putString("name",positionEntity.getName());


            if(queryType.equals("newhouse")){

                bundleLbs.putInt("id",positionEntity.getId());

            }else if(queryType.equals("secondhouse")){

                if(rowType==0){
                    bundleLbs.putInt("id",positionEntity.getId());
                }else if(rowType==1){
                    bundleLbs.putInt("id",positionEntity.getSecondHouseId());
                }
            }

            bundleLbs.putString("type",HOUSE_TYPE_KEY);

            if (StringUtils.isNotEmpty(positionEntity.getLatitude()) && StringUtils.isNotEmpty(positionEntity.getLongitude())) {
            LatLng point = new LatLng(Double.parseDouble(positionEntity.getLatitude()), Double.parseDouble(positionEntity.getLongitude()));



            MarkerOptions markerOptions = new MarkerOptions().position(point).title(positionEntity.getName()).extraInfo(bundleLbs)
                .animateType(MarkerOptions.MarkerAnimateType.grow).icon(normalIcon);

            //使用Marker的SetAnimation方法，实现Marker的动画效果

            Marker marker = (Marker) (baiduMap.addOverlay(markerOptions));

            marker.setAnimation(scaleAnimation);
            //给marker设置执行的动画

        }
    }
    }


    @Override
    public void onLoginResult() {

    }
    @Override
    public void showMessage(String title, String content) {
        // Title and content are joined with no separator into one toast.
        showToast(title+content);
    }




    //设置TabLayout的下划线宽(左右padding)
    public void setTabIndicatorPadding(TabLayout tabLayout, float startDp, float endDp) {
        // Reads TabLayout's private mTabStrip field by reflection; if the field does not exist,
        // the method returns without changing anything.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip == null) {
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to px with the system display metrics: 20 dp at density 3.0 becomes 60 px,
        // truncated by the int cast.
        int start = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                startDp, Resources.getSystem().getDisplayMetrics());
        int end = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                endDp, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            // Each tab view gets zero padding, width 0 with weight 1 so the tabs split the strip
            // equally, and the given left and right margins.
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = start;
            params.rightMargin = end;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    /**
     * Reads the selections from the menu view's getFilterMap and copies them into queryCriteria.
     * The keys map as follows: Area to city, price to start and end price, oustTag to property
     * types, Feature to building features, State to status, payType to payment, and Type to
     * bedroom codes.
     */
    private void applyFilter(IPopupMenuView popupMenuView, Map<String, Object> paramMap) {
        Map<String, Object> filterMap = ((FilterMapPopupMenuView) popupMenuView).getFilterMap();

        ArrayList<QueryParam> listType = (ArrayList<QueryParam>) filterMap.get("Type");
        ArrayList<QueryParam> listPropType = (ArrayList<QueryParam>) filterMap.get("oustTag");
        ArrayList<QueryParam> listfeature = (ArrayList<QueryParam>) filterMap.get("Feature");
        ArrayList<QueryParam> listState = (ArrayList<QueryParam>) filterMap.get("State");
        ArrayList<QueryParam> listPay = (ArrayList<QueryParam>) filterMap.get("payType");
        ArrayList<QueryParam> listPrice = (ArrayList<QueryParam>) filterMap.get("price");
        ArrayList<QueryParam> listCity = (ArrayList<QueryParam>) filterMap.get("Area");



        // For each chosen area, the city criterion and cityId are overwritten, so with several
        // areas the last one wins. searchResultFlag becomes true when the city differs from the
        // previous cityId or none was set: cityId 3 and a pick of 3 gives false, a pick of 5 gives
        // true. With no area chosen, the previous city stays in the criteria.
        if (null != listCity&&listCity.size()>0) {
            for (QueryParam param : listCity) {


                queryCriteria.setCity(param.getId());

                if(StringUtils.isNotEmpty(cityId)){
                    if(cityId.equals(param.getId())){
                        searchResultFlag = false;
                    }else{
                        searchResultFlag = true;
                    }


                }else{
                    searchResultFlag = true;

                }

                cityId = param.getId();




            }

        }





        if (null != listPrice&&listPrice.size()>0) {
            for (QueryParam param : listPrice) {
                // Price bounds come from value and value2 parsed as ints, which throws
                // NumberFormatException on non-numeric text. The last entry wins, and no selection
                // keeps the previous range.
                queryCriteria.setStartPrice(Integer.parseInt(param.getValue()));
                queryCriteria.setEndPrice(Integer.parseInt(param.getValue2()));
            }

        }

        // Multi-select groups become lists of ids; a missing or empty group resets its criterion
        // to null.
        if (null != listPropType&&listPropType.size()>0) {
            List<String> propTypeList = new ArrayList<>();
            for (QueryParam param : listPropType) {
                propTypeList.add(param.getId());
            }
            queryCriteria.setPropertyTypeCode(propTypeList);
        }else{
            queryCriteria.setPropertyTypeCode(null);
        }

        if (null != listfeature&&listfeature.size()>0) {
            List<String> featureList = new ArrayList<>();
            for (QueryParam param : listfeature) {
                featureList.add(param.getId());
            }
            queryCriteria.setBuildingFeatureList(featureList);
        }else{
            queryCriteria.setBuildingFeatureList(null);
        }

        // Status and payment are single-choice: only the first entry's id is used, and the
        // criterion is null when nothing is picked.
        if (null != listState&&listState.size()>0) {
            queryCriteria.setBuildingStatusCode(listState.get(0).getId());

        }else{
            queryCriteria.setBuildingStatusCode(null);
        }

        if (null != listPay&&listPay.size()>0) {

            queryCriteria.setPaymentCode(listPay.get(0).getId());

        }else{
            queryCriteria.setPaymentCode(null);
        }

        if (null != listType&&listType.size()>0) {
            List<String> typeList = new ArrayList<>();
            for (QueryParam param : listType) {
                typeList.add(param.getId());
            }
            queryCriteria.setBedRoomCode(typeList);
        }else{
            queryCriteria.setBedRoomCode(null);
        }





        Log.i("ss", "queryParam.getStartPrice()" + queryCriteria.getStartPrice() + "---queryParam.getEndPrice()" + queryCriteria.getEndPrice());
    }


    /**
     * Taps go to markerClickListener, and each finished pan or zoom calls onZoomChanged with the
     * new zoom unless searching is set.
     */
    void setupMap(BaiduMap map) {
        map.setOnMarkerClickListener(markerClickListener);
        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {


                refreshCount++;

                Log.i("ss","refreshTime"+refreshCount);


                if(searching){//搜索状态下不随地图缩放刷新标注

                    return;
                }
                onZoomChanged(mapStatus.zoom);

            }
        });
    }

    /**
     * Redraws markers only when the zoom crosses into another band: 16 and above shows name
     * labels, 12 up to 16 shows pin icons, and below 12 shows one marker per area. The pinsShown
     * and labelsNeeded flags record the band last drawn, so a pan or a small zoom inside the same
     * band does not clear the map.
     */
    void onZoomChanged(float nowZoom){

        // Recorded on every call, even when the band does not change and nothing is redrawn.
        zoomLevel = nowZoom;

        if(nowZoom>=16){
            Log.i("ss","zoom>=15");
            // Name labels are drawn only while labelsNeeded is true. Both flags are cleared here, so
            // the 12–16 branch sees pinsShown false and redraws on the way back down.
            if(labelsNeeded){
                pinsShown = false;
                labelsNeeded = false;
                baiduMap.clear();
                Log.i("ss","currentTimeBefore"+ DateUtils.getNowFileStamp());
                for(MapEntity.PositionEntity positionEntity:positionList){

                    Bundle bundleLbs = new Bundle();
                    bundleLbs.putString("name",positionEntity.getName());
                    // Label markers store getId whatever the queryType.
                    bundleLbs.putInt("id",positionEntity.getId());
                    bundleLbs.putString("type",HOUSE_TYPE_KEY);


                    // Houses with an empty latitude or longitude get no label.
                    if (StringUtils.isNotEmpty(positionEntity.getLatitude()) && StringUtils.isNotEmpty(positionEntity.getLongitude())) {
                        GaryTextView garyTextView = new GaryTextView(this);
                        garyTextView.setText(positionEntity.getName());
                        garyTextView.setParam("small");

                        BitmapDescriptor bitmapDescriptor;
                        // Lookup-or-create keyed by house id: an empty map and a missing key both
                        // render a new label and store it. Cached labels are reused across redraws
                        // and recycled on tab changes and in onDestroy.
                        if(iconCache==null|| iconCache.size()<=0) {
                            bitmapDescriptor = BitmapDescriptorFactory.fromView(garyTextView);
                            iconCache.put(positionEntity.getId(),bitmapDescriptor);
                        }else{
                            if(iconCache.get(positionEntity.getId())!=null){
                               bitmapDescriptor  = iconCache.get(positionEntity.getId());
                            }else {
                                    bitmapDescriptor = BitmapDescriptorFactory.fromView(garyTextView);
                                iconCache.put(positionEntity.getId(), bitmapDescriptor);
                            }
                        }

                        LatLng point = new LatLng(Double.parseDouble(positionEntity.getLatitude()), Double.parseDouble(positionEntity.getLongitude()));

                        MarkerOptions markerOptions = new MarkerOptions().position(point).title(positionEntity.getName()).extraInfo(bundleLbs)
                                .animateType(MarkerOptions.MarkerAnimateType.grow).icon(bitmapDescriptor);

                        // Labels get no scale animation, unlike pins and area bubbles.
                        Marker marker =  (Marker) (baiduMap.addOverlay(markerOptions));

                    }

                }

                Log.i("ss","currentTimeAfter"+DateUtils.getNowFileStamp());


                MapStatus.Builder builder = new MapStatus.Builder();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));


            }
        }else if(nowZoom>=12){
            Log.i("ss","zoom>=11");

            // Redraws pins only when coming from another band. Setting labelsNeeded true lets a later
            // zoom to 16 or above draw the labels again.
            if(!pinsShown){
                pinsShown = true;
                labelsNeeded = true;
                baiduMap.clear();

                for(MapEntity.PositionEntity positionEntity:positionList){

                    Bundle bundleLbs = new Bundle();
                    bundleLbs.putString("name",positionEntity.getName());
                    bundleLbs.putInt("id",positionEntity.getId());
                    bundleLbs.putString("type",HOUSE_TYPE_KEY);




                    // Houses with an empty coordinate get no pin.
                    if (StringUtils.isNotEmpty(positionEntity.getLatitude()) && StringUtils.isNotEmpty(positionEntity.getLongitude())) {
                        LatLng point = new LatLng(Double.parseDouble(positionEntity.getLatitude()), Double.parseDouble(positionEntity.getLongitude()));

                        MarkerOptions markerOptions = new MarkerOptions().position(point).title(positionEntity.getName()).extraInfo(bundleLbs)
                                .animateType(MarkerOptions.MarkerAnimateType.grow).icon(normalIcon);

                        //使用Marker的SetAnimation方法，实现Marker的动画效果

                        Marker marker =  (Marker) (baiduMap.addOverlay(markerOptions));

                        marker.setAnimation(scaleAnimation);

                    }

                }
                MapStatus.Builder builder = new MapStatus.Builder();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }else{
            // Redraws areas only when leaving the 12–16 band. A first visit below 12 leaves
            // pinsShown false and draws nothing here, because showResult has already placed the
            // area markers.
            if(pinsShown){

                pinsShown = false;
                labelsNeeded = true;
                baiduMap.clear();
                // Old area bitmaps are recycled before new ones are rendered, because the clear
                // above removed the markers that used them.
                for(BitmapDescriptor cityIcon:cityIcons){
                    cityIcon.recycle();
                }


                cityIcons.clear();
                for(MapEntity.AreaListEntity areaListEntity:areaList){

                    Bundle bundleLbs = new Bundle();
                    bundleLbs.putString("name",areaListEntity.getName());
                    bundleLbs.putString("type",CITY_TYPE_KEY);


                    BitmapDescriptor bitmapDescriptor ;

                    MapCityView mapCityView = new MapCityView(this);
                    mapCityView.setCityInfo(areaListEntity.getName(),""+areaListEntity.getHouseNum());

                    bitmapDescriptor = BitmapDescriptorFactory.fromView(mapCityView);



                    // Areas without coordinates get no marker, but their bubble is still rendered.
                    if (StringUtils.isNotEmpty(areaListEntity.getLatitude()) && StringUtils.isNotEmpty(areaListEntity.getLongitude())) {
                        LatLng point = new LatLng(Double.parseDouble(areaListEntity.getLatitude()), Double.parseDouble(areaListEntity.getLongitude()));

                        MarkerOptions markerOptions = new MarkerOptions().position(point).title(areaListEntity.getName()).extraInfo(bundleLbs)
                                .animateType(MarkerOptions.MarkerAnimateType.grow).icon(bitmapDescriptor);

                        //使用Marker的SetAnimation方法，实现Marker的动画效果

                        Marker marker =  (Marker) (baiduMap.addOverlay(markerOptions));

                        marker.setAnimation(scaleAnimation);

                    }
                    // Added even when the area has no coordinates, so every rendered bitmap is
                    // recycled later.
                    cityIcons.add(bitmapDescriptor);

                }

            }
        }

    }
}
