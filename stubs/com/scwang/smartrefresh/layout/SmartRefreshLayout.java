// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a vertical layout around its content
// (the child from the layout file). Pulling the content down at its top shows the header and, once
// released past the trigger distance, refreshes through the OnRefreshListener; pulling it up at its
// end (or scrolling to its end, with auto load-more) shows the footer and asks the
// OnLoadMoreListener for more. finishRefresh / finishLoadMore end those states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private ClassicsHeader header;
    private final TextView footer;
    private View content;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final int touchSlop;
    private final int triggerDistance;
    private float downX, downY;

    private final ViewTreeObserver.OnScrollChangedListener autoLoadMore = () -> {
        // Auto load-more: the content was scrolled to its end.
        if (state == RefreshState.None && enableAutoLoadMore && canLoadMore()
                && canScroll(content, -1, -1, -1) && !canScroll(content, 1, -1, -1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.DKGRAY);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        if (header == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(autoLoadMore);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(autoLoadMore);
        super.onDetachedFromWindow();
    }

    @Override
    public RefreshLayout setRefreshHeader(ClassicsHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state == RefreshState.Refreshing) {
                header.setVisibility(GONE);
                setState(RefreshState.None);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored, unlike the library, which passes it on so the header can
        // show that the refresh failed.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (state == RefreshState.Loading) {
                footer.setVisibility(GONE);
                setState(RefreshState.None);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored, unlike the library, which passes it on so the footer can
        // show that loading failed.
        return finishLoadMore(0);
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        header.onStateChanged(this, old, newState);
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    private void startLoadMore() {
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        setState(RefreshState.Loading);
        loadMoreListener.onLoadMore(this);
    }

    /** Whether v, or the view under (x, y) inside it, can still scroll in this direction. */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v == null) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft(), cy = y + group.getScrollY() - child.getTop();
                boolean under = x < 0 || (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight());
                if (child.getVisibility() == VISIBLE && under && canScroll(child, direction, x < 0 ? x : cx, x < 0 ? y : cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != RefreshState.None || content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            float x = downX - content.getLeft(), y = downY - content.getTop();
            if (dy > touchSlop && canRefresh() && !canScroll(content, -1, x, y)) {
                return true;
            }
            return dy < -touchSlop && canLoadMore() && !canScroll(content, 1, x, y);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && canRefresh() && (state == RefreshState.None || state == RefreshState.PullDownToRefresh
                        || state == RefreshState.ReleaseToRefresh)) {
                    // The header is only made visible or hidden, and the content stays where it
                    // is, unlike the library, which moves the content along with the finger and
                    // animates it back when released.
                    header.setVisibility(VISIBLE);
                    setState(dy >= triggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (dy < 0 && canLoadMore() && (state == RefreshState.None || state == RefreshState.PullUpToLoad)) {
                    footer.setText("上拉加载更多");
                    footer.setVisibility(VISIBLE);
                    setState(RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    setState(RefreshState.Refreshing);
                    refreshListener.onRefresh(this);
                } else if (state == RefreshState.PullUpToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && -dy >= touchSlop) {
                    startLoadMore();
                } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh
                        || state == RefreshState.PullUpToLoad) {
                    header.setVisibility(GONE);
                    footer.setVisibility(GONE);
                    setState(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }
}
