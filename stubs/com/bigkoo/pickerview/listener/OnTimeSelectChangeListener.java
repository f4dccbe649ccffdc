// Stand-in for Android-PickerView (com.bigkoo.pickerview): told the date shown in a TimePickerView
// as its wheels turn.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
