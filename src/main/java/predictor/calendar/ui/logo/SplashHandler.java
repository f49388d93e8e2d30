package predictor.calendar.ui.logo;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import predictor.calendar.vip.NativeBinder;

class SplashHandler extends Handler
{
    /**
     * The implicit super() is the no-argument Handler constructor. It binds the handler to the
     * calling thread's Looper and throws on a thread that has no Looper.
     */
    public SplashHandler(Activity activity)
    {
        this.activity = activity;
    }
    
    static Activity getActivity(SplashHandler handler) {
        return handler.activity;
    }
    
    /**
     * Every message, including posted Runnables, passes through here.
     */
    @Override
    public void dispatchMessage(Message msg) {
        // Messages for an activity that is already finishing are dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        super.dispatchMessage(msg);
    }
    
    /**
     * Allocated before the static block, so it holds zeros until the block fills it after the
     * bind.
     */
    private static final short[] encodedBytes = new short[4];
    
    /**
     * The activity whose messages this handler runs.
     */
    private Activity activity;
    
    static
    {
        // Runs while the array still holds zeros.
        NativeBinder.bind(15);
        encodedBytes[0] = 31235;
        encodedBytes[1] = 21206;
        encodedBytes[2] = 21381;
        encodedBytes[3] = 20264;
    }
}
