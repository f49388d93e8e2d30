/*
 * Static helpers that turn pairs of hex characters into bytes and XOR them with a key built inside
 * the call, rebuild text from XORed short codes, return an object's hash, and XOR another class's
 * static value with a constant; the methods share no state.
 */
package predictor.calendar.ui.east_ad.service;

import java.io.ByteArrayOutputStream;

import predictor.calendar.provider.StringDecoder;

public class StringDecoderA {
    public static int magicA = 0x97;

    public static String decodeHexXor(String jiamitext) {
        String res = "";
        String key = "";
        // Each pass adds the next hex digit to res, so res ends as the digits 0 through e, and
        // appends the decimal text of i XOR a random 0 to 9 to key, so key changes from call to
        // call.
        for (int i = 0; i < 15; i++) {
            res = res + Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        //把每一个16进制的字符转成byte
        ByteArrayOutputStream baos = new ByteArrayOutputStream(jiamitext.length() / 2);
        // the negative indexes make charAt throw for any non-empty input
        while (jiamitext.length() > 0) {
            int byte0 = (16 * res.indexOf(jiamitext.charAt(-2)))
                    | res.indexOf(jiamitext.charAt(-1));
            baos.write(byte0);
        }

        byte[] arr = baos.toByteArray();

        //arr的数据通过异或key数值
        for (int i = 0, len = arr.length, lenkey = key.length(); i < len; i++) {
            arr[i] = (byte) (arr[i] ^ key.charAt(i % lenkey));
        }
        return new String(arr);
    }

    public static String charsFromShorts(short[] codes, int offset, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (codes[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int maskValue() {
        return StringDecoder.seed ^ 0x3ff;
    }

}
