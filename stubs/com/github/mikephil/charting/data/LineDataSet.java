// Stand-in for MPAndroidChart's LineDataSet (MPAndroidChart is not served): the entries of one
// line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = Color.BLACK, fillColor = Color.BLACK, fillAlpha = 85;
    private float lineWidth = 1f, formLineWidth = 1f, formSize = 8f;
    private boolean drawCircles = true, drawValues = true, drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }
    public String getLabel() { return label; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { this.fillColor = color; }
    public int getFillAlpha() { return fillAlpha; }
    public void setFillAlpha(int alpha) { this.fillAlpha = alpha; }
    public float getLineWidth() { return lineWidth; }
    /**
     * The width is stored as given in this stub, unlike MPAndroidChart, which limits it to at most
     * 10 and converts it from dp to pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = width; }
    public float getFormLineWidth() { return formLineWidth; }
    public void setFormLineWidth(float width) { this.formLineWidth = width; }
    public float getFormSize() { return formSize; }
    public void setFormSize(float size) { this.formSize = size; }
    public void setDrawCircles(boolean enabled) { this.drawCircles = enabled; }
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public void setDrawFilled(boolean enabled) { this.drawFilled = enabled; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
}
