package properties.a181.com.a181.view.clusterutil.projection;

import com.baidu.mapapi.model.LatLng;

/**
 *投影气象球经度/经度到二维形，因此沿x轴的整数个块重复，y轴从0到世界大小）
 * Projects spherical longitude/latitude to a 2D shape, such that along the x-axis there is an integer number of blocks
 * repeating (including negative blocks), and along the y axis, from zero to the world size.
 *
 * For the purpose of Clustering, X,Y coordinates can be live in Coordinate space,and do not actually represent pixels.
 */
public class SphericalMercatorProjection {
    // the width and height of the 'world' of pixels at zoom level 0 即0层缩放级别像素的“世界”宽度和高度
    final double worldSize;

    public SphericalMercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public Point project(LatLng latLng) {
        // Longitude -180 maps to 0 and 180 to 1; for example, longitude 0 gives x = 0.5 *
        // worldSize.
        final double x = latLng.longitude / 360 + .5;//longitude：经度
        final double siny = Math.sin(Math.toRadians(latLng.latitude));//纬度
        // North gets the smaller y and the equator gives 0.5. At latitude ±90, siny is ±1, so y
        // becomes infinite.
        final double y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + .5;

        return new Point(x * worldSize, y * worldSize);
    }

    public LatLng unproject(Point point) {
        final double x = point.x / worldSize;
        final double y = point.y / worldSize;

        final double lng = (x - .5) * 360;//lng:longitude
        // Inverse of the y formula in project; y = 0.5 gives latitude 0.
        final double lat = 90 - 2 * Math.toDegrees(Math.atan(Math.exp(-(0.5 - y) * (2 * Math.PI))));
        return new LatLng(lat, lng);
    }
}
