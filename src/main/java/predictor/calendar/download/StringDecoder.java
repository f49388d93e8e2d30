/*
 * XOR helpers that rebuild strings from encoded short arrays or hex text, with a mask made by
 * XOR-ing a constant with CipherUtil2.seed; the short-array path needs only the key its caller
 * passes in.
 */
package predictor.calendar.download;

import java.io.ByteArrayOutputStream;

import predictor.constellation.CipherUtil2;

public class StringDecoder {
    
    public static int offset = -649;

    /**
     * 常量与外部字段取异或
     * 
     * @return
     */
    public static int getDecodeMask() {
        // The result follows CipherUtil2.seed, so it changes whenever that field does.
        return 0xfffffda5 ^ CipherUtil2.seed;
    }

    /**
     * 1.双字节数组的异或解密
     * 
     * @param bytes
     * @param start
     * @param len
     * @param key
     * @return
     */
    public static String decodeShorts(short[] bytes, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is XORed with key and cut to a 16-bit char; elements start through start
            // + len - 1 are read, so len 0 yields an empty string and a range past the array's end
            // throws.
            chars[i] = (char) (bytes[start + i] ^ key);
        }
        return new String(chars);
    }
    
    /**
     * 2.取hashcode的值
     * 
     * @param hashable
     * @return
     */
    public static int hashOf(Object hashable) {
        // Delegates to hashCode, so a null argument throws NullPointerException.
        return hashable.hashCode();
    }

    /**
     * 3.十六进制字符串的异或解密
     * 
     * @param data
     * @return
     */
    public static String decodeHex(String data) {
        int index = 0;
        String keys = "";
        String codes = "";
        for (int i = 0; i < 15; i++) {
        	keys += Integer.toHexString(i);
            int var = i ^ ((int) (Math.random() * 10));
            codes += var;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // Two characters form one byte: the first one's position in keys gives the high four
            // bits, the second's the low four, so "1a" gives 1 << 4 | 10 = 26; odd-length input
            // makes charAt(i + 1) throw.
            bos.write((keys.indexOf(data.charAt(i)) << 4 | keys.indexOf(data.charAt(i + 1))));
        }
        byte[] bytes = bos.toByteArray();
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "a";
            }
        }
        int len = s.length();
        for (int j = 0, length = codes.length(); j < len; j++) {
            bytes[j] = (byte)(bytes[j] ^ codes.charAt(j % length));
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
