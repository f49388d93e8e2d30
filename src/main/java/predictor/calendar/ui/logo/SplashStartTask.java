package predictor.calendar.ui.logo;

import java.util.concurrent.CountDownLatch;

import predictor.calendar.vip.NativeBinder;

/**
 * Runs one of the splash's data tasks and counts the latch down. Both are fixed at construction, and the task
 * keeps the activity reachable until it is dropped.
 */
public final class SplashStartTask implements Runnable
{
    public SplashStartTask(SplashActivity activity, CountDownLatch latch)
    {
        this.activity = activity;
        this.doneLatch = latch;
    }
    
    @Override
    public final void run() {
        activity.loadDocketMarks(doneLatch);
    }
    
    public final SplashActivity activity;
    public final CountDownLatch doneLatch;
    
    static
    {
        // Runs before the array below is assigned.
        NativeBinder.bind(10);
    }
    
    private static final short[] encodedBytes = { 31296, 21141, 21446, 20331 };
}
