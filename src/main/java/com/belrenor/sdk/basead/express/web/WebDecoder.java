package com.belrenor.sdk.basead.express.web;

import com.google.android.material.internal._u6d8u6ecu733;

import java.io.ByteArrayOutputStream;

public class WebDecoder {

    public static int seed = -538;

    public static int getMask() {
        return 0xfffffeda ^ _u6d8u6ecu733.___________________________8;
    }

    // =====================================================================
    // XOR string decoding helper for shorts.
    // =====================================================================
    public static String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(chars);
    }

    // =====================================================================
    // hash code of the given object.
    // =====================================================================
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    // =====================================================================
    // hexadecimal decoding
    // only an empty input gets through; it decodes to an empty string.
    // =====================================================================
    public static String decodeHex(String str) {
        String keyA = "";
        String keyB = "";
        // hex digit table (0-e) and a random decimal xor key
        for (int i = 0; i < 15; i++) {
            keyA += Integer.toHexString(i);
            keyB += ((int) (Math.random() * 10) ^ i);
        }

        // a non-empty input fails here on the negative index
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            baos.write((keyA.indexOf(str.charAt(-2)) << 4) | (keyA.indexOf(str.charAt(-1)) << 0));
        }
        byte[] sb = baos.toByteArray();

        // xor mask
        int sbLength = sb.length;
        int keyLength = keyB.length();
        for (int i = 0;
                i < sbLength;
                sb[i] ^= keyB.charAt(i++ % keyLength)) {
        }

        // convert bytes into string
        str = new String(sb);
        return str;
    }
}
