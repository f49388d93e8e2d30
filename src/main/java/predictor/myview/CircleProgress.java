/*
 * Draws a circular progress ring with a label and a percentage centred inside it. init builds the
 * geometry and paints from the view size, either from the sizing constructor or from
 * onSizeChanged. Until then the paints are null, which is why the colour setters only touch a
 * paint if it exists and otherwise just store the colour for init. startAnim resets animProgress
 * to 0, and each onDraw advances it and invalidates until the ring reaches its full value.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private Paint backPain, forePain, textPain, backgroundPaint;
    private float amount, width, height, strokeWidth, textSize, spacing;
    private int backColor = 0xfff0f0f0, foreColor = 0xff4caf50, textColor = 0xff404040, backgroundColor = 0x00ffffff;
    /**
     * size is the shorter side; total defaults to 100, making amount a percentage by default.
     */
    private float total = 100, size;
    private RectF rectF = new RectF();
    private String text = "综合";

    /**
     * A value of 1 means no animation is running; below 1 it scales both the arc and the shown
     * percentage.
     */
    private float animProgress = 1.0f;

    public CircleProgress(Context context, float w, float h) {
        super(context);
        init(w, h);
    }

    public CircleProgress(Context context) {
        super(context);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: for w 200 and h 100, size is 100, stroke 10, text 18, spacing 6. The rect is (55,
     * 5, 145, 95), a centred square inset by half the stroke so the ring stays inside the view.
     */
    private void init(float w, float h) {
        this.width = w;
        this.height = h;
        size = Math.min(w, h);
        strokeWidth = size * 0.1f;
        textSize = size * 0.18f;
        spacing = size * 0.06f;

        rectF.set((w - size) / 2.0f + strokeWidth / 2.0f, (h - size) / 2.0f + strokeWidth / 2.0f, (w + size) / 2.0f - strokeWidth / 2.0f, (h + size) / 2.0f - strokeWidth / 2.0f);

        backPain = new Paint();
        backPain.setAntiAlias(true);
        backPain.setStyle(Paint.Style.STROKE);
        backPain.setColor(backColor);
        backPain.setStrokeCap(Paint.Cap.ROUND);
        backPain.setStrokeWidth(strokeWidth);
        forePain = new Paint();
        forePain.setAntiAlias(true);

        forePain.setStyle(Paint.Style.STROKE);
        forePain.setColor(foreColor);
        forePain.setStrokeCap(Paint.Cap.ROUND);
        forePain.setStrokeWidth(strokeWidth);

        // Copying the old paint keeps a shadow set by setShadowLayer when init runs again on
        // resize.
        textPain = textPain == null ? new Paint() : new Paint(textPain);
        textPain.setAntiAlias(true);
        textPain.setColor(textColor);
        textPain.setStrokeCap(Paint.Cap.ROUND);
        textPain.setTextSize(textSize);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);


        backgroundPaint.setColor(backgroundColor);
    }

    public float getAmount() {
        return amount;
    }

    public int getForeColor() {
        return foreColor;
    }

    public String getText() {
        return text;
    }

    public float getTotal() {
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A filled oval goes under the ring; the default background colour has zero alpha, so
        // nothing shows unless it is set.
        canvas.drawOval(rectF, backgroundPaint);
        // Full grey track, drawn before the coloured arc so the arc sits on top.
        canvas.drawArc(rectF, 0, 360, false, backPain);
        // The arc sweeps amount / total of the ring, with a floor of 1 so that a zero amount still
        // shows a stub. For amount 50 and total 100 that is 180°, and the text shows 50%.
        canvas.drawArc(rectF, -90, (this.amount <= 1 ? 1 : this.amount) * animProgress * 360 / this.total, false, forePain);
        float persentage = (amount * animProgress / total) * 100;
        // The int cast truncates, so 66.7 shows as "66%".
        String per = (int) persentage + "%";
        float h = textPain.descent() - textPain.ascent();
        float p = textPain.measureText(per);
        float t = textPain.measureText(text);
        // The label sits just above the centre, and the percentage one text height lower; each is
        // centred horizontally from its measured width.
        canvas.drawText(text, (width - t) / 2.0f, height / 2.0f - spacing / 2.0f, textPain);
        canvas.drawText(per, (width - p) / 2.0f, height / 2.0f + h - spacing / 2.0f, textPain);
        if (animProgress < 1.0f) {
            // A step of 0.02 per frame takes about 50 redraws to go from 0 to full.
            animProgress += 0.02;
            if (animProgress > 1.0) {
                animProgress = 1.0f;
            }
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        init(getWidth(), getHeight());
    }

    /**
     * No invalidate here, so the new value shows on the next draw, such as after startAnim.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        if (backgroundPaint != null) {
            backgroundPaint.setColor(color);
        }
    }

    public void setForeColor(int color) {
        this.foreColor = color;
        if (forePain != null) {
            forePain.setColor(color);
        }
    }

    public void setProgressBackground(int color) {
        this.backColor = color;
        if (backPain != null) {
            backPain.setColor(color);
        }
    }

    /**
     * Needs textPain to exist, so call it only after init has run.
     */
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        textPain.setShadowLayer(radius, dx, dy, color);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        this.textColor = color;
        if (textPain != null) {
            textPain.setColor(color);
        }
    }

    public void setTotal(float total) {
        this.total = total;
    }

    /**
     * Restarts the fill-up animation from empty; onDraw keeps requesting frames until animProgress
     * reaches 1.
     */
    public void startAnim() {
        animProgress = 0;
        invalidate();
    }
}
