/*
 * Draws a horizontal progress bar with a percentage label to its right, scaled by an animation
 * factor. Sizes and paints are built in init, which runs from the two-float constructor or from
 * onSizeChanged. Setters store colour, shadow and text size in fields so each rebuild reapplies
 * them, and they also update a paint that already exists. onDraw turns amount, total and
 * animProgress into the bar length and the label. Calling setZero and then feeding setProgress
 * values from 0 to 100 animates the bar from empty up to amount; amount, total, suffix and setZero
 * show only on the next redraw.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import predictor.util.DisplayUtil;

/**
 * 直线的圆角进度条
 */
public class FaceLineProgress extends View {

    private int progressColor = 0xff4CAF50;//进度条颜色
    private int textColor = 0xffffffff;//进度条文字颜色
    /**
     * Size of the drawing area in pixels, set by init.
     */
    private float width, height;
    private Paint progressPain;//进度条画笔
    private Paint textPain;//文字画笔
    private float progressHeight;//进度条高度
    private float textSize;//字体大小
    private float shadowRadius, shadowDx, shadowDy;
    private int shadowColor;
    private float spacing;//间距(左，中间)
    private float total = 100f;
    private float amount = 0f;
    private String suffix = "";

    /**
     * Animation factor in 0..1 that scales both the bar length and the label; starting at 1 means
     * the full amount is drawn until setZero starts an animation.
     */
    private float animProgress = 1f;

    public FaceLineProgress(Context context) {
        super(context);
    }


    /**
     * Sets the drawing size directly and builds the paints at once, without waiting for a layout
     * pass.
     */
    public FaceLineProgress(Context context, float width, float height) {
        super(context);
        init(width, height);
    }

    public FaceLineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns a baseline offset that centres the glyph box in a box of rectHeight; onDraw passes
     * the text size and averages the result with the view height.
     */
    private float getBaseY(Paint p, float rectHeight) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return (rectHeight - (fm.descent - fm.ascent)) / 2 - fm.ascent - fm.descent / 2;
    }

    /**
     * 画笔初始化
     */
    private void init(float width, float height) {

        this.width = width;
        this.height = height;

        progressHeight = DisplayUtil.dip2px(getContext(), 12);
        // A size set through setTextSize before layout is kept; only an unset zero falls back to
        // 16sp.
        if (textSize == 0) {
            textSize = DisplayUtil.sp2px(getContext(), 16);
        }
        spacing = DisplayUtil.dip2px(getContext(), 8);

        // Fresh paints are built on each call, so colour and shadow come from the fields the
        // setters keep.
        progressPain = new Paint();//进度条画笔
        progressPain.setAntiAlias(true);//抗锯齿
        progressPain.setDither(true);
        progressPain.setStyle(Paint.Style.FILL);//画笔风格
        progressPain.setColor(progressColor);//画笔颜色
        progressPain.setStrokeCap(Paint.Cap.ROUND);
        progressPain.setStrokeWidth(progressHeight);


        textPain = new Paint();//文字画笔
        textPain.setAntiAlias(true);//抗锯齿
        textPain.setDither(true);
        textPain.setColor(textColor);//画笔颜色
        textPain.setStrokeCap(Paint.Cap.ROUND);
        textPain.setTextSize(textSize);
        textPain.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float left = spacing + progressHeight / 2;
        // The label is measured using total, so the space reserved on the right fits the widest
        // label, such as "100.0%" plus the suffix.
        String text = total + "%" + suffix;
        float textLength = textPain.measureText(text);

        // The usable width is what is left after spacing, a fixed 26 pixels and the reserved
        // label, multiplied by amount*animProgress/total. With width 500, spacing 24 and
        // textLength 76 that gives 374, and amount 50 at animProgress 1 of total 100 gives 187. An
        // amount of zero or less counts as 1.
        float progressWidth = (width - spacing - 26 - textLength) * (1.0f * (amount <= 0 ? 1 : amount) * animProgress / total);

        float right = left + progressWidth;

        //进度条
        RectF rectF = new RectF(left, height / 2 - progressHeight / 2, right, height / 2 + progressHeight / 2);

        canvas.drawRoundRect(rectF, 0, 0, progressPain);

        //画进度文字，位于进度条右侧
        String leftTxt = (int) (amount * animProgress) + suffix;
        // Starts one spacing plus half the bar height past the bar's end, so the label follows the
        // bar as it grows.
        canvas.drawText(leftTxt + "%", right + spacing + progressHeight / 2, (height + getBaseY(textPain, textSize)) / 2, textPain);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Drawing uses the area inside the padding. init keeps a textSize already set, else uses 16sp.
        width = getWidth() - getPaddingLeft() - getPaddingRight();
        height = getHeight() - getPaddingTop() - getPaddingBottom();

        init(width, height);
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    /**
     * 进度条动画
     *
     * @param update_progress
     */
    public void setProgress(int update_progress) {
        // Once animProgress reaches 1, calls are ignored until setZero lowers it again.
        if (animProgress < 1)//仅在动画进行中更新
        {
            // Maps 0..100 to 0..1 rounded to two decimals, e.g. 37 gives 0.37; Locale.US keeps a
            // dot as the decimal separator so parseFloat accepts the string.
            animProgress = Float.parseFloat(String.format(Locale.US, "%.2f", update_progress / 100d));

            // Clamps overshoot, e.g. 150 gives 1.5 and is cut to 1, which also ends the animation.
            if (animProgress > 1) animProgress = 1;
            invalidate();//刷新UI
        }
    }

    /**
     * 设置进度条的颜色
     *
     * @param progressColor
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // Before init runs there is no paint yet; init applies the stored field when it builds
        // one.
        if (progressPain != null) {
            progressPain.setColor(progressColor);
        }
    }

    public void setShadowLayer(float radius, float dx, float dy, int shadowColor) {
        this.shadowRadius = radius;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowColor = shadowColor;
        if (textPain != null) {
            textPain.setShadowLayer(radius, dx, dy, shadowColor);
        }
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * 设置文字颜色
     *
     * @param textColor
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (textPain != null) {
            textPain.setColor(textColor);
        }
    }

    /**
     * 设置字体大小
     *
     * @param textSize
     */
    public void setTextSize(float textSize) {
        // Takes the value in sp and stores it in pixels, which init then keeps instead of its 16sp
        // default.
        this.textSize = DisplayUtil.sp2px(getContext(), textSize);
        if (textPain != null) {
            textPain.setTextSize(this.textSize);
        }
    }

    public void setTotal(float total) {
        this.total = total;
    }

    /**
     * 进度条设置为0
     */
    public void setZero() {
        // Arms setProgress; no redraw is requested here.
        animProgress = 0;
    }

}
