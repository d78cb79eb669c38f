// Stand-in for MPAndroidChart's Transformer (MPAndroidChart is not served): maps chart values
// (x, y) to pixels inside the ViewPortHandler's content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler handler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler handler) {
        this.handler = handler;
    }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1f;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1f;
    }

    /** Maps the (x, y) pairs in pts to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        float w = handler.contentRight() - handler.contentLeft();
        float h = handler.contentBottom() - handler.contentTop();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = handler.contentLeft() + (pts[i] - xMin) / xRange * w;
            pts[i + 1] = handler.contentBottom() - (pts[i + 1] - yMin) / yRange * h;
        }
    }
}
