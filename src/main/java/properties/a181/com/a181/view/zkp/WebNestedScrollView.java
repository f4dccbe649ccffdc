/*
 * Decides, per move gesture, whether this NestedScrollView may take touch events from its
 * children. The decision is gated by two direction flags set from outside and a flag for another
 * layout being shown. On ACTION_DOWN it records the y position, and on ACTION_MOVE it compares the
 * new y with that point. It refuses to intercept when the matching direction is disabled;
 * otherwise it lets its parent intercept again and falls back to the default NestedScrollView
 * decision.
 */
package properties.a181.com.a181.view.zkp;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class WebNestedScrollView extends NestedScrollView {

    private boolean canScrollUp;
    private boolean canScrollDown;

    public WebNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public void setScrollDirections(boolean canScrollDown, boolean canScrollUp) {
        this.canScrollDown = canScrollDown;
        this.canScrollUp = canScrollUp;
    }

    private float lastTouchY;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float touchY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchY = touchY;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // lastTouchY is set only on ACTION_DOWN, so the sign is taken against the start of
                // the gesture. A finger going from y 300 to 250 gives -50, an upward swipe, which
                // is checked against canScrollDown.
                if (touchY - lastTouchY < 0) {
                    if (!canScrollDown) {
                        Log.i("WebNestedScrollView", "onInterceptTouchEvent: 1");
                        return false;
                    } else {
                        Log.i("WebNestedScrollView", "onInterceptTouchEvent: 2");
                        try {
                            // Passing false lets ancestors intercept again, undoing an earlier
                            // request from a child to keep them out.
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // While othersLayoutShown is true a downward swipe skips both checks and goes
                    // straight to the default interception.
                    if(!othersLayoutShown) {
                        if (!canScrollUp) {
                            Log.i("WebNestedScrollView", "onInterceptTouchEvent: 4");
                            return false;
                        } else {
                            Log.i("WebNestedScrollView", "onInterceptTouchEvent: 3");
                            try {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            break;
        }
        return super.onInterceptTouchEvent(ev);
    }
    private boolean othersLayoutShown;

    public void setIsOthersLayoutShow(boolean isShow) {
        othersLayoutShown = isShow;
    }

    public WebNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
