package predictor.calendar.ui;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.rewardvideo.api.ATRewardVideoListener;

import predictor.calendar.vip.StringUtils;

/**
 * Reward-video listener bound to one activity. The ad SDK calls these methods, so each one must
 * keep its ATRewardVideoListener signature.
 */
class AcQueryDate$2 implements ATRewardVideoListener {

    final AcQueryDate this$0;
    

    AcQueryDate$2(AcQueryDate activity) {
        this$0=activity;
    
    }

    private static final short[] decodeTable;

    static {
        StringUtils.initDecoder(23);
        decodeTable = new short[]{1073, 1069, 1069, 1065, 1066, 1123, 1142, 1142, 1069, 1143, 1076, 1084, 1142, 1076, 1078,
                1085, 1083, 1056, 1077, 1072, 1068, 2388, 2398, 2371, 2399, 2375, 2370, 2385, 2389, 3288, 3289, 3301,
                3282, 3264, 3286, 3269, 3283, 2820, 2850, 2856, 2858, 2859, 2856, 2833, 2864, 2837, 2822, 2856, 2869,
                2851, 2850, 2851, 2862, 2850, 2850, 2857, 2851, 2851, 2851, 2854, 2385, 2384, 2412, 2395, 2377, 2399,
                2380, 2394, 2395, 2394, 2408, 2391, 2394, 2395, 2385, 2431, 2394, 2429, 2386, 2385, 2381, 2395, 2394,
                2603, 2681, 2681, 2660, 2660, 2634, 2609, 2638, 2681, 2131, 2166, 2135, 2144, 2144, 2173, 2144, 2088,
                2098, 514, 2108, 1284, 1321, 1321, 1324, 1325, 1322, 1324, 1319, 1313, 1318, 1325, 1319, 1324, 1324,
                1325, 1343, 1310, 1324, 1289, 1324, 1319, 1306, 1338, 1343, 1342, 1282, 1333, 1319, 1329, 1314, 1332,
                1333, 1332, 1286, 1337, 1332, 1333, 1343, 1297, 1332, 1308, 1343, 1329, 1332, 1333, 1332, 305, 305, 308,
                290, 297, 309, 293, 313, 309, 318, 308, 308, 316, 256, 262, 319, 309, 308, 316, 309, 278, 305, 295, 258,
                273, 319, 313, 2735, 2734, 2706, 2725, 2743, 2721, 2738, 2724, 2725, 2724, 2710, 2729, 2724, 2725, 2735,
                2689, 2724, 2704, 2732, 2721, 2745, 2694, 2721, 2729, 2732, 2725, 2724};
    }


    /**
     * Reports that the reward was earned. This is a separate callback from play end and from
     * close.
     */
    @Override
    public void onReward(ATAdInfo atAdInfo) {
        AcQueryDate.access$302(this$0, true);
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
    }

    /**
     * A playback failure carries both the error and the ad info.
     */
    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        AcQueryDate.access$100(this$0);
    }

    /**
     * The query runs once the video is closed.
     */
    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        AcQueryDate.access$100(this$0);
        this$0.runOnUiThread(new AcQueryDate$6(this$0));
    }

    /**
     * A successful load carries no ad info. Play and close callbacks carry it.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
    }

    /**
     * A load failure carries only the error, unlike the playback failure above.
     */
    /**
     * No video: the query button runs the query directly (showGoogleAd finds none ready).
     */
    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
    }
}
