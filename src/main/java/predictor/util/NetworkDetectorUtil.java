/*
 * Reports the connectivity of the active network from ConnectivityManager, either as a boolean or
 * as a 0/1/2 type code. Both public methods share one lookup, which gives null when there is no
 * manager or no active network.
 */
package predictor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkDetectorUtil {

    /** 无网络 */
    private static final int NETWORK_NONE = 0;
    /** wifi */
    private static final int NETWORK_WIFI = 1;
    /** 移动网络及其他 */
    private static final int NETWORK_MOBILE = 2;

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 0 无网络，1 wifi，2 其他网络
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi, such as mobile data or Ethernet, maps to 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
