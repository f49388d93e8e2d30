package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Second click listener for the font-scale screen; it holds the screen strongly, so it must not
 * outlive it.
 */
class AcFontScale$2 implements View.OnClickListener {
    private static final short[] encodedChars;
    final AcFontScale outer;
    
    static {
        StringUtils.loadLibrary(84);
        encodedChars = new short[] { 2037, 2025, 2025, 2029, 2030, 1959, 1970, 1970, 2025, 1971, 2032, 2040, 1970, 2032, 2034, 2041, 2047, 2020, 2033, 2036, 2024 };
    }
    
    AcFontScale$2(final AcFontScale outer) {
        this.outer = outer;
    }
    
    /**
     * OK: keeps the scale and the switch, applies them and closes.
     */
    @Override
    public void onClick(final View p0) {
        AcFontScale.setFontScale(outer, AcFontScale.access$100(outer));
        AcFontScale.setIsFontScale(outer, AcFontScale.access$400(outer));
        AcFontScale.uploadFontScale(outer, AcFontScale.access$100(outer), AcFontScale.access$400(outer));
        AcFontScale.access$302(outer, true);
        outer.finish();
    }
}
