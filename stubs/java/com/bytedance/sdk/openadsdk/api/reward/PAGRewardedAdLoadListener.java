// Stand-in for the Pangle SDK's PAGRewardedAdLoadListener: told of a loaded rewarded ad or of the load's error.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {
    /** ad is the loaded PAGRewardedAd. */
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
