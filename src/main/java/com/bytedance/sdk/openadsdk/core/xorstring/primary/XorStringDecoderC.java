/*
 * Converts hex text to bytes, XORs them with a per-call random digit key and returns a String. The
 * short-array decoder and the XorKeyB-based getMaskedValue are separate paths with no shared
 * state.
 */
package com.bytedance.sdk.openadsdk.core.xorstring.primary;

import com.bytedance.sdk.component.xorkey.holder.XorKeyB;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderC {

    /**
     * maskSeed is public, static and not final, so other classes can read or reassign it.
     */
    public static int maskSeed = 495;

    public static String decodeHexString(String hex) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        int index = 0;
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * ((double) 10))) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(hex.charAt(i)) << 4) | hexDigits.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int i = 0;
        // Each byte is XORed with a key char whose value runs from '0' (48) to '9' (57), so bits 6
        // and 7 of every byte are left as they were.
        while (i < length) {
            bytes[i] = (byte) (bytes[i] ^ keyDigits.charAt(i % keyDigits.length()));
            i++;
        }
        // index only ever becomes 1, so this spins while more than one byte is left
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int getMaskedValue() {
        return 0x1b8 ^ XorKeyB.maskSeed;
    }

    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        // A negative length throws NegativeArraySizeException, and offset + length past the array
        // end throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ mask);
        }
        return new String(chars);
    }
}
