/*
 * Static string helpers. decodeShorts XORs each short with a key to produce a char. decodeHex
 * turns hex digits into bytes and XORs them with a key string. cipherKey and hashOf return derived
 * integers.
 */
package predictor.calendar.ui.login;

import java.io.ByteArrayOutputStream;

import predictor.chooseday.StringDecryptor;

public class StringDecodeLoginUtils {

    public static int keyValue = 60;
    /**
     * 字符串解码
     */
    public static String decodeShorts(short[] data, int offset, int length, final int key) {
        // The output has exactly length chars, each being the short XORed with the key and
        // truncated to 16 bits. The range offset to offset + length must lie inside data.
        final char[] value = new char[length];
        for (int i = 0; i < length; i++) {
            value[i] = (char) (data[offset + i] ^ key);
        }
        return new String(value);
    }
    /**
     * 解码字符串
     */
    public static String decodeHex(String head){
        String entries = "";//初始化
        String keys = "";
        for (int i=0;i<15;i++){
            entries+= Integer.toHexString(i);
            keys+=(i^((int)(Math.random()*10)));
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(head.length()/2);
        //将每2位16进制整数组装成一个字节

        while(head.length()>0){
            bout.write((entries.indexOf(head.charAt(-2))<< 4|entries.indexOf(head.charAt(-1))));
        }
        byte[] bs = bout.toByteArray();

        //再用密钥解密
        int bsLength = bs.length;
        int keysLength = keys.length();
        // Each byte is XORed with the characters of keys in turn, wrapping back to the first
        // character after the last one by using i % keysLength.
        for (int i =0;i<bsLength;i++){
            bs[i]=(byte) (bs[i]^keys.charAt(i%keysLength));
        }
        String decode = new String(bs);
        return decode;
    }

    /**
     * XORs a fixed mask with StringDecryptor.keyMask.
     */
    public static int cipherKey() {
        return 0xfffffcb8 ^ StringDecryptor.keyMask;
    }

    /**
     * A null obj throws a NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
