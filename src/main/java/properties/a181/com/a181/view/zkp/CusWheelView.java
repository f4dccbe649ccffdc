/*
 * Shows a centred picker panel with one titled wheel column for each key of a LinkedHashMap, and
 * reports the string chosen in each column. setWheelData builds the columns and seeds
 * selectedItems with the first item of each list. Scrolling a wheel overwrites that column's
 * entry, and setSelectItem can later move wheels to given values. The confirm button hands
 * selectedItems to OnConfirmListener and then calls OnCloseListener. The cancel button, or a tap
 * on this view itself, goes through notifyCancel to OnCancelListener.
 */
package properties.a181.com.a181.view.zkp;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.contrarywind.view.WheelView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.inter.OnCloseListener;

/**
 * 选择滚轮
 */

public class CusWheelView extends RelativeLayout{

    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.content_llt)
    LinearLayout contentLlt;
    @BindView(R.id.root_llt)
    LinearLayout rootLlt;

    /**
     * Called only after a confirm; the cancel path never invokes it.
     */
    private OnCloseListener closeListener;

    /**
     * Field initialisers such as clickListener, wheelViews and selectedItems run before this body,
     * so init can already use them.
     */
    public CusWheelView(Context context) {
        super(context);
        init();
    }

    /**
     * 滚轮数据
     */
    private LinkedHashMap<String, List<String>> wheelData;

    /**
     * 滚轮list
     */
    private LinkedHashMap<String,WheelView> wheelViews = new LinkedHashMap<>();

    /**
     * 滚轮listener
     */
    private OnConfirmListener confirmListener;
    /**
     * Told of each wheel scroll with the column key and the newly shown string, before
     * selectedItems is updated.
     */
    private OnItemClickListener itemClickListener;
    private OnCancelListener cancelListener;

    /**
     * 滚轮selected
     */
    private LinkedHashMap<String,String> selectedItems = new LinkedHashMap<>();


    /**
     * Receives the selectedItems field itself, not a copy, keyed by column name in column order.
     */
    public static interface OnConfirmListener{
        void onConfirm(LinkedHashMap<String,String> selectItems);
    }

    public static interface OnCancelListener{
        void cancel();
    }

    public static interface OnItemClickListener{
        void onItemSelected(String name,String value);
    }

    private void init(){
        setOnClickListener(clickListener);
        // Inflating with attach set to true makes the layout a child of this view.
        // ButterKnife.bind must come after it, because the binding looks the ids up among these
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_wheel_view,this,true);
        ButterKnife.bind(this);
        // The existing params object of rootLlt is changed in place to centre the panel inside
        // this view.
        LayoutParams layoutParams = (LayoutParams) rootLlt.getLayoutParams();
        layoutParams.addRule(CENTER_IN_PARENT);
    }

    /**
     * 设置滚轮数据
     * @param wheelData
     */
    public void setWheelData(LinkedHashMap<String,List<String>> wheelData,String title){
        // wheelData must be non-null and every list non-empty, since the first item of each list
        // is read below.
        this.wheelData = wheelData;
        titleTv.setText(StringUtils.isEmpty(title) ? "" : title);
        // A LinkedHashMap iterates in insertion order, so the first key becomes the leftmost
        // column. Each key is the column title and also the key in selectedItems and wheelViews.
        for (Map.Entry<String,List<String>> entry:wheelData.entrySet()) {
            final String key = entry.getKey();
            final List<String> items = entry.getValue();
            LinearLayout child = new LinearLayout(getContext());
            child.setOrientation(LinearLayout.VERTICAL);
            // A width of 0 with weight 1 splits contentLlt's width equally; with three keys, each
            // column gets one third.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT,1f);
            contentLlt.addView(child,layoutParams);

            // This local shadows the titleTv field, so the header title set above is not touched.
            TextView titleTv = new TextView(getContext());
            titleTv.setGravity(Gravity.CENTER);
            titleTv.setText(key);
            titleTv.setTextColor(Color.rgb(137,137,137));
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f);
            LinearLayout.LayoutParams layoutParamsTitle = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(35f));
            child.addView(titleTv,layoutParamsTitle);
            WheelView wheelView = new WheelView(getContext());
            wheelView.setTextColorCenter(Color.rgb(107,107,107));
            wheelView.setTextColorOut(Color.rgb(198,198,198));
            wheelView.setDividerColor(Color.rgb(198,198,198));
            wheelView.setDividerType(WheelView.DividerType.FILL);
            wheelView.setCyclic(false);
            wheelView.setLineSpacingMultiplier(3f);
            ArrayWheelAdapter<String> arrayWheelAdapter = new ArrayWheelAdapter<>(items);
            wheelView.setAdapter(arrayWheelAdapter);
            // index is a position in items, the same list that backs the adapter, so
            // items.get(index) is the string now shown.
            wheelView.setOnItemSelectedListener(index -> {
                if (itemClickListener != null){
                    itemClickListener.onItemSelected(key,items.get(index));
                }
                selectedItems.put(key,items.get(index));
            });
            LinearLayout.LayoutParams layoutParamsWheel = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            child.addView(wheelView,layoutParamsWheel);
            // The default selection is the first item, so confirming without scrolling still
            // reports a value for every column. An empty list makes get(0) throw
            // IndexOutOfBoundsException.
            selectedItems.put(key,items.get(0));
            wheelViews.put(key,wheelView);
        }
    }

    @OnClick({R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                notifyCancel();
                break;
            case R.id.confirm_tv:
                // The close callback runs only when a confirm listener is set, and only after that
                // listener has been notified.
                if(confirmListener != null){
                    confirmListener.onConfirm(selectedItems);
                    closeListener.close();
                }
                break;
        }
    }

    public void setOnCancelListener(OnCancelListener onCancelListener){
        this.cancelListener = onCancelListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.closeListener = onCloseListener;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

    /**
     * 设置默认选中值
     * @param selectItem  key:滚轮名称 value:item值
     */
    public void setSelectItem(LinkedHashMap<String,String> selectItem){
        // A null or empty map leaves every wheel where it is.
        if(MapUtils.isEmpty(selectItem)){
            return;
        }
        for (Map.Entry<String,String> entry:selectItem.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            // Entries with an empty name or value, or naming a column that setWheelData did not
            // create, are skipped. setWheelData must already have run, since wheelData is read
            // here.
            if(StringUtils.isEmpty(name) || StringUtils.isEmpty(value) || !wheelData.containsKey(name)
                    || !wheelViews.containsKey(name)){
               continue;
            }
            WheelView wheelView = wheelViews.get(name);
            List<String> items = wheelData.get(name);
            if(wheelView == null || CollectionUtils.isEmpty(items)){
                continue;
            }
            // The scan does not stop at the first match, so with duplicate strings the last one
            // wins. For items ["A","B","A"] and value "A", the wheel is set to 0 and then to 2.
            for (int i = 0;i < items.size();i ++) {
                String v = items.get(i);
                if(StringUtils.isEmpty(v)){
                    continue;
                }
                if(v.equals(value)){
                    selectedItems.put(name,value);
                    wheelView.setCurrentItem(i);
                }
            }
        }
    }

    /**
     * Set on this view in init, so a tap that reaches this view itself counts as a cancel.
     */
    private View.OnClickListener clickListener = view -> notifyCancel();

    /**
     * 通知点击关闭
     */
    private void notifyCancel(){
        if(cancelListener != null){
            cancelListener.cancel();
        }
    }
}
