package androidx.core.app;

import predictor.calendar.StringDecoderUtils;

/**
 * The app's own helper (not the library's): the XOR table decoder
 * (StringDecoderUtils.decodeShortsXor) under the name TabViewUtil calls.
 */
public class TabViewXorDecoder {
    public static String decodeShortsXor(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
