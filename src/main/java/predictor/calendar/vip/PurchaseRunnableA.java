/*
 * A Runnable whose run body is native and becomes available once StringUtils.initNative(373) runs
 * at class load.
 */
package predictor.calendar.vip;

public final class PurchaseRunnableA implements Runnable {
    static {
        StringUtils.initNative(373);
    }

    @Override
    public final native void run();

    private static final short[] encoded = {31175, 20754, 20545, 19692};
}
