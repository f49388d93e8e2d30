package predictor.calendar.ui.logo;

import predictor.calendar.vip.StringUtils;

/**
 * Starts the splash (progress and ad) on the main thread once the data is loaded.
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
    public void run() {
        SplashActivity.callInitSplashAd(splashActivity);
    }
}
