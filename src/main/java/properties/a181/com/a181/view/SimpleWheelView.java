/*
 * Wraps a WheelView in an inflated layout with a title, a confirm button and a cancel button, for
 * picking one Area from a list. Callers pass the list through setData, which hands it to the text
 * adapter that draws the wheel rows. The view registers itself as the wheel's change, scroll and
 * click listener, and tracks whether a scroll is in progress. On confirm, the Area at the wheel's
 * current index goes to the value listener and then the confirm listener runs. On cancel, only the
 * value listener's cancel is called.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.SimpleTextWheelAdapter;
import properties.a181.com.a181.entity.Area;

/**
 * description: 地区选择滚轮
 */
public class SimpleWheelView extends LinearLayout implements OnWheelChangedListener, OnWheelClickedListener, OnWheelScrollListener {
    private TextView nameView;//滚轮标题
    private WheelView wheelView;//滚轮view
    private TextView decideView;//滚轮完成按钮
    private TextView cancelView;//滚轮取消按钮

    private OnValueChanageListner valueChangeListener;//选中数据回调接口
    private OnClickListener confirmListener;//滚轮完成监听器
    private SimpleTextWheelAdapter adapter;//滚轮适配器
    private Context context;

    private boolean scrollFinished = false;//滚轮是否滚动结束
    /**
     * This is true between onScrollingStarted and onScrollingFinished. onChanged and refresh read
     * it to skip work while the wheel is still moving.
     */
    private boolean scrolling = false;//滚轮是否正在滚动
    /**
     * Starts as an empty list so the adapter built in init has a non-null list before setData is
     * called. The confirm handler also checks for null and empty before indexing into it.
     */
    private List<Area> areas = new ArrayList<>();//待展示数据


    public SimpleWheelView(Context context) {
        super(context);
        init(context);
    }

    public SimpleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 设置地区数据
     *
     * @param areas
     */
    public void setData(ArrayList<Area> areas) {
        // The same list object is kept here and given to the adapter, so the index read from the
        // wheel on confirm refers to the row that was drawn.
        this.areas = areas;
        adapter.setAreas(this.areas);
    }

    /**
     * 设置ui名称
     *
     * @param name
     */
    public void setName(String name) {
        nameView.setText(name);
    }

    public void setOnConfirmListner(OnClickListener listner) {
        this.confirmListener = listner;
    }

    public void setOnValueChanageListner(OnValueChanageListner listner) {
        this.valueChangeListener = listner;
    }


    /**
     * 初始化wheelview
     *
     * @param context
     */
    private void init(Context context) {
        this.context = context;
        // Inflating with attachToRoot true adds the layout's views under this LinearLayout, and
        // that must happen before the findViewById calls below. The two click listener fields are
        // already set at this point, because instance field initializers run before the
        // constructor body calls init.
        LayoutInflater.from(context).inflate(R.layout.view_simple_wheel_item, this, true);
        wheelView = (WheelView) findViewById(R.id.wv_first);
        nameView = (TextView) findViewById(R.id.tv_name);
        decideView = (TextView) findViewById(R.id.tv_decide);
        decideView.setOnClickListener(decideClickListener);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(cancelClickListener);
        setupWheel(wheelView);

        // The adapter is built with the initial empty list, and setData replaces that list later.
        // The item layout and text view id are set right after, so each row is drawn from
        // item_wheel_text.
        adapter = new SimpleTextWheelAdapter(context, 1, 9, this.areas);
        wheelView.setViewAdapter(adapter);
        adapter.setItemResource(R.layout.item_wheel_text);
        adapter.setItemTextResource(R.id.text);
        wheelView.setCyclic(false);

    }

    /**
     * 设置滚轮一些属性参数
     *
     * @param wheel
     */
    private void setupWheel(WheelView wheel) {
        // Shows five rows at a time and registers this view for all three wheel events, so the
        // callbacks below receive every change, scroll and click.
        wheel.setVisibleItems(5);
        wheel.setWheelBackground(R.drawable.wheel_bg);
        wheel.setWheelForeground(R.drawable.wheel_val);
        wheel.addChangingListener(this);
        wheel.addScrollingListener(this);
        wheel.addClickingListener(this);
        wheel.setDrawShadows(false);
    }

    /**
     * 滑动完成回调
     *
     * @param wheel the wheel view whose state has changed
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        scrolling = false;
        scrollFinished = true;
        refresh();
        scrollFinished = true;
    }

    /**
     * 开始滑动回调
     *
     * @param wheel the wheel view whose state has changed
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {
        scrolling = true;
    }

    /**
     * 选择item 回调
     *
     * @param wheelView
     * @param itemIndex the item index
     */
    @Override
    public void onItemClicked(WheelView wheelView, int itemIndex) {
        refresh();
    }

    /**
     * 滚轮滑动，选中数据改变回调
     *
     * @param wheel    the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // While the user is dragging, each intermediate index change is skipped.
        // onScrollingFinished does the refresh once the wheel settles.
        if (!scrolling) {
            refresh();
        }
    }


    //滚动选中点击事件监听
    private OnClickListener decideClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            refresh();
            if (null != valueChangeListener) {
                if (areas != null && areas.size() > 0) {
                    // The current item is used directly as an index into areas, so it must stay
                    // within 0..size-1. For example, with 3 areas and the wheel on row 2, the
                    // third Area's code, name and id are reported.
                    valueChangeListener.onValueChanged(areas.get(wheelView.getCurrentItem()).getAreaCode(), areas.get(wheelView.getCurrentItem()).getAreaName(), areas.get(wheelView.getCurrentItem()).getId());
                }
            }
            // Runs after the value callback, so a confirm listener that closes the picker does so
            // only after the value has been delivered.
            if (null != confirmListener) {
                confirmListener.onClick(v);
            }
        }
    };
    //取消点击事件监听
    private OnClickListener cancelClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            Log.e("ss", "onTitleClickListner");
            refresh();
            if (null != valueChangeListener) {
                valueChangeListener.cancel();
            }
        }
    };

    private void refresh() {
        if (scrolling) {
            return;
        }
    }

    /**
     * Receives the confirmed Area's code, name and id. cancel has an empty default, so
     * implementers only need to write onValueChanged.
     */
    public interface OnValueChanageListner {
        void onValueChanged(String areaCode, String areaName, int id);

        /**
         * The cancel button was tapped: no value is chosen.
         */
        default void cancel() {
        }
    }
}
