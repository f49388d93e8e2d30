/*
 * A full-screen PopupWindow holding one image that flies from the start view's screen position to
 * the end view's, then dismisses itself. start reads both positions with getLocationOnScreen.
 * moveCursor shows the popup at the top-left of the decor view and runs an AnimationSet in which
 * horizontal movement accelerates and vertical movement stays linear, so the path curves. A new
 * move cancels the one before it.
 */
package predictor.myview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class ViewMovePopupWindow extends PopupWindow {
	/**
	 * Length in milliseconds of each move, applied to both translations.
	 */
	private int duration = 800;
	/**
	 * The set currently running, kept so the next move can cancel it.
	 */
	private AnimationSet am;
	private Activity activity;
	private View startView, endView;

	public ViewMovePopupWindow(Activity activity, int imgResId, View startView, View endView) {
		super(activity);
		this.activity = activity;
		this.startView = startView;
		this.endView = endView;

		LinearLayout contentView = new LinearLayout(activity);
		contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		
		ImageView imgCursor = new ImageView(activity);
		FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		flp.gravity = Gravity.LEFT;
		imgCursor.setLayoutParams(flp);
		imgCursor.setScaleType(ImageView.ScaleType.CENTER);
		imgCursor.setAdjustViewBounds(false);
		imgCursor.setImageResource(imgResId);
		
		contentView.addView(imgCursor);
		
		init(contentView);
	}
	
	private void init(View contentView) {
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);// 设置弹出窗体的宽
		setHeight(ViewGroup.LayoutParams.FILL_PARENT);// 设置弹出窗体的高
		// An empty ColorDrawable gives the popup a transparent background.
		setBackgroundDrawable(new ColorDrawable());
	}

	/**
	 * The view must already be laid out, because Bitmap.createBitmap rejects a width or height of
	 * zero.
	 */
	public Bitmap convertViewToBitmap(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}

	public void moveCursor(int[] startLocation, int[] endLocation) {
		// The old listener is cleared before cancel, so the old animation's end callback cannot
		// dismiss the popup that is about to be shown again.
		if (am != null) {
			am.setAnimationListener(null);
			am.cancel();
		}

		showAtLocation(activity.getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, 0, 0);
		
		// anim0 moves only along x, accelerating. anim1 moves only along y, at a constant rate.
		// From (100, 800) to (600, 200), the image first travels mostly upward, and the horizontal
		// movement catches up near the end.
		TranslateAnimation anim0 = new TranslateAnimation(startLocation[0],
				endLocation[0], 0, 0);
		anim0.setInterpolator(new AccelerateInterpolator());

		TranslateAnimation anim1 = new TranslateAnimation(0, 0,
				startLocation[1], endLocation[1]);
		anim1.setInterpolator(new LinearInterpolator());

		// With false, each child keeps its own interpolator, while the duration set on the set
		// applies to both.
		am = new AnimationSet(false);
		am.addAnimation(anim1);
		am.addAnimation(anim0);
		am.setDuration(duration);
		
		View contentView = getContentView();
		contentView.startAnimation(am);
		
		am.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// dismiss is posted through a Handler on the current thread's looper, so it runs
				// after the end callback returns rather than inside it.
				new Handler().post(new Runnable() {

					@Override
					public void run() {
						dismiss();
					}
				});
			}
		});
	}

	public void start() {
		int[] startLocation = new int[] { 0, 0 };
		int[] endLocation = new int[] { 0, 0 };

		// endView must be non-null. The popup shows and animates only when start is called.
		endView.getLocationOnScreen(endLocation);
		
		// With no start view, the start position equals the end, so the image sits still at the
		// end position for the whole duration and then disappears.
		if(startView == null) {
			startLocation[0] = endLocation[0];
			startLocation[1] = endLocation[1];
		}else{
			startView.getLocationOnScreen(startLocation);
		}

		moveCursor(startLocation, endLocation);
	}
}
