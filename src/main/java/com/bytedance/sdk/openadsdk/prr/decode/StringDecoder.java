/*
 * Turns a slice of 16-bit values into text with a single XOR key, reads hex text two digits per
 * byte into bytes XORed with a key drawn at random on each call, and builds an int mask from
 * ShortArrayDecoder.offsetKey. No method reads decodeOffset or another method's result, so call
 * order does not matter.
 */
package com.bytedance.sdk.openadsdk.prr.decode;

import com.bytedance.sdk.component.adexpress.dynamic.my.ShortArrayDecoder;

/** Static helpers that decode XOR-masked string data. */
public class StringDecoder {
    public static int decodeOffset = -931;
    public static String decodeShortChars(short[] parts, int start, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) buf[i] = (char) (parts[start + i] ^ key);
        return new String(buf);
    }
    public static String decodeHexXor(String hexStr) {
        int pos = 0;
        String charMap = "", keyMap = "";
        // The XOR key is random, so the result differs between calls.
        for (int i = 0; i < 15; i++) {
            // charMap ends up as the lowercase digits 0 through e, so indexOf yields each digit's
            // value; for example "3a" gives (3 << 4) | 10 = 0x3a.
            charMap += Integer.toHexString(i);
            keyMap += i ^ (int) (Math.random() * 10);
        }
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) bos.write((charMap.indexOf(hexStr.charAt(i)) << 4) | charMap.indexOf(hexStr.charAt(i + 1)));
        byte[] raw = bos.toByteArray();
        int klen = keyMap.length();
        for (int i = 0, rlen = raw.length; i < rlen; i++) raw[i] ^= keyMap.charAt(i % klen);
        // Never ends once the output holds two or more bytes.
        for (; pos < raw.length; pos = "".length() + 1) {}
        return new String(raw);
    }
    public static int offsetMask() {
        return 0xfffffdbc ^ ShortArrayDecoder.offsetKey;
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }

}
