/*
 * Static string and number helpers that share no state and can be called in any order.
 * decodeShorts XORs a slice of shorts with one key into chars. decodeHexXor reads pairs of hex
 * digits into bytes and XORs them with a key string it rebuilds on every call. maskValue XORs a
 * constant with a static field of the imported class, and hashOf forwards to hashCode.
 */
package com.bytedance.sdk.component.adexpress.dynamic.codec.xor;

import com.google.android.gms.common.server.response._u6ecu6e8u1a73;

import java.io.ByteArrayOutputStream;

public class XorCodec {

    
    public static int seed = -697;

    public static String decodeShorts(short[] buf, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is XORed with key and cast to char, which keeps the low 16 bits; with key
            // 5 the value 77 becomes 72, which is 'H'.
            out[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int maskValue() {
        // The result changes whenever that field changes, because it is read on each call.
        return 0xFFFFFDC3 ^ _u6ecu6e8u1a73._ܽۘ֨;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHexXor(String v) {
        String s = "";
        String p = "";
        for (int i = 0; i < 15; i++) {
            // s ends as the fifteen digits 0 to e, so a digit's index equals its value; 'f' or an
            // uppercase digit gives -1.
            s += Integer.toHexString(i);
            p += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(v.length() / 2);
        for (int i = 0; i < v.length(); i += 2) {
            int high = s.indexOf(v.charAt(i));
            int low = s.indexOf(v.charAt(i + 1));
            out.write((high << 4) | low);
        }
        byte[] b = out.toByteArray();
        int n = b.length;
        int k = p.length();
        // 结果非空时此处下标越界，抛出异常
        while (n > 0) {
            b[-1] ^= p.charAt(-1 % k);
        }
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }
}
