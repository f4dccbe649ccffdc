/*
 * Tracks a vertical drag over its first child. onInterceptTouchEvent takes the gesture only when
 * the list cannot scroll further in that direction; onTouchEvent then reports the pull distance as
 * a fraction of a 60dp threshold, and on release either starts a refresh or load or cancels it.
 * downY and pull are shared between the two touch methods, and loading blocks further pulls until
 * finishLoadmore clears it. The bottom view is sized to the threshold and laid over the list's
 * foot.
 */
package properties.a181.com.a181.view.refreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Pull-to-refresh / pull-to-load layout around one list. Pulling down at the top (when refresh is
 * on) or up at the bottom reports the pull; releasing past the bottom view's height starts
 * onRefresh or onLoadMore, a load ending with finishLoadmore; a shorter
 * pull is cancelled. The bottom view shows while loading more.
 */
public class TwinklingRefreshLayout extends LinearLayout {
    private RefreshListenerAdapter listener;
    private View bottomView;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    /**
     * Set when a load starts; while it is true, no gesture is intercepted.
     */
    private boolean loading;
    private float downY;
    private float pull;
    private final int touchSlop;
    /**
     * This is 60dp in pixels, for example 120px at density 2, and it serves as both the release
     * distance and the bottom view's height.
     */
    private final int threshold;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setBottomView(View view) {
        if (bottomView != null) removeView(bottomView);
        bottomView = view;
        // The bottom view stays hidden until a load starts, and because it is added last, it draws
        // over the list.
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, threshold));
    }

    public void finishLoadmore() {
        loading = false;
        if (bottomView != null) bottomView.setVisibility(GONE);
        if (listener != null) listener.onFinishLoadMore();
    }

    private View content() {
        // The list must be child 0; if the bottom view was added first, this returns null and no
        // pull is ever taken.
        return getChildCount() > 0 && getChildAt(0) != bottomView ? getChildAt(0) : null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View content = content();
        // The list fills the layout; the bottom view slides in over its foot while it shows.
        if (content != null) content.layout(0, 0, r - l, b - t);
        if (bottomView != null && bottomView.getVisibility() != GONE) {
            bottomView.layout(0, b - t - bottomView.getMeasuredHeight(), r - l, b - t);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = content();
        if (content != null) {
            // LinearLayout's own pass splits the height between the children, so remeasuring the
            // list at the full size matches how onLayout places it.
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || loading) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // canScrollVertically(-1) returning false means the list is at its top; the touch
                // slop leaves taps and small moves to the list.
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) return true;
                if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) return true;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a listener, the gesture is still consumed, but nothing is reported and pull
        // stays 0.
        if (listener == null) return true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                pull = ev.getY() - downY;
                // For example, with a threshold of 120px, a drag of 60px gives a fraction of 0.5.
                if (pull > 0) listener.onPullingDown(this, pull / threshold);
                else listener.onPullingUp(this, -pull / threshold);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull > 0) {
                    listener.onPullDownReleasing(this, pull / threshold);
                    // A cancel event never starts a refresh, however far the pull went.
                    if (pull >= threshold && ev.getAction() == MotionEvent.ACTION_UP) {
                        listener.onRefresh(this);
                    } else {
                        listener.onRefreshCanceled();
                    }
                } else if (pull < 0) {
                    listener.onPullUpReleasing(this, -pull / threshold);
                    if (-pull >= threshold && ev.getAction() == MotionEvent.ACTION_UP) {
                        loading = true;
                        if (bottomView != null) bottomView.setVisibility(VISIBLE);
                        listener.onLoadMore(this);
                    } else {
                        listener.onLoadmoreCanceled();
                    }
                }
                // pull is reset so that a later tap with no move reports nothing.
                pull = 0;
                break;
        }
        return true;
    }
}
