/*
 * Four static methods that pass data, offset, length and key straight to
 * StringDecoderUtils.decodeShortsXor and return its string. Since all four bodies are identical, a
 * caller may switch names freely; any range or key handling lives only in the shared decoder.
 */
package predictor.calendar.ui;

import predictor.calendar.StringDecoderUtils;

/**
 * The XOR table decoder (StringDecoderUtils.decodeShortsXor) under the names the screens call.
 */
public class UiTextDecoder {
    public static String decodeTag(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decodeItem(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decodeWord(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
