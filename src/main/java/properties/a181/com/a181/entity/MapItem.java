/*
 * Acts as a cluster item for a map: it keeps a fixed position plus an optional Bundle and Context.
 * On request it renders a MapCityView, filled from the bundle's name and houseNum entries, into a
 * marker bitmap through BitmapDescriptorFactory.fromView.
 */
package properties.a181.com.a181.entity;

import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

import properties.a181.com.a181.view.MapCityView;
import properties.a181.com.a181.view.clusterutil.clustering.ClusterItem;

public class MapItem implements ClusterItem {
    private final LatLng mPosition;
    private Bundle buns;
    private Context context;

    public MapItem(LatLng location) {
        mPosition = location;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Builds a new view on every call, using the context field. Only the three-argument
        // constructor sets that field; the other two leave it null.
        MapCityView mapCityView = new MapCityView(context);
        if (buns != null) {
            // Missing keys fall back to an empty name and 0. The count becomes text by string
            // concatenation, so 12 is passed as "12".
            mapCityView.setCityInfo(buns.getString("name", ""), buns.getInt("houseNum", 0)+"");

        }
        return BitmapDescriptorFactory.fromView(mapCityView);
    }

    /**
     * Returns the same Bundle given at construction, or null for items made with the position-only
     * constructor.
     */
    public Bundle getExtraInfo() {
        return buns;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    public MapItem(LatLng location, Bundle bun) {
        mPosition = location;
        this.buns = bun;
    }

    public MapItem(Context context, LatLng location, Bundle bun) {
        mPosition = location;
        this.buns = bun;
        this.context = context;
    }
}
