/*
 * Reserves dividerHeight pixels under each row through item offsets, then paints that same gap in
 * onDraw, from each child's bottom edge across the list's padded width.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import properties.a181.com.a181.R;

/**
 * Thin line under every list row (dividerHeight px, 1 by default) in the line colour.
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int dividerHeight;

    public SimpleDividerDecoration(Context context) {
        this(context, 1);
    }

    public SimpleDividerDecoration(Context context, int dividerHeight) {
        this.dividerHeight = dividerHeight;
        paint.setColor(context.getResources().getColor(R.color.line_view));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so the last row also gets a divider gap below it.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The child's layout bottom is where the reserved offset begins.
            float top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
