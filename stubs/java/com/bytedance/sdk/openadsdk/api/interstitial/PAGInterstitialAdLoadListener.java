// Stand-in for the Pangle SDK's PAGInterstitialAdLoadListener: told of a loaded interstitial or of the load's error.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    /** ad is the loaded PAGInterstitialAd. */
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
