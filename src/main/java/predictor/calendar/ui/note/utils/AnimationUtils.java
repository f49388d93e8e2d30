/*
 * Static helpers animate views and drive the bottom tab bar. Most methods attach a short alpha,
 * scale, translate or rotate animation and set visibility in the same call, while animHeightToView
 * resizes a view frame by frame through its layout params. clickBtn is the tab entry point: it may
 * ask for overlay permission first, then calls setClickAlpha to recolor icons and labels and
 * switches the ViewPager page.
 */
package predictor.calendar.ui.note.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.TransitionDrawable;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.permission.DialogUtils;

public class AnimationUtils {
	/**
	 * setAnimation attaches the fade without starting it here; it runs from alpha 0 to 1 over 400
	 * ms once the view, now made VISIBLE, is drawn.
	 */
	public static void AnimationVisiable(View v) {
		Animation alpha = new AlphaAnimation(0.0f, 1.0f);
		alpha.setDuration(400);
		v.setAnimation(alpha);
		v.setVisibility(View.VISIBLE);
	}

	public static void AnimationGone(View v) {

		// Same 400 ms fade in reverse; visibility goes to GONE in the same call, so the layout
		// space is released at once rather than after the fade.
		Animation alpha = new AlphaAnimation(1.0f, 0.0f);
		alpha.setDuration(400);
		v.setAnimation(alpha);
		v.setVisibility(View.GONE);
	}

	/**
	 * Attaches a 300 ms fade-in without touching visibility, leaving it to play when the view is
	 * next drawn.
	 */
	public static void AnimationForAdapterShow(View v) {
		Animation alpha = new AlphaAnimation(0.0f, 1.0f);
		alpha.setDuration(300);
		v.setAnimation(alpha);
	}

	/**
	 * Unlike AnimationForAdapterShow, startAnimation begins the 400 ms fade at once.
	 */
	public static void AnimationForAdapterLeftShow(View v) {
		Animation alpha = new AlphaAnimation(0.0f, 1.0f);
		alpha.setDuration(400);
		v.startAnimation(alpha);
	}

	/**
	 * Like AnimationGone, but INVISIBLE keeps the view's space in the layout.
	 */
	public static void AnimationInvisible(View v) {
		Animation alpha = new AlphaAnimation(1.0f, 0.0f);
		alpha.setDuration(400);
		v.setAnimation(alpha);
		v.setVisibility(View.INVISIBLE);
	}

	public static void NoAnimationvisible(View v) {
		v.setVisibility(View.VISIBLE);
	}

	public static void NoAnimationGone(View v) {
		v.setVisibility(View.GONE);
	}

	public static void NoAnimationInvisible(View v) {
		v.setVisibility(View.INVISIBLE);
	}

	/**
	 * Returns a 100 ms fade-in for the caller to attach or start; the view's state is not changed.
	 */
	public static AlphaAnimation AlphaShow(View v) {
		AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
		alpha.setDuration(100);
		return alpha;
	}

	public static AlphaAnimation AlphaGone(View v) {
		AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
		alpha.setDuration(100);
		return alpha;
	}

	public static void AnimationAdd(View v) {
		TranslateAnimation animation;
		// A from-Y of -1.0 relative to self starts the view one own height above its place, so it
		// slides down into position over 300 ms.
		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				-1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(300);
		v.startAnimation(animation);		
	}

	public static void FloatButton(View v, boolean isVisiable) {
		// Returns early only when hiding a view that is not currently shown; showing always
		// proceeds, even for a view that is already visible.
		if (isVisiable ? false : !v.isShown()) {
			return;
		}
		ScaleAnimation animation;
		// The scale runs 0 to 1 when showing and 1 to 0 when hiding, on both axes, pivoting on the
		// view's centre.
		animation = new ScaleAnimation(isVisiable ? 0f : 1f, isVisiable ? 1f
				: 0f, isVisiable ? 0f : 1f, isVisiable ? 1f : 0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setDuration(200);
		v.setAnimation(animation);
		v.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
	}

	/**
	 * Same as FloatButton(v, false): skips a view that is not shown, otherwise shrinks it into its
	 * centre over 200 ms and sets it GONE.
	 */
	public static void FloatButtonGone(View v) {
		if (!v.isShown())
			return;
		ScaleAnimation animation;
		animation = new ScaleAnimation(1f, 0f, 1f, 0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setDuration(200);
		v.setAnimation(animation);
		v.setVisibility(View.GONE);
	}

	public static void StartMenuAnimation(View v, final TextView tvOne, final TextView tvTwo, final TextView tvThr) {
		// The shared interpolator keeps the scale and the slide in step; both run 300 ms, the
		// slide moving from 200 px below the view's place up to it.
		AnimationSet animationSet = new AnimationSet(true);
		ScaleAnimation animationc = new ScaleAnimation(0, 1, 0, 1,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animationc.setDuration(300);
		animationSet.addAnimation(animationc);
		TranslateAnimation animationa = new TranslateAnimation(0, 0, 200, 0);
		animationa.setDuration(300);
		animationSet.addAnimation(animationa);
		v.startAnimation(animationSet);
		v.setVisibility(View.VISIBLE);
	    // The three labels are passed to UIUtil.v_v only once the whole set has ended.
	    animationSet.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				UIUtil.v_v(tvOne);
				UIUtil.v_v(tvTwo);
				UIUtil.v_v(tvThr);
			}
		});
	}

	public static void CloseMenuAnimation(View v, final TextView tvOne, final TextView tvTwo, final TextView tvThr) {
		// Reverse of StartMenuAnimation: shrinks into the centre while sliding 200 px down, the
		// view is set GONE right after starting, and the labels go to UIUtil.v_i when the set
		// ends.
		AnimationSet animationSet = new AnimationSet(true);
		ScaleAnimation animationc = new ScaleAnimation(1, 0, 1, 0,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animationc.setDuration(300);
		animationSet.addAnimation(animationc);
		TranslateAnimation animationa = new TranslateAnimation(0, 0, 0, 200);
		animationa.setDuration(300);
		animationSet.addAnimation(animationa);
		v.startAnimation(animationSet);
		v.setVisibility(View.GONE);
	    animationSet.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				UIUtil.v_i(tvOne);
				UIUtil.v_i(tvTwo);
				UIUtil.v_i(tvThr);
			}
		});
	}


	/**
	 * context must be an Activity, or the cast throws. Hiding animates from the view's current
	 * height down to 0.
	 */
	public static void animHeightToView(Context context,final View v,
			final boolean isToShow,long duration) {
		if (isToShow) {
			Display display = ((Activity) context).getWindowManager()
					.getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			// Measuring with width at most the screen width and unlimited height gives the view's
			// natural content height, which becomes the end value of the grow.
			v.measure(View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

			animHeightToView(v, 0, v.getMeasuredHeight(), isToShow, duration);
		} else {
			// Hiding starts from the laid-out height, so the view must already have been laid out
			// for the shrink to start above 0.
			animHeightToView(v, v.getHeight(), 0, isToShow,
					duration);
		}
	}

	public static void animHeightToView(final View v, int start, int end,
			final boolean isToShow,long duration) {
		// Each frame writes the animated int into layoutParams.height; when the animator ends, the
		// height stays fixed at end in pixels, such as 0 after hiding, rather than returning to
		// any earlier value.
		ValueAnimator animator = ValueAnimator.ofInt(start, end);
		final ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				layoutParams.height = (Integer) animation.getAnimatedValue();
				v.setLayoutParams(layoutParams);
				v.requestLayout();
			}
		});
		// Visibility brackets the animation: a shown view becomes VISIBLE at the start so it grows
		// from 0, and a hidden view becomes GONE only at the end so the shrink stays visible.
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (!isToShow) {
					v.setVisibility(View.GONE);
				}
			}

			@Override
			public void onAnimationStart(Animator animation) {
				if (isToShow) {
					v.setVisibility(View.VISIBLE);
				}
				super.onAnimationStart(animation);
			}
		});
		animator.setDuration(duration);
		animator.start();
	}

	/**
	 * 底部tab点击切换
	 */
	public static void clickBtn(final Activity activity, ViewPager pager,
			ImageView tabImage, FrameLayout float_image, int index,
			ImageView  huangli, ImageView calendar, ImageView note, ImageView zeri,ImageView random,
			TextView tv_huangli, TextView tv_calendar, TextView tv_note, TextView tv_zeri,TextView tv_random,final onOverlayPermission listener) {
		// Every tab except 2 restores the note label text and hides the floating button.
		if (index == 0 || index == 1 || index == 3|| index == 4) {
			tv_note.setText(activity.getResources().getString(R.string.tab_jishi));
			FloatButtonGone(float_image);
		}
		if (index == 2) {
			// Tab 2 needs overlay permission. Without it a DialogUtils dialog is shown and the tab
			// does not change; listener.returnStates runs only if the dialog reports true, leaving
			// any retry to the listener.
			if (!Settings.canDrawOverlays(activity.getApplicationContext())) {
				DialogUtils.getAlertDialog(activity,new DialogUtils.onOverlayPermission() {
					@Override
					public void completed(boolean states) {
						if (states)
						listener.returnStates();
					}
				}).show();

			}else {
				// With permission granted, the note label is cleared before the tab is highlighted
				// and the page switched.
				tv_note.setText("");
				setClickAlpha(activity,tabImage, index,huangli, calendar, note, zeri, random, tv_huangli, tv_calendar, tv_note, tv_zeri, tv_random);
				pager.setCurrentItem(index);
	            
		       }
			}else {
				// Tabs other than 2 switch at once, with no permission check.
				setClickAlpha(activity,tabImage, index,huangli, calendar, note, zeri, random, tv_huangli, tv_calendar, tv_note, tv_zeri, tv_random);
				pager.setCurrentItem(index);
            }
		
	}
	/**
	 * Callback for clickBtn, run only after the overlay permission dialog reports success.
	 */
	public interface onOverlayPermission{
		void returnStates();
	}
	/**
	 * tab点击渐变效果
	 */
	public static void setClickAlpha(Context activity,ImageView tabImage,
					int index, ImageView huangli, ImageView calendar, ImageView note, ImageView zeri,ImageView memorial,
					TextView tv_huangli, TextView tv_calendar, TextView tv_note,TextView tv_zeri, TextView tv_memorial) {
		TransitionDrawable arrowsDrawable = null;
		Resources resources = activity.getResources();
		// Each case gives the chosen tab a TransitionDrawable and a red label, and resets the
		// other four icons to static drawables with grey labels; index 2 alone leaves tabImage
		// unrotated.
		switch (index) {
			case 0:
				addView(tabImage, index);
				// The cast needs this drawable resource to be a transition drawable; any other
				// type throws ClassCastException.
				arrowsDrawable = (TransitionDrawable) resources.getDrawable(R.drawable.calendar_tab_huangli);
				huangli.setImageDrawable(arrowsDrawable);
				calendar.setImageResource(R.drawable.calendar_ic_calendar_null);
				note.setImageResource(R.drawable.calendar_ic_note_null);
				zeri.setImageResource(R.drawable.ic_new_0);
				// The last image and label parameters are named memorial here but receive what
				// clickBtn calls random.
				memorial.setImageResource(R.drawable.calendar_ic_zeri_null);
				tv_huangli.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_red_color));
				tv_calendar.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_note.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_zeri.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_memorial.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				break;
			case 1:
				addView(tabImage, index);
				arrowsDrawable = (TransitionDrawable) resources.getDrawable(R.drawable.calendar_tab_calendar);
				huangli.setImageResource(R.drawable.calendar_ic_huangli_null);
				calendar.setImageDrawable(arrowsDrawable);
				note.setImageResource(R.drawable.calendar_ic_note_null);
				zeri.setImageResource(R.drawable.ic_new_0);
				memorial.setImageResource(R.drawable.calendar_ic_zeri_null);

				tv_huangli.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_calendar.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_red_color));
				tv_note.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_zeri.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_memorial.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				break;
			case 2:
				arrowsDrawable = (TransitionDrawable) resources.getDrawable(R.drawable.calendar_tab_note);
				huangli.setImageResource(R.drawable.calendar_ic_huangli_null);
				calendar.setImageResource(R.drawable.calendar_ic_calendar_null);
				note.setImageDrawable(arrowsDrawable);
				zeri.setImageResource(R.drawable.ic_new_0);
				memorial.setImageResource(R.drawable.calendar_ic_zeri_null);

				tv_huangli.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_calendar.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_note.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_red_color));
				tv_zeri.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_memorial.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				break;
			case 3:
				addView(tabImage, index);
				arrowsDrawable = (TransitionDrawable) resources.getDrawable(R.drawable.calendar_tab_zeri);
				huangli.setImageResource(R.drawable.calendar_ic_huangli_null);
				calendar.setImageResource(R.drawable.calendar_ic_calendar_null);
				note.setImageResource(R.drawable.calendar_ic_note_null);
				zeri.setImageDrawable(arrowsDrawable);
				memorial.setImageResource(R.drawable.calendar_ic_zeri_null);

				tv_huangli.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_calendar.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_note.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_zeri.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_red_color));
				tv_memorial.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				break;
			case 4:
				addView(tabImage, index);
				arrowsDrawable = (TransitionDrawable) resources.getDrawable(R.drawable.calendar_tab_find);
				huangli.setImageResource(R.drawable.calendar_ic_huangli_null);
				calendar.setImageResource(R.drawable.calendar_ic_calendar_null);
				note.setImageResource(R.drawable.calendar_ic_note_null);
				zeri.setImageResource(R.drawable.ic_new_0);
				memorial.setImageDrawable(arrowsDrawable);

				tv_huangli.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_calendar.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_note.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_zeri.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_grey_color));
				tv_memorial.setTextColor(resources.getColor(R.color.calendar_tab_note_tab_red_color));
				break;
			default:
				break;
		}
		// Cross-fade makes the first layer fade out while the second fades in over 200 ms, instead
		// of the second simply drawing over the first.
		arrowsDrawable.setCrossFadeEnabled(true);
		arrowsDrawable.startTransition(200);
	}
    private static void addView(ImageView rl,int index){
    	// The index doubles as the end angle in degrees, so tab 3 turns tabImage from 0 to 3
    	// degrees about its centre; fillAfter keeps that angle after the 200 ms run.
    	RotateAnimation rotateAnim = new RotateAnimation(0f, index,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnim.setDuration(200);
		rotateAnim.setFillAfter(true);
		rl.startAnimation(rotateAnim);
    }
}
