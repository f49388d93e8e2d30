// Stand-in for the Pangle SDK's PAGRewardedAd: a loaded rewarded ad; none ever loads here.
package com.bytedance.sdk.openadsdk.api.reward;

public abstract class PAGRewardedAd {
}
