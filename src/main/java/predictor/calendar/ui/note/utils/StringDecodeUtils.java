/*
 * Turns encoded data back into strings. One method XORs a run of shorts with a key to get
 * characters, and another reads a hex string as byte pairs and XORs each byte with a generated key
 * string; a small helper derives an offset from StringCodec.keyOffset.
 */
package predictor.calendar.ui.note.utils;

import java.io.ByteArrayOutputStream;

import predictor.name.StringCodec;

public class StringDecodeUtils
{
    public static int decoyValue = -747;

    public static String xorShortsToString(short[] data, int off, int len, int key)
    {
        char[] buf = new char[len];
        // Each short is XORed with key and narrowed to a 16-bit char, so data must hold at least
        // off + len entries.
        for (int i = 0; i < len; i++)
            buf[i] = (char)(data[off + i] ^ key);
        return new String(buf);
    }

    public static int computeKeyOffset()
    {
        return 783 ^ StringCodec.keyOffset;
    }
    public static int hashCodeOf(Object obj) { return obj.hashCode(); }
    public static String decodeHexString(String hex)
    {
        int pos = 0;
        String aux = "";
        String keyIndexs = "";
        // aux collects the hex digits for 0 through 14, and each hex character's value is its
        // position in aux.
        for (byte i = 0; i < 15; i++)
        {
            aux = aux + Integer.toHexString(i);
            keyIndexs = keyIndexs + (i ^ ((int)(Math.random() * 10)));
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(hex.length() / 2);
        // Reads two characters per output byte, so an odd-length input throws on the missing
        // second character.
        for (int i = 0; i < hex.length(); i += 2)
            bout.write((aux.indexOf(hex.charAt(i)) << 4) | aux.indexOf(hex.charAt(i + 1)));
        byte[] buff = bout.toByteArray();
        for (int i = 0, len = buff.length, klen = keyIndexs.length(); i < len; i += 1)
            buff[i] = (byte)(buff[i] ^ keyIndexs.charAt(i % klen));
        // 数据长度大于1时此循环不会退出
        for (; pos < buff.length; pos = "".length() + 1) {}
        return new String(buff);
    }

}
