/*
 * Hands control back to the splash screen once an animation finishes, by passing the activity
 * given at construction to SplashActivity.callNext; loading the class first calls
 * StringUtils.init(14).
 */
package predictor.calendar.ui.logo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import predictor.calendar.vip.StringUtils;

class LogoAnimatorEndListener extends AnimatorListenerAdapter {
    private static final short[] encodedChars;

    final SplashActivity splashActivity;

    static {
        // A static block runs once, when the class is first initialized, so this call happens
        // before any listener instance exists.
        StringUtils.init(14);
        encodedChars = new short[]{29060, 22865, 22530, 17583};
    }

    LogoAnimatorEndListener(SplashActivity activity) {
        splashActivity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        SplashActivity.callNext(splashActivity);
    }
}
