/*
 * Static helpers that turn encoded data back into strings. decodeHexString reads hex text as bytes
 * and XORs them with a digit key. xorShortsToString XORs a span of shorts with a mask, one char
 * each.
 */
package predictor.calendar.ui.note.view;

import java.io.ByteArrayOutputStream;

import predictor.ad.PackedStringCodec;

/**
 * 字符串解密
 */
public class StringDecoder {
    public static int baseCode = 92;

    /**
     * Combines a fixed constant with PackedStringCodec.seed by XOR.
     */
    public static int xorKey() {
        return 0xfffffd4d ^ PackedStringCodec.seed;
    }

    /**
     * 取对象的哈希值
     * @param key
     * @return
     */
    public static int hashOf(Object key)
    {
        // A null key throws NullPointerException.
        return key.hashCode();
    }

    /**
     * 动态密文
     *
     * @return
     */
    public static String decodeHexString(String key) {
        String INTEGER_HEX = "";
        String INTEGER_KEY = "";
        // Builds a fifteen-digit hex alphabet and a key from the decimal text of i XOR a random
        // digit from 0 to 9.
        for (int i = 0; i < 15; i++) {
            INTEGER_HEX = INTEGER_HEX + Integer.toHexString(i);
            INTEGER_KEY = INTEGER_KEY + (i ^ ((int) ((Math.random() * 10))));
        }

        /**
         *
         * 16进制转字节
         *
         */
        ByteArrayOutputStream baos = new ByteArrayOutputStream(key.length() / 2);

        // 两个字符为一个byte，按字节转换
        for (int i = 0; i < key.length(); i += 2) {
            // Each pair of characters gives one byte, the first as the high nibble; "4a" gives
            // 4<<4|10 = 74. The input must have even length, or charAt(i + 1) throws.
            int highBit = INTEGER_HEX.indexOf(key.charAt(i));
            int lowBit = INTEGER_HEX.indexOf(key.charAt(i + 1));
            baos.write((highBit << 4 | lowBit));
        }
        byte[] keyByte = baos.toByteArray();

        /**
         *
         * 按密钥异或
         *
         */
        for (int i = keyByte.length; i > 0; i--) {
            // Each byte is XORed with the key character at its index modulo the key length.
            keyByte[i - 1] = (byte) (keyByte[i - 1] ^ INTEGER_KEY.charAt((i - 1) % (INTEGER_KEY.length())));
        }
        for (int i = 0; i < keyByte.length; i++) {
        }

        // The bytes are decoded with the platform default charset.
        return new String(keyByte);
    }

    /**
     * short[] 数组 temp 异或还原
     * @param temp
     * @param offset
     * @param count
     * @param mask
     * @return
     */
    public static String xorShortsToString(short[] temp, int offset, int count, int mask)
    {
        // Reads count shorts from offset; each is XORed with mask and narrowed to a char, so 0x43
        // with mask 0x02 gives 'A'.
        char[] base = new char[count];
        for (int i = 0; i < count; i++) {
            base[i] = (char) (temp[offset + i] ^ mask);
        }
        return new String(base);
    }
}
