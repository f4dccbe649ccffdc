/*
 * A NestedScrollView that decides whether to take over a drag by comparing total horizontal
 * movement with total vertical movement since the finger went down. A move is intercepted only if
 * the vertical total is more than 10 pixels above the horizontal total, and only while needScroll
 * is true. Otherwise the move goes to the children, so horizontally scrolling children keep their
 * gestures.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 描述：滚动
 */

public class JudgeNestedScrollView extends NestedScrollView {


    private float lastX;
    private float lastY;
    private float totalDx;
    private float totalDy;
    /**
     * When false, moves are never intercepted here, so vertical drags also stay with the children.
     */
    private boolean needScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The totals start again from zero with each new gesture, and the down event still
                // reaches the parent's logic below.
                totalDx = 0F;
                totalDy = 0F;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                // Absolute steps are added up, so moving back and forth still counts toward the
                // total even when the finger ends where it began.
                float dx = Math.abs(currentX - lastX);
                float dy = Math.abs(currentY - lastY);
                totalDx += dx;
                totalDy += dy;
                lastX = currentX;
                lastY = currentY;
                // Example: totalDx 5 and totalDy 20 gives 15 < 20, so needScroll is returned. With
                // totalDy 15 the result is false.
                if (totalDx + 10F > totalDy) {
                    return false;
                } else {
                    return needScroll;
                }
        }
        // Down, up, cancel and other actions use NestedScrollView's default handling. Move never
        // reaches this line.
        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }
}
