// Stand-in for MPAndroidChart's AxisBase (MPAndroidChart is not served): an axis' range, label
// count, formatter, grid style and the label positions a renderer computes into mEntries.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public float[] mEntries = new float[0];
    public int mEntryCount;
    public int mDecimals;

    private ValueFormatter valueFormatter = new ValueFormatter();
    private Float axisMinimum, axisMaximum;
    private int labelCount = 6;
    private boolean granularityEnabled;
    private float[] gridDash;

    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { this.valueFormatter = f; }
    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum == null ? 0f : axisMaximum; }
    public void setAxisMaximum(float max) { this.axisMaximum = max; }
    public boolean hasCustomRange() { return axisMinimum != null && axisMaximum != null; }
    public int getLabelCount() { return labelCount; }
    /**
     * The count is stored unclamped in this stub, unlike MPAndroidChart, which limits it to 2 to
     * 25.
     */
    public void setLabelCount(int count) { this.labelCount = count; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { this.granularityEnabled = enabled; }

    /**
     * The phase is ignored in this stub, unlike MPAndroidChart, which builds a DashPathEffect with
     * it.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[] { lineLength, spaceLength };
    }

    public void disableGridDashedLine() { gridDash = null; }
    public float[] getGridDash() { return gridDash; }
}
