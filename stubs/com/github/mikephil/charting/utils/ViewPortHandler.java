// Stand-in for MPAndroidChart's ViewPortHandler (MPAndroidChart is not served): the chart's
// content rectangle, i.e. the view's size minus the offsets kept for axis labels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();

    public void setContent(float width, float height, float left, float top, float right, float bottom) {
        content.set(left, top, width - right, height - bottom);
    }

    public float contentLeft() { return content.left; }
    public float contentRight() { return content.right; }
    public float contentTop() { return content.top; }
    public float contentBottom() { return content.bottom; }
}
