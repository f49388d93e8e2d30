package predictor.calendar.ui;

import predictor.calendar.StringDecoder;

/**
 * CalendarTab's constructor decodes caption through this and tests its flag.
 */
public class UiViewUtils {

    // Same XOR decode as StringDecoder.xorShortsToString, under the name the callers use.
    public static String decodeShortArray(short[] data, int offset, int length, int key) {
        return StringDecoder.xorShortsToString(data, offset, length, key);
    }

    // Not negative: CalendarTab's constructor goes from mHandler to the case that returns.
    public static int getFlag() {
        return 0;
    }
}
