package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import predictor.calendar.R;

/**
 * Five stars of the heart test result: a rating of 0 to 5 in half steps, for example 3.5 lights
 * three full stars and one half star.
 */
public class HeartRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public HeartRatingBar(Context context) {
        this(context, null);
    }

    public HeartRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.heart_star_null);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setRating(float rating) {
        // Rounded down to a half star.
        float halves = (float) Math.floor(Math.max(0, Math.min(STAR_COUNT, rating)) * 2);
        for (int i = 0; i < STAR_COUNT; i++) {
            int res = halves >= 2 * (i + 1) ? R.drawable.heart_star_full
                    : halves == 2 * i + 1 ? R.drawable.heart_star_half : R.drawable.heart_star_null;
            ((ImageView) getChildAt(i)).setImageResource(res);
        }
    }
}
