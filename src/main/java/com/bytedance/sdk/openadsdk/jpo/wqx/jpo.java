/*
 * Wraps an interstitial-ad load listener and passes each callback on inside a Runnable given to
 * duq.jpo. When the wrapped listener is null, both callbacks return without doing anything.
 */
package com.bytedance.sdk.openadsdk.jpo.wqx;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.utils.duq;

public class jpo implements PAGInterstitialAdLoadListener {
    private final PAGInterstitialAdLoadListener jpo_4;

    public jpo(PAGInterstitialAdLoadListener listener) {
        this.jpo_4 = listener;
    }

    public void jpo(final PAGInterstitialAd ad) {
        if (jpo_4 == null) {
            return;
        }
        // The ad is captured as final, so the Runnable delivers the same object that was passed
        // in, whenever duq.jpo runs it.
        duq.jpo(new Runnable() {
            @Override
            public void run() {
                if (jpo.this.jpo_4 != null) {
                    jpo.this.jpo_4.onAdLoaded(ad);
                }
            }
        });
    }

    @Override
    public void onAdLoaded(Object o) {
        jpo((PAGInterstitialAd) o);
    }

    @Override
    public void onError(final int errorCode, String message) {
        if (jpo_4 == null) {
            return;
        }
        // Null messages become "Unknown exception." before being handed on.
        if (message == null) {
            message = "Unknown exception.";
        }

        final String finalMessage = message;
        duq.jpo(new Runnable() {
            @Override
            public void run() {
                if (jpo.this.jpo_4 != null) {
                    jpo.this.jpo_4.onError(errorCode, finalMessage);
                }
            }
        });
    }
}
