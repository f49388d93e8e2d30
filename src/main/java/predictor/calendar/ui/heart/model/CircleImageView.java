/*
 * ImageView that draws, in order, a filled disc, the picture clipped to that disc, and an optional
 * ring on top. The four civ_ attributes are read once in the constructor. Every size is derived in
 * onDraw from the current width and height, so the circle follows layout changes.
 */
package predictor.calendar.ui.heart.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import predictor.calendar.R;

/**
 * Round ImageView (the play button of a record): the picture is clipped to the inscribed circle,
 * which is filled with civ_fill_color and ringed by civ_border_width of civ_border_color. With
 * civ_border_overlay the ring lies over the picture, otherwise the picture shrinks inside it.
 */
public class CircleImageView extends AppCompatImageView {
	private int borderColor = Color.BLACK;
	private int borderWidth = 0;
	private int fillColor = Color.TRANSPARENT;
	private boolean borderOverlay = false;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path clip = new Path();

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
		borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
		borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
		borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
		fillColor = a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		// The circle fits the shorter side. For example, a 100×80 view gives centre (50, 40) and
		// radius 40.
		float radius = Math.min(cx, cy);
		// With a border width of 6 and no overlay, the picture and fill shrink to radius 34 so the
		// ring does not cover them; with overlay they keep radius 40.
		float inner = borderOverlay ? radius : radius - borderWidth;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(fillColor);
		// The fill is drawn before the picture, so it shows through the picture's transparent
		// parts.
		canvas.drawCircle(cx, cy, inner, paint);
		clip.reset();
		clip.addCircle(cx, cy, inner, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
		// The ring is drawn after restore so the clip does not cut it off. Its stroke is centred
		// at radius minus half the width (37 in the example), so it covers 34 to 40 and stays
		// inside the view.
		if (borderWidth > 0) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(borderWidth);
			paint.setColor(borderColor);
			canvas.drawCircle(cx, cy, radius - borderWidth / 2f, paint);
		}
	}
}
