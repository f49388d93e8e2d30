package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable bound to one activity through the final this$0, which is set once in the constructor.
 */
class AcQueryDate$6 implements Runnable {


    final AcQueryDate this$0;

    AcQueryDate$6(AcQueryDate activity) {
        this$0=activity;
    }


    private static final short[] decodeTable;

    static {
        StringUtils.initDecoder(31);
        decodeTable = new short[]{2143, 2115, 2115, 2119, 2116, 2061, 2072, 2072, 2115, 2073, 2138, 2130, 2072, 2138, 2136,
                2131, 2133, 2126, 2139, 2142, 2114};
    }

    /**
     * Clears the reward once the video that earned it is closed.
     */
    @Override
    public void run() {
        AcQueryDate.access$302(this$0, false);
    }
}
