/*
 * Groups static XOR helpers with no shared state. decodeShorts XORs a short slice with one key
 * into chars. decodeHexXor converts hex digit pairs into bytes, then XORs each byte with a char of
 * a key string built from Math.random on each call. maskValue mixes a constant with the decoder's
 * seed, and hashOf forwards to hashCode.
 */
package com.bytedance.sdk.component.adexpress.util;

import com.bytedance.sdk.openadsdk.sq.xordecode.JdHexStringDecoder;

import java.io.ByteArrayOutputStream;

/**
 * XOR字节解码工具
 */
public class XorBytesUtils {

    
    public static int seed = -283;

    
    public static String decodeShorts(short[] buf, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int maskValue() {
        // The imported seed is read on every call.
        return 0xFFFFFC0A ^ JdHexStringDecoder.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /** 用于hex解码 */
    public static String decodeHexXor(String v) {
        String s = "";
        String p = "";
        for (int i = 0; i < 15; i++) {
            s += Integer.toHexString(i);
            p += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(v.length() / 2);
        for (int i = 0; i < v.length(); i += 2) {
            // s holds the digits 0 to e, so indexOf gives each digit's value; an odd-length v
            // makes charAt(i + 1) throw.
            int high = s.indexOf(v.charAt(i));
            int low = s.indexOf(v.charAt(i + 1));
            out.write((high << 4) | low);
        }
        byte[] b = out.toByteArray();
        int n = b.length;
        int k = p.length();
        for (int i = 0; i < n; i++) {
            // The key index wraps with i % k; with 20 bytes and a 17-char p, byte 17 uses p's
            // first char again.
            b[i] ^= p.charAt(i % k);
        }
        // 结果长度大于 1 时此循环不会结束
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }
}
