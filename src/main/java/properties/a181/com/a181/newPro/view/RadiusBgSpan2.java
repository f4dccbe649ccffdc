package properties.a181.com.a181.newPro.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Tag span: draws its text in white on a rounded background of the given colour and corner
 * radius (px), with a little room on each side.
 */
public class RadiusBgSpan2 extends ReplacementSpan {
    private final int bgColor;
    private final int radius;

    public RadiusBgSpan2(int bgColor, int radius) {
        this.bgColor = bgColor;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) (paint.measureText(text, start, end) + 2 * radius * 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        float width = paint.measureText(text, start, end);
        paint.setColor(bgColor);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawRoundRect(new RectF(x, y + fm.ascent, x + width + 4 * radius, y + fm.descent), radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, x + 2 * radius, y, paint);
        paint.setColor(color);
    }
}
