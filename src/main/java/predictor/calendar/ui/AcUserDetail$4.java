package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.vip.NativeLoader;

class AcUserDetail$4
        implements DialogInterface.OnClickListener
{
    private static final short[] encodedChars;

    AcUserDetail$4(AcUserDetail paramAcUserDetail) { this$0 = paramAcUserDetail; }

    /**
     * The int is the dialog button identifier or item index the framework passes; the activity
     * comes from this$0.
     */
    @Override
    public native void onClick(DialogInterface paramDialogInterface, int paramInt);

    static
    {
        NativeLoader.load(289);
        encodedChars = new short[] { 1923, 1951, 1951, 1947, 1944, 2001, 1988, 1988, 1951, 1989, 1926, 1934, 1988, 1926, 1924, 1935, 1929, 1938, 1927, 1922, 1950 };
    }

    final AcUserDetail this$0;

}
