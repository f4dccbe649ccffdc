/*
 * Builds two callbacks for the pickerview time picker, both formatting a Date as year, month and
 * day. One writes the date into pickerView's title as the selection changes. The other shows the
 * picked date in a short toast.
 */
package properties.a181.com.a181.view.zkp;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeTestView {

    private TimePickerView pickerView;
    public TimeTestView() {
        OnTimeSelectChangeListener  selectChangeCallback = new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // While pickerView is null the change callback does nothing.
                if( pickerView != null) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                    String d = format.format(date);
                    pickerView.setTitleText(d);
                }
            }
        };
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This callback needs no picker reference; it only formats the chosen date for the
                // toast text.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                String d = format.format(date);
                ToastUtils.showShort("选择的时间:" + d);
            }
        };
    }
}
