/*
 * Static helpers that turn encoded data into strings. decodeShorts XORs each short of a slice with
 * a key to get a char, decode reads hex digit pairs into bytes and XORs them with a generated
 * character sequence, and key XORs a fixed int with StringCodecUtil.key.
 */
package predictor.calendar.service;

import java.io.ByteArrayOutputStream;

import predictor.ui.imagecheck.StringCodecUtil;

public class StringDecoder {
    public static int seed = 0xFFFFFFC2;

    /**
     * The result depends on StringCodecUtil.key as it stands when this is called, because the XOR
     * is worked out on each call.
     */
    public  static int key() {
        return   0xFFFFFDF3 ^ (StringCodecUtil.key);
    }

    /**
     * Each short in data[offset .. offset+length-1] is XORed with key and narrowed to a char; if
     * offset+length exceeds data.length, the loop throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] res = new char[length];
        for (int i = 0; i < length; ++i) {
            res[i] = (char) (data[offset + i] ^ key);
        }
        return new String(res);
    }

    public static String decode(String s) {
        int pos = 0;
        String k = "", tmpc = "";
        for (int i = 0; i < 15; ++i) {
            k += Integer.toHexString(i);
            tmpc += i ^ ((int) (Math.random() * 10));
        }
        // hex decode
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // 将每2位16进制整数组装成一个字节
        for (int j = 0; j < s.length(); j += 2)
            baos.write((k.indexOf(s.charAt(j)) << 4 | k.indexOf(s.charAt(j + 1))));
        byte[] b = baos.toByteArray();
        // xor with tmpc
        int x = b.length, y = tmpc.length();
        for (int i = 0; i < x; ++i) b[i] ^= tmpc.charAt(i % y);
        // 数组长度大于1时此循环不会结束
        for (; pos < b.length; pos = "".length() + 1) {
        }
        return new String(b);
    }


    public static int hashOf(Object o) {
        return o.hashCode();
    }

}
