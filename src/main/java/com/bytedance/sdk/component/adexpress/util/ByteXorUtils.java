/*
 * Collects static XOR helpers that keep no state between calls. decodeShorts turns a short slice
 * into chars with one key. decodeHexXor converts pairs of hex digits to bytes and applies a key
 * string rebuilt from Math.random each time. maskValue XORs a constant with a static field of the
 * imported class, and hashOf passes through hashCode.
 */
package com.bytedance.sdk.component.adexpress.util;

import com.google.errorprone.annotations.concurrent._u1a7bu6e4u73a;

import java.io.ByteArrayOutputStream;

/**
 * 字节XOR解码工具类
 */
public class ByteXorUtils {

    
    public static int seed = -92;

    
    public static String decodeShorts(short[] buf, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // With key 5, a stored value of 77 decodes to 72, which is 'H'.
            out[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int maskValue() {
        return 0xFFFFFCF9 ^ _u1a7bu6e4u73a._᩻ۘ᩹;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHexXor(String v) {
        String l = "";
        String p = "";
        for (int i = 0; i < 15; i++) {
            l += Integer.toHexString(i);
            // Each entry appended to p is i XORed with a random digit from 0 to 9, written in
            // decimal, so p changes from call to call.
            p += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(v.length() / 2);
        for (int i = 0; i < v.length(); i += 2) {
            int high = l.indexOf(v.charAt(i));
            int low = l.indexOf(v.charAt(i + 1));
            // "1a" yields (1 << 4) | 10 = 26; a digit that is missing from l gives -1, and write
            // keeps only the low 8 bits.
            out.write((high << 4) | low);
        }
        byte[] b = out.toByteArray();
        
        String marker = "a";

        // marker 每次都被重新设为 "a"，此循环不会结束
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        
        int n = marker.length();
        int k = p.length();
        for (int i = 0; i < n; i++) {
            b[i] ^= p.charAt(i % k);
        }
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }
}
