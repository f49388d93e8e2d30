// Stand-in for Google Mobile Ads' AdListener: ad lifecycle callbacks; the code overrides the ones it needs.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
