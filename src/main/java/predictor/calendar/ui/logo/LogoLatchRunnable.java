package predictor.calendar.ui.logo;

import java.util.concurrent.CountDownLatch;

import predictor.calendar.vip.StringUtils;

/**
 * Waits for the splash's data tasks; the activity and the latch handed to the constructor are
 * final and public.
 */
public final class LogoLatchRunnable implements Runnable {
    private static final short[] encodedChars;
    public final SplashActivity splashActivity;
    public final CountDownLatch completionLatch;

    static {
        StringUtils.init(4);
        encodedChars = new short[]{30603, 24414, 24077, 17056};
    }

    /**
     * Both references are kept as given, so the caller and run() share the same latch.
     */
    public LogoLatchRunnable(SplashActivity activity, CountDownLatch completionLatch) {
        splashActivity = activity;
        this.completionLatch = completionLatch;
    }

    @Override
    public final void run() {
        splashActivity.startWhenLoaded(completionLatch);
    }
}
