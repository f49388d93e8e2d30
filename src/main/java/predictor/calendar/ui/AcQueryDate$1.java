package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable bound to one activity through the final this$0. While it is queued, it keeps that
 * activity reachable.
 */
class AcQueryDate$1 implements Runnable{
    final  AcQueryDate this$0;
    AcQueryDate$1(AcQueryDate activity) {
        this$0=activity;
    }

    private static final short[] decodeTable;

    static {
        StringUtils.initDecoder(21);
        decodeTable = new short[]{492, 496, 496, 500, 503, 446, 427, 427, 496, 426, 489, 481, 427, 489, 491, 480, 486, 509,
                488, 493, 497};
    }

    /**
     * Scrolls to the bottom once the new companion row is laid out.
     */
    @Override
    public void run() {
        AcQueryDate.access$000(this$0).post(new AcQueryDate$1$1(this));
    }
}
