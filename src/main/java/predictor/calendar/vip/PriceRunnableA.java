/*
 * A Runnable whose run body is native and becomes available once StringUtils.initNative(371) runs
 * at class load.
 */
package predictor.calendar.vip;

public final class PriceRunnableA implements Runnable {
    static {
        StringUtils.initNative(371);
    }

    @Override
    public final native void run();

    private static final short[] encoded = {29522, 23431, 23252, 18041};
}
