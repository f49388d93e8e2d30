/*
 * Shows an exit prompt as a DialogFragment. onCreateView makes the window untitled and
 * transparent, inflates exit_tip_dialog, wires the buttons through initView and then fills the ad
 * area through loadGoogleAd. The host must set mATNative before the view is created, because it is
 * read only once, there, and should set onClickListener before the user can tap exit. Exit
 * dismisses and then calls the listener, while cancel and the close icon only dismiss. The single
 * NativeAd kept in mNativeAd is destroyed when it is replaced, when its close button fires through
 * NativeAdDislikeListener, or in onDestroyView.
 */
package predictor.calendar.tabview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATShowConfig;
import com.brilano.sdk.nativead.api.ATNative;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeDislikeListener;
import com.brilano.sdk.nativead.api.ATNativeEventExListener;
import com.brilano.sdk.nativead.api.ATNativePrepareExInfo;
import com.brilano.sdk.nativead.api.ATNativeView;
import com.brilano.sdk.nativead.api.NativeAd;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.vip.StringUtils;

/**
 * The exit dialog: cancel keeps the app open, exit tells the host through onClickListener. A
 * native ad the host loaded beforehand (mATNative) is shown in ll_ad when one has filled.
 */
public class ExitTipDialog extends BaseDialogFragment implements View.OnClickListener {
    // XOR-encoded character data
    private static final short[] encoded;
    private TextView tv_cancel, tv_exit;
    private LinearLayout ll_ad, ll_top;
    private ImageView img_close;
    private ATNativeView mATNativeView;
    private View mSelfRenderView;
    /**
     * Owned by this dialog: whichever path releases it also sets it to null, so no later path
     * destroys it a second time.
     */
    private NativeAd mNativeAd;
    /**
     * Read only during onCreateView, so setting it afterwards has no effect on this dialog. If it
     * is null, the ad area is hidden.
     */
    public ATNative mATNative;

    static {
        // Runs in the static initializer, before any instance exists.
        StringUtils.initKeys(187);
        encoded = new short[]{1755, 1735, 1735, 1731, 1728, 1673, 1692, 1692, 1735, 1693, 1758, 1750, 1692, 1758, 1756,
                1751, 1745, 1738, 1759, 1754, 1734, 948, 945, 945, 941, 938, 939, 925, 950, 925, 931, 935, 940, 931,
                925, 934, 1011, 2321, 2334, 2315, 2326, 2313, 2330, 2336, 2334, 2331, 2336, 2316, 2327, 2320, 2312,
                2336, 2382, 1825, 1829, 1828, 1855, 1825, 1831, 1847, 1830, 1852, 1843, 1846, 1851, 1850, 1855, 1853,
                1805, 1805, 1834, 1847, 1843, 1841, 1805, 1853, 1830, 1830, 1285, 1290, 1311, 1282, 1309, 1294, 1332,
                1290, 1295, 1332, 1304, 1283, 1284, 1308, 1332, 1288, 1310, 1304, 1311, 1284, 1286, 1332, 1294, 1299,
                1311};
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog is dismissed before the host is told, so the host's exit step never runs with
        // this dialog still showing. With no listener set, exit just dismisses.
        if (id == R.id.tv_exit) {
            dismissAllowingStateLoss();
            if (onClickListener != null) {
                onClickListener.exit();
            }
        } else if (id == R.id.tv_cancel || id == R.id.img_close) {
            dismissAllowingStateLoss();
        }
    }

    public interface OnClickListener {
        void exit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is used as a plain view rather than shown as a
        // dialog, so the window set-up is skipped then.
        if (getDialog() != null) {
            // Window features must be requested before the dialog's content is set, which is why
            // this runs before the view is returned.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View rootView = inflater.inflate(R.layout.exit_tip_dialog, container, false);
        initView(rootView);
        // Must come after initView, because loadGoogleAd uses ll_ad, mATNativeView and
        // mSelfRenderView, which initView assigns.
        loadGoogleAd();
        return rootView;
    }

    private void initView(View rootView) {
        tv_cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tv_exit = (TextView) rootView.findViewById(R.id.tv_exit);
        ll_ad = (LinearLayout) rootView.findViewById(R.id.ll_ad);
        ll_top = (LinearLayout) rootView.findViewById(R.id.ll_top);
        img_close = (ImageView) rootView.findViewById(R.id.img_close);
        mATNativeView = (ATNativeView) rootView.findViewById(R.id.native_ad_view);
        mSelfRenderView = rootView.findViewById(R.id.native_selfrender_view);
        tv_cancel.setOnClickListener(this);
        tv_exit.setOnClickListener(this);
        img_close.setOnClickListener(this);
    }
    /**
     * Read at click time, so it may be assigned any time before the user taps exit.
     */
    public OnClickListener onClickListener;
    private ATShowConfig getATShowConfig() {
        return new ATShowConfig.Builder().build();
    }

    /**
     * Shows the native ad the host preloaded, if one filled; otherwise the ad area stays hidden.
     */
    private void loadGoogleAd() {
        // A null result, because no host ad object was set or no ad has filled, hides ll_ad and
        // leaves mNativeAd untouched.
        NativeAd nativeAd = mATNative == null ? null : mATNative.getNativeAd(getATShowConfig());
        if (nativeAd == null) {
            ll_ad.setVisibility(View.GONE);
            return;
        }
        // Releases any ad held from an earlier view before taking the new one, so at most one ad
        // is kept.
        if (mNativeAd != null) {
            mNativeAd.destory();
        }
        mNativeAd = nativeAd;
        // Both listeners keep this dialog, so the ad's close button can reach closeAd.
        mNativeAd.setNativeEventListener(new NativeAdEventListener(this));
        mNativeAd.setDislikeCallbackListener(new NativeAdDislikeListener(this));
        // The ad is rendered into the containers first, prepare runs on the same view, and the
        // area is shown only after both.
        mNativeAd.renderAdContainer(mATNativeView, mSelfRenderView);
        mNativeAd.prepare(mATNativeView, new ATNativePrepareExInfo());
        ll_ad.setVisibility(View.VISIBLE);
    }

    /**
     * Hides and releases the ad, as its close button asks.
     */
    void closeAd() {
        // Hides the area even when no ad is held.
        ll_ad.setVisibility(View.GONE);
        if (mNativeAd != null) {
            mNativeAd.destory();
            // Cleared so that onDestroyView does not destroy the same ad again.
            mNativeAd = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the ad before the fragment's view is torn down. If closeAd already ran,
        // mNativeAd is null and this is skipped.
        if (mNativeAd != null) {
            mNativeAd.destory();
            mNativeAd = null;
        }
        super.onDestroyView();
    }

    /**
     * Event listener of the exit dialog's native ad.
     */
    static class NativeAdEventListener implements ATNativeEventExListener {
        // XOR-encoded character data
        private static final short[] encoded;
        final ExitTipDialog dialog;

        static {
            StringUtils.initKeys(300);
            encoded = new short[]{837, 857, 857, 861, 862, 791, 770, 770, 857, 771, 832, 840, 770, 832, 834, 841, 847, 852,
                    833, 836, 856};
        }

        NativeAdEventListener(ExitTipDialog dialog) {
            this.dialog = dialog;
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

    static class NativeAdDislikeListener extends ATNativeDislikeListener {
        // XOR-encoded character data
        private static final short[] encoded;
        /**
         * The dialog whose closeAd the close button calls.
         */
        final ExitTipDialog dialog;

        static {
            StringUtils.initKeys(214);
            encoded = new short[]{2121, 2133, 2133, 2129, 2130, 2075, 2062, 2062, 2133, 2063, 2124, 2116, 2062, 2124, 2126,
                    2117, 2115, 2136, 2125, 2120, 2132};
        }

        NativeAdDislikeListener(ExitTipDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo adInfo) {
            // Hides and releases the ad but leaves the dialog open.
            dialog.closeAd();
        }
    }
}
