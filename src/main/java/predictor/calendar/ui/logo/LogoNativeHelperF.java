package predictor.calendar.ui.logo;

import predictor.calendar.StringDecoderUtils;

/**
 * The XOR table decoder (StringDecoderUtils.decodeShortsXor) under the name ui.DecryptUtils calls.
 */
public class LogoNativeHelperF {
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
