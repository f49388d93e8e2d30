package predictor.calendar.ui.discoverytool.widget.carrouse;

/**
 * Seed that TextDecoder.getKeyMask combines with its own constant.
 */
public class CipherConstants {
    public static int keyBase = 0x3a0;
}
