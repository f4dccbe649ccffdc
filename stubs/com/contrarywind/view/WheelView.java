// Stand-in for Android-PickerView's wheelview (com.contrarywind): a vertical wheel of the adapter's
// items with the selected one in the middle between two divider lines. Dragging turns it (cyclic or
// stopping at the ends), tapping a row brings that row to the middle; when it settles, the
// OnItemSelectedListener is told the selected index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP
    }

    private static final int ITEMS_VISIBLE = 5;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private String label;
    private boolean centerLabel = true;
    private int currentItem;
    private float offset;
    private float downY, lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * The attributes are only passed on to View, so a WheelView placed in a layout file takes none
     * of its styled attributes (text colours, divider, gravity) from there, unlike the library's
     * WheelView, which reads them from attrs.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFa8a8a8);
        paintCenter.setColor(0xFF2a2a2a);
        paintDivider.setColor(0xFFd5d5d5);
        setTextSize(20);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public void setCurrentItem(int currentItem) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        this.currentItem = Math.max(0, Math.min(currentItem, count - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, lineSpacingMultiplier));
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** true: the label follows the middle item only; false: every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
    }

    private float itemHeight() {
        return lineSpacingMultiplier * paintCenter.getTextSize();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String itemText(int index, boolean center) {
        String text = String.valueOf(adapter.getItem(index));
        return label != null && (center || !centerLabel) ? text + label : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * ITEMS_VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float h = itemHeight(), centerY = getHeight() / 2f, centerX = getWidth() / 2f;
        float position = currentItem - offset / h;
        int first = (int) Math.floor(position) - ITEMS_VISIBLE / 2 - 1;
        int last = (int) Math.ceil(position) + ITEMS_VISIBLE / 2 + 1;
        for (int k = first; k <= last; k++) {
            int index = cyclic ? ((k % count) + count) % count : k;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + (k - position) * h;
            boolean center = Math.abs(y - centerY) < h / 2;
            Paint paint = center ? paintCenter : paintOuter;
            canvas.drawText(itemText(index, center), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float half = paintCenter.measureText(itemText(currentItem, true)) / 2 + h / 4;
            left = centerX - half;
            right = centerX + half;
        }
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, paintDivider);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, paintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) {
            return false;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    offset = Math.max((currentItem - count + 1) * h, Math.min(currentItem * h, offset));
                }
                invalidate();
                return true;
            // Release snaps straight to the nearest row with no fling or easing, unlike the
            // library's WheelView, which keeps the wheel turning after a fast swipe and then
            // settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = Math.abs(event.getY() - downY) < touchSlop
                        ? currentItem + Math.round((event.getY() - getHeight() / 2f) / h)
                        : Math.round(currentItem - offset / h);
                currentItem = cyclic ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
                offset = 0;
                invalidate();
                if (onItemSelectedListener != null) {
                    final int selected = currentItem;
                    post(() -> onItemSelectedListener.onItemSelected(selected));
                }
                return true;
            default:
                return true;
        }
    }
}
