package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.R;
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
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // 列表是“单身、非单身”，单身记为 1
        AcUserDetail.access$200(this$0).Marriage = paramInt == 0 ? 1 : 0;
        AcUserDetail.access$1400(this$0).setText(this$0.getResources().getStringArray(R.array.user_marriage_array)[paramInt]);
        paramDialogInterface.dismiss();
    }

    static
    {
        NativeLoader.load(279);
        encodedChars = new short[] { 2937, 2917, 2917, 2913, 2914, 2859, 2878, 2878, 2917, 2879, 2940, 2932, 2878, 2940, 2942, 2933, 2931, 2920, 2941, 2936, 2916 };
    }

    final AcUserDetail this$0;

}
