/*
 * Ad-close listener for the find tab: when the native ad's close button is pressed, it asks
 * TabFindFragment to hide the ad. It extends the SDK's dislike listener class rather than
 * implementing an interface, and it uses neither the ad view nor the ad info it is given.
 */
package predictor.calendar.ui;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeDislikeListener;

import predictor.calendar.vip.NativeBridge;

class TabFindDislikeListener extends ATNativeDislikeListener {
    private static final short[] short_;
    final TabFindFragment fragment;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(297);
        short_ = new short[]{3142, 3162, 3162, 3166, 3165, 3092, 3073, 3073, 3162, 3072, 3139, 3147, 3073, 3139, 3137,
                3146, 3148, 3159, 3138, 3143, 3163, 2708, 2768, 2759, 2779, 2708, 2768, 2778, 2776, 2778, 2773, 2783,
                2807, 2781, 2769, 2752, 2754, 2806, 2805, 2807, 2779, 2752, 2773, 2769, 2778, 2776, 2779, 2753, 2775,
                2759, 2752, 886, 889, 876, 881, 878, 893, 824, 889, 892, 824, 887, 886, 857, 892, 859, 884, 887, 875,
                893, 858, 877, 876, 876, 887, 886, 859, 884, 881, 891, 883};
    }

    TabFindDislikeListener(TabFindFragment fragment){
        this.fragment=fragment;
    }

    /**
     * The close button of the shown ad: the ad is taken off the page.
     */
    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo) {
        // This is the same call TabFindNetworkListener makes on a failed load, so a closed ad and
        // a missing ad leave the page alike.
        fragment.hideAd();
    }
}
