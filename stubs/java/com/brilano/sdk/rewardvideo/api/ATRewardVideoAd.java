// Stand-in for the ad SDK's ATRewardVideoAd: a rewarded video that never fills; load() reports onRewardedVideoAdFailed.
package com.brilano.sdk.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.brilano.sdk.core.api.ATShowConfig;
import com.brilano.sdk.core.api.NoFillScheduler;

public class ATRewardVideoAd {
    private final String placementId;
    private final NoFillScheduler noFill = new NoFillScheduler();
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        noFill.report(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdFailed(NoFillScheduler.noFill());
                }
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing is ready, so nothing plays and no reward is given. */
    public void show(Activity activity) {
    }

    public void show(Activity activity, ATShowConfig showConfig) {
    }
}
