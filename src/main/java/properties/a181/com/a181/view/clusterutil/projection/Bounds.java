/*
 * Axis-aligned rectangle in X,Y space with a precomputed centre, used to test whether it holds a
 * point, holds another rectangle, or overlaps one.
 */
package properties.a181.com.a181.view.clusterutil.projection;

/**
 * Immutable bounds for X,Y coordinates. All of the points inside X,Y space
 * 在X，Y空间内的所有点
 */
public class Bounds {
    public final double minX;//x的最小值
    public final double maxX;//最大值
    public final double minY;
    public final double maxY;
    public final double centerX;//中心点x轴
    public final double centerY;//y轴

    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        // The centre is the midpoint, e.g. minX 2 and maxX 8 give centerX 5.
        centerX = (minX + maxX) / 2;
        centerY = (minY + maxY) / 2;
    }

    public boolean contains(double x, double y) {
        // Edges count as inside: with minX 0 and maxX 10, an x of 0 or 10 both pass.
        return minX <= x && x <= maxX && minY <= y && y <= maxY;
    }

    /**
     * 是否与另一个边界相交
     * Whether this bounding box intersects the given one
     */
    public boolean intersects(Bounds other) {
        return intersects(other.minX, other.maxX, other.minY, other.maxY);
    }

    public boolean contains(Point point) {
        return contains(point.x, point.y);
    }

    public boolean contains(Bounds otherBounds) {
        return otherBounds.minX >= minX && otherBounds.maxX <= maxX && otherBounds.minY >= minY && otherBounds.maxY <= maxY;
    }

    public boolean intersects(double minX, double maxX, double minY, double maxY) {
        // The comparisons are strict, so boxes that only share an edge do not intersect: 0..10
        // against 10..20 fails because 10 < 10 is false.
        return (minX < this.maxX && this.minX < maxX && minY < this.maxY && this.minY < maxY);
    }
}
