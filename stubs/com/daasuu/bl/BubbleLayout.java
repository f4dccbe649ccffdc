// Stand-in for BubbleLayout (com.daasuu.bl): a layout drawn as a speech bubble, a rounded white box
// with a small arrow on its left edge, around its children.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrow;
    private final float radius;

    /**
     * The attributes are only passed on to FrameLayout, so the arrow is always on the left, the
     * bubble always white and the sizes fixed, unlike the library's BubbleLayout, which reads the
     * arrow direction, size and bubble colour from attrs.
     */
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        arrow = 8 * density;
        radius = 8 * density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        setPadding((int) (arrow + 4 * density), (int) (4 * density), (int) (4 * density), (int) (4 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        path.reset();
        path.addRoundRect(new RectF(arrow, 0, getWidth(), h), radius, radius, Path.Direction.CW);
        path.moveTo(arrow, h / 2 - arrow);
        path.lineTo(0, h / 2);
        path.lineTo(arrow, h / 2 + arrow);
        path.close();
        canvas.drawPath(path, paint);
    }
}
