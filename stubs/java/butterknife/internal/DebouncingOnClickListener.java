// Stand-in for butterknife.internal.DebouncingOnClickListener: a click listener that drops further clicks until the main thread has run once.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final int ENABLE_AGAIN_WHAT = 0x42;

    static boolean enabled = true;
    private static Handler mainHandler;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        Handler handler = mainHandler();
        // A reset dropped from the main queue (the queue was cleared) counts as run.
        if (enabled || !handler.hasMessages(ENABLE_AGAIN_WHAT)) {
            enabled = false;
            // Clicks are taken again once the main thread runs this, after the current event.
            Message message = Message.obtain(handler, ENABLE_AGAIN);
            message.what = ENABLE_AGAIN_WHAT;
            handler.sendMessage(message);
            doClick(v);
        }
    }

    private static Handler mainHandler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public abstract void doClick(View v);
}
