/*
 * Draws a horizontal progress bar: a dark rounded outline, a white track inset by one pixel, a
 * gradient fill whose width is currentCount/maxCount of the track, and four tick lines at fifths
 * of the width. onMeasure stores the size in mWidth and mHeight, and onDraw reads them, so drawing
 * relies on a measure pass having run first. setCurrentCount redraws at once, while setMaxCount
 * and setShaperColors only change fields that the next draw reads.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class NumberLifeProgressBar extends View {
    private float mWidth;
    private float mHeight;
    /**
     * Two gradient stops, light to dark, passed to the fill's LinearGradient.
     */
    private int[] colors = new int[]{0xFFFFE5A6, 0xFFffb400};
    //为最大值
    private float maxCount = 100;
    //当前进度
    private float currentCount = 50;

    //画笔
    private Paint mPaint;

    public NumberLifeProgressBar(Context context) {
        super(context);
        mPaint = new Paint();
    }

    public NumberLifeProgressBar(Context context, AttributeSet set) {
        super(context, set);
        mPaint = new Paint();
    }

    public NumberLifeProgressBar(Context context, AttributeSet set,
                                 int defStyle) {
        super(context, set, defStyle);
        mPaint = new Paint();
    }


    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: at density 1.5, 25 dip gives 37.5 + 0.5 = 38 px, and -3 dip
        // gives -4.5 - 0.5 = -5 px.
        return (int) (dip * density + (dip >= 0 ? 0.5f : -0.5f));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setAntiAlias(true);
        int roundrectsize = 4;
        // Corner radius in px from 4 dip, shared by the outline, the track and the fill.
        roundrectsize = dipToPx(roundrectsize);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0xFF946800);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(new RectF(0, 0, mWidth, mHeight), roundrectsize, roundrectsize, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        // The white track is inset one pixel on each side so the dark outline remains as a 1 px
        // border.
        canvas.drawRoundRect(new RectF(1, 1, mWidth - 1, mHeight - 1), roundrectsize, roundrectsize, mPaint);
        // SRC_ATOP composites the fill over the pixels already drawn by the track, keeping the
        // track's alpha.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // Fraction of the track to fill; setCurrentCount keeps it at most 1. Example: width 202,
        // current 50, max 100 gives 0.5 and a right edge of (202 - 2) * 0.5 = 100.
        float newwidth = currentCount / maxCount;
        //new mirror
        LinearGradient mirror = new LinearGradient(1, 1, (mWidth - 2) * newwidth,
                mHeight - 1, colors, null, Shader.TileMode.MIRROR);
        mPaint.setShader(mirror);
        //可变长度
        RectF dstRectF = new RectF(1, 1, (mWidth - 2) * newwidth, mHeight - 1);
        canvas.drawRoundRect(dstRectF, roundrectsize, roundrectsize, mPaint);
        // The shader and transfer mode are cleared so the tick lines draw in a plain colour.
        mPaint.setShader(null);
        mPaint.setXfermode(null);

        // 刻度线
        mPaint.setColor(0xFF946800);
        // Ticks sit at 20, 40, 60 and 80 percent of the full width and are drawn over the fill.
        canvas.drawLine((float) (0.2 * mWidth), 0, (float) (0.2 * mWidth), mHeight, mPaint);
        canvas.drawLine((float) (0.4 * mWidth), 0, (float) (0.4 * mWidth), mHeight, mPaint);
        canvas.drawLine((float) (0.6 * mWidth), 0, (float) (0.6 * mWidth), mHeight, mPaint);
        canvas.drawLine((float) (0.8 * mWidth), 0, (float) (0.8 * mWidth), mHeight, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Width takes the spec size for EXACTLY and AT_MOST; with no constraint the bar measures 0
        // wide.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                mWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                mWidth = widthSize;
                break;
            default:
            case MeasureSpec.UNSPECIFIED:
                mWidth = 0;
                break;
        }

        // Height is a fixed 25 dip unless the parent gives an exact size.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(25);
        } else {
            mHeight = heightSize;
        }
        setMeasuredDimension((int) mWidth, (int) mHeight);
    }

    public void setCurrentCount(float count) {
        // Values above maxCount are clamped to it; negative values pass through unchanged.
        this.currentCount = (count > this.maxCount ? this.maxCount : count);
        invalidate();
    }

    public void setMaxCount(float count) {
        // Does not redraw or re-clamp currentCount; set the maximum before calling setCurrentCount
        // so the clamp uses it.
        this.maxCount = count;
    }

    public void setShaperColors(int[] colors) {
        // Read at the next draw; LinearGradient with null positions needs at least two colours.
        this.colors = colors;
    }
}
