/*
 * ImageView that draws its picture only inside the oval inscribed in its padded bounds; the path
 * and rectangle are fields reused on every draw.
 */
package predictor.calendar.ui.heart.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to the oval of its bounds (the truth or lie stamp of a result).
 */
public class ShapeImageView extends AppCompatImageView {
	private final Path clip = new Path();
	private final RectF bounds = new RectF();

	public ShapeImageView(Context context) {
		super(context);
	}

	public ShapeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The oval sits inside the padding, so a padded square view gives a smaller circle and a
		// non-square view an ellipse.
		bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
		clip.reset();
		clip.addOval(bounds, Path.Direction.CW);
		// save and restore keep the clip limited to the picture, so the canvas returns unclipped
		// for whatever draws after this view's content.
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
	}
}
