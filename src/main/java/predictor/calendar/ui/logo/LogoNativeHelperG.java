package predictor.calendar.ui.logo;

import java.util.List;

import predictor.calendar.StringDecoderUtils;

/**
 * The hex text decoder (StringDecoderUtils.decodeHexBytes), a list's size and a code, under the
 * names CalendarTextHelper, TabViewUtil, TabViewHelper2 and DecodeHelper use.
 */
public class LogoNativeHelperG {
    public static int logoCode;

    public static String decodeText(String encoded) {
        return StringDecoderUtils.decodeHexBytes(encoded);
    }

    public static int getSize(Object list) {
        return ((List) list).size();
    }

    // No list given: none counted.
    public static int getSize() {
        return 0;
    }
}
