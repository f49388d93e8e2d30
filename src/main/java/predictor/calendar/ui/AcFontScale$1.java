package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener tied to one font-scale screen; its final outer reference keeps that screen
 * reachable while the listener is attached.
 */
class AcFontScale$1 implements View.OnClickListener {
    private static final short[] encodedChars;
    final AcFontScale outer;
    
    static {
        StringUtils.loadLibrary(82);
        encodedChars = new short[] { 2522, 2502, 2502, 2498, 2497, 2440, 2461, 2461, 2502, 2460, 2527, 2519, 2461, 2527, 2525, 2518, 2512, 2507, 2526, 2523, 2503 };
    }
    
    AcFontScale$1(final AcFontScale outer) {
        this.outer = outer;
    }
    
    /**
     * The title bar's back button.
     */
    @Override
    public void onClick(final View p0) {
        outer.finish();
    }
}
