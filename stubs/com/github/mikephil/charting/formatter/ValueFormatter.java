// Stand-in for MPAndroidChart's ValueFormatter (MPAndroidChart is not served): turns an axis
// value into its label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
