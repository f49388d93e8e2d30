// Stand-in for the ad SDK's ATNative: native ad requests never fill; makeAdRequest() reports onNativeAdLoadFail and getNativeAd() gives null.
package com.brilano.sdk.nativead.api;

import android.content.Context;

import com.brilano.sdk.core.api.ATShowConfig;
import com.brilano.sdk.core.api.NoFillScheduler;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final NoFillScheduler noFill = new NoFillScheduler();
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        noFill.report(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNativeAdLoadFail(NoFillScheduler.noFill());
                }
            }
        });
    }

    /** No ad has filled, so there is none to take. */
    public NativeAd getNativeAd() {
        return null;
    }

    public NativeAd getNativeAd(ATShowConfig showConfig) {
        return null;
    }
}
