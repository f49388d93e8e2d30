package predictor.calendar.tabview;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeDislikeListener;

import predictor.calendar.vip.StringUtils;

/**
 * ATNativeDislikeListener is a class, so this extends it and calls super() before storing the
 * dialog.
 */
class ExitTipDialog$2 extends ATNativeDislikeListener {
    // XOR-encoded character data
    private static final short[] encoded;
    final ExitTipDialog this$0;

    static {
        StringUtils.initKeys(214);
        encoded = new short[]{2121, 2133, 2133, 2129, 2130, 2075, 2062, 2062, 2133, 2063, 2124, 2116, 2062, 2124, 2126,
                2117, 2115, 2136, 2125, 2120, 2132};
    }

    ExitTipDialog$2(ExitTipDialog dialog) {
        super();
        // Keeps the enclosing dialog reachable while the SDK holds this listener.
        this$0 = dialog;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo adInfo) {
        this$0.closeAd();
    }
}
