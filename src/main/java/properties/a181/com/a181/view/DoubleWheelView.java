/*
 * Lets the user pick two numbers on two wheels and then confirm or cancel. Every constructor calls
 * initView. initView inflates the layout, sets up both wheels the same way with this view as their
 * change, scroll and click listener, and gives each wheel a non-cyclic text adapter. The confirm
 * button passes each wheel's current index plus one to the value listener and then calls the
 * confirm listener. The cancel button calls only the value listener's cancel. The scrolling flag
 * is true between a wheel's scroll start and finish callbacks.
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
 * Two wheels with confirm and cancel buttons; confirm reports the number each wheel shows to the
 * value listener.
 */
public class DoubleWheelView extends LinearLayout implements OnWheelChangedListener, OnWheelClickedListener, OnWheelScrollListener {
    private Context context;
    /**
     * Assigned in initView. Because every constructor runs initView, setData, setName and
     * setTitles work right after construction.
     */
    private WheelView firstWheel, secondWheel;

    /**
     * May be null; the confirm and cancel handlers check it before calling.
     */
    private OnValueChanageListner valueChangeListener;
    private boolean changed = false;
    private boolean scrolling = false;
    private List<Area> areas = new ArrayList<>();
    private TextView nameText,decideView,cancelView,leftTitleView, rightTitleView;
    private SimpleTextWheelAdapter firstAdapter,secondAdapter;
    /**
     * Called after the value listener on confirm, receiving the clicked confirm view.
     */
    private OnClickListener confirmListener;
    /**
     * Reports the numbers both wheels show when the confirm button is tapped. The wheels start at
     * 1, so index 0 reports 1.
     */
    private View.OnClickListener decideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            updateState();
            if(valueChangeListener != null){
                valueChangeListener.onValueChanged(firstWheel.getCurrentItem() + 1,secondWheel.getCurrentItem() + 1);
            }
            if(confirmListener != null){
                confirmListener.onClick(v);
            }
        }
    };
    /**
     * Cancel never calls the confirm listener, only the value listener's cancel.
     */
    private View.OnClickListener cancelClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("ss","onTitleClickListner");
            updateState();
            if(valueChangeListener != null){
                valueChangeListener.cancel();
            }
        }
    };

    public DoubleWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    /**
     * The field takes the passed list itself, and only the first adapter receives it; the second
     * adapter keeps its range from initView.
     */
    public void setData(ArrayList<Area> areasData){
        this.areas = areasData;
        firstAdapter.setAreas(areas);
    }

    public void setName(String name){
        nameText.setText(name);
    }

    public void setOnConfirmListner(View.OnClickListener listner){
        this.confirmListener = listner;
    }
    public void setOnValueChanageListner(OnValueChanageListner listener){
        this.valueChangeListener = listener;
    }

    private  void initView(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_double_wheel_item,this,true);
        firstWheel = (WheelView)findViewById(R.id.wv_first);
        secondWheel = (WheelView)findViewById(R.id.wv_second);

        leftTitleView = findViewById(R.id.tv_title_left);
        rightTitleView = findViewById(R.id.tv_title_right);
        nameText = (TextView)findViewById(R.id.tv_name);
        decideView = (TextView)findViewById(R.id.tv_decide);
        decideView.setOnClickListener(decideClickListener);
        cancelView = (TextView)findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(cancelClickListener);

        configureWheel(firstWheel);
        configureWheel(secondWheel);
        // Both adapters are built with the same arguments, 1 and 99.
        firstAdapter = new SimpleTextWheelAdapter(context,1,99);
        secondAdapter = new SimpleTextWheelAdapter(context,1,99);
        secondWheel.setViewAdapter(secondAdapter);
        firstWheel.setViewAdapter(firstAdapter);
        secondAdapter.setItemResource(R.layout.item_wheel_text);
        secondAdapter.setItemTextResource(R.id.text);
        secondWheel.setCyclic(false);
        firstAdapter.setItemResource(R.layout.item_wheel_text);
        firstAdapter.setItemTextResource(R.id.text);
        firstWheel.setCyclic(false);
    }


    /**
     * Each wheel shows five items, has no shadows, and reports changes, scrolls and clicks to this
     * view.
     */
    private void configureWheel(WheelView wheel) {
        wheel.setVisibleItems(5);
        wheel.setWheelBackground(R.drawable.wheel_bg);
        wheel.setWheelForeground(R.drawable.wheel_val);
        wheel.addChangingListener(this);
        wheel.addScrollingListener(this);
        wheel.addClickingListener(this);
        wheel.setDrawShadows(false);
    }

    public DoubleWheelView(Context context){
        super(context);
        initView(context);
    }

    public DoubleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setTitles(String leftTitle,String rightTitle){
        leftTitleView.setText(leftTitle);
        rightTitleView.setText(rightTitle);
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {

        updateState();
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        scrolling = true;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // scrolling is cleared before updateState runs, so updateState sees the wheel as stopped.
        scrolling = false;
        changed = true;
        updateState();
        changed = true;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Changes that arrive while a wheel is scrolling skip updateState here;
        // onScrollingFinished calls it once the scroll ends.
        if (!scrolling) {
            updateState();
        }
    }
    private void updateState(){
        if(!scrolling){
        }else{
        }
    }

    /**
     * onValueChanged receives the numbers the two wheels show; cancel is called when the cancel
     * button is tapped.
     */
    public interface OnValueChanageListner{
        void onValueChanged(int first,int second);
        void cancel();
    }
}
