package com.evsavia.toollibrary.flowlayoutlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.ScrollView;

import com.evsavia.toollibrary.R;

/**
 * Wraps a single FlowLayout in a vertical ScrollView so that rows taller than the screen can
 * scroll. It reads the same spacing attributes as FlowLayout and passes them to the inner layout
 * it creates. setAdapter forwards to that inner layout.
 */
public class FlowLayoutScrollView extends ScrollView {


    private FlowLayout flowLayout;

    public FlowLayoutScrollView(Context context) {
        this(context, null);
    }

    public FlowLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Over-scroll effects are turned off and the scroll bar is drawn outside the padding.
        setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_INSET);
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        float horizontalSpacing = tArray.getDimension(R.styleable.FlowLayout_width_space,0);
        float verticalSpacing = tArray.getDimension(R.styleable.FlowLayout_height_space,0);
        tArray.recycle();
        flowLayout = new FlowLayout(context,horizontalSpacing,verticalSpacing);
        addView(flowLayout);
    }

    public FlowLayout getFlowLayout() {
        return flowLayout;
    }

    /**
     * 设置适配器
     */
    public void setAdapter(FlowLayoutAdapter adapter){
        flowLayout.setAdapter(adapter);
    }
}
