package properties.a181.com.a181.view.clusterutil.quadtree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import properties.a181.com.a181.view.clusterutil.projection.Bounds;
import properties.a181.com.a181.view.clusterutil.projection.Point;

/**
 * 用于存储Point的四叉树
 * 包含构造项的边界(minX, minY, maxX, maxY)
 */
public class PointQuadTree<T extends PointQuadTree.Item> {

    private final Bounds mBounds;//x,y的四个范围
    private final int mDepth;//深度
    /**
     * A null value marks a leaf. Only leaves hold items.
     */
    private List<PointQuadTree<T>> mChildren = null;
    private List<T> mItems;

    /**
     * 从x, y最小和最大值创建一个新的PointQuadTree
     * Creates a new PointQuadTree for Points with the given bounds.
     */
    public PointQuadTree(double minX, double maxX, double minY, double maxY) {
        this(new Bounds(minX, maxX, minY, maxY));
    }

    public PointQuadTree(Bounds bounds) {
        this(bounds, 0);
    }

    private PointQuadTree(Bounds bounds, int depth) {
        mBounds = bounds;
        mDepth = depth;
    }

    /**
     * Prunes by strict intersection, so a node that only touches the search box at an edge is
     * skipped, even for a point lying on that shared edge.
     */
    private void collect(Bounds searchBounds, Collection<T> results) {
        if (!mBounds.intersects(searchBounds)) {
            //此对象不在此集合内
            return;
        }
        // A node with children is searched only through them; its own mItems are not read.
        if (mChildren != null) {
            //递归的子对象
            for (PointQuadTree<T> quad : mChildren) {
                quad.collect(searchBounds, results);
            }
        } else if (mItems != null) {
            // When the whole node lies inside the search box, every item is taken without a
            // per-point test.
            if (searchBounds.contains(mBounds)) {
                //搜索范围包含整个节点时返回所有点
                results.addAll(mItems);
            } else {
                //否则按返回点过滤
                for (T item : mItems) {
                    if (searchBounds.contains(item.getPoint())) {
                        results.add(item);
                    }
                }
            }
        }
    }

    /**
     * 检索所有位于给定边界内的项。
     *
     * @return a Collection of matching points是一个相匹配的点的集合
     */
    public Collection<T> search(Bounds searchBounds) {
        // Each search returns a new list, in tree traversal order.
        final List<T> results = new ArrayList<>();
        collect(searchBounds, results);
        return results;
    }

    /**
     * Points stored in the PointQuadTree should implement this.
     *
     * @see Point
     * @see Item
     * Points存储在PointQuadTree
     */
    public interface Item {
        Point getPoint();
    }
}
