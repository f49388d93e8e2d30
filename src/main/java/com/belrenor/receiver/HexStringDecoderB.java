package com.belrenor.receiver;

import com.belrenor.expressad.mbbanner.view.BannerConstants2;

import java.io.ByteArrayOutputStream;

/**
 * String decoder and mask computation
 */
public class HexStringDecoderB {

    public static int constantB = -217;

    // ========== Public Methods ==========

    /**
     * Reconstruct string from short array with XOR mask
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int xorMask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ xorMask);
        }
        return new String(chars);
    }

    /**
     * Hex XOR decode
     */
    public static String decodeHexXor(String hexEncoded) {
        String hexCharTable = "";
        String xorKeyStr = "";
        for (int i = 0; i < 15; i++) {
            hexCharTable += Integer.toHexString(i);
            xorKeyStr += (int) (Math.random() * 10) ^ i;
        }

        // Never exits: the hex table is always non-empty
        while (hexCharTable.length() > 0) {
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexEncoded.length() / 2);
        for (int i = 0; i < hexEncoded.length(); i += 2) {
            int high = hexCharTable.indexOf(hexEncoded.charAt(i));
            int low = hexCharTable.indexOf(hexEncoded.charAt(i + 1));
            bos.write(high << 4 | low);
        }
        byte[] bytes = bos.toByteArray();

        // XOR with key
        int keyLen = xorKeyStr.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= xorKeyStr.charAt(i % keyLen);
        }

        String decoded = new String(bytes);
        return decoded;
    }

    // ========== Mask Computer ==========

    /**
     * XORs a fixed constant with the banner value.
     */
    public static int computeBannerMask() {
        int sysPropHash = 0xfffffdbe;
        int bannerHash = BannerConstants2.bannerValue;
        int combinedHash = sysPropHash ^ bannerHash;
        return combinedHash;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
