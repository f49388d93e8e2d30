package predictor.calendar.https;

/**
 * Values that the hex decoders of other packages mix into their masks.
 */
public class StringDecryptor {
    public static int keyValue = 0x25d;
    public static int ref = 0x3a2;
}
