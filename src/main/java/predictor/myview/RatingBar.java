/*
 * Draws a row of stars for a rating. Each star is first painted whole in its empty look, then the
 * lit look is painted on top, clipped to the share of the rating that falls on that star.
 * setRating clamps and snaps the value and asks for a redraw. onMeasure asks for 20dp stars, but
 * onDraw sizes the stars from the width and height the view actually got. The XML drawables are
 * used when given; otherwise a ten-point star path is built.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import predictor.calendar.R;

/**
 * A row of stars showing a rating from 0 to starNumber. Attributes (R.styleable.RatingBar):
 * starNumber (5), space between stars, step (1 or a fraction such as 0.5), starSrc (the empty
 * star) and starDst (the lit star); without the two drawables the stars are drawn as grey and gold
 * shapes.
 */
public class RatingBar extends View {
    private int starNumber = 5;
    /**
     * Gap between stars in pixels; the default of 4dp depends on density, so density 2 gives 8px.
     */
    private float space;
    private float step = 1f;
    private Drawable starSrc;
    private Drawable starDst;
    /**
     * Set only through setRating, so it stays between 0 and starNumber; it starts at 0, so no star
     * is lit.
     */
    private float rating;

    /**
     * One paint and one path serve every fallback star; the path is reset before each star is
     * built.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default is set before the attributes are read, so an XML space value overrides it.
        space = 4 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
            starNumber = a.getInt(R.styleable.RatingBar_starNumber, starNumber);
            space = a.getDimension(R.styleable.RatingBar_space, space);
            step = a.getFloat(R.styleable.RatingBar_step, step);
            starSrc = a.getDrawable(R.styleable.RatingBar_starSrc);
            starDst = a.getDrawable(R.styleable.RatingBar_starDst);
            // The TypedArray has to be recycled once all values are read.
            a.recycle();
        }
    }

    /**
     * Kept between 0 and starNumber and rounded down to a whole step.
     */
    public void setRating(float rating) {
        rating = Math.max(0, Math.min(starNumber, rating));
        // Example with step 0.5: 3.7 / 0.5 = 7.4, floored to 7, gives 3.5; with 5 stars a value of
        // 6 is first clamped to 5. A step of 0 or less keeps the clamped value as it is.
        this.rating = step > 0 ? (float) Math.floor(rating / step) * step : rating;
        invalidate();
    }

    private float starSize() {
        // Width left after padding and gaps, shared out per star; the star is no taller than the
        // inner height. Example: width 200, no padding, space 8, 5 stars gives (200 - 32) / 5 =
        // 33.6; a height of 30 then gives 30.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - space * (starNumber - 1)) / starNumber;
        return Math.max(0, Math.min(byWidth, getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 20dp per star. At density 2 that is 40px each, so the width is 40*5 + 8*4 = 232
        // plus padding; resolveSize then applies the parent's limits.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        int width = (int) (size * starNumber + space * (starNumber - 1)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        for (int i = 0; i < starNumber; i++) {
            float left = getPaddingLeft() + i * (size + space);
            float top = getPaddingTop();
            // Share of this star that is lit. With rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5
            // and star 4 gets 0, because the negative value is clamped.
            float lit = Math.max(0, Math.min(1, rating - i));
            // The grey empty star is always drawn whole, so an unlit part still shows an outline
            // underneath.
            drawStar(canvas, starSrc, 0xFFCCCCCC, left, top, size, 1f);
            if (lit > 0) {
                drawStar(canvas, starDst, 0xFFFFB300, left, top, size, lit);
            }
        }
    }

    /**
     * Draws the left part (fraction) of one star.
     */
    private void drawStar(Canvas canvas, Drawable drawable, int color, float left, float top, float size, float fraction) {
        canvas.save();
        // The clip keeps only the left fraction of the star, which is what makes half stars.
        canvas.clipRect(left, top, left + size * fraction, top + size);
        if (drawable != null) {
            // Bounds cover the whole star, so the drawable is not squeezed; only the clip cuts it.
            drawable.setBounds((int) left, (int) top, (int) (left + size), (int) (top + size));
            drawable.draw(canvas);
        } else {
            star.reset();
            float cx = left + size / 2, cy = top + size / 2, r = size / 2;
            // Ten points 36 degrees apart, starting straight up at -90 degrees, alternate between
            // the outer radius and 0.4 of it.
            for (int k = 0; k < 10; k++) {
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float radius = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
                if (k == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(color);
            canvas.drawPath(star, paint);
        }
        // Pairs with save, so this star's clip does not carry over to the next star.
        canvas.restore();
    }
}
