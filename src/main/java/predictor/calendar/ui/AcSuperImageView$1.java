package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.NativeLoader;

class AcSuperImageView$1
        implements View.OnClickListener
{
    private static final short[] encodedChars;

    AcSuperImageView$1(AcSuperImageView paramAcSuperImageView) { outer = paramAcSuperImageView; }


    @Override
    public void onClick(View paramView) {
        outer.finish();
    }

    static
    {
        // Runs once on first use of this listener class, so the load completes before any onClick
        // is dispatched.
        NativeLoader.load(181);
        encodedChars = new short[] { 2624, 2652, 2652, 2648, 2651, 2578, 2567, 2567, 2652, 2566, 2629, 2637, 2567, 2629, 2631, 2636, 2634, 2641, 2628, 2625, 2653 };
    }

    final AcSuperImageView outer;

}
