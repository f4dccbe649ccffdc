/*
 * Shows one location on a map. start packs longitude, latitude and address into the intent extras
 * as strings. onCreate initialises the map SDK before inflating the layout, parses the
 * coordinates, adds a marker and centres the camera on it, then installs the listeners: tapping
 * that marker opens an info window with the address, and tapping the map or the window hides it.
 * The pause, resume and destroy callbacks forward to the MapView while it is set.
 */
package properties.a181.com.a181.newPro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.utils.UtilsStatusBar;
import properties.a181.com.a181.utils.MyToastUtils;
import properties.a181.com.a181.view.TopBarView;

public class LocationActiviy extends Activity {

    @BindView(R.id.top_bar_v)
    TopBarView topBarV;
    @BindView(R.id.bmapView)
    MapView bmapView;

    private BaiduMap baiduMap;
    /**
     * Found again by id in onCreate from the same R.id.bmapView as bmapView; the lifecycle
     * callbacks use this reference, which stays null if onCreate returns early.
     */
    MapView mapView = null;
    private String longitudeText;
    private String latitudeText;
    private String address;
    private double longitude;
    private double latitude;
    
    private Marker marker;
    private InfoWindow infoWindow;
    /**
     * Built once when the field is set up and reused for the marker added in addMarker.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_baidu_map);
    
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before setContentView because the layout holds a MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.location_activity);
        UtilsStatusBar.applyStatusBarColor(this, getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);
        setupTopBar();


        Bundle bundle = new Bundle();
        bundle = this.getIntent().getExtras();
        // With no extras the activity shows a toast and finishes; the return skips all map setup,
        // so mapView stays null and the lifecycle guards skip it.
        if (bundle == null) {
            MyToastUtils.showToast(this, "坐标错误");
            finish();
            return;
        }

        longitudeText = bundle.getString("longitude");
        latitudeText = bundle.getString("latitude");
        address = bundle.getString("address");
        // The strings are parsed as decimal degrees, so "116.4" becomes 116.4; a missing or
        // non-numeric value throws here.
        longitude = Double.parseDouble(longitudeText);
        latitude = Double.parseDouble(latitudeText);


        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();

        // This first zoom of 14 is replaced right away by addMarker, which centres on the point at
        // zoom 19.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(14);
        //设置地图放大比例
        baiduMap.setMapStatus(mapStatusUpdate);
        // Latitude comes first, matching addMarker's parameter order and the LatLng constructor.
        addMarker(latitude,longitude);
        //设置一些监听时间
        setupMapListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off the map's location layer before the map view is destroyed.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (mapView != null) {
            // mapView is cleared afterwards so no later lifecycle call reaches a destroyed view.
            mapView.onDestroy();
            mapView = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }


    private void setupTopBar() {
        topBarV.setTitle(getResources().getString(R.string.str_map_title));
        topBarV.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    /**
     * The coordinates travel as strings and are parsed in onCreate, so callers must pass numeric
     * text.
     */
    public static void start(Context mContext, String longitude, String latitude, String address) {
        Intent user = new Intent(mContext, LocationActiviy.class);
        Bundle bundle = new Bundle();
        bundle.putString("longitude", longitude);   //传入字符串
        bundle.putString("latitude", latitude);   //传入字符串
        bundle.putString("address", address);   //传入字符串
        user.putExtras(bundle);
        mContext.startActivity(user);
    }

    private void setupMapListeners() {

        // A tap anywhere on the map hides the open info window; returning false from the POI
        // callback leaves POI taps to the map's default handling.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                baiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        // The address view is inflated on every click and shows fallback text when the address is
        // empty. Only the marker added by addMarker opens a window, placed with a y offset of -100
        // from the marker position, and true is returned for every marker, so the map's default
        // marker handling never runs.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                
                View view = getLayoutInflater().inflate(R.layout.baidu_chat_location_info, null);
                TextView textView = (TextView) view.findViewById(R.id.baidu_address);
                if (StringUtils.isEmpty(address)){
                    textView.setText("地址为空！");
                }else{
                    textView.setText(address);
                }
                final BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                // The parameter hides the field of the same name, so the qualified
                // LocationActiviy.this.marker is needed to compare against the stored marker.
                if (marker == LocationActiviy.this.marker) {
                    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {
                            baiduMap.hideInfoWindow();
                        }
                    };
                    LatLng ll = marker.getPosition();
                    infoWindow = new InfoWindow(bitmap, ll, -100, listener);
                    baiduMap.showInfoWindow(infoWindow);
                }
                return true;
            }
        });
    }


    /**
     * @param latitude
     * @param longitude
     */
    public void addMarker(double latitude, double longitude) {
        // The overlay returned by addOverlay is stored in the marker field so the click listener
        // can recognise it; it sits at z-index 9 and can be dragged.
        LatLng latlng = new LatLng(latitude, longitude);
        //构建Marker图标
        MarkerOptions option = new MarkerOptions()
                .position(latlng)
                .icon(markerIcon)
                .zIndex(9)
                .draggable(true);
        //在地图上添加Marker，并显示
        marker = (Marker) baiduMap.addOverlay(option);


        // Centres the camera on the new point at zoom 19, replacing the zoom 14 set in onCreate.
        MapStatus mapStatus = new MapStatus.Builder()
                .target(latlng)
                .zoom(19)
                .build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.setMapStatus(mapStatusUpdate);
    }

    public @interface ParamsKey {
    }

}
