/*
 * Shows six numeric wheels side by side as a picker for a house layout, with a title, a confirm
 * button and a cancel button. The constructors inflate the layout, give every wheel the same look
 * and register this view as its change, scroll and click listener. Each wheel then gets its own
 * number range and unit suffix. A confirm or cancel click reads the current index of all six
 * wheels and passes the counts to the value listener. A confirm click also forwards the click to
 * the confirm listener afterwards.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.AbstractWheelTextAdapter;
import properties.a181.com.a181.adpter.NumericWheelAdapter;

public class HouseLayoutWheelView extends LinearLayout implements OnWheelChangedListener, OnWheelClickedListener, OnWheelScrollListener {

    private WheelView roomWheel;
    private WheelView sittingRoomWheel;
    private WheelView toiletWheel;
    private WheelView balconyWheel;
    private WheelView kitchenWheel;
    private WheelView carportWheel;
    private TextView decideView;
    private TextView cancelView;
    private TextView nameView;
    /**
     * Called only by the confirm button, after the value listener has been given the counts;
     * cancel never reaches it.
     */
    private OnClickListener confirmListener;

    private Context context;
    private boolean changed = false;
    /**
     * One flag for all six wheels: it is set when any wheel starts scrolling and cleared when any
     * wheel finishes, so finishing one wheel clears it even while another still moves.
     */
    private boolean scrolling = false;

    public HouseLayoutWheelView(Context context) {
        super(context);
        initViews(context);
    }

    public HouseLayoutWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HouseLayoutWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setOnConfirmListner(OnClickListener listner) {
        confirmListener = listner;
    }

    /**
     * Receives both confirm and cancel counts; while null, the button clicks report no values.
     */
    private OnValueChanageListner valueChanageListener;

    public void setOnValueChanageListner(OnValueChanageListner listner) {
        valueChanageListener = listner;
    }


    /**
     * Each constructor runs this, so the fields are filled before any public setter can be called.
     * Inflating with attachToRoot true makes the layout's views children of this view, which is
     * why findViewById can find the wheels here.
     */
    private void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_house_layout_wheel_item, this, true);
        roomWheel = findViewById(R.id.wv_room);
        sittingRoomWheel = findViewById(R.id.wv_sittingroom);
        toiletWheel = findViewById(R.id.wv_toilet);
        kitchenWheel = findViewById(R.id.wv_kitchen);
        balconyWheel = findViewById(R.id.wv_balcony);
        carportWheel = findViewById(R.id.wv_carport);
        decideView = findViewById(R.id.tv_decide);
        decideView.setOnClickListener(decideClickListener);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(cancelClickListener);
        nameView = findViewById(R.id.tv_name);

        // add listeners
        setupWheel(roomWheel);
        setupWheel(sittingRoomWheel);
        setupWheel(toiletWheel);
        setupWheel(kitchenWheel);
        setupWheel(balconyWheel);
        setupWheel(carportWheel);


        // The room wheel starts at 1, so its index is one less than the count it shows. This is
        // why both click handlers add 1 to its current item.
        AbstractWheelTextAdapter roomAdapter = new NumericWheelAdapter(context, 1, 9, "%d\u5ba4");
        roomWheel.setViewAdapter(roomAdapter);
        roomAdapter.setItemResource(R.layout.item_wheel_text);
        roomAdapter.setItemTextResource(R.id.text);
        // Not cyclic, so scrolling stops at the ends of the range and does not wrap from the last
        // value back to the first.
        roomWheel.setCyclic(false);

        // This and the remaining wheels start at 0, so a wheel's index is the same as the count it
        // shows, from 0 to 9.
        AbstractWheelTextAdapter sittingRoomAdapter = new NumericWheelAdapter(context, 0, 9, "%d\u5385");
        sittingRoomWheel.setViewAdapter(sittingRoomAdapter);
        sittingRoomAdapter.setItemResource(R.layout.item_wheel_text);
        sittingRoomAdapter.setItemTextResource(R.id.text);
        sittingRoomWheel.setCyclic(false);

        AbstractWheelTextAdapter toilerAdapter = new NumericWheelAdapter(context, 0, 9, "%d\u536b");
        toiletWheel.setViewAdapter(toilerAdapter);
        toilerAdapter.setItemResource(R.layout.item_wheel_text);
        toilerAdapter.setItemTextResource(R.id.text);
        toiletWheel.setCyclic(false);

        AbstractWheelTextAdapter kitchenAdapter = new NumericWheelAdapter(context, 0, 9, "%d\u53a8");
        kitchenWheel.setViewAdapter(kitchenAdapter);
        kitchenAdapter.setItemResource(R.layout.item_wheel_text);
        kitchenAdapter.setItemTextResource(R.id.text);
        kitchenWheel.setCyclic(false);

        AbstractWheelTextAdapter balconyAdapter = new NumericWheelAdapter(context, 0, 9, "%d\u9633\u53f0");
        balconyWheel.setViewAdapter(balconyAdapter);
        balconyAdapter.setItemResource(R.layout.item_wheel_text);
        balconyAdapter.setItemTextResource(R.id.text);
        balconyWheel.setCyclic(false);

        AbstractWheelTextAdapter carportAdapter = new NumericWheelAdapter(context, 0, 9, "%d\u8f66\u4f4d");
        carportWheel.setViewAdapter(carportAdapter);
        carportAdapter.setItemResource(R.layout.item_wheel_text);
        carportAdapter.setItemTextResource(R.id.text);
        carportWheel.setCyclic(false);
    }

    /**
     * 设置滚动
     *
     * @param wheel
     */
    private void setupWheel(WheelView wheel) {
        // Five rows are visible, with the selected row drawn by the foreground drawable.
        wheel.setVisibleItems(5);
        wheel.setWheelBackground(R.drawable.wheel_bg);
        wheel.setWheelForeground(R.drawable.wheel_val);
        wheel.addChangingListener(this);
        wheel.addScrollingListener(this);
        wheel.addClickingListener(this);
        wheel.setDrawShadows(false);
    }

    /**
     * The value listener gets the counts first, then the confirm listener gets the same clicked
     * view.
     */
    private OnClickListener decideClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("ss", "onTitleClickListner");
            checkScrolling();
            if (valueChanageListener != null) {
                // Example: room index 2 shows 3 and is reported as 3, while sitting-room index 2
                // is reported as 2.
                valueChanageListener.onConfirm(roomWheel.getCurrentItem() + 1, sittingRoomWheel.getCurrentItem(),
                        toiletWheel.getCurrentItem(), kitchenWheel.getCurrentItem(), balconyWheel.getCurrentItem(), carportWheel.getCurrentItem());
            }
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        }
    };

    /**
     * Reports the current counts to onCancel and does not call the confirm listener.
     */
    private OnClickListener cancelClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("ss", "onTitleClickListner");
            checkScrolling();
            if (valueChanageListener != null) {
                valueChanageListener.onCancel(roomWheel.getCurrentItem() + 1, sittingRoomWheel.getCurrentItem(),
                        toiletWheel.getCurrentItem(), kitchenWheel.getCurrentItem(), balconyWheel.getCurrentItem(), carportWheel.getCurrentItem());
            }
        }
    };

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Marks the end of a scroll on whichever wheel stopped.
        scrolling = false;
        changed = true;
        checkScrolling();
        changed = true;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        scrolling = true;
    }


    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        Log.e("ss", "onItemClicked");
        checkScrolling();

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Index changes are only logged; the counts are read from the wheels when a button is
        // clicked.
        Log.e("ss", "onChanged");
    }

    /**
     * Checks whether a wheel is still scrolling; nothing is done either way.
     */
    private void checkScrolling() {
        if (scrolling) {
        }
    }

    /**
     * The parameters follow the wheel order room, sitting room, toilet, kitchen, balcony and
     * carport, and the room count is already shifted by 1.
     */
    public interface OnValueChanageListner {
        void onCancel(int houserooms, int sittingrooms, int tilertrooms, int kitchens, int balconys, int carports);

        void onConfirm(int houserooms, int sittingrooms, int tilertrooms, int kitchens, int balconys, int carports);
    }
}
