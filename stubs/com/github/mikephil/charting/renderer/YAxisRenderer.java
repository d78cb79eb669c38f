// Stand-in for MPAndroidChart's YAxisRenderer (MPAndroidChart is not served): computes where a
// Y axis has its labels (into the axis' mEntries) and draws them left of the content.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final YAxis mAxis;
    protected final Transformer mTrans;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis axis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mAxis = axis;
        mTrans = trans;
    }

    /** Evenly spaced labels from min to max, labelCount of them. */
    public void computeAxisValues(float min, float max) {
        int count = Math.max(mAxis.getLabelCount(), 2);
        mAxis.mEntries = new float[count];
        for (int i = 0; i < count; i++) mAxis.mEntries[i] = min + (max - min) * i / (count - 1);
        mAxis.mEntryCount = count;
        mAxis.mDecimals = (max - min) / (count - 1) < 1f ? 1 : 0;
    }

    public void renderAxisLabels(Canvas c, float density) {
        paint.setColor(mAxis.getTextColor());
        paint.setTextSize(mAxis.getTextSize() * density);
        paint.setTextAlign(Paint.Align.RIGHT);
        float[] pt = new float[2];
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            pt[0] = 0f;
            pt[1] = mAxis.mEntries[i];
            mTrans.pointValuesToPixel(pt);
            String label = mAxis.getValueFormatter().getAxisLabel(mAxis.mEntries[i], mAxis);
            c.drawText(label, mViewPortHandler.contentLeft() - 2 * density, pt[1] + paint.getTextSize() / 3, paint);
        }
    }
}
