package predictor.calendar.ui.logo;

import predictor.calendar.StringDecoderUtils;

/**
 * The XOR table decoder (StringDecoderUtils.decodeShortsXor) under the name TabViewHelper calls.
 */
public class LogoNativeHelperA {
    public static String decodeShortString(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
