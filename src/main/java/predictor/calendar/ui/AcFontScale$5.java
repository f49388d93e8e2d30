package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Another click listener holding the font-scale screen; it keeps that screen reachable while the
 * listener is registered.
 */
class AcFontScale$5 implements View.OnClickListener {
    private static final short[] encodedChars;
    final AcFontScale outer;
    
    static {
        StringUtils.loadLibrary(87);
        encodedChars = new short[] { 2268, 2240, 2240, 2244, 2247, 2190, 2203, 2203, 2240, 2202, 2265, 2257, 2203, 2265, 2267, 2256, 2262, 2253, 2264, 2269, 2241 };
    }
    
    AcFontScale$5(final AcFontScale outer) {
        this.outer = outer;
    }
    
    /**
     * The small and big labels at the slider's ends step it down or up by one.
     */
    @Override
    public void onClick(final View p0) {
        android.widget.SeekBar sb = AcFontScale.access$000(outer);
        if (p0 == AcFontScale.access$500(outer)) {
            sb.setProgress(sb.getProgress() - 1);
        } else if (p0 == AcFontScale.access$600(outer)) {
            sb.setProgress(sb.getProgress() + 1);
        }
    }
}
