package predictor.calendar.ui;

import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.nativead.api.ATNativeNetworkListener;

import predictor.calendar.vip.NativeBridge;

class TabFindNetworkListener implements ATNativeNetworkListener {
    private static final short[] short_;
    final TabFindFragment fragment;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(269);
        short_ = new short[]{2031, 2035, 2035, 2039, 2036, 1981, 1960, 1960, 2035, 1961, 2026, 2018, 1960, 2026, 2024,
                2019, 2021, 2046, 2027, 2030, 2034, 2817, 2816, 2848, 2831, 2842, 2823, 2840, 2827, 2863, 2826, 2850,
                2817, 2831, 2826, 2856, 2831, 2823, 2818, 2882, 2894, 406, 407, 439, 408, 397, 400, 399, 412, 440, 413,
                437, 406, 408, 413, 447, 408, 400, 405, 469, 473, 398, 431, 435, 420, 396, 420, 421, 425, 430, 436, 417,
                431, 421, 420, 438, 385, 2735, 2734, 2702, 2721, 2740, 2729, 2742, 2725, 2689, 2724, 2700, 2735, 2721,
                2724, 2725, 2724};
    }

    TabFindNetworkListener(TabFindFragment fragment){
        this.fragment=fragment;
    }

    /**
     * This method receives the AdError. Its no-argument sibling below gets no payload, so any
     * state it needs must come through the fragment. With no ad the ad view stays hidden.
     */
    @Override
    public void onNativeAdLoadFail(AdError error) {
        fragment.hideAd();
    }

    @Override
    public void onNativeAdLoaded() {
        fragment.showAd();
    }
}
