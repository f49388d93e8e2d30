package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener bound to one crop screen; the final outer reference keeps that screen reachable.
 */
class AcCropperPhoto$1 implements View.OnClickListener {
    private static final short[] encodedChars;
    final AcCropperPhoto outer;
    
    static {
        StringUtils.loadLibrary(180);
        encodedChars = new short[] { 524, 528, 528, 532, 535, 606, 587, 587, 528, 586, 521, 513, 587, 521, 523, 512, 518, 541, 520, 525, 529 };
    }
    
    AcCropperPhoto$1(final AcCropperPhoto outer) {
        this.outer = outer;
    }
    
    @Override
    public native void onClick(final View p0);
}
