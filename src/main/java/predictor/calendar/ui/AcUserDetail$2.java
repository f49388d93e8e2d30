package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.NativeLoader;

class AcUserDetail$2
        implements View.OnClickListener
{
    private static final short[] encodedChars;

    /**
     * The activity passed in is stored in the final outer field and used for every later click.
     */
    AcUserDetail$2(AcUserDetail paramAcUserDetail) { outer = paramAcUserDetail; }

    @Override
    public void onClick(View paramView) {
        if (outer.IsInputOK()) {
            outer.ModifyUser();
        }
    }

    static
    {
        NativeLoader.load(285);
        encodedChars = new short[] { 682, 694, 694, 690, 689, 760, 749, 749, 694, 748, 687, 679, 749, 687, 685, 678, 672, 699, 686, 683, 695 };
    }

    final AcUserDetail outer;

}
