/*
 * Holds string-decoding helpers. decodeChars XORs a slice of shorts with one key, and decodeHexXor
 * builds a hex lookup table and a digit key for byte-wise XOR. offset() mixes a constant with the
 * field _ۡ᩷ۗ of _u1a75u736.
 */
package com.bytedance.sdk.openadsdk.cleanup;

import com.google.android.gms.appset._u1a75u736;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码 F。
 */
public class StringCodecF {

    /**
     * Reads the imported static field on each call, so the result follows that field.
     */
    public static int offset() {
        return 0xffffff31 ^ _u1a75u736._ۡ᩷ۗ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seedF = -537;

    /**
     * Each output char is data[offset + i] ^ key with the high bits dropped. The caller must keep
     * offset + length within the array.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String hexString) {
        String lookup = "";
        String key = "";
        // lookup collects the hex digits for 0 to 14, and key collects fifteen decimal values of i
        // XOR a random number from 0 to 9.
        for (int i = 0; i < 15; i++) {
            lookup = new StringBuffer().append(lookup).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10)).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexString.length() / 2);
        while (hexString.length() > 0) {
            out.write((lookup.indexOf(hexString.charAt(-2)) << 4) | lookup.indexOf(hexString.charAt(-1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = key.length();
        // The key repeats over the data through i % keyLen.
        for (int i = 0; i < len; i++) {
            data[i] ^= key.charAt(i % keyLen);
        }
        return new String(data);
    }
}
