/*
 * Inflates a dragon scene and plays a chained animation on its image views, plus a separate
 * looping sea motion. startAnim resets everything, then spins head2/body2 and then head1/body1,
 * each stage starting when the previous head turn ends. startHeadTailAnim finishes the sequence:
 * it stops the spinning bodies, notifies the caller and hides everything again a second later.
 * startSeaAnim and stopSeaAnim drive the sea pair on their own.
 */
package predictor.calendar.bazi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class DragonAnimView extends FrameLayout {
	/**
	 * Length of one head turn and one body revolution; it also sets the delay before a body starts
	 * spinning.
	 */
	private long bodydurationMillis = 1000;
	/**
	 * Length of the final head and tail moves.
	 */
	private long headtaildurationMillis = 500;
	private ImageView iv_sea1, iv_sea2;
	private ImageView iv_dragon_head, iv_dragon_tail;
	private ImageView iv_dragon_body1, iv_dragon_body2;
	private ImageView iv_dragon_head1, iv_dragon_head2;

	public DragonAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DragonAnimView(Context context) {
		super(context);
		init();
	}

	/**
	 * Fires once a stage has finished, or once the whole sequence passed to startAnim has
	 * finished.
	 */
	public interface OnAnimationListener {
		public void onAnimEnd();
	}

	private Bitmap flipImage(Bitmap bm) {
		Matrix matrix = new Matrix();
		// Scaling x by -1 mirrors the bitmap left to right; createBitmap returns a new bitmap with
		// filtering on.
		matrix.postScale(-1, 1);
		return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),
				matrix, true);
	}

	private Animation getSeaAnim(boolean isSea1) {
		// 10 dp is converted to pixels. The two sea views move over the same span in opposite
		// directions. REVERSE with INFINITE makes each swing back and forth every 1000 ms, so the
		// two bob out of phase.
		int y = DisplayUtil.dip2px(getContext(), 10);
		TranslateAnimation anim;
		if (isSea1) {
			anim = new TranslateAnimation(0, 0, y, 0);
		} else {
			anim = new TranslateAnimation(0, 0, 0, y);
		}
		anim.setDuration(1000);
		anim.setFillAfter(true);
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);
		return anim;
	}

	/** 初始化 */
	private void init() {
		View.inflate(getContext(), R.layout.dragon_anim_view, this);
		// In the layout editor the view lookups are skipped, so the fields stay null; the sea
		// methods check for that.
		if (isInEditMode()) {
			return;
		}
		iv_sea1 = (ImageView) findViewById(R.id.iv_sea1);
		iv_sea2 = (ImageView) findViewById(R.id.iv_sea2);

		iv_dragon_head = (ImageView) findViewById(R.id.iv_dragon_head);
		iv_dragon_tail = (ImageView) findViewById(R.id.iv_dragon_tail);
		Bitmap b = BitmapFactory.decodeResource(getResources(),
				R.drawable.bazi_img_dragonhead);
		// The head view shows a mirrored copy of the dragon head drawable.
		iv_dragon_head.setImageBitmap(flipImage(b));

		iv_dragon_body1 = (ImageView) findViewById(R.id.iv_dragon_body1);
		iv_dragon_body2 = (ImageView) findViewById(R.id.iv_dragon_body2);

		iv_dragon_head1 = (ImageView) findViewById(R.id.iv_dragon_head1);
		iv_dragon_head2 = (ImageView) findViewById(R.id.iv_dragon_head2);

		refresh();
	}

	private void startHeadBodyAnim(final ImageView head, final ImageView body,
			final OnAnimationListener onAnimationListener) {
		// 先让龙头转过去
		RotateAnimation animSun = new RotateAnimation(0f, -270f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);// 无论怎样旋转，都是以自身宽高的0.5倍当中心点
		// The head sweeps 270 degrees counterclockwise over 1000 ms and is visible only while
		// turning. The end of its turn triggers the next stage.
		animSun.setDuration(bodydurationMillis);

		animSun.setInterpolator(new LinearInterpolator());
		animSun.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
				head.setVisibility(VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				head.setVisibility(INVISIBLE);
				if (onAnimationListener != null) {
					onAnimationListener.onAnimEnd();
				}
			}
		});
		head.startAnimation(animSun);
		// The body starts spinning 2000 / 3 = 666 ms into the head turn, so the two overlap. It
		// repeats until startHeadTailAnim clears it.
		head.postDelayed(new Runnable() {
			@Override
			public void run() {
				RotateAnimation body1 = new RotateAnimation(0f, -360f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				body1.setInterpolator(new LinearInterpolator());
				body1.setDuration(bodydurationMillis);
				body1.setRepeatCount(Animation.INFINITE);
				body1.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation arg0) {
						body.setVisibility(VISIBLE);
					}

					@Override
					public void onAnimationRepeat(Animation arg0) {
					}

					@Override
					public void onAnimationEnd(Animation arg0) {
					}
				});
				body.startAnimation(body1);
			}
		}, bodydurationMillis * 2 / 3);
	}

	// 收获龙尾.
	private void startHeadTailAnim(
			final OnAnimationListener animationListener) {
		// Both views are made visible first because refresh left them invisible.
		iv_dragon_head.setVisibility(VISIBLE);
		iv_dragon_tail.setVisibility(VISIBLE);

		// 让龙头转个角度，表示抓.
		RotateAnimation rotateAnimation = new RotateAnimation(45f, 120f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setDuration(headtaildurationMillis);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		// fillAfter holds the head at the 120-degree end angle after its 500 ms turn.
		rotateAnimation.setFillAfter(true);
		iv_dragon_head.startAnimation(rotateAnimation);

		// 让龙尾平移，表示被抓起来.
		final AnimationSet set = new AnimationSet(true);
		set.setInterpolator(new LinearInterpolator());
		set.setDuration(headtaildurationMillis);
		set.setFillAfter(true);
		// The tail slides in from one tail width to the right of its place. The width is read when
		// this runs, so before layout it is 0 and the tail does not move.
		Animation translate = new TranslateAnimation(
				iv_dragon_tail.getWidth(), 0, 0, 0);
		set.addAnimation(translate);
		set.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Clearing the bodies ends their endless spin. The listener runs next, and refresh
				// one second later hides every dragon view and drops the held head and tail poses.
				iv_dragon_body1.clearAnimation();
				iv_dragon_body2.clearAnimation();
				if (animationListener != null) {
					animationListener.onAnimEnd();
				}
				// 一秒后清空动画.
				postDelayed(new Runnable() {
					@Override
					public void run() {
						refresh();
					}
				}, 1000);
			}
		});
		iv_dragon_tail.startAnimation(set);
	}

	/**
	 * Clears every dragon animation and hides the views; the sea views are left as they are.
	 */
	public void refresh() {
		iv_dragon_head.clearAnimation();
		iv_dragon_head.setVisibility(INVISIBLE);
		iv_dragon_tail.clearAnimation();
		iv_dragon_tail.setVisibility(INVISIBLE);

		iv_dragon_body1.clearAnimation();
		iv_dragon_body1.setVisibility(INVISIBLE);
		iv_dragon_body2.clearAnimation();
		iv_dragon_body2.setVisibility(INVISIBLE);

		iv_dragon_head1.clearAnimation();
		iv_dragon_head1.setVisibility(INVISIBLE);

		iv_dragon_head2.clearAnimation();
		iv_dragon_head2.setVisibility(INVISIBLE);
	}

	public void startAnim(final OnAnimationListener onAnimationListener) {
		// 先重置各视图.
		refresh();

		// The chain is posted to the view's message queue rather than run inline, so it starts on
		// a later pass of the UI thread.
		post(new Runnable() {
			@Override
			public void run() {
				// 壹
				startHeadBodyAnim(iv_dragon_head2, iv_dragon_body2,
						new OnAnimationListener() {
							@Override
							public void onAnimEnd() {
								// 贰
								startHeadBodyAnim(iv_dragon_head1,
										iv_dragon_body1,
										new OnAnimationListener() {
											@Override
											public void onAnimEnd() {
												// 收尾.
												startHeadTailAnim(onAnimationListener);
											}
										});
							}
						});
			}
		});

	}

	public void startSeaAnim() {
		// Resets any running sea motion before the new ones start.
		stopSeaAnim();
		if (iv_sea1 != null) {
			iv_sea1.startAnimation(getSeaAnim(true));
		}
		if (iv_sea2 != null) {
			iv_sea2.startAnimation(getSeaAnim(false));
		}
	}

	public void stopSeaAnim() {
		if (iv_sea1 != null) {
			Animation anim = iv_sea1.getAnimation();
			if (anim != null) {
				anim.cancel();
			}
			iv_sea1.clearAnimation();
		}
		if (iv_sea2 != null) {
			Animation anim = iv_sea2.getAnimation();
			if (anim != null) {
				anim.cancel();
			}
			iv_sea2.clearAnimation();
		}
	}
}
