/*
 * Provides static helpers that XOR data back into text. The data is either a slice of shorts with
 * a single key or a hex string whose bytes are paired with a key string built inside the method.
 * The class also has maskValue, which mixes a constant with the seed of the imported helper, and
 * hashOf, which forwards to hashCode.
 */
package com.bytedance.sdk.component.adexpress.dynamic.codec2;

import com.bytedance.sdk.openadsdk.api.model.ModelXorHelper;

import java.io.ByteArrayOutputStream;

/**
 * 字符串异或解码工具类
 */
public class XorStringUtils {

    public static int seed = -114;


    /** 用于解码异或后的字符数组 */
    public static String decodeShorts(short[] buf, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // If offset + len goes past the end of buf, the array access throws; a negative len
            // fails at the array allocation.
            out[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(out);
    }

    /** 与另一个类的静态值做异或 */
    public static int maskValue() {
        return 0x15D ^ ModelXorHelper.seed;
    }

    /** 用于hash计算 */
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
        // s 非空，此循环不会结束
        while (s.length() > 0) {

        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(v.length() / 2);
        for (int i = 0; i < v.length(); i += 2) {
            int high = s.indexOf(v.charAt(i));
            int low = s.indexOf(v.charAt(i + 1));
            // Two hex digits make one byte, high digit first: "1a" gives (1 << 4) | 10 = 26. An
            // odd-length v makes charAt(i + 1) throw.
            out.write((high << 4) | low);
        }
        byte[] data = out.toByteArray();
        int keyLen = p.length();
        for (int i = 0, len = data.length; i < len; i++) {
            data[i] ^= p.charAt(i % keyLen);
        }
        // The bytes become text through the platform default charset.
        return new String(data);
    }
}
