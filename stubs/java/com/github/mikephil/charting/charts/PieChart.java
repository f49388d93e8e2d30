// Stand-in for MPAndroidChart's PieChart: draws the slices of its data set with hole, labels, values and centre text; a tap selects a slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private int centerTextColor = Color.BLACK;
    private float centerTextSizeSp = 12f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSizeSp = 13f;
    private final RectF circle = new RectF();
    private final GestureDetector gestureDetector;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (highlightPerTapEnabled) {
                    selectSliceAt(e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadiusPercent = percent;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setCenterTextColor(int color) {
        this.centerTextColor = color;
    }

    public void setCenterTextSize(float sizeSp) {
        this.centerTextSizeSp = sizeSp;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle % 360f;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeSp) {
        this.entryLabelTextSizeSp = sizeSp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        // Only taps reach the detector's listener, so a drag never turns the pie even when
        // rotation is enabled, unlike MPAndroidChart, where dragging rotates it.
        return gestureDetector.onTouchEvent(event);
    }

    private void computeCircle() {
        PieDataSet set = data.getDataSet();
        float shift = set == null ? 0f : dp(set.getSelectionShift());
        float left = getPaddingLeft() + extraLeft;
        float top = getPaddingTop() + extraTop;
        float right = getWidth() - getPaddingRight() - extraRight;
        float bottom = getHeight() - getPaddingBottom() - extraBottom - legendHeight();
        viewPortHandler.restrainViewPort(left, top, right, bottom);
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        computeCircle();
        float sum = data.getYValueSum();
        if (set == null || sum <= 0f || circle.width() <= 0f) {
            return;
        }
        float radius = circle.width() / 2f;
        float gap = set.getSliceSpace() > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f * phaseX;
            RectF oval = circle;
            if (highlighted != null && (int) highlighted.getX() == i) {
                float mid = (float) Math.toRadians(angle + sweep / 2f);
                float shift = dp(set.getSelectionShift());
                oval = new RectF(circle);
                oval.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            paint.setColor(set.getColor(i));
            float drawn = sweep - gap;
            if (drawn > 0f) {
                canvas.drawArc(oval, angle + gap / 2f, drawn, true, paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            float cx = circle.centerX();
            float cy = circle.centerY();
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
        drawLabels(canvas, set, sum, radius);
        // The centre text is drawn as one line from its plain string, so line breaks and spans are
        // lost, whereas MPAndroidChart lays it out over several lines inside the hole and keeps
        // styled text.
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setTextSize(sp(centerTextSizeSp));
            textPaint.setColor(centerTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), circle.centerX(), circle.centerY() + sp(centerTextSizeSp) / 3f, textPaint);
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
        drawLegend(canvas, labels, colors);
    }

    /** Each slice's label and value sit on its middle line, in the ring outside the hole. */
    private void drawLabels(Canvas canvas, PieDataSet set, float sum, float radius) {
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float labelRadius = inner + (radius - inner) / 2f;
        IValueFormatter formatter = set.getValueFormatter();
        float angle = rotationAngle;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f * phaseX;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = circle.centerX() + (float) Math.cos(mid) * labelRadius;
            float y = circle.centerY() + (float) Math.sin(mid) * labelRadius;
            angle += sweep;
            boolean drawValue = set.isDrawValuesEnabled();
            boolean drawLabel = drawEntryLabels && e.getLabel() != null && e.getLabel().length() > 0;
            if (drawLabel) {
                textPaint.setTextSize(sp(entryLabelTextSizeSp));
                textPaint.setColor(entryLabelColor);
                canvas.drawText(e.getLabel(), x, drawValue ? y - sp(entryLabelTextSizeSp) / 2f : y, textPaint);
            }
            if (drawValue) {
                float value = usePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
                String text = formatter != null ? formatter.getFormattedValue(value, e, 0, viewPortHandler)
                        : usePercentValues ? String.format(Locale.US, "%.1f %%", value) : String.valueOf(value);
                textPaint.setTextSize(sp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor());
                canvas.drawText(text, x, drawLabel ? y + sp(set.getValueTextSize()) : y, textPaint);
            }
        }
    }

    /** A tap on a slice selects it (its index is the highlight's x); a tap on it again or outside clears. */
    private void selectSliceAt(float px, float py) {
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float dx = px - circle.centerX();
        float dy = py - circle.centerY();
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float radius = circle.width() / 2f;
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        if (set == null || sum <= 0f || distance > radius || distance < inner) {
            highlightValue(null, null);
            return;
        }
        float touch = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((touch - rotationAngle) % 360f + 360f) % 360f;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            angle += Math.abs(e.getY()) / sum * 360f;
            if (relative <= angle) {
                if (highlighted != null && (int) highlighted.getX() == i) {
                    highlightValue(null, null);
                } else {
                    highlightValue(new Highlight(i, e.getY(), 0), e);
                }
                return;
            }
        }
        highlightValue(null, null);
    }
}
