/*
 * Background thread that reads the login state, the stored user and the VIP flag, packs them into
 * a Message, and sends it to the fragment's handler, where TabFindHandler passes them to showUser.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.os.Message;

import predictor.calendar.vip.NativeBridge;
import predictor.calendar.vip.VipStatusLoader;
import predictor.user.UserLocal;

class TabFindThread extends Thread {
    private static final short[] short_;
    final TabFindFragment fragment;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(298);
        short_ = new short[]{909, 913, 913, 917, 918, 991, 970, 970, 913, 971, 904, 896, 970, 904, 906, 897, 903, 924,
                905, 908, 912};
    }

    TabFindThread(TabFindFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void run() {
        // A fragment no longer attached to an activity gets no message, so showUser is not called.
        if (fragment.getActivity() == null) {
            return;
        }
        Context context = fragment.getActivity().getApplicationContext();
        Message msg = fragment.handler.obtainMessage();
        msg.obj = UserLocal.IsLogin(context) ? UserLocal.ReadUser(context) : null;
        // Example: a logged-in non-VIP user gives obj = user and arg1 = 0.
        msg.arg1 = VipStatusLoader.instance().isVip() ? 1 : 0;
        fragment.handler.sendMessage(msg);
    }
}
