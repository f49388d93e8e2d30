/*
 * A Runnable whose run body is native and becomes available once StringUtils.initNative(377) runs
 * at class load.
 */
package predictor.calendar.vip;

public final class PriceRunnableB implements Runnable {
    static {
        StringUtils.initNative(377);
    }

    @Override
    public final native void run();

    private static final short[] encoded = {32711, 22290, 22081, 19180};
}
