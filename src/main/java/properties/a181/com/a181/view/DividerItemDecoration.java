/*
 * Draws dividers between the items of a linear RecyclerView. getItemOffsets reserves a gap after
 * every item: below it when vertical, sized by the drawable's intrinsic height, or to its right
 * when horizontal, sized by its intrinsic width. onDraw then paints the drawable into that gap for
 * each attached child except the last. The orientation is checked by setOrientation in the
 * constructor and must be LinearLayoutManager.HORIZONTAL or VERTICAL.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import properties.a181.com.a181.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Applies only to vertical dividers. Above zero, it insets the drawable by this amount at both
     * ends; zero or less draws edge to edge.
     */
    private int dividerMargin;
    private Drawable divider;
    private Paint paint;
    /**
     * 列表的方向
     *
     */
    private int orientation;

    /**
     * drawable is a resource id. Any orientation other than the two LinearLayoutManager values
     * throws IllegalArgumentException.
     */
    public DividerItemDecoration(Context context, int orientation, int drawable, int dividerMargin) {

        divider = context.getResources().getDrawable(drawable);
        this.dividerMargin = dividerMargin;
        paint = new Paint();
        // This white fill is drawn only when the margin is positive, so the inset strips at the
        // ends of the divider show white instead of the list background.
        paint.setColor(context.getResources().getColor(R.color.white));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // 当RecyclerView布局是竖直方向时，recycler的列表项纵向排列的
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    /**
     * 此方法用于设置每个itemView为了能够显示分割线，在布局时留出空白空间
     * <p>
     * 注意：outRect是分给itemView的。
     * 在竖直方向的LinearLayoutManager中，itemView占据的宽度是整个屏幕。所以outRect.left和outRect.right都不用设置。
     *
     * @param outRect      矩形区域，可以设置留给itemView的空白
     * @param itemPosition itemView的位置
     * @param parent       RecyclerView
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {

        if (orientation == LinearLayoutManager.VERTICAL) {
            // The offset is added to the bottom only, so each item keeps its full width and the
            // gap matches the divider's height.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * 在这个方法中的分割线是有可能把itemView的内容盖住的。所以呢，需要在{@link #getItemOffsets(Rect, int, RecyclerView)}中解决这一问题
     * 特别的，getItemOffsets方法是给每个itemView设置了留白区域。
     *
     * @param canvas   画布
     * @param parent   RecyclerView本身
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // 最后一项之后不绘制分割线
        for (int i = 0; i < childCount - 1; i++) {

            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts after the child's bottom margin. For example, bottom 200, margin
            // 10 and intrinsic height 2 give top 210 and bottom 212.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            
            if(dividerMargin > 0){
                //绘制背景色
                canvas.drawRect(left, top, right, bottom, paint);
                // For example, left 0, right 1080 and margin 30 give a white rectangle from 0 to
                // 1080 and a drawable from 30 to 1050 on top of it.
                divider.setBounds(left + dividerMargin, top, right - dividerMargin, bottom);
            }else{
                divider.setBounds(left, top, right, bottom);
            }
            divider.draw(canvas);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {

            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Horizontal dividers ignore dividerMargin and the white paint, and span the parent's
            // height minus its top and bottom padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
