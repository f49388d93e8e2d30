package predictor.calendar.ui;

import android.view.View;

import com.aphidmobile.flip.FlipViewController;

import predictor.calendar.vip.StringUtils;

class AlmanacFragment$1 implements FlipViewController.ViewFlipListener {
    private static final short[] ENCODED_STRINGS;
    final AlmanacFragment fragment;

    static {
        StringUtils.initClass(222);
        ENCODED_STRINGS = new short[]{2212, 2232, 2232, 2236, 2239, 2294, 2275, 2275, 2232, 2274, 2209, 2217, 2275, 2209, 2211,
                2216, 2222, 2229, 2208, 2213, 2233};
    }

    AlmanacFragment$1(AlmanacFragment almanacFragment) {
        fragment = almanacFragment;
    }

    /**
     * The flip view calls this after a page turn with the new page's view and position. The stored
     * fragment gives access to the fragment's state.
     */
    @Override
    public void onViewFlipped(View view, int position) {
        FlipViewController.ViewFlipListener listener = AlmanacFragment.access$100(fragment);
        if (listener != null) {
            listener.onViewFlipped(view, position);
        }
    }
}
