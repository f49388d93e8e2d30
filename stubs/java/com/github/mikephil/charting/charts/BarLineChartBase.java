// Stand-in for MPAndroidChart's BarLineChartBase: a chart with x and y axes, grid, zoom along x, dragging and tap selection.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    /**
     * Zoom along x stops at 20 times here. MPAndroidChart's view port sets no such upper bound by
     * default, because its maximum scale stays at Float.MAX_VALUE until the app sets one.
     */
    private static final float MAX_SCALE_X = 20f;

    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean dragEnabled = true;
    protected boolean scaleXEnabled = true;
    protected boolean scaleYEnabled = true;
    protected boolean pinchZoom;
    protected boolean drawGridBackground;
    /**
     * This flag is only stored, and the stub never selects values during a drag. MPAndroidChart
     * can move the selection with the finger while this is on.
     */
    protected boolean highlightPerDragEnabled = true;
    protected boolean autoScaleMinMax;
    private boolean customViewPortOffsets;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    /** Zoom along x (1 shows all values) and the distance from the lowest x to the left edge of the view. */
    protected float scaleX = 1f;
    protected float minScaleX = 1f;
    protected float translateX;
    /** The x and y ranges drawn in the content rectangle, set before the data is drawn. */
    protected float lowX;
    protected float highX;
    protected float yMin;
    protected float yMax;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only taps, drags and pinches are handled. MPAndroidChart's default double-tap zoom and
        // the fling that keeps a chart moving after a drag are absent from this stub.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (highlightPerTapEnabled) {
                    selectNearest(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!dragEnabled || scaleX <= 1f) {
                    return false;
                }
                RectF content = viewPortHandler.getContentRect();
                if (content.width() > 0) {
                    setTranslateX(translateX + distanceX / content.width() * (highX - lowX));
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleXEnabled || data == null) {
                    return false;
                }
                float factor = pinchZoom ? detector.getScaleFactor() : detector.getCurrentSpanX() > 0
                        && detector.getPreviousSpanX() > 0 ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                RectF content = viewPortHandler.getContentRect();
                float focusX = content.width() > 0
                        ? lowX + (detector.getFocusX() - content.left) / content.width() * (highX - lowX) : lowX;
                float newScale = Math.max(minScaleX, Math.min(MAX_SCALE_X, scaleX * factor));
                float newRange = fullXRange() / newScale;
                float fraction = highX > lowX ? (focusX - lowX) / (highX - lowX) : 0f;
                scaleX = newScale;
                setTranslateX(focusX - fraction * newRange - xStart());
                return true;
            }
        });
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

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    /** Only x is zoomed here; y always fits the visible values. */
    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMax = enabled;
    }

    /** The least zoom along x; zooms in when the chart shows more than that. */
    public void setScaleMinima(float scaleX, float scaleY) {
        // The scaleY argument is ignored. MPAndroidChart also sets a least zoom along y from it.
        this.minScaleX = Math.max(1f, scaleX);
        this.scaleX = Math.max(this.scaleX, this.minScaleX);
        setTranslateX(translateX);
    }

    /** Zooms in so that at most this x range is visible. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        if (maxXRange > 0 && data != null) {
            setScaleMinima(fullXRange() / maxXRange, 1f);
        }
    }

    /** Moves the view so its left edge is at this x. */
    public void moveViewToX(float xValue) {
        setTranslateX(xValue - xStart());
    }

    /** Fixed offsets (in px) of the content rectangle from the view's edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customViewPortOffsets = true;
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    /** Moves the view so that (xValue, yValue) is in the middle, over the given time. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        if (data == null) {
            return;
        }
        float visible = fullXRange() / scaleX;
        float target = xValue - visible / 2f - xStart();
        // yValue and axis are ignored, so only the x position is animated. MPAndroidChart centres
        // the view on the y value as well.
        ValueAnimator animator = ValueAnimator.ofFloat(translateX, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setTranslateX((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private float xStart() {
        return xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin();
    }

    private float xEnd() {
        return xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax();
    }

    protected float fullXRange() {
        float range = xEnd() - xStart();
        return range > 0 ? range : 1f;
    }

    private void setTranslateX(float value) {
        if (data == null) {
            translateX = 0f;
            return;
        }
        float max = fullXRange() - fullXRange() / scaleX;
        translateX = Math.max(0f, Math.min(max, value));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || scaleDetector.isInProgress();
    }

    /** Pixel x of a value. */
    protected float pixelX(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - lowX) / (highX - lowX) * c.width();
    }

    /** Pixel y of a value, with the running y animation applied. */
    protected float pixelY(float y) {
        RectF c = viewPortHandler.getContentRect();
        float animated = yMin + (y - yMin) * phaseY;
        return c.bottom - (animated - yMin) / (yMax - yMin) * c.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        computeContentRect();
        RectF c = viewPortHandler.getContentRect();
        if (c.width() <= 0 || c.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        float xInterval = interval(xAxis, highX - lowX);
        float yInterval = interval(axisLeft, yMax - yMin);
        drawGrid(canvas, xInterval, yInterval);
        drawAxisLabels(canvas, xInterval, yInterval);
        canvas.save();
        canvas.clipRect(c.left - dp(6f), c.top - dp(6f), c.right + dp(6f), c.bottom + dp(6f));
        drawData(canvas);
        canvas.restore();
        drawLegendEntries(canvas);
    }

    /** Draws the data sets inside the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the legend below the chart. */
    protected abstract void drawLegendEntries(Canvas canvas);

    /** Selects the value nearest to the tapped point, or clears the selection. */
    protected abstract void selectNearest(float px, float py);

    private void computeRanges() {
        float visible = fullXRange() / scaleX;
        setTranslateXSilently();
        lowX = xStart() + translateX;
        highX = lowX + visible;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // With auto scaling, y here fits the values within one visible width on either
                // side of the view. MPAndroidChart uses only the visible x range. For example,
                // with 10..20 visible, this stub counts values at x from 0 to 30.
                if (autoScaleMinMax && (e.getX() < lowX - visible || e.getX() > highX + visible)) {
                    continue;
                }
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min > max) {
            min = data.getYMin();
            max = data.getYMax();
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (max == min) {
            max += 1f;
            min -= 1f;
        }
        float space = (max - min) * 0.1f;
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : min - space;
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : max + space;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    private void setTranslateXSilently() {
        float max = fullXRange() - fullXRange() / scaleX;
        translateX = Math.max(0f, Math.min(max, translateX));
    }

    private void computeContentRect() {
        if (customViewPortOffsets) {
            viewPortHandler.restrainViewPort(offsetLeft, offsetTop, getWidth() - offsetRight, getHeight() - offsetBottom);
            return;
        }
        textPaint.setTextSize(sp(axisLeft.getTextSize()));
        String widest = axisLeft.getFormattedLabel(yMax);
        float labelWidth = textPaint.measureText(widest == null ? "000" : widest) + dp(10f);
        float left = getPaddingLeft() + extraLeft + (axisLeft.isEnabled() ? labelWidth : dp(10f));
        float right = getWidth() - getPaddingRight() - extraRight - (axisRight.isEnabled() ? labelWidth : dp(10f));
        float labelHeight = xAxis.isEnabled() ? sp(xAxis.getTextSize()) + dp(8f) : 0f;
        boolean labelsBelow = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean labelsAbove = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float top = getPaddingTop() + extraTop + dp(10f) + (labelsAbove ? labelHeight : 0f);
        float bottom = getHeight() - getPaddingBottom() - extraBottom - dp(10f) - legendHeight()
                - (labelsBelow ? labelHeight : 0f);
        viewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    /** A step between labels: about range / labelCount, rounded to 1, 2, 5 or 10 times a power of ten. */
    private static float interval(AxisBase axis, float range) {
        float raw = range / axis.getLabelCount();
        if (raw <= 0 || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        float step = (float) (nice * magnitude);
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        return step;
    }

    private void drawGrid(Canvas canvas, float xInterval, float yInterval) {
        RectF c = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            setDash(xAxis);
            for (float x = first(lowX, xInterval); x <= highX + xInterval * 0.001f && labelsLeft(x, xInterval); x += xInterval) {
                float px = pixelX(x);
                canvas.drawLine(px, c.top, px, c.bottom, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            setDash(axisLeft);
            for (float y = first(yMin, yInterval); y <= yMax + yInterval * 0.001f && labelsLeft(y, yInterval); y += yInterval) {
                float py = c.bottom - (y - yMin) / (yMax - yMin) * c.height();
                canvas.drawLine(c.left, py, c.right, py, paint);
            }
        }
        paint.setPathEffect(null);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(dp(1f));
        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0) {
            float py = c.bottom - (0 - yMin) / (yMax - yMin) * c.height();
            canvas.drawLine(c.left, py, c.right, py, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? c.top : c.bottom;
            canvas.drawLine(c.left, y, c.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(c.right, c.top, c.right, c.bottom, paint);
        }
    }

    private void setDash(AxisBase axis) {
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
    }

    /** Stops a label loop whose step is lost in the float precision of its values. */
    private static boolean labelsLeft(float value, float interval) {
        return value + interval != value;
    }

    private static float first(float min, float interval) {
        return (float) (Math.ceil(min / interval) * interval);
    }

    private void drawAxisLabels(Canvas canvas, float xInterval, float yInterval) {
        RectF c = viewPortHandler.getContentRect();
        if (xAxis.isEnabled()) {
            textPaint.setTextSize(sp(xAxis.getTextSize()));
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float baseline = top ? c.top - dp(5f) : c.bottom + dp(5f) + sp(xAxis.getTextSize());
            for (float x = first(lowX, xInterval); x <= highX + xInterval * 0.001f && labelsLeft(x, xInterval); x += xInterval) {
                String label = xAxis.getFormattedLabel(x);
                if (label != null) {
                    canvas.drawText(label, pixelX(x), baseline, textPaint);
                }
            }
        }
        // Only the left axis draws labels and grid lines, and both y axes share its range.
        // MPAndroidChart also labels an enabled right axis and scales each axis by its own data
        // sets. Here axisRight only reserves label width and may draw its line.
        if (axisLeft.isEnabled()) {
            textPaint.setTextSize(sp(axisLeft.getTextSize()));
            textPaint.setColor(axisLeft.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (float y = first(yMin, yInterval); y <= yMax + yInterval * 0.001f && labelsLeft(y, yInterval); y += yInterval) {
                String label = axisLeft.getFormattedLabel(y);
                if (label != null) {
                    float py = c.bottom - (y - yMin) / (yMax - yMin) * c.height();
                    canvas.drawText(label, c.left - dp(5f), py + sp(axisLeft.getTextSize()) / 3f, textPaint);
                }
            }
        }
    }
}
