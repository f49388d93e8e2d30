// Stand-in for MPAndroidChart's Chart: the base view of every chart (data, description, no-data text, legend, selection, animation).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    protected final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected String description = "Description Label";
    protected float descriptionTextSizeSp = 8f;
    protected String noDataText = "No chart data available.";
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight highlighted;
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    /** How far the current animation has got along x and y (1 when none runs). */
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Takes a change of the data into the chart's ranges; call invalidate() to redraw. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    /** Removes all data sets, leaving the chart empty. */
    public void clearValues() {
        if (data != null) {
            data.clearValues();
        }
        highlighted = null;
        invalidate();
    }

    /** Removes the data, leaving the no-data text. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() <= 0;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public void setDescriptionTextSize(float size) {
        this.descriptionTextSizeSp = Math.max(6f, Math.min(16f, size));
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The value is clamped as in MPAndroidChart, but this stub never reads it, since its touch
        // handling has no fling. In MPAndroidChart it sets how fast a flung chart slows down.
        this.dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.extraLeft = dp(left);
        this.extraTop = dp(top);
        this.extraRight = dp(right);
        this.extraBottom = dp(bottom);
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Selects the value of h (or nothing for null), tells the listener and redraws. */
    protected void highlightValue(Highlight h, Entry e) {
        highlighted = h;
        if (selectionListener != null) {
            if (h == null || e == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingOption option) {
        animate(durationMillis, option, true);
    }

    public void animateY(int durationMillis, Easing.EasingOption option) {
        animate(durationMillis, option, false);
    }

    private void animate(int durationMillis, final Easing.EasingOption option, final boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = Easing.ease(option, animation.getAnimatedFraction());
                if (alongX) {
                    phaseX = phase;
                } else {
                    phaseY = phase;
                }
                invalidate();
            }
        });
        if (alongX) {
            phaseX = 0f;
        } else {
            phaseY = 0f;
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (noDataText != null && noDataText.length() > 0) {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextSize(sp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
    }

    /** Draws the data, axes and legend; the data is not empty. */
    protected abstract void drawChart(Canvas canvas);

    private void drawDescription(Canvas canvas) {
        if (description == null || description.length() == 0) {
            return;
        }
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(sp(descriptionTextSizeSp));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, getWidth() - getPaddingRight() - dp(5f),
                getHeight() - getPaddingBottom() - dp(5f), textPaint);
    }

    /** Height the legend needs below the chart, or 0 when it is not shown. */
    protected float legendHeight() {
        return legend.isEnabled() && data != null ? sp(legend.getTextSize()) * 1.6f + dp(legend.getYEntrySpace()) : 0f;
    }

    /** Draws one legend entry (form and label) per label, in a row from left to right. */
    protected void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!legend.isEnabled() || labels.isEmpty()) {
            return;
        }
        float textSize = sp(legend.getTextSize());
        float formSize = dp(legend.getFormSize());
        float space = dp(legend.getXEntrySpace());
        float baseline = getHeight() - getPaddingBottom() - legendHeight() / 2f + textSize / 3f;
        float x = getPaddingLeft() + dp(5f);
        textPaint.setTextSize(textSize);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            float formTop = baseline - textSize / 3f - formSize / 2f;
            if (legend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawRect(x, formTop + formSize / 2f - dp(1f), x + formSize, formTop + formSize / 2f + dp(1f), paint);
            } else if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2f, formTop + formSize / 2f, formSize / 2f, paint);
            } else if (legend.getForm() != Legend.LegendForm.NONE && legend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, formTop, x + formSize, formTop + formSize, paint);
            }
            x += formSize + dp(3f);
            String label = labels.get(i) == null ? "" : labels.get(i);
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + space;
        }
    }
}
