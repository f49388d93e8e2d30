package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click handler that holds the AcSetting it was built with. onClick is declared native, so there
 * is no Java fallback, and calling it before the native side registers it throws
 * UnsatisfiedLinkError.
 */
class SettingClickListener implements View.OnClickListener {
    final AcSetting setting;

    SettingClickListener(AcSetting acSetting) {
        this.setting = acSetting;
    }

    private static final short[] encodedStrings;

    @Override
    public native void onClick(View view);

    static {
        // This runs once at class load, ahead of the encodedStrings assignment below, with an
        // argument distinct from the other listeners shown.
        StringUtils.setupKey(274);
        // The private final field fixes the array reference, but the element values themselves
        // stay writable.
        encodedStrings = new short[]{(short) 2709, (short) 2697, (short) 2697, (short) 2701, (short) 2702, (short) 2759, (short) 2770, (short) 2770, (short) 2697, (short) 2771, (short) 2704, (short) 2712, (short) 2770, (short) 2704, (short) 2706, (short) 2713, (short) 2719, (short) 2692, (short) 2705, (short) 2708, (short) 2696, (short) 1450, (short) 1450, (short) 1508, (short) 1450, (short) 1450, (short) 1450, (short) 1069, (short) 1069, (short) 1069, (short) 1069, (short) 1069, (short) 1069, (short) 2453, (short) 2448, (short) 2452, (short) 2505, (short) 2451, (short) 2460, (short) 2448, (short) 2452, (short) 2455, (short) 3189, (short) 3193, (short) 3190, (short) 3186, (short) 3185, (short) 3191, (short) 3185, (short) 3184, (short) 3189, (short) 1702, (short) 1760, (short) 1788, (short) 1765, (short) 1724, (short) 1763, (short) 1761, (short) 1770, (short) 1702, (short) 1766, (short) 1788, (short) 1763, (short) 26207, (short) -26580, (short) 2053, (short) 2054, (short) 2050, (short) 2048, (short) 2077, (short) 2128, (short) 2119, (short) 2052, (short) 2055, (short) 2119, (short) 2134, (short) 2048, (short) 2077, (short) 2055, (short) 2053, (short) 2049, (short) 2119, (short) 2058, (short) 32241, (short) 27374, (short) 23764, (short) 2856, (short) 2917, (short) 2856, (short) 2856, (short) 2875, (short) 2922, (short) 2856, (short) 2930, (short) 2924, (short) 2930, (short) 2878, (short) 2930, (short) 2879, (short) 2875, (short) 2920, (short) 2923, (short) 2920, (short) 2917, (short) 2924, (short) 2930, (short) 2875, (short) 2856, (short) 2925, (short) 2922, (short) 2875, (short) 2920, (short) 2856, (short) 2875, (short) 2923, (short) 2923, (short) 26485, (short) -30226, (short) 25862, (short) 23964, (short) -744};
    }
}
