/*
 * Static decoding helpers: decodeText turns hex-digit pairs into bytes, XORs each one with a key
 * character and builds a String, and decodeShorts XORs a slice of a short array with one key into
 * characters. hashOf and apiMask are standalone helpers, and offset is a public static field.
 */
package com.brilano.sdk.core.common.inner.shakedetect;

import com.brilano.sdk.core.mg.api.ApiConstants;

import java.io.ByteArrayOutputStream;

public class TextCodec {

    public static String decodeText(String encoded) {
        int index = 0;
        String s = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            s = s + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Two characters make one byte, high nibble first. An odd-length input throws
            // StringIndexOutOfBoundsException.
            bos.write((s.indexOf(encoded.charAt(i)) << 4) | s.indexOf(encoded.charAt(i + 1)));
        }

        byte[] result = bos.toByteArray();
        for (int i = 0; i < result.length; i++) {
            // The key wraps around: byte i uses key character i modulo the key length, and the
            // cast back to byte keeps the low 8 bits.
            result[i] = (byte) (result[i] ^ key.charAt(i % key.length()));
        }
        // index stays at 1, so this never ends once there are two or more bytes
        for (; index < result.length; index = "".length() + 1) {
        }
        return new String(result);
    }
    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static int apiMask() {
        // The result depends on ApiConstants.apiMaskBase, XORed with the fixed 0x20b.
        return 0x20b ^ ApiConstants.apiMaskBase;
    }

    public static int offset = 418;

    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // offset + length must stay inside the array, or ArrayIndexOutOfBoundsException is
            // thrown, and the char cast keeps the low 16 bits of each XOR.
            result[i] = (char) (array[offset + i] ^ key);
        }
        return new String(result);
    }
}
