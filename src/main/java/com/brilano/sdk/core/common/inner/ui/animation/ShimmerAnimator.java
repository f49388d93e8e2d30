/*
 * Draws a blurred light band that sweeps left to right across the target and is masked by a
 * rounded rectangle. The constructor sets up three paints and dp-based sizes. ensureSize builds an
 * offscreen mask bitmap once a width and height are known. The animator from createAnimator loops
 * forever, moves offset on each frame and asks the view to redraw. draw then paints the band at
 * that offset and combines it with the mask. Nothing appears until the size is known and the
 * animator has started.
 */
package com.brilano.sdk.core.common.inner.ui.animation;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.brilano.sdk.core.common.util.DimenUtil;

public class ShimmerAnimator extends BaseAnimator {
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private int gradientWidth;
    private RectF rect;
    private int blurRadius;
    private int startX;
    private int endX;
    private Paint strokePaint;
    private Paint maskPaint;
    private Paint fillPaint;
    private int strokeWidth;
    private int cornerRadius;
    /**
     * Holds how many pixels the band has moved; the update listener writes it and draw reads it.
     */
    private int offset;

    public ShimmerAnimator(View target) {
        super(target);
        if (target == null) return;
        strokeWidth = DimenUtil.dp(target.getContext(), 5);
        cornerRadius = DimenUtil.dp(target.getContext(), 24);
        gradientWidth = DimenUtil.dp(target.getContext(), 30);
        blurRadius = 20;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The band color is white with partial alpha.
        strokePaint.setColor(Color.parseColor("#cfffffff"));
        // 定义用于遮罩合成的Paint
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置在绘制Bitmap（Source）时，会与原先Bitmap（Destination）中的内容作交集，且保留在原先Bitmap上层的内容
        maskPaint.setColor(Color.BLACK);
        // DST_IN keeps existing pixels only where the drawn bitmap is opaque, so the rounded
        // rectangle in the mask decides which parts of the band survive.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // 定义用于填充RoundRect的Paint
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.BLACK);
        // 设置模糊宽度等
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));

        // 宽度每次都是从左侧不可见区域开始滑动
        // 到右侧继续从不可见区域开始
        startX = -strokeWidth;
        // The line runs from startX at the top to endX at the bottom, so it slants left by
        // gradientWidth; by default startX is -5 dp and endX is -35 dp, both left of the view.
        endX = startX - gradientWidth;

    }


    @Override
    protected final void ensureSize() {
        super.ensureSize();
        if (target == null) {
            return;
        }
        // While the size is still unknown, no mask bitmap exists and draw returns early.
        if (width == 0 || height == 0) {
        } else {
            try {
                // The slant becomes a tenth of the width: a view 400 px wide gives 40, so endX is
                // startX minus 40.
                gradientWidth = (int) (width * 0.1);
                endX = startX - gradientWidth;

                rect = new RectF();
                rect.left = 0;
                rect.top = 0;
                rect.right = (float) width;
                rect.bottom = (float) height;
                // 初始化我们用来做最终输出的Bitmap
                maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                maskCanvas = new Canvas(maskBitmap);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void setSize(int w, int h) {
        if (width != w || height != h) {
            ensureSize();
        }
        super.setSize(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (target == null) {
            return;
        }
        if (target.getVisibility() != View.VISIBLE) {
            return;
        }
        // Nothing is drawn until the posted start has run the animator and ensureSize has built
        // the mask.
        if (animator == null || !animator.isStarted()) {
            return;
        }
        if (maskBitmap == null) {
            return;
        }
        if (maskCanvas == null) {
            return;
        }
        // Drawing inside a separate layer limits the DST_IN step to what this pass drew, and
        // restoreToCount then merges the result onto the canvas.
        int c = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        // 1、清空之前的内容
        maskBitmap.eraseColor(Color.TRANSPARENT);
        // 2、将要画上遮罩的东西绘制上去
        canvas.drawLine(startX + offset, 0, endX + offset, height, strokePaint);
        // 3、将外层RoundRect绘制上去
        maskCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        // 4、利用maskPaint将遮罩与main整合在一起
        canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        canvas.restoreToCount(c);
    }

    @Override
    protected final ValueAnimator createAnimator() {
        // Each cycle lasts 1200 ms, eases in and out, and restarts from the left until the
        // animator is canceled.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(1200);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                if (target == null) {
                    return;
                }
                if (target.getVisibility() != View.VISIBLE) {
                    return;
                }
                // This returns early only when both mask fields are null.
                if (maskBitmap == null && maskCanvas == null) {
                    return;
                }
                float val = (float) animation.getAnimatedValue();
                // The travel is the width plus the slant plus two stroke widths, so at 1.0 the
                // whole band is past the right edge. For example, width 400, slant 40 and stroke
                // 15 give 470, so the value 0.5 moves the band 235 px.
                int all = width + gradientWidth + strokeWidth * 2;
                offset = (int) (all * val);
                target.postInvalidate();
            }
        });
        return valueAnimator;
    }
}
