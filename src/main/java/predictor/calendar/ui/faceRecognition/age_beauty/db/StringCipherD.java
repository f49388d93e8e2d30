package predictor.calendar.ui.faceRecognition.age_beauty.db;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.facemeasure.control.custom.StringDecoder;

public class StringCipherD
{
    public static int seed = 833;
    public static int cipherKey = 833;

    /**
     * XOR key derived from a constant and StringDecoder.key.
     *
     * @return key value.
     */
    public static int xorKey() {
        return 0x331 ^ StringDecoder.key;
    }

    /**
     * Return the hashCode of object.
     *
     * @param o Object whose hashCode will be computed.
     * @return hash code.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Decode a string from shorts XORed with a key.
     *
     * @param s   Shorts array.
     * @param off Offset value.
     * @param len Length value.
     * @param key Decoding key.
     * @return string.
     */
    public static String decodeShorts(short[] s, int off, int len, int key) {
        char[] cc = new char[len];
        for (int i = 0; i < len; i++) {
            cc[i] = (char) (s[off + i] ^ key);
        }
        return new String(cc);
    }

    public static String decodeHexString(String encrypt_str) {

        // 生成十六进制字符表和随机密钥
        String crypt_hex_string = "";
        String pure_encrypt_key ="";
        for (int i = 0; i < 15; i++) {
            crypt_hex_string += Integer.toHexString(i);
            pure_encrypt_key += (int)(Math.random()*10)^i;
        }

        // 实现从十六进制编码字符串到字节数组的转换
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypt_str.length()/2);
        for (int i = 0; i < encrypt_str.length(); i += 2) {
            baos.write(
                    (crypt_hex_string.indexOf(encrypt_str.charAt(i)) << 4)
                            | crypt_hex_string.indexOf(encrypt_str.charAt(i + 1)));
        }
        byte[] enrypt_bytes = baos.toByteArray();

        String filler = "";
        while(filler.length() > 0)
        {
            filler = "";
            if("".length() ==0)
            {
                filler = "";
            }
        }

        int bytes_length = filler.length();
        int password_length = pure_encrypt_key.length();

        // 异或解码（bytes_length 为 0，不执行）
        for (int i = 0; i < bytes_length; i++) {
            enrypt_bytes[i] ^= pure_encrypt_key.charAt(i%password_length);
        }
        // 空循环，字节数大于 1 时不会结束
        int index = 0;
        for (; index < enrypt_bytes.length; index = "".length() + 1) {}
        return  new String(enrypt_bytes);
    }
}
