package predictor.calendar.tabview;

import android.util.Log;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeEventExListener;

import predictor.calendar.vip.StringUtils;

/**
 * Event listener of the exit dialog's native ad.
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
    public void onAdClicked(ATNativeAdView adView, ATAdInfo adInfo) {
        Log.i("ExitTipDialog", "onAdClicked");
    }

    @Override
    public void onAdImpressed(ATNativeAdView adView, ATAdInfo adInfo) {
        Log.i("ExitTipDialog", "onAdImpressed");
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView adView) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView adView, int progress) {
    }

    @Override
    public void onAdVideoStart(ATNativeAdView adView) {
    }

    @Override
    public void onDeeplinkCallback(ATNativeAdView adView, ATAdInfo adInfo, boolean isSuccess) {
        Log.i("ExitTipDialog", "onDeeplinkCallback: " + isSuccess);
    }
}
