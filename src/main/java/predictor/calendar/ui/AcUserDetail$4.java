package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.R;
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
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // 列表是“男、女”，男记为 1
        AcUserDetail.access$200(this$0).Gender = paramInt == 0 ? 1 : 0;
        AcUserDetail.access$000(this$0).setText(this$0.getResources().getStringArray(R.array.gender_array)[paramInt]);
        paramDialogInterface.dismiss();
    }

    static
    {
        NativeLoader.load(289);
        encodedChars = new short[] { 1923, 1951, 1951, 1947, 1944, 2001, 1988, 1988, 1951, 1989, 1926, 1934, 1988, 1926, 1924, 1935, 1929, 1938, 1927, 1922, 1950 };
    }

    final AcUserDetail this$0;

}
