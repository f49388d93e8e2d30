package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable created by AcQueryDate$1. The final this$1 ties it to that one outer instance.
 */
class AcQueryDate$1$1 implements Runnable{

    final  AcQueryDate$1 this$1;
    AcQueryDate$1$1(AcQueryDate$1 outer) {
        this$1=outer;
    }

    private static final short[] decodeTable;

    static {
        StringUtils.initDecoder(149);
        decodeTable = new short[]{1223, 1243, 1243, 1247, 1244, 1173, 1152, 1152, 1243, 1153, 1218, 1226, 1152, 1218, 1216,
                1227, 1229, 1238, 1219, 1222, 1242};
    }

    @Override
    public void run() {
        AcQueryDate.access$000(this$1.this$0).fullScroll(android.view.View.FOCUS_DOWN);
    }
}
