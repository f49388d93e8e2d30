// Stand-in for the ad SDK's ATInterstitial: an interstitial that never fills; load() reports onInterstitialAdLoadFail.
package com.brilano.sdk.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.brilano.sdk.core.api.ATShowConfig;
import com.brilano.sdk.core.api.NoFillScheduler;

public class ATInterstitial {
    private final String placementId;
    private final NoFillScheduler noFill = new NoFillScheduler();
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /** The code reloads from onInterstitialAdLoadFail; NoFillScheduler spaces those answers out. */
    public void load() {
        noFill.report(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(NoFillScheduler.noFill());
                }
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ATShowConfig showConfig) {
    }
}
