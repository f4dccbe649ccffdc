/*
 * Presents one map marker to the clustering code as a ClusterItem: a fixed Baidu LatLng position
 * plus an optional Bundle of extra data, drawn with the same mipmap icon for every item.
 */
package properties.a181.com.a181.entity;

import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.clusterutil.clustering.ClusterItem;

public class HouseItem implements ClusterItem {
    /**
     * Final and set by every constructor, so an item's position never changes after construction.
     */
    private final LatLng mPosition;
    private Bundle buns;
    private Context context;

    /**
     * With this constructor, buns and context remain null, so getExtraInfo returns null.
     */
    public HouseItem(LatLng position) {
        mPosition = position;
    }

    public HouseItem(LatLng position, Bundle buns) {
        mPosition = position;
        this.buns = buns;
    }

    public HouseItem(Context context, LatLng position, Bundle buns) {
        mPosition = position;
        this.buns = buns;
        this.context = context;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Builds a fresh descriptor from the resource on each call; every item uses the same icon,
        // whatever its position or bundle.
        return BitmapDescriptorFactory.fromResource(R.mipmap.xzfy_icon);
    }

    /**
     * Returns the Bundle passed to the constructor, which is null for items built with only a
     * position.
     */
    public Bundle getExtraInfo() {
        return buns;
    }
}
