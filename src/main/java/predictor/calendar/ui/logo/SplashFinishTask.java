package predictor.calendar.ui.logo;

import java.util.concurrent.CountDownLatch;

import predictor.calendar.vip.NativeBinder;

/**
 * Runs one of the splash's data tasks and counts the latch down. Both are fixed at construction.
 */
public final class SplashFinishTask implements Runnable
{
    public SplashFinishTask(SplashActivity activity, CountDownLatch doneLatch)
    {
        this.activity = activity;
        this.doneLatch = doneLatch;
    }
    
    @Override
    public final void run() {
        activity.loadTermNotes(doneLatch);
    }
    
    static
    {
        // Runs before the array below is assigned.
        NativeBinder.bind(3);
    }
    
    private static final short[] encodedBytes = {30477, 24536, 24203, 16934};
    
    public final SplashActivity activity;
    
    public final CountDownLatch doneLatch;
}
