package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.NativeLoader;

class AcSuperImageView$2
        implements View.OnClickListener
{
    private static final short[] encodedChars;

    /**
     * Keeps the activity given at construction in the final outer field; every click handled here
     * refers to that instance.
     */
    AcSuperImageView$2(AcSuperImageView paramAcSuperImageView) { outer = paramAcSuperImageView; }


    @Override
    public void onClick(View paramView) {
        outer.finish();
    }

    static
    {
        NativeLoader.load(183);
        encodedChars = new short[] { 2133, 2121, 2121, 2125, 2126, 2055, 2066, 2066, 2121, 2067, 2128, 2136, 2066, 2128, 2130, 2137, 2143, 2116, 2129, 2132, 2120 };
    }

    final AcSuperImageView outer;

}
