// Stand-in for the ad SDK's ATSplashAd: a splash ad that never fills; loadAd() reports onNoAdError to the listener.
package com.brilano.sdk.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.brilano.sdk.core.api.ATAdRevenueListener;
import com.brilano.sdk.core.api.ATShowConfig;
import com.brilano.sdk.core.api.NoFillScheduler;

public class ATSplashAd {
    private final String placementId;
    private final NoFillScheduler noFill = new NoFillScheduler();
    private ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout) {
        this(context, placementId, listener);
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
        // No ad is shown, so no revenue is ever reported.
    }

    public void loadAd() {
        noFill.report(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAdError(NoFillScheduler.noFill());
                }
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing is ready, so nothing is shown. */
    public void show(Activity activity, ViewGroup container) {
    }

    public void show(Activity activity, ViewGroup container, ATShowConfig showConfig) {
    }

    public void onDestory() {
        listener = null;
    }
}
