package predictor.calendar.ui.logo;

import android.app.Activity;
import android.content.Intent;

import predictor.calendar.vip.NativeBinder;

/**
 * Starts the intent from the handler's activity and closes that activity. Both are fixed at construction and are not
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
    public void run() {
        Activity activity = SplashHandler.getActivity(handler);
        activity.startActivity(intent);
        activity.finish();
    }

    static
    {
        // Runs before the array below is assigned.
        NativeBinder.bind(12);
    }
    
    private static final short[] encodedBytes = {31230, 20779, 20600, 19669};
    
    final SplashHandler handler;
    
    final Intent intent;
}
