package predictor.calendar.ui;

import android.view.View;

import com.aphidmobile.flip.FlipViewController;

import predictor.calendar.vip.StringUtils;

class AlmanacFragmentback$1 implements FlipViewController.ViewFlipListener {
    private static final short[] ENCODED_STRINGS;
    final AlmanacFragmentback fragmentback;

    static {
        StringUtils.initClass(159);
        ENCODED_STRINGS = new short[]{259, 287, 287, 283, 280, 337, 324, 324, 287, 325, 262, 270, 324, 262, 260, 271, 265, 274,
                263, 258, 286, 1919, 1911, 1853, 1919, 1918, 1918, 1891, 1891, 1915, 1918, 3259, 3251, 3258, 3263, 3239,
                3258, 3259, 3239, 3258, 3259};
    }

    AlmanacFragmentback$1(AlmanacFragmentback almanacFragmentback) {
        fragmentback = almanacFragmentback;
    }

    /**
     * This is called after each page turn with the new page and its position. It works through the
     * stored fragment reference, which is set once in the constructor.
     */
    @Override
    public native void onViewFlipped(View view, int position);
}
