// Stand-in for the Pangle SDK's PAGInterstitialAd: a loaded interstitial; none ever loads here.
package com.bytedance.sdk.openadsdk.api.interstitial;

public abstract class PAGInterstitialAd {
}
