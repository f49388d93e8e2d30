package com.bytedance.sdk.openadsdk.sq.decrypt;

import com.bytedance.sdk.component.my.codec.StringDecoderE;

public class CmStringDecoder {
    public static int constantA = 229;

    // Fixed value XORed with the seed held by StringDecoderE.
    public static int computeMask() {
        return 0xfffffd2d ^ StringDecoderE.seed;
    }

    // XORs each short of the range with the mask and returns the result as a string.
    public static String decodeShorts(short[] chunk, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i = i + 1) out[i] = (char)(chunk[offset + i] ^ mask);
        return new String(out);
    }

    // Reads hex pairs into bytes and XORs them with a randomly built digit mask.
    public static String decodeHexXor(String hex) {
        java.lang.String chars = "", mask = "";
        for (int i = 0; i < 0xf; i = i + 0x1) {
            chars = chars + java.lang.Integer.toHexString(i);
        }
        for (int i = 0; i < 0xf; i = i + 0x1) {
            mask = mask + ((int)(java.lang.Math.random() * 0xa) ^ i);
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 0x2);
        while (hex.length() > 0x0) {
            // Negative indexes: any non-empty input ends in an exception here.
            baos.write(chars.indexOf(hex.charAt(-0x2)) << 0x4 | chars.indexOf(hex.charAt(-0x1)));
        }
        byte[] data = baos.toByteArray();
        int j = 0, k = data.length, l = mask.length();
        while (j < k) {
            data[j] = (byte)(data[j] ^ mask.charAt(j++ % l));
        }
        return new java.lang.String(data);
    }

    public static int myHash(Object obj) {
        return obj.hashCode();
    }

}
