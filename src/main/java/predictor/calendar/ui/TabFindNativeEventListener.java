/*
 * Event listener attached to the find tab's native ad, covering impression, click, video start,
 * progress and end, and the deeplink result. Each of its six callback bodies is empty, so none of
 * these events changes the page or the fragment. Showing and hiding the ad happen elsewhere:
 * TabFindNetworkListener shows it on load and hides it on a failed load, and
 * TabFindDislikeListener hides it when the close button is pressed.
 */
package predictor.calendar.ui;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeEventExListener;

import predictor.calendar.vip.NativeBridge;

class TabFindNativeEventListener implements ATNativeEventExListener {
    private static final short[] short_;
    final TabFindFragment fragment;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(268);
        short_ = new short[]{1473, 1501, 1501, 1497, 1498, 1427, 1414, 1414, 1501, 1415, 1476, 1484, 1414, 1476, 1478,
                1485, 1483, 1488, 1477, 1472, 1500, 1163, 1182, 1166, 1223, 1172, 1180, 1174, 1177, 1245, 1171, 1171,
                1172, 1171, 1161, 1169, 1170, 1234, 1177, 1180, 1176, 1177, 1214, 1245, 1176, 972, 963, 982, 971, 980,
                967, 898, 963, 966, 898, 973, 972, 995, 966, 993, 974, 971, 961, 969, 967, 966, 920, 936, 2424, 2358,
                2391, 2427, 2418, 2405, 2424, 2348, 2418, 2402, 2399, 2423, 2419, 2406, 2419, 2419, 2425, 2361, 2358,
                2431, 2404, 2400, 2427, 2424, 2423, 2418, 1175, 1176, 1165, 1168, 1167, 1180, 1241, 1176, 1181, 1241,
                1174, 1175, 1208, 1181, 1200, 1172, 1161, 1163, 1180, 1162, 1162, 1180, 1181, 1219, 1267, 2383, 2314,
                2304, 2333, 2312, 2317, 2310, 2315, 2332, 2332, 2383, 2315, 2310, 2318, 2315, 2367, 2314, 2331, 2305,
                2304, 2305, 2333, 2329, 2350, 2389, 2304, 2314, 2361, 2919, 2920, 2941, 2912, 2943, 2924, 2857, 2920,
                2925, 2857, 2918, 2919, 2888, 2925, 2911, 2912, 2925, 2924, 2918, 2905, 2939, 2918, 2926, 2939, 2924,
                2938, 2938, 2867, 3117, 3116, 3111, 3111, 3116, 3114, 3117, 3093, 3171, 3111, 3106, 3116, 3127, 3114,
                3111, 3110, 3125, 3171, 3106, 3074, 3078, 3117, 1752, 1751, 1730, 1759, 1728, 1747, 1686, 1751, 1746,
                1686, 1753, 1752, 1783, 1746, 1760, 1759, 1746, 1747, 1753, 1779, 1752, 1746, 1824, 1836, 1836, 1838,
                1827, 1798, 1837, 1842, 1842, 1833, 1831, 1793, 1827, 1825, 1838, 1831, 1835, 1912, 1838, 860, 861, 887,
                854, 854, 835, 863, 858, 861, 856, 880, 850, 863, 863, 849, 850, 848, 856, 777, 1033, 1033, 1111, 1111,
                1088, 1051, 1038, 1039, 1035, 1018, 1018, 932, 931, 950, 931, 930, 932, 1005, 397, 391, 390, 384, 392,
                397, 412, 392, 447, 415, 413, 424, 391, 396, 390, 392, 457, 413, 413, 397, 442, 396, 411, 457, 769, 782,
                795, 774, 793, 778, 847, 782, 779, 847, 768, 769, 814, 779, 825, 774, 779, 778, 768, 828, 795, 782, 797,
                795};
    }

    TabFindNativeEventListener(TabFindFragment fragment){
        this.fragment=fragment;
    }

    /**
     * The page keeps the shown ad as it is through all of its events.
     */
    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
    }

    /**
     * A click neither hides the ad nor notifies the fragment.
     */
    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
    }

    /**
     * The reported progress value is discarded, and no progress state is kept.
     */
    @Override
    public void onAdVideoProgress(ATNativeAdView view, int value) {
    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {
    }

    /**
     * The boolean result is ignored, so the page acts the same whether it is true or false.
     */
    @Override
    public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean result) {
    }

    /**
     * Video end, like video start, leaves the ad in place rather than removing it.
     */
    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
    }
}
