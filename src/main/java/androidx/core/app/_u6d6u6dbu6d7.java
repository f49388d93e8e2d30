package androidx.core.app;

import predictor.calendar.StringDecoderUtils;

/**
 * The app's own helper (not the library's): the XOR table decoder
 * (StringDecoderUtils.decodeShortsXor) under the name CalendarTextHelper calls.
 */
public class _u6d6u6dbu6d7 {
    public static String ۥۤۢ(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
