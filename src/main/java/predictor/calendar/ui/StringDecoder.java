package predictor.calendar.ui;

import predictor.calendar.StringDecoderUtils;

/**
 * The ui package's string decoder: every member is the project's XOR decode
 * (StringDecoderUtils.decodeShortsXor) under the name its callers use.
 */
public class StringDecoder {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
