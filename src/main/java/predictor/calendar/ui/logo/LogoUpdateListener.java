package predictor.calendar.ui.logo;

import android.animation.ValueAnimator;

import predictor.calendar.vip.StringUtils;

/**
 * Runs its per-frame work in native code; it keeps the activity so that native code can reach it.
 */
class LogoUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private static final short[] encodedChars;

    final SplashActivity splashActivity;

    static {
        // StringUtils.init runs before the array is assigned, because static initializers execute
        // in textual order.
        StringUtils.init(13);
        encodedChars = new short[]{28686, 22747, 22920, 17701, 2268, 1254};
    }

    LogoUpdateListener(SplashActivity activity) {
        splashActivity = activity;
    }

    @Override
    public native void onAnimationUpdate(ValueAnimator valueAnimator);
}
