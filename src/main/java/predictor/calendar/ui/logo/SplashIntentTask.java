package predictor.calendar.ui.logo;

import android.content.Intent;

import predictor.calendar.vip.NativeBinder;

/**
 * Carries a handler and an intent to native run code. Both are fixed at construction and are not
 * checked for null.
 */
class SplashIntentTask implements Runnable
{
    SplashIntentTask(SplashHandler handler, Intent intent)
    {
        this.handler = handler;
        this.intent = intent;
    }
    
    @Override
    public native void run();

    static
    {
        // Runs before the array below is assigned.
        NativeBinder.bind(12);
    }
    
    private static final short[] encodedBytes = {31230, 20779, 20600, 19669};
    
    final SplashHandler handler;
    
    final Intent intent;
}
