// Stand-in for the Facebook Audience Network's RewardedInterstitialAd: an ad that never loads, so it is never shown.
package com.facebook.ads;

import android.content.Context;

public class RewardedInterstitialAd {
    public RewardedInterstitialAd(Context context, String placementId) {
    }

    /** No ad is requested from any network. */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
