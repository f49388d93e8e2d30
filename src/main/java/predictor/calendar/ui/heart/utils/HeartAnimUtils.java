/*
 * Runs two endless image animations. heartAnimView fades three images one after another, each step
 * starting from the previous step's end callback. After the third step it restarts with both the
 * order and the fade direction reversed, so the images appear small to large and then vanish large
 * to small, repeatedly. heartScaleAnim pulses one image between 1x and 1.3x by restarting itself
 * in the opposite direction at each end. No method here stops either loop.
 */
package predictor.calendar.ui.heart.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * 透明效果
 */
public class HeartAnimUtils {
	private static HeartAnimUtils utils;
	private HeartAnimUtils() {
		super();
	}

	/**
	 * isOpen true fades alpha from 0 to 1 and false fades from 1 to 0, over 333 ms. fillAfter
	 * keeps the final alpha, so a faded-in image stays visible while the next one animates.
	 */
	private AlphaAnimation getAlphaAnim(ImageView img, boolean isOpen){
		AlphaAnimation alphaAnimation = null;
		if (isOpen){
			alphaAnimation = new AlphaAnimation(0f, 1.0f);
		}else {
			alphaAnimation = new AlphaAnimation(1.0f, 0f);
		}
		alphaAnimation.setDuration(333);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setRepeatCount(0);

		return alphaAnimation;
	}

	/**
	 * which names the step that just ended: 0 after the small image, 1 after the middle one, 2
	 * after the large one.
	 */
	private Animation.AnimationListener getAnimListener(final int which, final ImageView imgViewSmall, final ImageView imgViewMiddle, final ImageView imgViewLarge, final boolean isOpen){
		Animation.AnimationListener alphaListener = new Animation.AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {
				if (which == 0) {
					AlphaAnimation alphaAnimation = getAlphaAnim(imgViewMiddle, isOpen);
					imgViewMiddle.startAnimation(alphaAnimation);
					alphaAnimation.setAnimationListener(getAnimListener(1, imgViewSmall, imgViewMiddle, imgViewLarge, isOpen));
				}
				if (which == 1) {
					AlphaAnimation alphaAnimation = getAlphaAnim(imgViewLarge, isOpen);
					imgViewLarge.startAnimation(alphaAnimation);
					alphaAnimation.setAnimationListener(getAnimListener(2, imgViewSmall, imgViewMiddle, imgViewLarge, isOpen));
				}
				if (which == 2) {
					// Passing the large view first and the small view third reverses the order,
					// and !isOpen flips the fade. Example: isOpen true runs S, M, L in, then L, M,
					// S out, then S, M, L in again.
					heartAnimView(imgViewLarge, imgViewMiddle, imgViewSmall, !isOpen);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationStart(Animation animation) {
			}
		};
		return alphaListener;
	}
	
	public static HeartAnimUtils getInstance() {
		if (utils == null) {
			synchronized (HeartAnimUtils.class) {
				if(utils == null)
					utils = new HeartAnimUtils();
			}
		}
		return utils;
	}

	public void heartAnimView(final ImageView imgViewSmall, final ImageView imgViewMiddle, final ImageView imgViewLarge, final boolean isOpen){
		AlphaAnimation alphaAnimation = getAlphaAnim(imgViewSmall, isOpen);
		imgViewSmall.startAnimation(alphaAnimation);
		// The step-0 listener chains to the middle image when this first fade ends.
		alphaAnimation.setAnimationListener(getAnimListener(0, imgViewSmall, imgViewMiddle, imgViewLarge, isOpen));
	}
	
	/**
	 * toLarge grows the image from 1x to 1.3x and otherwise shrinks it back, scaling about the
	 * view's centre (pivot 0.5 of its own size on both axes) over 999 ms.
	 */
	public void heartScaleAnim(final ImageView imgV, final boolean toLarge){
		ScaleAnimation animation;
		if (toLarge) {
			animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
		}else {
			animation = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
		}
		animation.setDuration(999);
		imgV.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// Restarts in the opposite direction, so one full pulse takes about two seconds
				// and repeats with no end condition.
				heartScaleAnim(imgV, !toLarge);
			}
		});
	}

}
