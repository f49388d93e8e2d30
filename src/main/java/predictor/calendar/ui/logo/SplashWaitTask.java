package predictor.calendar.ui.logo;

import java.util.concurrent.CountDownLatch;

import predictor.calendar.vip.NativeBinder;

/**
 * Runs one of the splash's data tasks and counts the latch down. Both are fixed at construction.
 */
public final class SplashWaitTask implements Runnable
{
    public SplashWaitTask(SplashActivity activity, CountDownLatch doneLatch)
    {
        this.activity = activity;
        this.doneLatch = doneLatch;
    }
    
    @Override
    public final void run() {
        activity.loadFestivals(doneLatch);
    }
    
    static
    {
        // Runs before the array below is assigned.
        NativeBinder.bind(1);
    }
    
    private static final short[] encodedBytes = {29526, 23427, 23248, 18045};
    
    public final SplashActivity activity;
    
    public final CountDownLatch doneLatch;
}
