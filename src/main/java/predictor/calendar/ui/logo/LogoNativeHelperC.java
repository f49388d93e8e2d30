package predictor.calendar.ui.logo;

/**
 * The seed field discoverytool.adapter.StringDecoderAlt.magicKey reads.
 */
public class LogoNativeHelperC {
    public static int magicValue = 0;
}
