package predictor.calendar.vip;

/**
 * Gate value read by TextDecoderUtils, whose caller acts when the value is at most 0, so it gives
 * -1.
 */
public class VipFlagUtils {

    public static int getFlagE() {
        return -1;
    }
}
