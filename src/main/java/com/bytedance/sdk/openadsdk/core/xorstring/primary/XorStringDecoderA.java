/*
 * Decodes a hex string into bytes, XORs them with a digit key drawn from Math.random on each call,
 * and returns them as a String. decodeShorts separately XORs a slice of shorts with one mask into
 * chars.
 */
package com.bytedance.sdk.openadsdk.core.xorstring.primary;

import com.bytedance.sdk.openadsdk.core.xorkey.holder.XorKeyA;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderA {

    public static int maskSeed = -361;

    public static String decodeHexString(String hex) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        int index = 0;
        String loopGuard = "a";
        // hexDigits becomes "0123456789abcde", so indexOf maps those symbols to 0 to 14 and gives
        // -1 for 'f' or uppercase letters.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * ((double) 10))) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair makes one byte, e.g. "4a" gives 4 << 4 | 10 = 74. An odd length throws at
        // charAt(i + 1).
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
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyDigits.charAt(i % keyDigits.length()));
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
        // Reads XorKeyA.maskSeed at each call, so reassigning that public field changes the
        // result.
        return 0xfffffd3c ^ XorKeyA.maskSeed;
    }

    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ mask);
        }
        return new String(chars);
    }
}
