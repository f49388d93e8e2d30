package androidx.core.app;

import predictor.calendar.StringDecoderUtils;

/**
 * The app's own helper (not the library's): the XOR table decoder
 * (StringDecoderUtils.decodeShortsXor) under the name TextDecoderUtils calls.
 */
public class _u6e0u1a7bu6db {
    public static String _________________________________51(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
