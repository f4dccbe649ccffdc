/*
 * Values map linearly to x between two insets of half the view height, so thumbs at min and max
 * stay inside the view, and valueAt inverts that map. The thumb chosen on ACTION_DOWN stays the
 * dragged one until the next down. The listener hears after every down, move and up.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import properties.a181.com.a181.R;

/**
 * Range seek bar with a low and a high thumb between min and max. Dragging a thumb (the nearer one
 * to the touch) moves it, never past the other, and reports both values with the bounds.
 */
public class SeekBarPressure extends View {
    public interface OnSeekBarChangeListener {
        void onProgressChanged(SeekBarPressure seekBar, double progressLow, double progressHigh, double max, double min);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double min = 0;
    private double max = 100;
    private double progressLow = 0;
    private double progressHigh = 100;
    /**
     * Set on each ACTION_DOWN and read by the moves and up that follow, so a drag never switches
     * thumbs midway.
     */
    private boolean draggingLow;
    private OnSeekBarChangeListener listener;

    public SeekBarPressure(Context context) {
        this(context, null);
    }

    public SeekBarPressure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(double max) {
        this.max = max;
        invalidate();
    }

    public void setMin(double min) {
        this.min = min;
        invalidate();
    }

    public void setProgressHigh(double progressHigh) {
        this.progressHigh = progressHigh;
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return getHeight() / 2f;
    }

    private float xOf(double value) {
        float r = radius();
        // Example: width 200 and height 24 give r 12 and a 176 px track; value 50 in 0..100 lands
        // at 12 + 88 = 100.
        return (float) (r + (getWidth() - 2 * r) * (value - min) / (max - min));
    }

    private double valueAt(float x) {
        float r = radius();
        double v = min + (x - r) / (getWidth() - 2 * r) * (max - min);
        // Clamping keeps touches beyond either end at min or max rather than outside the range.
        return Math.max(min, Math.min(max, v));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24 dp of height, which resolveSize may shrink or replace; the thumb radius
        // follows whatever height results.
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float r = radius();
        paint.setStrokeWidth(r / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(getResources().getColor(R.color.v_seleced_menu));
        canvas.drawLine(xOf(progressLow), cy, xOf(progressHigh), cy, paint);
        canvas.drawCircle(xOf(progressLow), cy, r * 0.8f, paint);
        canvas.drawCircle(xOf(progressHigh), cy, r * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // max <= min is refused before any math because xOf divides by max - min.
        if (!isEnabled() || max <= min) return false;
        double value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb wins. When both thumbs share a value, a touch left of it takes
                // the low thumb and a touch right of it the high one, so the pair can be split
                // either way.
                draggingLow = Math.abs(value - progressLow) < Math.abs(value - progressHigh)
                        || (progressLow == progressHigh && value < progressLow);
                // Stops scrolling parents from taking over the drag once it starts here.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingLow) {
                    // Each thumb is clamped at the other, so progressLow never passes progressHigh
                    // through a touch.
                    progressLow = Math.min(value, progressHigh);
                } else {
                    progressHigh = Math.max(value, progressLow);
                }
                invalidate();
                if (listener != null) listener.onProgressChanged(this, progressLow, progressHigh, max, min);
                break;
        }
        return true;
    }
}
