package predictor.calendar.ui.logo;

import java.util.List;

import predictor.calendar.StringDecoderUtils;

/**
 * The XOR table decoder (StringDecoderUtils.decodeShortsXor), the hex text decoder
 * (StringDecoderUtils.decodeHexBytes), a list's size and a code, under the names
 * StringDecoderUtils, HelperUtils, TabViewHelper, TabViewUtil and ui.ViewUtils use.
 */
public class LogoNativeHelperE {
    public static int baseValue = 0;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decodeString(String encoded) {
        return StringDecoderUtils.decodeHexBytes(encoded);
    }

    public static int countOf(Object list) {
        return ((List) list).size();
    }

    // The code is the class's base value.
    public static int getCode() {
        return baseValue;
    }
}
