// Stand-in for the ad SDK's ATBannerView: a banner that never fills; loadAd() reports onBannerFailed and the view stays empty.
package com.brilano.sdk.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brilano.sdk.core.api.NoFillScheduler;

/**
 * Unlike the SDK's banner, this one never shows an ad: loadAd() only reports no fill to
 * onBannerFailed, spaced at least 30 seconds apart.
 */
public class ATBannerView extends FrameLayout {
    private final NoFillScheduler noFill = new NoFillScheduler();
    private String placementId;
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        noFill.report(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBannerFailed(NoFillScheduler.noFill());
                }
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
