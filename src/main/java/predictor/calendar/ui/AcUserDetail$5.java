package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.vip.NativeLoader;

class AcUserDetail$5
        implements DialogInterface.OnClickListener
{
    private static final short[] encodedChars;

    /**
     * Binds to the activity once; every dialog click handled here acts on that same instance
     * through this$0.
     */
    AcUserDetail$5(AcUserDetail paramAcUserDetail) { this$0 = paramAcUserDetail; }

    @Override
    public native void onClick(DialogInterface paramDialogInterface, int paramInt);

    static
    {
        NativeLoader.load(279);
        encodedChars = new short[] { 2937, 2917, 2917, 2913, 2914, 2859, 2878, 2878, 2917, 2879, 2940, 2932, 2878, 2940, 2942, 2933, 2931, 2920, 2941, 2936, 2916 };
    }

    final AcUserDetail this$0;

}
