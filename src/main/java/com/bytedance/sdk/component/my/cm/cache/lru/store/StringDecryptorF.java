/*
 * Static helpers that rebuild strings: decodeShorts XORs shorts with a given key, and decodeHex
 * parses hex text into bytes and XORs them with a digit key generated on each call. computeSeed
 * XORs a literal with another class's static seed field.
 */
package com.bytedance.sdk.component.my.cm.cache.lru.store;

import com.bytedance.sdk.openadsdk.core.xorstring.secondary.XorStringDecoderD;

import java.io.ByteArrayOutputStream;

/**
 * 经过混淆的字符串工具类
 */
public class StringDecryptorF {
    public static int key = -472;

    public static String decodeShorts(short[] chars, int off, int len, int key) {
        char[] tmp = new char[len];
        // off and len must stay inside chars, or ArrayIndexOutOfBoundsException is thrown. A len
        // of zero returns an empty string.
        for (int i = 0; i < len; i++) tmp[i] = (char) (chars[off + i] ^ key);
        return new String(tmp);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int computeSeed() {
        return -291 ^ XorStringDecoderD.decoderSeed;
    }

    public static String decodeHex(String hex) {
        int pos = 0;
        String _sk1 = "";
        String _sk2 = "";
        for (int i = 0; i < 15; i++) {
            _sk1 += Integer.toHexString(i);
            // Math.random yields a digit from 0 to 9 after the int cast. The XOR with i (0 to 14)
            // gives 0 to 15, which is appended as decimal text.
            _sk2 += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            bs.write((_sk1.indexOf(hex.charAt(i)) << 4 | _sk1.indexOf(hex.charAt(i + 1))));
        }

        byte[] bytes = bs.toByteArray();
        int len = bytes.length;
        String pwd = _sk2;

        int kn = pwd.length();
        for (int i = 0; i < len; i++) bytes[i] = (byte) (bytes[i] ^ pwd.charAt(i % kn));
        // 字节数大于 1 时不会结束
        for (; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }
}
