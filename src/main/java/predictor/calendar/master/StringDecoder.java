package predictor.calendar.master;

/**
 * Seed value that StringCipherUtils.xorCode reads.
 */
public class StringDecoder {
    public static int seed = 0x1b3;
}
