/*
 * Rebuilds bytes from a hex string, XORs them with a digit key chosen at random per call, and
 * returns them as text. decodeShorts unmasks chars from a short array, and getMaskedValue mixes a
 * constant with the imported class's maskSeed.
 */
package com.bytedance.sdk.openadsdk.core.xorstring.secondary;

import com.bytedance.sdk.component.adexpress.dynamic.codec.ObfuscatedStringDecoder;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderD {

    public static int maskSeed = -948;

    public static String decodeHexString(String hex) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        int index = 0;
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * ((double) 10))) ^ i).toString();
        }
        // A capacity of hex.length() / 2 matches one byte per hex pair, so the stream need not
        // grow.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(hex.charAt(i)) << 4) | hexDigits.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        // keyLength is taken once because the key does not change after the building loop.
        int keyLength = keyDigits.length();
        // index -1 is always out of range, so any decoded byte makes this throw
        while (length > 0) {
            bytes[-1] ^= keyDigits.charAt(-1 % keyLength);
        }
        // index only ever becomes 1, so this spins while more than one byte is left
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Throws NullPointerException for a null argument, since it calls hashCode directly.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int getMaskedValue() {
        return 0x3e ^ ObfuscatedStringDecoder.maskSeed;
    }

    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is done on int values and the cast to char keeps only the low 16 bits, so a
            // negative short or mask still yields a char.
            chars[i] = (char) (shorts[offset + i] ^ mask);
        }
        return new String(chars);
    }
}
