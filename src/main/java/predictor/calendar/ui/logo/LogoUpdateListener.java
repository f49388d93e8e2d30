/*
 * Listens for animation frames and writes each frame's value to the activity's progress bar and
 * its percentage label, using the activity's static getters.
 */
package predictor.calendar.ui.logo;

import android.animation.ValueAnimator;

import predictor.calendar.vip.StringUtils;

/**
 * Shows each frame's progress (0 to 100) in the splash's progress bar and percentage text.
 */
class LogoUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private static final short[] encodedChars;

    final SplashActivity splashActivity;

    static {
        StringUtils.init(13);
        encodedChars = new short[]{28686, 22747, 22920, 17701, 2268, 1254};
    }

    LogoUpdateListener(SplashActivity activity) {
        splashActivity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The unboxing cast works only for an animator built with int values; a float-valued
        // animator would throw ClassCastException here.
        int progress = (Integer) valueAnimator.getAnimatedValue();
        SplashActivity.getProgressBar(splashActivity).setProgress(progress);
        // String concatenation yields labels such as 42%.
        SplashActivity.getTvProgress(splashActivity).setText(progress + "%");
    }
}
