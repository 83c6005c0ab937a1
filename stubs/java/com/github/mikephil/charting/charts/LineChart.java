// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart v3.0.x), which no
// registry serves. A plain View that draws the series as polylines with circle markers, with grid
// lines, axis lines and axis labels; no touch, zoom or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    /**
     * Kept only so callers can set it up: onDraw never draws a description, whereas the library's
     * chart draws the description text in a corner while it is enabled.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private final float sp;
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dp = getResources().getDisplayMetrics().density;
        sp = getResources().getDisplayMetrics().scaledDensity;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        List<ILineDataSet> sets = data == null ? new ArrayList<ILineDataSet>() : data.getDataSets();
        for (ILineDataSet set : sets) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        textPaint.setTextSize(12 * sp);
        if (minX > maxX) {
            // 没有数据
            textPaint.setColor(noDataTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        if (maxX <= minX) {
            minX -= 0.5f;
            maxX += 0.5f;
        }
        // The data extremes become the axis bounds with no headroom, unlike the library's YAxis,
        // which by default adds 10% space above and below; a flat series is stretched upward by 1,
        // so all y = 3 gives 3..4.
        float yMin = axisLeft.getAxisMinimum(minY), yMax = Math.max(axisLeft.getAxisMaximum(maxY), yMin + 1);
        float rMin = axisRight.getAxisMinimum(minY), rMax = Math.max(axisRight.getAxisMaximum(maxY), rMin + 1);
        float[] xLabels = labels(xAxis, minX, maxX);
        float[] leftLabels = labels(axisLeft, yMin, yMax);
        float[] rightLabels = labels(axisRight, rMin, rMax);

        textPaint.setTextSize(10 * sp);
        textPaint.setColor(Color.DKGRAY);
        float textH = textPaint.descent() - textPaint.ascent();
        float pad = 8 * dp, gap = 4 * dp;
        float left = pad, right = getWidth() - pad, top = pad + textH / 2, bottom = getHeight() - pad - textH / 2;
        if (legend.isEnabled()) {
            bottom -= textH + gap;
        }
        boolean xLabelsShown = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        if (xLabelsShown && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= textH / 2 + gap;
        } else if (xLabelsShown) {
            top += textH / 2 + gap;
        }
        if (outsideLabels(axisLeft)) {
            left += labelWidth(axisLeft, leftLabels) + gap;
        }
        if (outsideLabels(axisRight)) {
            right -= labelWidth(axisRight, rightLabels) + gap;
        }
        if (xLabelsShown && xLabels.length > 0) {
            left = Math.max(left, pad + textPaint.measureText(xAxis.getFormattedLabel(xLabels[0])) / 2);
            right = Math.min(right, getWidth() - pad
                    - textPaint.measureText(xAxis.getFormattedLabel(xLabels[xLabels.length - 1])) / 2);
        }

        // 网格线
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(dp);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float x : xLabels) {
                float px = left + (x - minX) / (maxX - minX) * (right - left);
                canvas.drawLine(px, top, px, bottom, linePaint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                boolean isLeft = axis == axisLeft;
                for (float y : isLeft ? leftLabels : rightLabels) {
                    float py = bottom - (y - (isLeft ? yMin : rMin)) / ((isLeft ? yMax : rMax) - (isLeft ? yMin : rMin)) * (bottom - top);
                    canvas.drawLine(left, py, right, py, linePaint);
                }
            }
        }

        // 轴线与标签
        linePaint.setColor(Color.GRAY);
        if (xAxis.isEnabled()) {
            boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float axisY = atBottom ? bottom : top;
            linePaint.setStrokeWidth(xAxis.getAxisLineWidth() * dp);
            canvas.drawLine(left, axisY, right, axisY, linePaint);
            if (xAxis.isDrawLabelsEnabled()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                for (float x : xLabels) {
                    float px = left + (x - minX) / (maxX - minX) * (right - left);
                    canvas.drawText(xAxis.getFormattedLabel(x), px,
                            atBottom ? axisY + gap - textPaint.ascent() : axisY - gap - textPaint.descent(), textPaint);
                }
            }
        }
        drawYAxis(canvas, axisLeft, leftLabels, yMin, yMax, left, top, bottom, true);
        drawYAxis(canvas, axisRight, rightLabels, rMin, rMax, right, top, bottom, false);

        // 数据: 折线 + 圆点 (都按左轴取值)
        for (ILineDataSet set : sets) {
            Path path = new Path();
            List<Entry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                float px = left + (entries.get(i).getX() - minX) / (maxX - minX) * (right - left);
                float py = bottom - (entries.get(i).getY() - yMin) / (yMax - yMin) * (bottom - top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp);
            canvas.drawPath(path, linePaint);
            for (Entry e : entries) {
                float px = left + (e.getX() - minX) / (maxX - minX) * (right - left);
                float py = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
                fillPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, 4 * dp, fillPaint);
                fillPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(px, py, 2 * dp, fillPaint);
            }
        }

        // 图例: 色块 + 名称
        if (legend.isEnabled()) {
            float x = pad, baseline = getHeight() - pad - textPaint.descent();
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (ILineDataSet set : sets) {
                fillPaint.setColor(set.getColor());
                canvas.drawRect(x, baseline - 8 * dp, x + 8 * dp, baseline, fillPaint);
                x += 8 * dp + gap;
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, baseline, textPaint);
                x += textPaint.measureText(label) + 3 * gap;
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] labels, float min, float max,
                           float axisX, float top, float bottom, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        linePaint.setStrokeWidth(axis.getAxisLineWidth() * dp);
        canvas.drawLine(axisX, top, axisX, bottom, linePaint);
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        // 标签在轴线外侧或内侧
        boolean toLeft = isLeft == (axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        textPaint.setTextAlign(toLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = toLeft ? axisX - 4 * dp : axisX + 4 * dp;
        for (float y : labels) {
            float py = bottom - (y - min) / (max - min) * (bottom - top);
            canvas.drawText(axis.getFormattedLabel(y), x, py - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    private boolean outsideLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled()
                && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private float labelWidth(AxisBase axis, float[] labels) {
        float width = 0;
        for (float value : labels) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width;
    }

    /** Label values in [min, max]: a round step for about labelCount labels, at least the granularity. */
    private static float[] labels(AxisBase axis, float min, float max) {
        double raw = (max - min) / (axis.getLabelCount() - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        double step = Math.max((n > 5 ? 10 : n > 2 ? 5 : n > 1 ? 2 : 1) * magnitude, axis.getGranularity());
        double first = Math.ceil(min / step) * step;
        int count = (int) Math.floor((max - first) / step + 1e-3) + 1;
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }
}
