/*
 * Fills a 25-entry array of "HH:mm" labels and shows it in a non-wrapping NumberPicker, whose
 * change callback maps the new index back to its label for the listener. The listener is not
 * called for the starting entry, which getFirstTime gives instead.
 */
package properties.a181.com.a181.view.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.Locale;

import properties.a181.com.a181.view.pickerview.listener.OnDateSelectListener;

/**
 * Wheel of appointment times, every half hour from 09:00 to 21:00. Turning it reports the time
 * shown.
 */
public class TimeView extends FrameLayout {
    private final String[] times;
    private OnDateSelectListener listener;

    public TimeView(Context context) {
        this(context, null);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        times = new String[25];
        for (int i = 0; i < times.length; i++) {
            // There are two entries per hour: i=0 gives 09:00, i=1 gives 09:30, and i=24 gives
            // hour 9+12 with minutes 0, so 21:00. Locale.US keeps the digits ASCII.
            times[i] = String.format(Locale.US, "%02d:%02d", 9 + i / 2, (i % 2) * 30);
        }
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(times.length - 1);
        picker.setDisplayedValues(times);
        // Stops the wheel from stepping from 21:00 back round to 09:00.
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                if (listener != null) listener.onDateSelected(times[newVal]);
            }
        });
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /** The earliest time on the wheel, shown before anything is chosen. */
    public String getFirstTime() {
        return times[0];
    }
}
