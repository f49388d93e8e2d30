package predictor.calendar.ui;

import android.widget.SeekBar;

import predictor.calendar.vip.StringUtils;

/**
 * Slider listener. onProgressChanged's boolean is true only for user drags and false for
 * programmatic setProgress calls, so both paths arrive here.
 */
class AcFontScale$3 implements SeekBar.OnSeekBarChangeListener {
    private static final short[] encodedChars;
    final AcFontScale outer;
    
    static {
        StringUtils.loadLibrary(85);
        encodedChars = new short[] { 2836, 2824, 2824, 2828, 2831, 2886, 2899, 2899, 2824, 2898, 2833, 2841, 2899, 2833, 2835, 2840, 2846, 2821, 2832, 2837, 2825 };
    }
    
    AcFontScale$3(final AcFontScale outer) {
        this.outer = outer;
    }
    
    @Override
    public void onStopTrackingTouch(final SeekBar p0) {
    }
    
    @Override
    public void onStartTrackingTouch(final SeekBar p0) {
    }
    
    @Override
    public void onProgressChanged(final SeekBar p0, final int p1, final boolean p2) {
        AcFontScale.access$102(outer, AcFontScale.MIN_SCALE + p1 * AcFontScale.SCALE_STEP);
        AcFontScale.access$200(outer);
    }
}
