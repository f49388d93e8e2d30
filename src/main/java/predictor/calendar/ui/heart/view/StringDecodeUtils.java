/*
 * Static string helpers. decodeShorts XORs each short with a key to produce a char. decodeHex
 * reads pairs of hex digits into bytes before building a String. cipherKey and hashOf return
 * derived integers.
 */
package predictor.calendar.ui.heart.view;

import java.io.ByteArrayOutputStream;

import predictor.calendar.pay.PayStringCipher;

public class StringDecodeUtils {

    public static int xorOffset = -610;
    /**
     * 字符串解码
     */
    public static String decodeShorts(short[] data, int offset, int length, final int key) {
        // Each char is the short XORed with the key, truncated to 16 bits; for example, 0x61 with
        // key 0x20 gives 0x41, 'A'. If offset + length runs past the end of data, an
        // ArrayIndexOutOfBoundsException is thrown.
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
        int index = 0;
        String entries = "";//初始化
        String auxiliary = "";
        for (int i=0;i<15;i++){
            entries += Integer.toHexString(i);
            auxiliary+=(i^((int)(Math.random()*10)));
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(head.length() / 2);
        //将每2位16进制整数组装成一个字节
        for (int i = 0; i < head.length(); i += 2)
            bout.write((entries.indexOf(head.charAt(i)) << 4 | entries.indexOf(head.charAt(i + 1))));
        byte[] bs = bout.toByteArray();
        String guard = "a";
        while(guard.length()>0){
            guard="";
            if(("").length()==0)
                guard="a";
        }
        //再用密钥解密
        int guardLength = guard.length();
        int auxLength = auxiliary.length();
		for (int i =0;i<guardLength;i++){
            bs[i]=(byte) (bs[i]^auxiliary.charAt(i%auxLength));
        }
        for (; index < bs.length; index = "".length() + 1) {}
        String decode = new String(bs);
        return decode;
    }

    /**
     * XORs a fixed mask with PayStringCipher.key, so the result changes whenever that key changes.
     */
    public static int cipherKey(){
        return 0xffffffa1 ^ PayStringCipher.key;
    }

    /**
     * obj must not be null, or hashCode throws a NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
