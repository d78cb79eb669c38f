// Stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served): keeps its data, axes
// and settings and draws each data set plainly as a polyline (filled below when asked), with
// left-axis labels from its Y axis renderer and bottom x labels when those axes are enabled.
// It has no touch, scaling or zoom behaviour; those settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private YAxisRenderer rendererLeftYAxis = new YAxisRenderer(viewPortHandler, axisLeft, leftTransformer);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float[] offsets;
    private boolean touchEnabled = true, scaleEnabled = true, doubleTapToZoomEnabled = true, autoScaleMinMax;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public Transformer getTransformer(AxisDependency which) { return which == AxisDependency.LEFT ? leftTransformer : rightTransformer; }
    public YAxisRenderer getRendererLeftYAxis() { return rendererLeftYAxis; }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { this.rendererLeftYAxis = renderer; }
    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; }
    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { this.scaleEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { this.doubleTapToZoomEnabled = enabled; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { this.autoScaleMinMax = enabled; }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets = new float[] { left, top, right, bottom };
    }

    /** Lays out the content rectangle and maps both axes' ranges onto it; false without data. */
    protected boolean prepareTransformers() {
        float d = getResources().getDisplayMetrics().density;
        // Without set offsets, the margins here are fixed: 24 dp on the left with a left axis, 14
        // dp below with an x axis, else 8 dp. MPAndroidChart sizes them from the measured labels.
        float[] o = offsets != null ? offsets
                : new float[] { axisLeft.isEnabled() ? 24 * d : 8 * d, 8 * d, 8 * d, xAxis.isEnabled() ? 14 * d : 8 * d };
        viewPortHandler.setContent(getWidth(), getHeight(), o[0], o[1], o[2], o[3]);
        if (data == null || data.getEntryCount() == 0) return false;
        float[] r = data.getRange();
        leftTransformer.prepare(r[0], r[1], axisLeft.hasCustomRange() ? axisLeft.getAxisMinimum() : r[2],
                axisLeft.hasCustomRange() ? axisLeft.getAxisMaximum() : r[3]);
        rightTransformer.prepare(r[0], r[1], axisRight.hasCustomRange() ? axisRight.getAxisMinimum() : r[2],
                axisRight.hasCustomRange() ? axisRight.getAxisMaximum() : r[3]);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without entries nothing is drawn, where MPAndroidChart shows its no-data text; grid
        // lines, axis lines, legend and description are never drawn here.
        if (!prepareTransformers()) return;
        float d = getResources().getDisplayMetrics().density;
        float[] r = data.getRange();
        if (axisLeft.isEnabled()) {
            rendererLeftYAxis.computeAxisValues(axisLeft.hasCustomRange() ? axisLeft.getAxisMinimum() : r[2],
                    axisLeft.hasCustomRange() ? axisLeft.getAxisMaximum() : r[3]);
            rendererLeftYAxis.renderAxisLabels(canvas, d);
        }
        if (xAxis.isEnabled() && xAxis.getLabelCount() > 1) drawXLabels(canvas, r[0], r[1], d);
        for (LineDataSet set : data.getDataSets()) {
            Path line = new Path();
            float[] pt = new float[2];
            float firstX = 0f, lastX = 0f;
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                pt[0] = e.getX();
                pt[1] = e.getY();
                // Every set maps through the left transformer whatever its axis dependency, and no
                // circles or value labels are drawn, unlike MPAndroidChart's defaults.
                leftTransformer.pointValuesToPixel(pt);
                if (i == 0) { line.moveTo(pt[0], pt[1]); firstX = pt[0]; } else line.lineTo(pt[0], pt[1]);
                lastX = pt[0];
            }
            if (set.isDrawFilledEnabled() && !set.getEntries().isEmpty()) {
                Path fill = new Path(line);
                // The fill always closes at the content bottom, not at the line chosen by the
                // library's fill formatter.
                fill.lineTo(lastX, viewPortHandler.contentBottom());
                fill.lineTo(firstX, viewPortHandler.contentBottom());
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * d);
            canvas.drawPath(line, paint);
        }
    }

    private void drawXLabels(Canvas canvas, float min, float max, float d) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(xAxis.getTextSize() * d);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? viewPortHandler.contentBottom() + paint.getTextSize() + 2 * d : viewPortHandler.contentTop() - 2 * d;
        float[] pt = new float[2];
        for (int i = 0; i < xAxis.getLabelCount(); i++) {
            // Labels sit at exactly labelCount even steps, e.g. 0, 5 and 10 for a range of 0 to 10
            // with three labels; MPAndroidChart rounds to a nicer interval unless the label count
            // is forced.
            float value = min + (max - min) * i / (xAxis.getLabelCount() - 1);
            if (xAxis.isGranularityEnabled()) value = Math.round(value);
            pt[0] = value;
            leftTransformer.pointValuesToPixel(pt);
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(value, xAxis), pt[0], y, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
