/*
 * Static helpers that turn encoded data back into strings by XOR, plus a hash passthrough and a
 * key derived from StringXorDecoder.seed.
 */
package predictor.calendar.ui.dayun;

import java.io.ByteArrayOutputStream;

import predictor.calendar.receiver.StringXorDecoder;

public class TextCodec {
    public static int key = 450;

    /**
     * Reads length shorts starting at offset, XORs each with key and keeps the low 16 bits as a
     * char. offset plus length must not exceed arr.length.
     */
    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i=0; i<chars.length; i++) {
            chars[i] = (char)(arr[offset+i] ^ key);
        }
        return new String(chars);
    }

    // 按十六进制字符表解码字节；非空输入会在异或步骤抛出越界异常
    public static String decodeString(String string){
        // Input is read two characters at a time as high and low nibbles looked up in table. Empty
        // input skips every loop and yields an empty string.
        String table = "";
        String key = "";
        for (int i=0; i<15; i++) {
            table = table + Integer.toHexString(i);
            key = key + (((int)(10*Math.random()))^i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(string.length()/2);
        for (int i=0; i<string.length(); i+=2) {
            baos.write((byte)((table.indexOf(string.charAt(i))<<4)|table.indexOf(string.charAt(i+1))));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int k=key.length();
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % k);
        }
        int i = 0;
        for (; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    // 返回对象的哈希码
    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();

    }

    public static int getKey() {
        return (StringXorDecoder.seed ^ 533);
    }

}
