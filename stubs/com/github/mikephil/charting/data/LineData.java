// Stand-in for MPAndroidChart's LineData (MPAndroidChart is not served): the chart's data sets
// and the range of their entries.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() { return dataSets; }

    public int getEntryCount() {
        int n = 0;
        for (LineDataSet s : dataSets) n += s.getEntries().size();
        return n;
    }

    /** {xMin, xMax, yMin, yMax} over all entries; only meaningful when getEntryCount() > 0. */
    public float[] getRange() {
        float[] r = { Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE };
        for (LineDataSet s : dataSets) {
            for (Entry e : s.getEntries()) {
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r;
    }
}
