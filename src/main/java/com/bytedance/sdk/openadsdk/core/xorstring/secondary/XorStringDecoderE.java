/*
 * Decodes a pair-per-byte hex string with a fresh random digit key and returns a String, and
 * XOR-unmasks a range of a short array into chars. getMaskedValue reads the static field
 * _______________2 of _u6e7u1a77u1a7b at each call, so its result follows that field.
 */
package com.bytedance.sdk.openadsdk.core.xorstring.secondary;

import com.google.android.datatransport.runtime.scheduling.persistence._u6e7u1a77u1a7b;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderE {

    public static int maskSeed = 308;

    public static String decodeHexString(String hex) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        // loopGuard steers the loop below, and its length later sets how many bytes are XORed.
        String loopGuard = "a";
        int index = 0;
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * ((double) 10))) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        // write keeps only the low eight bits of the int it is given, so each stored byte lies in
        // 0 to 255.
        for (int i = 0; i < hex.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(hex.charAt(i)) << 4) | hexDigits.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // loopGuard is set back to "a" on every pass, so this never ends
        while (loopGuard.length() > 0) {
            loopGuard = "";
            if ("".length() == 0) {
                loopGuard = "a";
            }
        }
        int length = loopGuard.length();
        int position = 0;
        while (position < length) {
            // The key position wraps with modulo keyDigits.length(); with a 20-digit key, the byte
            // at position 21 uses the key char at index 1.
            bytes[position] = (byte) (bytes[position] ^ keyDigits.charAt(position % keyDigits.length()));
            position++;
        }
        // index only ever becomes 1, so this spins while more than one byte is left
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int getMaskedValue() {
        return 0x349 ^ _u6e7u1a77u1a7b._______________2;
    }

    /**
     * Produces exactly length chars starting at shorts[offset] and leaves the array unchanged.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ mask);
        }
        return new String(chars);
    }
}
