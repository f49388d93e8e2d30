/*
 * Static helpers that decode text: shorts are XORed with a caller key, and hex text is parsed into
 * bytes next to a digit key made on each call. computeSeed combines a literal with another class's
 * static field, and hashOf forwards to hashCode.
 */
package com.bytedance.sdk.component.my.cm.cache.lru;

import com.google.errorprone.annotations.__________________________________;

import java.io.ByteArrayOutputStream;

/**
 * 经过混淆的字符串工具类
 */
public class StringDecryptorD {
    public static int key = -690;

    public static String decodeShorts(short[] chars, int off, int len, int key) {
        char[] tmp = new char[len];
        for (int i = 0; i < len; i++) tmp[i] = (char) (chars[off + i] ^ key);
        return new String(tmp);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int computeSeed() {
        return -861 ^ __________________________________._ۖ֡ۗ;
    }

    public static String decodeHex(String hex) {
        int pos = 0;
        String _sk1 = "";
        String _sk2 = "";
        for (int i = 0; i < 15; i++) {
            _sk1 += Integer.toHexString(i);
            // Each of the 15 steps appends one or two decimal digits, depending on whether the
            // random digit XOR i reaches 10.
            _sk2 += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // ByteArrayOutputStream.write keeps only the low 8 bits of the combined value. For
            // "ff" the value would go past that range, while "ee" gives 14 << 4 | 14 = 238.
            bs.write((_sk1.indexOf(hex.charAt(i)) << 4 | _sk1.indexOf(hex.charAt(i + 1))));
        }

        byte[] bytes = bs.toByteArray();

        int len = bytes.length;
        String pwd = _sk2;

        int kn = pwd.length();
        // 下标 -1 越界，字节非空时抛出异常
        while (len > 0) {
            bytes[-1] ^= pwd.charAt(-1 % kn);
        }
        // 字节数大于 1 时不会结束
        for (; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }
}
