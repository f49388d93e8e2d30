/*
 * A Runnable whose run body is native and becomes available once StringUtils.initNative(370) runs
 * at class load.
 */
package predictor.calendar.vip;

public final class PurchaseRunnableB implements Runnable {
    static {
        StringUtils.initNative(370);
    }

    @Override
    public final native void run();

    private static final short[] encoded = {32211, 21766, 21589, 18680};
}
