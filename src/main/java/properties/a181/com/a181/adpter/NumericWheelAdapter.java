package properties.a181.com.a181.adpter;

import android.content.Context;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    // Min value
    private int minValue;
    // Max value
    private int maxValue;
    // Format
    private String format;

    /**
     * Constructor
     *
     * @param context  the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format   the format string
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes outside 0 to count-1 return null.
        if (index >= 0 && index < getItemCount()) {
            // For example, with min 1 and max 12, index 0 gives 1 and index 11 gives 12. The
            // format "%02d" turns 1 into "01".
            int value = minValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The range is inclusive at both ends, so min 1 and max 12 give 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public void onItemSelected(int index) {
    }
}
