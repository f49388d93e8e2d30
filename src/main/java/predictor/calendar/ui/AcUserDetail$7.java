package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.vip.NativeLoader;

class AcUserDetail$7
        implements DialogInterface.OnClickListener
{
    private static final short[] encodedChars;

    AcUserDetail$7(AcUserDetail paramAcUserDetail) { this$0 = paramAcUserDetail; }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
        if (this$0.IsInputOK()) {
            this$0.ModifyUser();
        }
    }

    static
    {
        // Loaded at class initialization, which completes before the dialog can deliver its first
        // click to this listener.
        NativeLoader.load(281);
        encodedChars = new short[] { 3028, 3016, 3016, 3020, 3023, 2950, 2963, 2963, 3016, 2962, 3025, 3033, 2963, 3025, 3027, 3032, 3038, 3013, 3024, 3029, 3017 };
    }

    final AcUserDetail this$0;

}
