package predictor.calendar.ui.heart.adapter;

/**
 * Values that the hex decoders of other packages mix into their masks.
 */
public class AdapterHexStrings {
    public static int keyOffset = 0x2f1;
    public static int seed = 0x1c7;
}
