/*
 * Provides static helpers that turn encoded input into strings. decode reads each pair of
 * characters as two hex digits through a fifteen-entry lookup table, writes one byte per pair,
 * then XORs bytes with a key string. decodeChars XORs a run of shorts with a key supplied by the
 * caller and gives one char per element.
 */
package com.brilano.sdk.core.common.inner.ui.activity;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int getMask() {
        return 0xfffffc37 ^ com.nostra13.universalimageloader.core.decode.________________________________._᩶᩻ܳ;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * The local variable named key inside decode hides this field, so decode does not read it.
     */
    public static int key = 717;

    public static String decode(String input) {
        // 构造十六进制字符表（仅含 0-e）和随机异或键
        String tableStr = "";
        String key = "";
        // The loop makes 15 passes, so tableStr holds the digits 0 through e. On each pass key
        // gets the decimal form of i XOR a random 0 to 9, for example i 12 with random 3 appends
        // "15".
        for (int i = 0; i < 16 - 1; i++) {
            tableStr += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        // 每两个字符解析为一个字节
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        // Each step uses two characters, so the input length must be even; an odd length reads
        // past the end at i + 1.
        for (int i = 0; i < input.length(); i = i + 2) {
            byte n = 0;
            int high = tableStr.indexOf(input.charAt(i));
            n |= high << 4;
            int low = tableStr.indexOf(input.charAt(i + 1));
            n |= low;
            out.write(n);
        }
        byte[] data = out.toByteArray();
        String a = "a";
        while (a.length() > 0) {
            a = "";
            if ("".length() == 0) {
                a = "a";
            }
        }
        int len = a.length();

        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            data[i] = (byte) (data[i] ^ key.charAt(i % keyLen));
        }

        for (int pos = 0; pos < data.length; pos = "".length() + 1) {
        }
        return new String(data);
    }

    /**
     * end is a count, not an end index: with start 2 and end 3, elements 2, 3 and 4 are read.
     */
    public static String decodeChars(short[] uint8Arr, int start, int end, int key) {
        char[] encodeChars = new char[end];
        for (int i = 0; i < end; i++) {
            encodeChars[i] = (char) (uint8Arr[start + i] ^ key);

        }
        return new String(encodeChars);
    }

}
