package properties.a181.com.a181.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/*
 * 用来给RecyclerView加边距的
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Divides positions into columns. When it is not positive, getItemOffsets takes the span
     * count of the parent's layout manager instead.
     */
    private int spanCount;//列数
    private int spacing;//间隔大小
    private boolean includeEdge;//是否包含边缘间隔
    private int headerCount;//头布局个数

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = this.spanCount > 0 ? this.spanCount : spanCountOf(parent);
        // Header rows and positions below headerCount get zero offsets.
        int position = parent.getChildAdapterPosition(view) - headerCount; // item position
        if (position >= 0) {
            int column = position % spanCount; // item column
            if (includeEdge) {
                // Example: spanCount 3, spacing 30. Left/right offsets are 30/10, 20/20 and 10/30,
                // so every gap and both edges are 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)

                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) {//第一行
                    // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Same example without edges: 0/20, 10/10 and 20/0. Inner gaps stay 30 and the
                // outer edges are 0. If spacing is not a multiple of spanCount, integer division
                // can shift a gap by a pixel.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing; // 第一行顶端不要间隔
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }

    private static int spanCountOf(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

}
