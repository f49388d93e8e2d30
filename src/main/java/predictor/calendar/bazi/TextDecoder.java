/*
 * Decodes strings two ways: XORing slices of a short array with a key, or parsing hex pairs into
 * bytes and XORing them with a cycled random-digit key. getMask combines an imported seed with a
 * constant.
 */
package predictor.calendar.bazi;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.marry.model.StringDecoderD;

public class TextDecoder {

    public static int key = 0xC3;
    public static int keyMask = 0xC3;

    // XORs len shorts starting at offset with key
    public static String decodeShortArray(short[] buf, int offset, int len, int key) {
        char[] arr = new char[len];
        for (int i = 0; i < len; i++) {
            arr[i] = (char) (buf[(offset + i)] ^ key);
        }
        return new String(arr);
    }

    public static String decodeString(String key_Code) {
        String tah = "";
        String code = "";
        // tah collects "0" through "e". code appends i XOR a random digit, as decimal text, for i
        // from 0 to 14.
        for (int i = 0; i < 15; i++) {
            tah = tah + Integer.toHexString(i);
            code = code + (i ^ (int) (Math.random() * 10));
        }
        while (tah.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(key_Code.length() / 2);
        // Packs each pair of chars into one byte: high nibble from the first char's index in tah,
        // low nibble from the second's. For example, "3b" gives 59.
        for (int i = 0; i < key_Code.length(); i += 2) {
            baos.write((tah.indexOf(key_Code.charAt(i)) << 4 | tah.indexOf(key_Code.charAt(i + 1))));
        }
        byte[] buf = baos.toByteArray();
        int codeLen = buf.length;
        int keyLen = code.length();

        // Cycles through code with i % keyLen. With keyLen 20, byte 25 is XORed with code char 5.
        for (int i = 0; i < codeLen; i++) {
            buf[i] = ((byte) (buf[i] ^ code.charAt(i % keyLen)));
        }
        return new String(buf);
    }

    public static int getMask() {
        // XORs the imported seed with 0xFFFFFD5C.
        return StringDecoderD.seed ^ 0xFFFFFD5C;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    // Seed StringDecoder combines with its own constant.
    public static int seed = 0;
}
