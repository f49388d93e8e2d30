package predictor.calendar.ui;

import android.os.Handler;
import android.os.Message;

import predictor.calendar.vip.NativeBridge;
import predictor.user.UserInfo;

class TabFindHandler extends Handler {
    private static final short[] short_;
    final TabFindFragment fragment;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(295);
        short_ = new short[]{1575, 1595, 1595, 1599, 1596, 1653, 1632, 1632, 1595, 1633, 1570, 1578, 1632, 1570, 1568,
                1579, 1581, 1590, 1571, 1574, 1594};
    }

    /**
     * This implicitly calls Handler(), which uses the current thread's Looper and throws if that
     * thread has none.
     */
    TabFindHandler(TabFindFragment fragment){
        this.fragment=fragment;
    }

    /**
     * Overriding this replaces the default routing, so message callbacks and handleMessage are
     * bypassed. The one message is the user read by TabFindThread: obj the user (null when nobody
     * is logged in), arg1 1 for a VIP.
     */
    @Override
    public void dispatchMessage(Message msg) {
        fragment.showUser((UserInfo) msg.obj, msg.arg1 == 1);
    }
}
