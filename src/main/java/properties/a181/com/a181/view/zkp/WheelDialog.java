/*
 * Shows a bottom dialog holding a CusWheelView fed with a LinkedHashMap of label to option list,
 * so labels keep the order in which they were put. The three show methods for floor, ownership and
 * house type build their options and pass them with a title to show. show replaces the wheel view,
 * applies any earlier selection and wires cancel and close to dismiss. setOnConfirmListener
 * reaches only the view created by the latest show, so it has to be called after show.
 */
package properties.a181.com.a181.view.zkp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MapUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import properties.a181.com.a181.R;

/**
 * 轮盘的弹出框
 */
public class WheelDialog extends Dialog {


    /**
     * Null until the first show, and replaced by every later show.
     */
    private CusWheelView wheelView;

    public WheelDialog(@NonNull Context context) {
        super(context, R.style.cus_select_dialog);
    }

    /**
     * 显示楼层的轮盘
     */
    public void showFloorWheel(LinkedHashMap<String, String> selectMap) {
        show(buildFloorOptions(), "楼层", selectMap);
    }

    public void showOwnershipWheel(LinkedHashMap<String, String> selectMap) {
        show(buildOwnershipOptions(), "产权", selectMap);
    }

    public void showHouseTypeWheel(LinkedHashMap<String, String> selectMap) {
        show(buildHouseTypeOptions(), "户型结构", selectMap);
    }


    /**
     * 设置窗口的属性
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window win = this.getWindow();
        if (win == null) {
            return;
        }
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }

    /**
     * 拿到选择年份的轮盘
     */
    private static LinkedHashMap<String, List<String>> buildOwnershipOptions() {
        LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap<>();

        List<String> yearAll = new ArrayList<>();
        yearAll.add("永久");
        for (int i = 10; i < 101; i += 10) {
            yearAll.add(i + "");
        }
        linkedHashMap.put("年", yearAll);
        return linkedHashMap;
    }

    /**
     * 设置户型选择
     * 卧室
     * 大厅
     * 厕所
     * 阳台
     */
    private LinkedHashMap<String, List<String>> buildHouseTypeOptions() {
        // Four entries, each with its own copy of the digits 0 to 9, so a change to one list does
        // not affect the others.
        LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap<>();
        List<String> list = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            list.add(i + "");
        }
        List<String> lobbyList = new ArrayList<>(list);
        List<String> toiletList = new ArrayList<>(list);
        new ArrayList<>(list);
        List<String> verandaList = new ArrayList<>(list);

        // Keys are resource strings, so two resources with the same text would collapse into one
        // entry.
        linkedHashMap.put(getContext().getResources().getString(R.string.str_house_type_bedroom_room), list);
        linkedHashMap.put(getContext().getResources().getString(R.string.str_house_type_lobby_room), lobbyList);
        linkedHashMap.put(getContext().getResources().getString(R.string.str_house_type_toilet_room), toiletList);
        linkedHashMap.put(getContext().getResources().getString(R.string.str_house_type_veranda_room), verandaList);
        return linkedHashMap;
    }

    /**
     * 制作一下 显示楼层的 的数据
     */
    private LinkedHashMap<String, List<String>> buildFloorOptions() {
        // Two entries, each listing 0 to 99, keyed by the all-floor and current-floor string
        // resources; the second list is a separate copy.
        LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap<>();

        List<String> floorAll = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            floorAll.add(i + "");
        }
        List<String> floorCurrent = new ArrayList<>(floorAll);

        linkedHashMap.put(getContext().getResources().getString(R.string.str_house_floor_all), floorAll);
        linkedHashMap.put(getContext().getResources().getString(R.string.str_house_floor_current), floorCurrent);
        return linkedHashMap;
    }

    /**
     * selectMap is applied only when non-empty; null or an empty map leaves the wheel as
     * setWheelData built it.
     */
    public void show(LinkedHashMap<String, List<String>> map, String title, LinkedHashMap<String, String> selectMap) {
        wheelView = new CusWheelView(getContext());
        wheelView.setWheelData(map, title);
        if (!MapUtils.isEmpty(selectMap)) {
            wheelView.setSelectItem(selectMap);
        }
        wheelView.setOnCancelListener(this::dismiss);
        wheelView.setOnCloseListener(this::dismiss);
        // Full width and wrapped height for the content, placed inside a window that onCreate
        // sizes to match its parent.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //显示在下面
        params.gravity = Gravity.BOTTOM;
        setContentView(wheelView, params);
    }

    /**
     * 设置确认的监听
     *
     * @param onConfirmListener
     */
    public void setOnConfirmListener(CusWheelView.OnConfirmListener onConfirmListener) {
        // Before the first show there is no wheel view, so the listener is dropped.
        if (wheelView != null) {
            wheelView.setOnConfirmListener(onConfirmListener);
        }


    }


}
