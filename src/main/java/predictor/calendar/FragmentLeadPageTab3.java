/*
 * Shows one guide page whose image slides and fades in once, the first time the page is both built
 * and counted as visible. onCreateView inflates and caches the root view, reads the "first" flag
 * from the arguments and marks the fragment prepared. It then calls lazyLoad, which runs setView
 * at most once, guarded by isPrepared, the inherited isVisible flag and mHasLoadedOnce.
 * newInstance is how the flag is passed in.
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

public class FragmentLeadPageTab3 extends BaseFragment {

    private static final String FRAGMENT_FIRST = "fragment_first";
    /**
     * Copied from the arguments; when true the page counts as visible at creation, so the
     * animation can start inside onCreateView.
     */
    private boolean isFirst;
    private boolean isPrepared;
    public boolean mHasLoadedOnce;
    private View v;
    private ImageView imgB;
    private Context c;

    /**
     * Builds a 300 ms set that moves the view from its place to one own-width to the right while
     * fading alpha from 0 to 1. The shared OvershootInterpolator carries it past the end point
     * before it settles back, and fill-after keeps the final position and opacity.
     */
    private Animation getTranslateFromLeftAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        translateAnim.setFillAfter(true);
        translateAnim.setDuration(300);
        AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
        aa.setFillAfter(true);
        aa.setDuration(300);
        animationSet.addAnimation(translateAnim);
        animationSet.addAnimation(aa);
        animationSet.setInterpolator(new OvershootInterpolator());
        animationSet.setFillAfter(true);
        return animationSet;
    }

    /**
     * Same fade, timing and interpolator as the set above, but the move is one own-height
     * downward.
     */
    private Animation getTranslateFromTopAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        translateAnim.setFillAfter(true);
        translateAnim.setDuration(300);
        AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
        aa.setFillAfter(true);
        aa.setDuration(300);
        animationSet.addAnimation(translateAnim);
        animationSet.addAnimation(aa);
        animationSet.setInterpolator(new OvershootInterpolator());
        return animationSet;
    }

    public static FragmentLeadPageTab3 newInstance(boolean isFirst) {
        Bundle args = new Bundle();
        args.putBoolean(FRAGMENT_FIRST, isFirst);
        FragmentLeadPageTab3 fragment = new FragmentLeadPageTab3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Returns early until the view exists, the page is visible and the animation has not yet
        // played, so the animation plays at most once for this instance.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        setView();
        mHasLoadedOnce = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only on the first call and reused afterwards, so the setup and
        // the first lazyLoad also run only once.
        if (v == null) {
            v = inflater.inflate(R.layout.a_lead_page3, container, false);
            c = getActivity();
            Bundle args = getArguments();
            if (args != null) {
                isFirst = args.getBoolean(FRAGMENT_FIRST);
            } // 得到出事数据

            isPrepared = true;
            // Replaces the inherited visibility flag with the argument: only a fragment built with
            // isFirst true animates here, and others wait for a later lazyLoad call with isVisible
            // set.
            isVisible = isFirst;
            lazyLoad();
        }
        // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误。
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent != null) {
            parent.removeView(v);
        }
        return v;
    }

    public void setView() {
        // Needs v to be inflated already, which the isPrepared check in lazyLoad ensures.
        imgB = (ImageView) v.findViewById(R.id.imgB);
        imgB.startAnimation(getTranslateFromLeftAnimation());
    }

}
