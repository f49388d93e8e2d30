/*
 * Draws a circular progress ring: a full background circle plus a foreground arc swept clockwise
 * from twelve o'clock, sized to fit the smaller side of the view. Progress is held as negative
 * degrees, so -360 is a full ring. getProgress divides it by PROGRESS_FACTOR to return a 0..1
 * fraction, and onDraw turns the same value into a percentage. startAnim drives setProgress
 * through an ObjectAnimator on the "progress" property and stopAnimation cancels it; the
 * isCircleEnd flag they share decides whether OnCircleAnimationListener hears about the end.
 */
package predictor.calendar.ui.heart.control;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import predictor.calendar.R;

/**
 * 自定义的圆形进度条
 */
public class CircularProgressView extends View{
	/**
	 * Dividing the stored progress by this turns negative degrees into a positive fraction, e.g.
	 * -180 / -360 = 0.5.
	 */
	public static final int PROGRESS_FACTOR = -360;
	/**
	 * ObjectAnimator resolves this name to setProgress(float), so renaming that setter stops the
	 * animation from updating the view.
	 */
	public static final String PROGRESS_PROPERTY = "progress";// 动画
	protected final RectF arcElements;
	private Rect rec;
	protected final Paint paint;
	protected float progress;
	protected int ringColor;
	protected int ringWidth;
	protected String progressTitle;
	private AnimatorSet animation;
	private ObjectAnimator progressAnimation;
	/**
	 * True only between startAnim and stopAnimation. Cancelling also fires onAnimationEnd, so
	 * stopAnimation clears this first and a stop is not reported as a finished run.
	 */
	private boolean isCircleEnd = false;

	private OnCircleAnimationListener onCircleListener;
	private LinearGradient shader;

	public CircularProgressView(Context context, AttributeSet attrs){
		super(context, attrs);

		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
		this.ringColor = a.getColor(R.styleable.CircularProgressView_ringColor, 0);
		// Defaults to 20 when the attribute is absent; the value is truncated to int and used both
		// as the stroke width and as the arc inset.
		this.ringWidth = (int) a.getDimension(R.styleable.CircularProgressView_ringWidth, 20);
		this.progressTitle = a.getString(R.styleable.CircularProgressView_progressTitle);
		a.recycle();

		this.progress = 0;

		this.paint = new Paint();
		paint.setAntiAlias(true);
		arcElements = new RectF();
		rec = new Rect();
	}

	public CircularProgressView(Context context){
		this(context, null);
	}

	private float dpToPx(int dpSize){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize,
				getContext().getResources().getDisplayMetrics());
	}

	private float spToPx(int spSize){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spSize,
				getContext().getResources().getDisplayMetrics());
	}

	public float getProgress(){
		return this.progress / PROGRESS_FACTOR;
	}

	public int getRingColor(){
		return ringColor;
	}

	public int getRingWidth(){
		return ringWidth;
	}

	@Override
	public void onDraw(Canvas canvas){
		super.onDraw(canvas);

		// Integer halves throughout. Example: a 200x300 canvas with ringWidth 20 gives outerRadius
		// 100 - 10 = 90, left 10, top 60, right 190, bottom 240. The arc box below is inset by 10
		// to 20,70,180,230, so the stroke's centre line has radius 80 and its outer edge lies 10
		// px inside the view.
		float outerRadius = (Math.min(canvas.getHeight(), canvas.getWidth()) / 2) - this.ringWidth/ 2;
		float left = (canvas.getWidth() - 2 * outerRadius) / 2;
		float top = (canvas.getHeight() - 2 * outerRadius) / 2;
		float right = left + (2 * outerRadius);
		float bottom = top + (2 * outerRadius);

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ringWidth);
		paint.setStrokeCap(Paint.Cap.ROUND);
		// Insetting by half the stroke keeps the stroke, which is centred on the oval, inside the
		// box computed above.
		arcElements.set(left + (ringWidth / 2), top + (ringWidth / 2), right - (ringWidth / 2), bottom - (ringWidth / 2));
		paint.setColor(this.getResources().getColor(R.color.heart_progres_pink));
		// Full 360-degree background track in the pink resource colour, painted first so the
		// progress arc covers it.
		canvas.drawArc(arcElements, 0, 360, false, paint);
		ringColor = this.getResources().getColor(R.color.white);
		if (ringColor != 0) {
			this.paint.setColor(ringColor);
			// Start angle -90 is twelve o'clock; negating the negative progress gives a positive,
			// clockwise sweep.
			canvas.drawArc(arcElements, -90, -progress, false, this.paint);
		}else {
			// The gradient is built once and cached; it spans the top and bottom of the first draw
			// that needs it.
			if(shader == null){
				shader = new LinearGradient(0, top, 0, bottom,
						new int[] { Color.parseColor("#B4ED50"),Color.parseColor("#429321")},
						null, Shader.TileMode.CLAMP);
			}
			paint.setShader(shader);
			// 第一个参数oval为指定圆弧的外轮廓矩形区域。
			// 第二个参数startAngle为圆弧起始角度，单位为度。
			// 第三个参数sweepAngle为圆弧的角度，单位为度。
			// 第四个参数useCenter，如果为True时，在绘制圆弧时将圆心包括进去，通常用来绘制扇形。
			canvas.drawArc(arcElements, -90, -progress, false, paint);
		}

		// Example: progress -180 gives -(int)(-50.0) = 50, so the text is "50%"; the cast
		// truncates toward zero.
		int percentage = -(int)(progress/3.6);
		String text = percentage + "%";

		// Clears the gradient so the text paint set up below is a solid colour.
		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFFFFFFFF);
		paint.setTextSize(spToPx(30));
		paint.getTextBounds(text, 0, text.length(), rec);
		rec.width();
		rec.height();
	}

	public void setOnCircleAnimationListener(OnCircleAnimationListener onCircleAnimationListener){
		this.onCircleListener = onCircleAnimationListener;
	}

	/**
	 * Also the animation target: it expects negative degrees and triggers a redraw on every
	 * animation frame.
	 */
	public void setProgress(float progress){
		this.progress = progress;
		invalidate();
	}

	public void setProgressTitle(String progressTitle){
		this.progressTitle = progressTitle;
		invalidate();
	}

	public void setRingColor(int ringColor){
		this.ringColor = ringColor;
		invalidate();
	}

	public void setRingWidth(int ringWidth){
		this.ringWidth = ringWidth;
		invalidate();
	}

	/**
	 * end_progress uses the same negative-degree units, e.g. -360 for a full ring. Each call
	 * restarts from 0. With isNeedAnim false the duration is zero, so the ring goes straight to
	 * the end value.
	 */
	public void startAnim(float end_progress,boolean isNeedAnim) {
		isCircleEnd = true;
		animation = new AnimatorSet();
		progressAnimation = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, 0, end_progress);
		progressAnimation.setDuration(isNeedAnim ? 15000 : 0);
		progressAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		animation.play(progressAnimation);
		animation.start();
		progressAnimation.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				// Notifies only for a run that was not stopped, and only if a listener was
				// registered.
				if (onCircleListener != null && isCircleEnd){
					onCircleListener.onAnimationEnd();
				}
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				
			}
		});
	}

	/**
	 * Clears isCircleEnd before cancelling so the end callback that cancel triggers is swallowed.
	 * Both references are null-checked, so it can be called when nothing is running.
	 */
	public void stopAnimation(){
		isCircleEnd = false;
		if(animation != null){
			animation.cancel();
			animation = null;
		}
		if(progressAnimation != null){
			progressAnimation.cancel();
			progressAnimation = null;
		}
	}

	public interface OnCircleAnimationListener{
		void onAnimationEnd();
	}
}
