/*
 * Builds its layout in code: a bar with cancel on the left and confirm on the right, each half the
 * width, and a DatePicker added after the bar so it sits underneath. Clicks go to the single
 * listener set by setOnDateSelectedListener and do nothing while none is set. setDate moves the
 * picker to a date given as text.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Date chooser: a date picker under a bar with cancel and confirm. Confirm reports the chosen
 * year, month (1-12) and day; cancel reports cancel().
 */
public class CalendarView extends LinearLayout {
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);

        void cancel();
    }

    private final DatePicker datePicker;
    private OnDateSelectedListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton(context, "取消", Gravity.START);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.cancel();
            }
        });
        TextView confirm = barButton(context, "确定", Gravity.END);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // DatePicker months run 0-11, so one is added: choosing March reports 3.
                    listener.onDateSelected(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                }
            }
        });
        bar.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar);
        // datePicker is assigned after the click listeners are made; they read it only on a click,
        // once the constructor has finished.
        datePicker = new DatePicker(context);
        addView(datePicker);
    }

    private TextView barButton(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(gravity);
        // 12 dp in pixels by the display density, e.g. 36 px at density 3.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Shows the date given as "yyyy-MM-dd"; other text is ignored. */
    public void setDate(String date) {
        // A null date gives no parts and is ignored, like any text without exactly two dashes.
        String[] parts = date == null ? new String[0] : date.split("-");
        if (parts.length == 3) {
            try {
                // The month goes back to the picker's 0-11 range, so "-03-" selects March. A part
                // that is not a number is caught and ignored; numbers are not range-checked here.
                datePicker.updateDate(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1,
                        Integer.parseInt(parts[2].trim()));
            } catch (NumberFormatException ignored) {
            }
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }
}
