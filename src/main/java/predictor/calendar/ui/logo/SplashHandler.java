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
    
    static native Activity access$7200(SplashHandler handler);
    
    /**
     * Every message, including posted Runnables, passes through this native method, so the usual
     * Handler dispatch only happens if native code performs it.
     */
    @Override
    public native void dispatchMessage(Message msg);
    
    /**
     * Allocated before the static block, so it holds zeros until the block fills it after the
     * bind.
     */
    private static final short[] encodedBytes = new short[4];
    
    /**
     * Not final, so native code could replace it after construction.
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
