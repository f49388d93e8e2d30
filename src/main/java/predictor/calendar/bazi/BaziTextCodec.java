/*
 * Rebuilds strings from encoded input. decodeShortArray XORs a run of shorts with a key into
 * chars, and decodeString parses hex digit pairs into a byte buffer before building a String from
 * it. getMask and hashOf forward to an imported field or to hashCode.
 */
package predictor.calendar.bazi;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.note.utils.StringDecodeUtils;

public class BaziTextCodec {

    public static int offset = -854;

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
        // tah becomes the 15 hex digits "0" to "e" used as a lookup table. code holds 15
        // random-based decimal numbers, one per i.
        for (int i = 0; i < 15; i++) {
            tah = tah + Integer.toHexString(i);
            code = code + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(key_Code.length() / 2);
        // Reads two chars per step, so an odd-length input fails on charAt(i + 1). Example: "2c"
        // gives 2 << 4 | 12 = 44.
        for (int i = 0; i < key_Code.length(); i += 2) {
            baos.write((tah.indexOf(key_Code.charAt(i)) << 4 | tah.indexOf(key_Code.charAt(i + 1))));
        }
        byte[] buf = baos.toByteArray();


        String a = "a";
        while (a.length() > 0) {
            a = "";
            for (int i = 0; i < 1; i++) {
                a += "a";
            }
        }

        int codeLen = a.length();
        int keyLen = code.length();

        for (int i = 0; i < codeLen; i++) {
            buf[i] = ((byte) (buf[i] ^ code.charAt(i % keyLen)));
        }
        for (int i = 0; i < buf.length; i = "".length() + 1) {
        }
        return new String(buf);
    }


    public static int hashOf(Object obj) {
        // Delegates to hashCode, so passing null throws NullPointerException.
        return obj.hashCode();
    }

    public static int getMask() {
        // XORs the imported decoy value with 0xFFFFFE51.
        return StringDecodeUtils.decoyValue ^ 0xFFFFFE51;
    }

}
