package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener holding the activity in the final this$0. Each instance stays tied to the
 * activity that created it.
 */
class AcQueryDate$4 implements View.OnClickListener {

    final  AcQueryDate this$0;
    AcQueryDate$4(AcQueryDate activity) {
        this$0=activity;
    
    }


    private static final short[] decodeTable;

    static {
        StringUtils.initDecoder(26);
        decodeTable = new short[]{1202, 1198, 1198, 1194, 1193, 1248, 1269, 1269, 1198, 1268, 1207, 1215, 1269, 1207, 1205,
                1214, 1208, 1187, 1206, 1203, 1199};
    }

    /**
     * The companions show while the companions switch is on.
     */
    @Override
    public void onClick(View view) {
        AcQueryDate.access$700(this$0).setVisibility(AcQueryDate.access$1700(this$0).isChecked() ? View.VISIBLE : View.GONE);
    }
}
