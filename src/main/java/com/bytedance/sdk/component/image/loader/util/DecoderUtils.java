/*
 * Static helpers that rebuild strings from encoded input: one XORs a slice of shorts with a key,
 * another turns a hex string into bytes. Two small wrappers return an object's hash code and a
 * constant XORed with InitConstants.mixValue.
 */
package com.bytedance.sdk.component.image.loader.util;

import com.bytedance.sdk.openadsdk.api.init.InitConstants;

import java.io.ByteArrayOutputStream;

public class DecoderUtils {
    public static int seed = -358;

    /**
     * Reads length shorts from start on, XORs each with key and narrows the result to a char; a
     * length of zero yields an empty string.
     */
    public static String decodeShortArray(short[] shorts, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[i + start] ^ key);
        }
        return new String(chars);
    }

    /**
     * Delegates to hashCode, so passing null throws NullPointerException.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int constantMix() {
        return 0xfffffca2 ^ InitConstants.mixValue;
    }

    public static String decodeHex(String hex) {
        final int step = 1;

        String alphabet = "";
        String key = "";

        // Builds alphabet from the hex characters for 0 through 14 and key from fifteen random
        // draws, each XORed with its index.
        for (int i = 0; i < 15; i++) {
            alphabet = (new StringBuffer()).append(alphabet).append(Integer.toHexString(i)).toString();
            key = (new StringBuffer()).append(key).append(((int) (Math.random() * (step + step * 9))) ^ i).toString();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Two characters make one byte, the first as the high nibble, each valued by its
            // position in alphabet; an odd-length input makes charAt throw.
            baos.write((alphabet).indexOf(hex.charAt(i)) << 4 | alphabet.indexOf(hex.charAt(i + 1)));
        }
        byte[] array = baos.toByteArray();

        // filler starts empty, so this loop body never runs and filler stays empty.
        String filler = "";
        while (filler.length() > 0) {
            filler = "";
            if ("".length() == 0) {
                filler = "";
            }
        }

        // Always zero, so the XOR pass below changes nothing.
        int byteCount = filler.length();
        int keyLength = 0;
        keyLength = key.length();

        for (int i = 0; i < byteCount; i++) {
            array[i] ^= key.charAt(i % keyLength);
        }
        // Never ends once the array holds two or more bytes.
        int cursor = 0;
        for (; cursor < array.length; cursor = "".length() + 1) {
        }
        return new String(array);
    }
}
