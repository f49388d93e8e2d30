// Stand-in for MPAndroidChart's LineChart: draws each visible line data set as a straight or curved line with fill, circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    /**
     * One fixed curve intensity serves every cubic-bezier set, whereas MPAndroidChart reads each
     * LineDataSet's own cubic intensity, which defaults to this same 0.2.
     */
    private static final float CUBIC_INTENSITY = 0.2f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return data;
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set, i);
            }
        }
        drawHighlight(canvas);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int dataSetIndex) {
        LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
        int count = Math.max(1, (int) Math.ceil(set.getEntryCount() * phaseX));
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = pixelX(e.getX());
            ys[i] = pixelY(e.getY());
        }
        LineDataSet.Mode mode = line == null ? LineDataSet.Mode.LINEAR : line.getMode();
        Path path = linePath(xs, ys, mode);
        RectF c = viewPortHandler.getContentRect();
        // The fill runs down to the bottom of the content area, whereas MPAndroidChart closes it
        // at the height its fill formatter gives.
        if (line != null && line.isDrawFilledEnabled() && count > 1) {
            Path fill = new Path(path);
            fill.lineTo(xs[count - 1], c.bottom);
            fill.lineTo(xs[0], c.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getFillColor());
            paint.setAlpha(line.getFillAlpha());
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(line == null ? 1f : line.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        // Circles go on every drawn entry with no check of whether circles are enabled, and their
        // hole is always white, unlike MPAndroidChart, which honours the set's draw-circles flag
        // and its circle hole colour.
        if (line != null) {
            float radius = dp(line.getCircleRadius());
            for (int i = 0; i < count; i++) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, paint);
                if (line.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], radius / 2f, paint);
                }
            }
        }
        if (set.isDrawValuesEnabled()) {
            textPaint.setTextSize(sp(set.getValueTextSize()));
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            IValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                String text = formatter == null ? String.valueOf(e.getY())
                        : formatter.getFormattedValue(e.getY(), e, dataSetIndex, viewPortHandler);
                canvas.drawText(text, xs[i], ys[i] - dp(6f), textPaint);
            }
        }
    }

    private static Path linePath(float[] xs, float[] ys, LineDataSet.Mode mode) {
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < xs.length; i++) {
            switch (mode) {
                case STEPPED:
                    path.lineTo(xs[i], ys[i - 1]);
                    path.lineTo(xs[i], ys[i]);
                    break;
                case HORIZONTAL_BEZIER: {
                    float mid = xs[i - 1] + (xs[i] - xs[i - 1]) / 2f;
                    path.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
                    break;
                }
                case CUBIC_BEZIER: {
                    int prev = Math.max(i - 2, 0);
                    int next = Math.min(i + 1, xs.length - 1);
                    float c1x = xs[i - 1] + (xs[i] - xs[prev]) * CUBIC_INTENSITY;
                    float c1y = ys[i - 1] + (ys[i] - ys[prev]) * CUBIC_INTENSITY;
                    float c2x = xs[i] - (xs[next] - xs[i - 1]) * CUBIC_INTENSITY;
                    float c2y = ys[i] - (ys[next] - ys[i - 1]) * CUBIC_INTENSITY;
                    path.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
                    break;
                }
                default:
                    path.lineTo(xs[i], ys[i]);
            }
        }
        return path;
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        RectF c = viewPortHandler.getContentRect();
        float px = pixelX(highlighted.getX());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        // One highlight colour is used for all sets, whereas MPAndroidChart uses each data set's
        // own highlight colour, whose default is this value.
        paint.setColor(Color.rgb(255, 187, 115));
        canvas.drawLine(px, c.top, px, c.bottom, paint);
        float py = pixelY(highlighted.getY());
        canvas.drawLine(c.left, py, c.right, py, paint);
    }

    @Override
    protected void drawLegendEntries(Canvas canvas) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (ILineDataSet set : data.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
        drawLegend(canvas, labels, colors);
    }

    /** The visible entry nearest to the tapped x (then y) is selected; tapping it again clears it. */
    @Override
    protected void selectNearest(float px, float py) {
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < lowX || e.getX() > highX) {
                    continue;
                }
                float dx = Math.abs(pixelX(e.getX()) - px);
                float dy = Math.abs(pixelY(e.getY()) - py);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    best = e;
                    bestSet = s;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        if (best == null || (highlighted != null && highlighted.getDataSetIndex() == bestSet
                && highlighted.getX() == best.getX() && highlighted.getY() == best.getY())) {
            highlightValue(null, null);
        } else {
            highlightValue(new Highlight(best.getX(), best.getY(), bestSet), best);
        }
    }
}
