package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.vip.NativeLoader;

class AcUserDetail$8
        implements DialogInterface.OnClickListener
{
    private static final short[] encodedChars;

    AcUserDetail$8(AcUserDetail paramAcUserDetail) { this$0 = paramAcUserDetail; }

    /**
     * Called on the main thread by the dialog, with the int identifying the button or list item
     * pressed.
     */
    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
        this$0.finish();
    }

    static
    {
        NativeLoader.load(282);
        encodedChars = new short[] { 3308, 3312, 3312, 3316, 3319, 3262, 3243, 3243, 3312, 3242, 3305, 3297, 3243, 3305, 3307, 3296, 3302, 3325, 3304, 3309, 3313 };
    }

    final AcUserDetail this$0;

}
