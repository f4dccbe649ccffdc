/*
 * The wheel keeps currentItem and a pixel drag offset. rebuildItems fills a private vertical
 * column with the rows around currentItem, which onMeasure sizes, onLayout places and onDraw
 * paints shifted by the offset. Touch moves feed settle, which turns each whole row of drag into
 * setCurrentItem. setCurrentItem tells change listeners and rebuilds the column. Adapter
 * notifications reach rebuildItems through the registered observer.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.adpter.WheelViewAdapter;

/**
 * Vertical wheel that shows visibleItems rows of its adapter with the current item in the middle.
 * Dragging scrolls it; on release it settles on the nearest item, and a tap on a row reports a
 * click. Cyclic wheels wrap around at both ends.
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean cyclic = false;
    private Drawable foreground;
    /**
     * Height of one row, taken from the middle row when measured; it only ever grows and stays 0
     * until a measure pass with rows.
     */
    private int itemHeight = 0;
    /** Drag offset in pixels since the last item change. */
    private int scrollingOffset = 0;
    private boolean scrolling = false;
    private float lastY;
    private float downY;
    private final LinearLayout itemsLayout;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The old adapter's observer is removed so its later changes no longer rebuild this wheel.
        if (viewAdapter != null) viewAdapter.unregisterDataSetObserver(dataObserver);
        viewAdapter = adapter;
        if (viewAdapter != null) viewAdapter.registerDataSetObserver(dataObserver);
        rebuildItems();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuildItems();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildItems();
    }

    /** This wheel draws no top and bottom shadows; every caller turns them off. */
    public void setDrawShadows(boolean drawShadows) {
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    public void setWheelForeground(int resource) {
        foreground = getContext().getResources().getDrawable(resource);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) return;
        if (cyclic) {
            // Cyclic indices wrap both ways, e.g. -1 with 10 items becomes 9; non-cyclic
            // out-of-range indices are ignored.
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Listeners run before the column is rebuilt, so they see the new currentItem while
            // the old rows are still in place.
            for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, currentItem);
            rebuildItems();
        }
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** Lays out the visible rows, current item in the middle, in a detached column drawn by onDraw. */
    private void rebuildItems() {
        itemsLayout.removeAllViews();
        int count = itemsCount();
        // half is one more than the rows shown above the middle, giving 2 * half + 1 rows. With
        // visibleItems 5 that is 7 rows, one extra at each end, so a drag reveals a row before
        // settle changes the item.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item;
            if (count > 0 && (cyclic || (i >= 0 && i < count))) {
                // The double modulo maps negative indices too: i = -2 with 10 items gives 8.
                item = viewAdapter.getItemView(((i % count) + count) % count, null, itemsLayout);
            } else {
                item = viewAdapter == null ? null : viewAdapter.getEmptyItemView(null, itemsLayout);
            }
            // A blank View fills any slot the adapter leaves empty, so each loop pass adds one row
            // and the current item always sits at index half.
            if (item == null) item = new View(getContext());
            itemsLayout.addView(item);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (itemsLayout.getChildCount() > 0) {
            // Child half is the current item, because rebuildItems starts half rows before it.
            itemHeight = Math.max(itemHeight, itemsLayout.getChildAt(visibleItems / 2 + 1).getMeasuredHeight());
        }
        int height = itemHeight * visibleItems;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The column is not added as a child view, so it is laid out here by hand at its full
        // measured height.
        itemsLayout.layout(0, 0, right - left, itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight > 0) {
            int half = visibleItems / 2 + 1;
            // The column holds half rows above the current one; shift it so the current row sits
            // in the middle, then follow the drag.
            float top = getHeight() / 2f - itemHeight / 2f - half * itemHeight + scrollingOffset;
            // Example: visibleItems 5 (half 3), height 200 and itemHeight 40 give top = 100 - 20 -
            // 120 = -40 with no drag, so column row 3, the current item, spans 80 to 120.
            canvas.save();
            canvas.translate(0, top);
            itemsLayout.draw(canvas);
            canvas.restore();
        }
        if (foreground != null) {
            int center = getHeight() / 2;
            foreground.setBounds(0, center - itemHeight / 2, getWidth(), center + itemHeight / 2);
            foreground.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true even when disabled or empty still consumes the touch, so it does not
        // reach views behind the wheel.
        if (!isEnabled() || itemsCount() == 0) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement within the touch slop does not start a scroll, so a small jitter still
                // ends as a tap.
                if (!scrolling && Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    scrolling = true;
                    for (OnWheelScrollListener l : scrollingListeners) l.onScrollingStarted(this);
                }
                if (scrolling) {
                    scrollingOffset += (int) (event.getY() - lastY);
                    lastY = event.getY();
                    settle(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    settle(true);
                    scrolling = false;
                    for (OnWheelScrollListener l : scrollingListeners) l.onScrollingFinished(this);
                } else if (event.getAction() == MotionEvent.ACTION_UP && itemHeight > 0) {
                    int rows = (int) Math.floor((event.getY() - (getHeight() / 2f - itemHeight / 2f)) / itemHeight);
                    int index = currentItem + rows;
                    int count = itemsCount();
                    if (cyclic) index = ((index % count) + count) % count;
                    // Taps on the blank rows past either end of a non-cyclic wheel fall outside
                    // 0..count-1 and report nothing.
                    if (index >= 0 && index < count) {
                        for (OnWheelClickedListener l : clickingListeners) l.onItemClicked(this, index);
                    }
                }
                break;
        }
        return true;
    }

    /** Turns whole rows of drag into item changes; on release the remainder snaps to the nearest row. */
    private void settle(boolean release) {
        if (itemHeight <= 0) return;
        // While dragging, integer division counts only full rows, rounding toward zero; on release
        // Math.round takes the nearer row. Example with itemHeight 40: an offset of 95 while
        // dragging moves 2 rows and leaves 15, and 25 on release rounds to 1 row.
        int rows = release ? Math.round((float) scrollingOffset / itemHeight) : scrollingOffset / itemHeight;
        if (rows != 0) {
            int count = itemsCount();
            // Dragging down (positive offset) lowers the index, bringing earlier items into the
            // middle.
            int target = currentItem - rows;
            if (!cyclic) target = Math.max(0, Math.min(count - 1, target));
            // Whole rows are taken off the offset so the drawing stays continuous once the column
            // is rebuilt around the new item.
            scrollingOffset -= rows * itemHeight;
            setCurrentItem(target);
        }
        // On release any leftover offset is dropped so the chosen row sits exactly in the middle.
        if (release) scrollingOffset = 0;
        invalidate();
    }
}
