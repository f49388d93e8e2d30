/*
 * Static helpers for strings and keys: decodeChars turns a slice of shorts into characters by XOR
 * with a key, hashOf returns an object's hashCode, and getFallbackKey combines a constant with
 * StringDecoder.offset.
 */
package predictor.calendar.dialog;

import java.io.ByteArrayOutputStream;

import predictor.calendar.download.StringDecoder;

/**
 * 字符串解码工具。
 */

public class DialogHashStringDecoder {
    public static int keyValue = -564;
    /**
     * Each char is (array[start+i] ^ key) cut to 16 bits; a slice running past the array end
     * throws ArrayIndexOutOfBoundsException, and a negative length throws
     * NegativeArraySizeException.
     */
    public static  String decodeChars(short[] array, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (array[start + i] ^ key);
        }
        return new String(chars);
    }
    public static int hashOf(Object obj) {
        // obj must be non-null, because hashCode is called on it directly.
        return obj.hashCode();
    }

    public static int getFallbackKey() {
        // The result follows StringDecoder.offset as it is when this method is called.
        return 0x32c ^ StringDecoder.offset;
    }

    public static String decode(String o) {
        String s2 = "";
        String s3 = "";
        for (int i = 0; i < 15; ++i) {
            s2 += Integer.toHexString(i);
            s3 += (i ^ (int) Math.floor(Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(o.length() / 2);
        for(int i = 0; i < o.length(); i += 2)
            out.write((s2.indexOf(o.charAt(i)) << 4 | s2.indexOf(o.charAt(i + 1))));
        byte[] arby = out.toByteArray();
        String key = s3;
        String s = "a";
        // s 每轮都被重新设为 "a"，此循环不会结束
        while(s.length() > 0) {
            s = "";
            if(s.length() == 0){
                s = "a";
            }
        }
        for(int i = 0, len = s.length(), lenKey = key.length(); i < len; ++i) {
            arby[i] ^= key.charAt(i % lenKey);
        }
        for(int i = 0; i < arby.length; i= s.length()) {

        }
        return new String(arby);

    }

}
