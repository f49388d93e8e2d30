package rx.android;

/**
 * Seed StringDecoder combines with its own constant.
 */
public class RxSeedHolder {
    public static int PRETTY_HUGE_NUMBER = 0;
}
