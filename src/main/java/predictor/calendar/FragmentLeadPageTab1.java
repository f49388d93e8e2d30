/*
 * A lead-page fragment that inflates its layout once and plays an entrance animation on one image
 * the first time it is both prepared and visible. onCreateView reuses the cached root view across
 * calls and seeds the inherited visibility flag from the isFirst argument. It then triggers
 * lazyLoad, which checks mHasLoadedOnce so it calls setView at most once per instance.
 */
package predictor.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import predictor.myview.BaseFragment;

public class FragmentLeadPageTab1 extends BaseFragment {
	private static final String FRAGMENT_FIRST = "fragment_first";
	private View rootView;
	public boolean mHasLoadedOnce;// 控制在fragment第一次展示时才加载
	private boolean isFirst, isPrepared;
	private ImageView imgB;

	/**
	 * Slides the view from its own position to one own-width to the right while fading in from
	 * transparent. It runs over 300 ms with an overshoot that passes the end and settles back, and
	 * fill-after holds the end state.
	 */
	private Animation getTranslateFromLeftAnimation() {
		TranslateAnimation translateAnimation;
		AnimationSet set = new AnimationSet(true);
		translateAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
				1, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0);
		translateAnimation.setFillAfter(true);
		translateAnimation.setDuration(300);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setDuration(300);
		set.addAnimation(translateAnimation);
		set.addAnimation(alphaAnimation);
		set.setInterpolator(new OvershootInterpolator());
		return set;
	}

	/**
	 * Same fade-in, but moving down by one hundred of the view's own heights.
	 */
	private Animation getTranslateFromTopAnimation() {
		TranslateAnimation translateAnimation;
		AnimationSet set = new AnimationSet(true);
		translateAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
				0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 100);
		translateAnimation.setFillAfter(true);
		translateAnimation.setDuration(300);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setDuration(300);
		set.addAnimation(translateAnimation);
		set.addAnimation(alphaAnimation);
		set.setInterpolator(new OvershootInterpolator());
		return set;
	}

	/**
	 * 获取FragmentPage实例
	 * 
	 * @param isFirst
	 *            是否是第一次加载页面
	 */
	public static FragmentLeadPageTab1 newInstance(boolean isFirst) {
		Bundle args = new Bundle();
		args.putBoolean(FRAGMENT_FIRST, isFirst);
		FragmentLeadPageTab1 fragment = new FragmentLeadPageTab1();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void lazyLoad() {
		if (!isPrepared || !isVisible || mHasLoadedOnce) {
			return;
		}
		setView();
		mHasLoadedOnce = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.a_lead_page1, container,
					false);
			Bundle args = getArguments();
			if (args != null) {
				isFirst = args.getBoolean(FRAGMENT_FIRST);
			}
			// Only the page marked first counts as visible here, so only it animates straight from
			// creation.
			isVisible = (isFirst ? true : false);
			isPrepared = true;
			lazyLoad();
		}
		// A view can have only one parent, so the cached root is detached from its old container
		// before being returned again.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	public void setView() {
		imgB = (ImageView) rootView.findViewById(R.id.imgB);
		imgB.startAnimation(getTranslateFromLeftAnimation());
	}
}
