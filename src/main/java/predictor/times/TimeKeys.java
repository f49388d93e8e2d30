package predictor.times;

/**
 * Seed NibbleXorDecoder and StringDecoder combine with their own constants.
 */
public class TimeKeys {
    public static int mask = 0;
    public static int seed = 0;
}
