package predictor.calendar.ui.logo;

import java.util.concurrent.CountDownLatch;

import predictor.calendar.vip.NativeBinder;

/**
 * Holds an activity and a latch for native run code. Both are fixed at construction.
 */
public final class SplashWaitTask implements Runnable
{
    public SplashWaitTask(SplashActivity activity, CountDownLatch doneLatch)
    {
        this.activity = activity;
        this.doneLatch = doneLatch;
    }
    
    @Override
    public final native void run();
    
    static
    {
        // Runs before the array below is assigned.
        NativeBinder.bind(1);
    }
    
    private static final short[] encodedBytes = {29526, 23427, 23248, 18045};
    
    public final SplashActivity activity;
    
    public final CountDownLatch doneLatch;
}
