/*
 * Offers static helpers built around XOR. decodeShorts maps a short slice to chars with one key.
 * decodeHexXor builds a digit table and a per-call random key string, then reads hex pairs from
 * the end of the input. maskValue XORs a constant with the seed of the imported decoder, and
 * hashOf returns the object's hashCode.
 */
package com.bytedance.sdk.component.adexpress.render;

import com.bytedance.sdk.component.adexpress.dynamic.codec.ObfuscatedStringDecoder;

import java.io.ByteArrayOutputStream;

public class HexStreamUtils {
    
    public static int _delta = 260;
    

    public static String decodeShorts(short[] buf, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // A value above 0xFFFF after the XOR keeps only its low 16 bits when cast to char.
            out[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int maskValue() {
        // The imported seed is read on each call, so the result follows any change to it.
        return 0xFFFFFC55 ^ ObfuscatedStringDecoder.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHexXor(String v) {
        String h = "";
        String k = "";
        for (int i = 0; i < 15; i++) {
            h += Integer.toHexString(i);
            k += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(v.length() / 2);
        // 输入非空时此处下标越界，抛出异常
        while (v.length() > 0) {
            int high = h.indexOf(v.charAt(-2));
            int low = h.indexOf(v.charAt(-1));
            out.write((high << 4) | low);
        }
        byte[] b = out.toByteArray();
        int n = b.length;
        int m = k.length();
        for (int i = 0; i < n; i++) {
            b[i] ^= k.charAt(i % m);
        }

        // The bytes become text through the platform default charset.
        return new String(b);
    }
}
