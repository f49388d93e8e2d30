package predictor.calendar.tabview;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeEventExListener;

import predictor.calendar.vip.StringUtils;

/**
 * Native ad event listener whose callback bodies are all native.
 */
class ExitTipDialog$1 implements ATNativeEventExListener {
    // XOR-encoded character data
    private static final short[] encoded;
    /**
     * Holds the enclosing dialog, so the dialog stays reachable as long as the ad SDK keeps this
     * listener.
     */
    final ExitTipDialog this$0;

    static {
        // Runs at class initialization, before the constructor can run.
        StringUtils.initKeys(300);
        encoded = new short[]{837, 857, 857, 861, 862, 791, 770, 770, 857, 771, 832, 840, 770, 832, 834, 841, 847, 852,
                833, 836, 856};
    }

    ExitTipDialog$1(ExitTipDialog dialog) {
        this$0 = dialog;
    }

    @Override
    public native void onAdClicked(ATNativeAdView adView, ATAdInfo adInfo);

    @Override
    public native void onAdImpressed(ATNativeAdView adView, ATAdInfo adInfo);

    @Override
    public native void onAdVideoEnd(ATNativeAdView adView);

    @Override
    public native void onAdVideoProgress(ATNativeAdView adView, int progress);

    @Override
    public native void onAdVideoStart(ATNativeAdView adView);

    @Override
    public native void onDeeplinkCallback(ATNativeAdView adView, ATAdInfo adInfo, boolean isSuccess);
}
