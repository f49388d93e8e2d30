/*
 * The same static helpers: hex pairs become bytes XORed with a key made per call, short codes are
 * XORed into chars, hashCode is passed through, and a mask comes from HexXorDecoder.key.
 */
package predictor.calendar.ui.east_ad.service;

import java.io.ByteArrayOutputStream;

import predictor.calendar.eye.HexXorDecoder;

public class StringDecoderB {

    public static int magicB = 416;

    public static String decodeHexXor(String jiamitext) {
        String res = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            res = res + Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }
        // res is never empty here, so this loop does not end
        while (res.length() > 0) {
        }

        //把每一个16进制的字符转成byte
        ByteArrayOutputStream baos = new ByteArrayOutputStream(jiamitext.length() / 2);
        // Each pair of hex characters forms one byte from their positions in res; for example "4a"
        // gives 4 << 4 | 10 = 74. An odd-length input makes charAt(i + 1) throw.
        for (int i = 0; i < jiamitext.length(); i += 2)
            baos.write(res.indexOf(jiamitext.charAt(i)) << 4 | res.indexOf(jiamitext.charAt(i + 1)));

        byte[] arr = baos.toByteArray();

        //arr的数据通过异或key数值
        for (int i = 0, len = arr.length, lenkey = key.length(); i < len; i++) {
            // The key repeats through i % lenkey, and the XOR operand is the char code of each key
            // digit, not its numeric value.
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
        return HexXorDecoder.key ^ 0x30f;
    }

}
