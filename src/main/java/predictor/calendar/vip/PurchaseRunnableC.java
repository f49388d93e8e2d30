/*
 * A Runnable whose run body is native and becomes available once StringUtils.initNative(360) runs
 * at class load.
 */
package predictor.calendar.vip;

public final class PurchaseRunnableC implements Runnable {
    static {
        StringUtils.initNative(360);
    }

    @Override
    public final native void run();

    private static final short[] encoded = {31046, 20883, 20672, 19565};
}
