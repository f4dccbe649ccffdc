/*
 * Draws one indicator dot as a rounded rectangle covering the whole view, filled with the checked
 * colour while checked and the normal colour otherwise; each setter stores its value and calls
 * invalidate so that the next onDraw repaints with it.
 */
package properties.a181.com.a181.view.autoViewPager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Page indicator dot: a pill filling the view, in the checked colour when checked, the normal
 * colour otherwise.
 */
public class DotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = Color.WHITE;
    private int checkedColor = Color.RED;
    private boolean checked;

    public DotView(Context context) {
        super(context);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(checked ? checkedColor : normalColor);
        rect.set(0, 0, getWidth(), getHeight());
        // Using half the shorter side as the corner radius rounds the ends fully: a 20x8 view gets
        // r=4 and becomes a pill, and a square view becomes a circle.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
