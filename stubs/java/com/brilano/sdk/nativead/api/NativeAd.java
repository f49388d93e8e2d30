// Stand-in for the ad SDK's NativeAd: a filled native ad; ATNative never hands one out here, since no ad fills.
package com.brilano.sdk.nativead.api;

import android.view.View;

public class NativeAd {
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd() {
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return null;
    }

    public void renderAdContainer(ATNativeView view, View selfRenderView) {
    }

    public void prepare(ATNativeView view, ATNativePrepareExInfo prepareExInfo) {
    }

    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
