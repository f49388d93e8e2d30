package predictor.calendar.vip;

import predictor.calendar.StringDecoder;

/**
 * CalendarTab's constructor decodes through this and takes one state token from it.
 */
public class VipDialogUtils {

    // Same XOR decode as StringDecoder.xorShortsToString, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.xorShortsToString(data, offset, length, key);
    }

    // CalendarTab's constructor: after notificationBean, the case that clears isFromNotification.
    public static String getLookupKey() {
        return "\u06e6\u06e2\u06e1";
    }
}
