package predictor.calendar.ui.logo;

import predictor.calendar.StringDecoderUtils;

/**
 * The hex text decoder (StringDecoderUtils.decodeHexBytes) and an index, under the names
 * StringDecoderUtils and CalendarTextHelper call.
 */
public class LogoNativeHelperB {
    public static String decodeString(String encoded) {
        return StringDecoderUtils.decodeHexBytes(encoded);
    }

    // The logo's index: the first.
    public static int getIndex() {
        return 0;
    }
}
