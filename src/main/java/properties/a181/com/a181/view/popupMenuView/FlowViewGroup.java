/*
 * Places children left to right in rows, wrapping when the running x passes the width, and offers
 * index-based selection for the filter buttons it holds. onMeasure pads and measures each child
 * and sizes the group; onLayout repeats the same wrap rule to place them. The margins and paddings
 * are static, so every instance shares them.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class FlowViewGroup extends ViewGroup {

    private static int itemMargin = 10;

    private static int sideMargin = 0;

    private static int paddingHorizontal = 16;

    private static int paddingVertical = 5;


    /**
     * Every child is cast to GreenSelectableButton, so the group must hold only those. An index at
     * or past the child count changes nothing, not even the other buttons.
     */
    public void selectExclusive(int i) {
        int c = this.getChildCount();
        if (c > i) {
            for (int m = 0; m < c; m++) {
                GreenSelectableButton tb = (GreenSelectableButton) this.getChildAt(m);
                tb.setSelected(false);
            }
            GreenSelectableButton tb = (GreenSelectableButton) this.getChildAt(i);
            tb.setSelected(true);
        }
    }

    /**
     * Uses View.setSelected without a cast, so any child type works here.
     */
    public void select(int i) {
        int c = this.getChildCount();
        if (c > i) {
            this.getChildAt(i).setSelected(true);
        }
    }

    public void deselect(int i) {
        int c = this.getChildCount();
        if (c > i) {
            this.getChildAt(i).setSelected(false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Example with width 300, children 100 wide and itemMargin 10: child 0 gives x 110 and
        // sits at 0–100; child 1 gives x 220 and sits at 110–210; child 2 gives x 330 > 300, so x
        // resets to 100 on row 2 and the child sits at 0–100.
        int childCount = this.getChildCount();
        int width = right - left;
        int x = 0;
        int row = 1;

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            x += childWidth + itemMargin;
            // wrap to a new row when the child no longer fits
            if (x > width) {
                x = childWidth + sideMargin;
                ++row;
            }

            // Rows assume one child height: the top is y minus the height, so row 1 starts
            // itemMargin down and row 2 starts at childHeight + 2·itemMargin.
            int y = (childHeight + itemMargin) * row;

            Log.e("ss","x"+x);
            Log.e("ss","TEXT_MARGIN"+itemMargin);
            Log.e("ss","width"+childWidth);

            // In row 1, x runs one itemMargin past the right edge, so the margin is subtracted;
            // after a wrap, x marks the right edge itself.
            if (row==1){
                child.layout(x - childWidth - itemMargin, y - childHeight,x-itemMargin, y);
            }
            else{
                child.layout(x - childWidth, y - childHeight, x , y);
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int widthSize = MeasureSpec.getSize(widthSpec) - sideMargin * 2;
        int childCount = this.getChildCount();
        int x = 0;
        int row = 1;
        int totalHeight = 0;

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            child.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            // A spec of 0 is UNSPECIFIED, so each child takes the size it wants regardless of the
            // group's width.
            child.measure(0, 0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            x += childWidth + itemMargin;
            Log.e("ss","xonMeasure"+x);
            Log.e("ss","TEXT_MARGINonMeasure"+itemMargin);
            if (x > widthSize) {
                x = childWidth + sideMargin;
                ++row;
            }
            // The height uses the last child's height plus itemMargin, times the row count.
            totalHeight = (childHeight + itemMargin) * row;
        }

        // Width is the spec size minus twice sideMargin, whatever the spec mode.
        this.setMeasuredDimension(widthSize, totalHeight);
    }

    public FlowViewGroup(Context context) {
        super(context);
        // itemMargin is static, so this write applies to every FlowViewGroup.
        itemMargin = 10;
    }

    public FlowViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
