package predictor.calendar.ui.logo;

import predictor.calendar.vip.NativeBinder;

/**
 * Posted when the splash ad is asked for: if no answer has come by then, the load counts as timed
 * out.
 */
class SplashDelayTask implements Runnable
{
    SplashDelayTask(SplashActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.onAdLoadTimeout();
    }
    
    static
    {
        // Runs before the array below is assigned.
        NativeBinder.bind(8);
    }
    
    private static final short[] encodedBytes = {30617, 24396, 24095, 17074};
    
    final SplashActivity activity;
}
