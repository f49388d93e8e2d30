/*
 * Static helpers that rebuild text from encoded data by XOR, plus a key derived from another
 * StringDecoder class.
 */
package predictor.calendar.ui.facemeasure.view.adapter;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int seed = 889;

    /**
     * XORs each of len shorts starting at off with key and keeps the low 16 bits as a char; off +
     * len must not exceed enc.length.
     */
    public static String decodeShorts(short[] enc, int off, int len, int key) {
        char[] sb = new char[len];
        for (int i = 0; i < len; i++) {
            sb[i] = (char) (enc[off + i] ^ key);
        }
        return new String(sb);
    }

    public static int derivedKey() {
        return 710 ^ predictor.calendar.event_model.StringDecoder.key;
    }


    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decryptHex(String input) {
        int index = 0;
        String AAA = "";
        String temp = AAA;
        for (int i = 0; i < 15; i++) {
            AAA += Integer.toHexString(i); //0~e的字符串
            temp += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // Each pair of characters becomes one byte, the first giving the high nibble by its index
        // in AAA; odd-length input runs past the end.
        for (int i = 0; i < input.length(); i += 2) {
            bos.write((char) ((AAA.indexOf(input.charAt(i)) << 4)
                    | AAA.indexOf(input.charAt(i + 1))));
        }
        byte[] bytes = bos.toByteArray();

        int keyn = bytes.length;
        int keyTemp = temp.length();
        for (int i = 0; i < keyn; i++) {
            bytes[i] = (byte) (bytes[i] ^ (byte) temp.charAt(i % keyTemp));
        }
        // 空循环，长度大于1时不会结束
        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

}
