package predictor.calendar.ui.logo;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable with a native body, bound to the activity given at construction.
 */
class LogoRunnable implements Runnable {
    private static final short[] encodedChars;

    final SplashActivity splashActivity;

    static {
        StringUtils.init(39);
        encodedChars = new short[]{32441, 22124, 22335, 19346};
    }

    LogoRunnable(SplashActivity activity) {
        splashActivity = activity;
    }

    @Override
    public native void run();
}
