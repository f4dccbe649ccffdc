/*
 * Arranges its children left to right in rows, wrapping to a new row when the next child no longer
 * fits the width left after padding. onMeasure rebuilds the shared lines list from scratch on
 * every pass, packing measured children into Line objects and summing their heights. onLayout then
 * walks those same lines from top to bottom, so it relies on a measure pass having run first.
 * Every row except the last widens its children to share the row's leftover width evenly.
 * setAdapter fills the children from a FlowLayoutAdapter and rebuilds them whenever that adapter
 * reports a data change.
 */
package com.evsavia.toollibrary.flowlayoutlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evsavia.toollibrary.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    //水平间隙
    private float horizontalSpacing = 0;
    /**
     * Space added between rows only, never after the last one; kept as float until it is added to
     * integer positions.
     */
    private float verticalSpacing = 0;
    /**
     * Rows from the latest onMeasure, read by onLayout; cleared at the start of each measure pass.
     */
    private List<Line> lines = new ArrayList<>();
    private Line currentLine;
    private FlowLayoutAdapter adapter;
    /**
     * Measured width minus left and right padding, handed to every new Line as its limit.
     */
    private int availableWidth;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both spacings come from the width_space and height_space attributes and default to 0
        // when absent.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        horizontalSpacing = tArray.getDimension(R.styleable.FlowLayout_width_space, 0);
        verticalSpacing = tArray.getDimension(R.styleable.FlowLayout_height_space, 0);
        tArray.recycle();
    }

    public FlowLayout(Context context, float horizontalSpacing, float verticalSpacing) {
        // Delegating with null attributes leaves both spacings at 0, then the given values replace
        // them.
        this(context, null);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int startX = getPaddingLeft();//开始排版的时候x坐标
        int startY = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            // 排版当前line
            line.layoutViews(startY, startX);
            // Rows are stacked by height plus vertical spacing, the same sum onMeasure used;
            // adding the float spacing to an int truncates at each step.
            startY += line.lineHeight;
            if (i != lines.size() - 1) {
                startY += verticalSpacing;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //清空
        lines.clear();
        // Reset so the first child always starts a fresh row.
        currentLine = null;
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        availableWidth = selfWidth - getPaddingLeft() - getPaddingRight();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Children are measured against this layout's own specs minus padding, so their widths
            // are known before deciding where they fit.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            if (currentLine == null) {
                //没有创建过行
                currentLine = new Line(availableWidth, horizontalSpacing);
                // Whichever branch adds the final child flags its row as last; only that row skips
                // width sharing in layoutViews.
                if (i == childCount - 1) {
                    currentLine.setLastLine(true);
                }
                currentLine.addView(childView);
                lines.add(currentLine);
            } else {
                //已经创建过行
                if (currentLine.canFit(childView)) {
                    //可以放下
                    currentLine.addView(childView);
                    if (i == childCount - 1) {
                        currentLine.setLastLine(true);
                    }
                } else {
                    //不可放下
                    currentLine = new Line(availableWidth, horizontalSpacing);
                    currentLine.addView(childView);
                    if (i == childCount - 1) {
                        currentLine.setLastLine(true);
                    }
                    lines.add(currentLine);
                }
            }
        }

        int allUsedHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            allUsedHeight += line.lineHeight;
        }
        // Spacing is counted once between rows: 3 rows of height 40 with spacing 8 and no padding
        // give 40*3 + 2*8 = 136.
        allUsedHeight += Math.max(0, lines.size() - 1) * verticalSpacing;
        // Width is the full size from the spec, whatever the children use.
        setMeasuredDimension(selfWidth, allUsedHeight);

    }

    /**
     * 每一行的封装实体类
     */
    public class Line {
        private int maxWidth;            //当前这个layout的最大可用宽度
        /**
         * Sum of child widths plus one spacing between each pair, capped at maxWidth when a single
         * child is wider.
         */
        private int usedWidth;            //当前行 已经被使用的宽度
        private float spacing;            //用来辅助记录 两个view之间的间隙
        private int lineHeight;        //当前行的高度
        private boolean lastLine;        //标识是否是最后一行

        public void setLastLine(boolean lastLine) {
            this.lastLine = lastLine;
        }

        public Line(int maxWidth, float spacing) {
            this.maxWidth = maxWidth;
            this.spacing = spacing;
        }

        private List<View> views = new ArrayList<>();

        /**
         * 询问是否放的下
         *
         * @return if true 意味这一定可以放下 ：如果第一次放都放不下 就要考虑设置宽度的问题了
         */
        public boolean canFit(View view) {
            // An empty row accepts any child, so every row holds at least one view, even one wider
            // than the row.
            if (views.size() == 0) {
                return true;
            }

            // A child fits only if its width plus one spacing stays within what is left: maxWidth
            // 300, usedWidth 190 and spacing 10 allow a child up to 100 wide.
            if (view.getMeasuredWidth() > maxWidth - usedWidth - spacing) {
                return false;
            }
            return true;
        }

        public void addView(View view) {
            int vWidth = view.getMeasuredWidth();
            int vHeight = view.getMeasuredHeight();
            if (views.size() == 0) {
                // A first child wider than the row counts as filling it exactly, so the next
                // canFit sees negative room and refuses, leaving this child alone on its row.
                if (vWidth > maxWidth) {
                    usedWidth = maxWidth;
                    lineHeight = vHeight;
                } else {
                    usedWidth = vWidth;
                    lineHeight = vHeight;
                }
            } else {
                usedWidth += (vWidth + spacing);
                // Row height is the tallest child's height.
                lineHeight = vHeight > lineHeight ? vHeight : lineHeight;
            }
            views.add(view);
        }

        /**
         * 布置每一行
         */
        public void layoutViews(int topOffset, int leftOffset) {
            // Leftover width is split evenly: maxWidth 300 and children 100 and 80 with spacing 10
            // give usedWidth 190, leftSpace 110 and plusWidth 55, so the widths become 155 and 135
            // and the row ends at exactly 300; the remainder of the integer division stays at the
            // right end.
            int leftSpace = maxWidth - usedWidth;
            int plusWidth = leftSpace / views.size();
            int left = leftOffset;
            int right;
            int top;
            int bottom;
            for (View view : views) {
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                // Children are remeasured here with EXACTLY specs, so afterwards their measured
                // width is the widened one.
                if (this.lastLine) {
                    //最后一行 不需要平分宽度
                    view.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
                } else {
                    view.measure(MeasureSpec.makeMeasureSpec((measuredWidth + plusWidth), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
                }
                int newWidth = view.getMeasuredWidth();
                right = left + newWidth;
                top = topOffset;
                // Each child is aligned to the row's top with its own height; shorter children do
                // not stretch to lineHeight.
                bottom = top + measuredHeight;
                view.layout(left, top, right, bottom);
                // Advancing by the new width keeps the gap between children equal to the spacing
                // used in addView.
                left += (view.getMeasuredWidth() + spacing);
            }
        }
    }

    /**
     * 设置适配器
     */
    public void setAdapter(FlowLayoutAdapter adapter) {
        this.adapter = adapter;
        // The listener calls setAdapter again, which registers itself anew and rebuilds all
        // children from the adapter's current data.
        adapter.setOnDataSetChangedListener(new FlowLayoutAdapter.OnDataSetChangedListener() {
            @Override
            public void onDataSetChanged() {
                //adapter中的数据发生变化时 会调用
                setAdapter(FlowLayout.this.adapter);
            }
        });

        //填充
        removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Every item view is inflated fresh; nothing is reused between rebuilds.
            View view = adapter.getView(FlowLayout.this, i);
            addView(view);
        }

    }


}
