/*
 * Static helpers with no shared state: a short-array XOR decoder, a constant XORed with another
 * class's static int, a hash-code pass-through, and a hex parser whose bytes are XORed with a
 * random digit mask before becoming a string.
 */
package com.bytedance.sdk.openadsdk.jpo.my;

import com.bytedance.sdk.component.jj.jpo.jpo.jpo.jpo._u1a77u5a8u6e0;

import java.io.ByteArrayOutputStream;

public class _u5a1u73du1a76 {

    public static int _ۙ֫ܺ = -844;

    public static String ۥۣۡۢ(short[] data, int start, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (data[start + i] ^ key);
        }
        return new String(c);
    }

    public static int _ۤ᩵() {
        // The result follows the other class's static field at call time; XORing it with
        // 0xfffffff3 again returns that field.
        return 0xfffffff3 ^ _u1a77u5a8u6e0.____________________________2;
    }

    public static int _᩹ۢ۠(Object obj) {
        return obj.hashCode();
    }

    public static String _____________________________38(String encoded) {
        String mask = "";
        String hexDigits = "";
        // Hex digit table and a random numeric mask
        for (int j = 0; j < 15; j++) {
            hexDigits = hexDigits + Integer.toHexString(j);
            mask = mask + (j ^ (int) (Math.random() * 10));
        }
        int i = 0;
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (; i < encoded.length(); i += 2) {
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int maskLength = mask.length();
        // The mask repeats through i % maskLength; with a 15-character mask, byte 15 reuses mask
        // character 0.
        for (i = 0; i < length; i++) {
            bytes[i] = ((byte) (bytes[i] ^ mask.charAt(i % maskLength)));
        }
        for (i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
}
