package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener holding the activity in the final this$0. Each instance stays tied to the
 * activity that created it.
 */
class AcQueryDate$3 implements View.OnClickListener {

    final  AcQueryDate this$0;
    AcQueryDate$3(AcQueryDate activity) {
        this$0=activity;
    }

    private static final short[] decodeTable;

    static {
        StringUtils.initDecoder(24);
        decodeTable = new short[]{620, 624, 624, 628, 631, 574, 555, 555, 624, 554, 617, 609, 555, 617, 619, 608, 614, 637,
                616, 621, 625};
    }

    /**
     * The birth row shows while the own-birth switch is on.
     */
    @Override
    public void onClick(View view) {
        this$0.findViewById(predictor.calendar.R.id.llBaziQuery).setVisibility(
                AcQueryDate.access$1500(this$0).isChecked() ? View.VISIBLE : View.GONE);
    }
}
