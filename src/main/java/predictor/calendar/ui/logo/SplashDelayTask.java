package predictor.calendar.ui.logo;

import predictor.calendar.vip.NativeBinder;

/**
 * Keeps a reference to the activity until the task is dropped. All of its work happens in native
 * run.
 */
class SplashDelayTask implements Runnable
{
    SplashDelayTask(SplashActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public native void run();
    
    static
    {
        // Runs before the array below is assigned.
        NativeBinder.bind(8);
    }
    
    private static final short[] encodedBytes = {30617, 24396, 24095, 17074};
    
    final SplashActivity activity;
}
