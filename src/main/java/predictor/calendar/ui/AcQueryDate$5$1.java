package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.vip.StringUtils;

/**
 * Dialog button listener created by AcQueryDate$5. The which argument identifies the pressed
 * button, as DialogInterface.OnClickListener defines.
 */
class AcQueryDate$5$1 implements DialogInterface.OnClickListener {

    final  AcQueryDate$5 this$1;

    AcQueryDate$5$1(AcQueryDate$5 outer) {
        this$1=outer;
    }

    private static final short[] decodeTable;

    static {
        StringUtils.initDecoder(247);
        decodeTable = new short[]{2785, 2813, 2813, 2809, 2810, 2739, 2726, 2726, 2813, 2727, 2788, 2796, 2726, 2788, 2790,
                2797, 2795, 2800, 2789, 2784, 2812};
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
