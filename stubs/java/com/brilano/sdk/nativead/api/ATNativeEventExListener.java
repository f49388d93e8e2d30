// Stand-in for the ad SDK's ATNativeEventExListener: impression, click and video events of a shown native ad.
package com.brilano.sdk.nativead.api;

import com.brilano.sdk.core.api.ATAdInfo;

public interface ATNativeEventExListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo);

    void onAdClicked(ATNativeAdView view, ATAdInfo adInfo);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);

    void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean isSuccess);
}
