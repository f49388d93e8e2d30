/*
 * Four static methods, each passing its four arguments unchanged to
 * StringDecoderUtils.decodeShortsXor and returning that result, so any of the names can replace
 * another. Nothing is cached or checked here, and bad offsets or lengths behave exactly as the
 * shared decoder does.
 */
package predictor.calendar.ui;

import predictor.calendar.StringDecoderUtils;

/**
 * The XOR table decoder (StringDecoderUtils.decodeShortsXor) under the names the query screens
 * call.
 */
public class TextDecoder {
    public static String decodeText(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
