/*
 * Wraps a rewarded-ad load listener and forwards each callback by handing a Runnable to duq.jpo
 * rather than calling the listener directly. A null wrapped listener makes every callback return
 * without doing anything.
 */
package com.bytedance.sdk.openadsdk.jpo.my;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.utils.duq;

public class jd implements PAGRewardedAdLoadListener {
    private final PAGRewardedAdLoadListener jpo;

    public jd(PAGRewardedAdLoadListener listener) {
        this.jpo = listener;
    }

    public void jpo(final PAGRewardedAd ad) {
        if (this.jpo == null) {
            return;
        }
        duq.jpo(new Runnable() {
            @Override
            public void run() {
                if (jd.this.jpo != null) {
                    jd.this.jpo.onAdLoaded(ad);
                }
            }
        });
    }

    @Override
    public void onAdLoaded(Object o) {
        // The cast expects a PAGRewardedAd; any other type throws ClassCastException here, before
        // anything is posted.
        jpo((PAGRewardedAd) o);
    }

    @Override
    public void onError(final int errorCode, String message) {
        if (this.jpo == null) {
            return;
        }
        // A null message is replaced so the wrapped listener always receives text.
        if (message == null) {
            message = "Unknown exception.";
        }

        final String finalMessage = message;
        duq.jpo(new Runnable() {
            @Override
            public void run() {
                if (jd.this.jpo != null) {
                    jd.this.jpo.onError(errorCode, finalMessage);
                }
            }
        });
    }
}
