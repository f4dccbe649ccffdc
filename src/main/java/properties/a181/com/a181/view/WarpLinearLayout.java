/*
 * onMeasure and onLayout split the visible children into rows by the same rule: a child starts a
 * new row when adding it plus horizontal_Space would pass the inner width. Measuring sums the row
 * heights with vertical_Space between rows. Layout repeats the split against the laid-out width
 * and shifts each row by the horizontal part of the gravity. GONE children take no space in either
 * pass.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps them into a new row when the next one would pass
 * the width. Children in a row are horizontal_Space apart, rows vertical_Space apart; each row is
 * placed by the gravity (Gravity.LEFT, CENTER or RIGHT; left by default).
 */
public class WarpLinearLayout extends ViewGroup {
    private int grivate = Gravity.LEFT;
    private int horizontal_Space = 0;
    private int vertical_Space = 0;

    public WarpLinearLayout(Context context) {
        super(context);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGrivate(int grivate) {
        this.grivate = grivate;
        requestLayout();
    }

    public void setHorizontal_Space(int horizontal_Space) {
        this.horizontal_Space = horizontal_Space;
        requestLayout();
    }

    public void setVertical_Space(int vertical_Space) {
        this.vertical_Space = vertical_Space;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing limits a row, so all children stay on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0, rowHeight = 0, widest = 0, height = 0;
        boolean firstRow = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The rowWidth > 0 test keeps a child wider than the limit from making an empty row;
            // such a child sits alone on its own row. Example: limit 100, space 10 and widths 40,
            // 40, 40 give 40 then 90; the third would make 140, so it opens row two.
            if (rowWidth > 0 && rowWidth + horizontal_Space + w > maxWidth) {
                // vertical_Space is added only between rows, never above the first.
                height += rowHeight + (firstRow ? 0 : vertical_Space);
                firstRow = false;
                widest = Math.max(widest, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? horizontal_Space : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        if (rowWidth > 0) {
            height += rowHeight + (firstRow ? 0 : vertical_Space);
            widest = Math.max(widest, rowWidth);
        }
        // An exact width is kept as given; otherwise the widest row plus padding is offered to
        // resolveSize.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // Gather one row, then place it.
            int end = start, rowWidth = 0, rowHeight = 0;
            for (; end < getChildCount(); end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) continue;
                int w = child.getMeasuredWidth();
                // Same break test as onMeasure, so the rows match the measured ones when the width
                // is the same.
                if (rowWidth > 0 && rowWidth + horizontal_Space + w > maxWidth) break;
                rowWidth += (rowWidth > 0 ? horizontal_Space : 0) + w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            // Masking keeps only the horizontal bits, so Gravity.CENTER counts as centred.
            int horizontal = grivate & Gravity.HORIZONTAL_GRAVITY_MASK;
            int left = getPaddingLeft();
            // Example: an inner width of 100 and a row 90 wide start at padding + 5 when centred
            // and at padding + 10 when right-aligned.
            if (horizontal == Gravity.CENTER_HORIZONTAL) left += (maxWidth - rowWidth) / 2;
            else if (horizontal == Gravity.RIGHT) left += maxWidth - rowWidth;
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + horizontal_Space;
            }
            // vertical_Space follows every row here; the gap after the last row has no effect
            // because nothing is placed after it.
            top += rowHeight + vertical_Space;
            start = end;
        }
    }
}
