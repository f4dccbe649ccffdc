/*
 * Supplies text for a wheel picker, either area names from a list or plain numbers counting up
 * from minValue. The item count is always maxValue - minValue + 1; for example, min 1 and max 12
 * give 12 items labelled "1" to "12".
 */
package properties.a181.com.a181.adpter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.entity.Area;

public class SimpleTextWheelAdapter extends AbstractWheelTextAdapter {
    private int minValue;
    private int maxValue;
    private List<Area> areas = new ArrayList<>();

    /**
     * Sets maxValue to the list size, so with minValue 0 a list of 3 areas yields 4 items and the
     * last index shows an empty string. A null list throws here on size().
     */
    public void setAreas(List<Area> areas) {
        this.areas = areas;
        this.maxValue = areas.size();
        notifyDataChangedEvent();
    }


    public SimpleTextWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }


    public SimpleTextWheelAdapter(Context context, int minValue, int maxValue, List<Area> areas) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.areas = areas;
    }

    @Override
    public CharSequence getItemText(int index) {
        // With no area list, the index offset by the minimum value is shown. An index past the list gives an empty
        // string.
        return areas != null ? (areas.size() > index ? areas.get(index).getAreaName() : "") : (index + minValue) + "";
    }

    @Override
    public int getItemCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public void onItemSelected(int index) {

    }
}
