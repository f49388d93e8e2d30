/*
 * The second lead page, with the same lazy entrance as the first: the layout is inflated once and
 * the cached root is reused across onCreateView calls. The first time the page is both prepared
 * and visible, lazyLoad plays a slide-and-fade animation on one image, and mHasLoadedOnce keeps
 * that to one run. The hosting activity is also kept on first creation.
 */
package predictor.calendar;

import android.content.Context;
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

public class FragmentLeadPageTab2 extends BaseFragment {
	private static final String FRAGMENT_FIRST = "fragment_first";
	private View rootView;
	public boolean mHasLoadedOnce;// 控制在fragment第一次展示时才加载
	private Context context;
	private boolean isFirst, isPrepared;
	private ImageView imgB;

	/**
	 * Moves one own-width to the right while fading in over 300 ms with overshoot. Here the set
	 * itself also fills after, so the final position and opacity stay once the set ends.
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
		set.setFillAfter(true);
		return set;
	}

	/**
	 * Fades in while moving down by one own height, over the same 300 ms.
	 */
	private Animation getTranslateFromTopAnimation() {
		TranslateAnimation translateAnimation;
		AnimationSet set = new AnimationSet(true);
		translateAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
				0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1);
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
	public static FragmentLeadPageTab2 newInstance(boolean isFirst) {
		Bundle args = new Bundle();
		args.putBoolean(FRAGMENT_FIRST, isFirst);
		FragmentLeadPageTab2 fragment = new FragmentLeadPageTab2();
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
			rootView = inflater.inflate(R.layout.a_lead_page2, container,
					false);
			// Captured only on first creation, together with the argument read.
			context = getActivity();
			Bundle args = getArguments();
			if (args != null) {
				isFirst = args.getBoolean(FRAGMENT_FIRST);
			}
			// A page not marked first starts invisible, so lazyLoad returns early from this call
			// for it.
			isVisible = (isFirst ? true : false);
			isPrepared = true;
			lazyLoad();
		}
		// A view can have only one parent, so the reused root is removed from its previous
		// container before it is returned.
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
