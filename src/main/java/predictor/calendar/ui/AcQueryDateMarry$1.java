package predictor.calendar.ui;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.rewardvideo.api.ATRewardVideoListener;

import predictor.calendar.vip.StringUtils;

/**
 * Listener for the reward video ad lifecycle: load, failure, play start and end, play failure,
 * close, click and reward. It reaches the activity only through this$0.
 */
class AcQueryDateMarry$1 implements ATRewardVideoListener {

    /**
     * This is a strong reference to the activity. While the listener is held anywhere, the
     * activity stays reachable as well.
     */
    final AcQueryDateMarry this$0;

    AcQueryDateMarry$1(AcQueryDateMarry acquerydatemarry) {
        this.this$0 = acquerydatemarry;
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * No video: the query button runs the query directly (showGoogleAd finds none ready).
     */
    @Override
    public void onRewardedVideoAdFailed(AdError aderror) {

    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo adinfo) {

    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo adinfo) {

    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError aderror, ATAdInfo adinfo) {
        AcQueryDateMarry.access$000(this$0);
    }

    /**
     * The query runs once the video is closed, and the next video is loaded.
     */
    @Override
    public void onRewardedVideoAdClosed(ATAdInfo adinfo) {
        AcQueryDateMarry.access$202(this$0, false);
        AcQueryDateMarry.access$000(this$0);
        this$0.runOnUiThread(new AcQueryDateMarry$5(this$0));
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo adinfo) {

    }

    @Override
    public void onReward(ATAdInfo adinfo) {
        AcQueryDateMarry.access$202(this$0, true);
    }
    
    private static final short[] encodedTable;

    static {
        // Id 206 is registered before the table is assigned, following the same order as every
        // other class here.
        StringUtils.registerNatives(206);
        encodedTable = new short[]{1466, 1446, 1446, 1442, 1441, 1512, 1533, 1533, 1446, 1532, 1471, 1463, 1533, 1471, 1469,
                1462, 1456, 1451, 1470, 1467, 1447, 2323, 2336, 2354, 2350, 2351, 2355, 2341, 2358, 425, 424, 404, 419,
                433, 423, 436, 418, 2794, 2795, 2785, 2786, 2813, 2795, 2781, 2784, 2766, 2798, 2794, 2764, 2784, 2795,
                2790, 2787, 2795, 2795, 2784, 2794, 2777, 2808, 2794, 2665, 2664, 2644, 2659, 2673, 2663, 2676, 2658,
                2659, 2658, 2640, 2671, 2658, 2659, 2665, 2631, 2658, 2629, 2666, 2665, 2677, 2659, 2658, 1571, 1571,
                1598, 1552, 1598, 1571, 1589, 1649, 1643, 2841, 2876, 2845, 2858, 2858, 2871, 2858, 2914, 2936, 3214,
                2721, 1896, 1918, 1918, 1909, 1919, 1912, 1868, 1919, 1918, 1883, 1915, 1901, 1915, 1909, 1878, 1918,
                1919, 1908, 1919, 1907, 1864, 1909, 1918, 1163, 1162, 1206, 1153, 1171, 1157, 1174, 1152, 1153, 1152,
                1202, 1165, 1152, 1153, 1163, 1189, 1152, 1192, 1163, 1157, 1152, 1153, 1152, 1734, 1731, 1755, 1740,
                1739, 1776, 1751, 1731, 1734, 1778, 1780, 1735, 1741, 1734, 1742, 1731, 1734, 1735, 1739, 1742, 1744,
                1735, 1741, 1735, 1749, 1763, 1734, 2202, 2203, 2215, 2192, 2178, 2196, 2183, 2193, 2192, 2193, 2211,
                2204, 2193, 2192, 2202, 2228, 2193, 2213, 2201, 2196, 2188, 2227, 2196, 2204, 2201, 2192, 2193};
    }
}
