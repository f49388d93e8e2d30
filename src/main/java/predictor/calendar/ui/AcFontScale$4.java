package predictor.calendar.ui;

import android.widget.CompoundButton;

import predictor.calendar.vip.StringUtils;

/**
 * Toggle listener; p1 is the button's new checked state, not the previous one.
 */
class AcFontScale$4 implements CompoundButton.OnCheckedChangeListener {
    private static final short[] encodedChars;
    final AcFontScale outer;
    
    static {
        StringUtils.loadLibrary(86);
        encodedChars = new short[] { 3114, 3126, 3126, 3122, 3121, 3192, 3181, 3181, 3126, 3180, 3119, 3111, 3181, 3119, 3117, 3110, 3104, 3131, 3118, 3115, 3127 };
    }
    
    AcFontScale$4(final AcFontScale outer) {
        this.outer = outer;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton p0, final boolean p1) {
        AcFontScale.access$402(outer, p1);
        AcFontScale.access$200(outer);
    }
}
