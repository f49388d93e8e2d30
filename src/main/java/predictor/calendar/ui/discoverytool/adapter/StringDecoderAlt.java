/*
 * Same steps as StringDecoder in more compact form: hex pairs become bytes, each byte is XORed
 * with a key of random-derived digits made on every call, and fromShorts XORs shorts with a key
 * into chars. magicKey here derives from LogoNativeHelperC.magicValue.
 */
package predictor.calendar.ui.discoverytool.adapter;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.logo.LogoNativeHelperC;

// Alternate implementation
public class StringDecoderAlt {
    public static int offset = -598;

    public static String decodeString(String hex) {
        String hexChars = "", dynamic = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            dynamic += (i ^ (int)(Math.random()*10));
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i +=2) {
            // ByteArrayOutputStream.write(int) stores only the low eight bits of the combined
            // value; an odd-length input throws StringIndexOutOfBoundsException at i+1.
            byteStream.write(hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i+1)));
        }

        byte[] byteArray = byteStream.toByteArray();

        String key = dynamic;
        // j holds the key length, so each byte uses the key character at its index modulo that
        // length, walking from the end.
        for (int i = byteArray.length, j = key.length(); i-- > 0; ) {
            byteArray[i] ^= key.charAt(i % j);
        }

        String decoded = "";
        for (int i = 0; i < byteArray.length; i++) {
            decoded += (char)byteArray[i];
        }

        return new String(byteArray);
    }


    /**
     * Requires off + len <= string.length; each char is key XOR the short.
     */
    public static String fromShorts(short[] string, int off, int len, int key) {
        char[] result = new char[len];
        for(int i = 0; i < len; i++)
            result[i] = (char)(key ^ string[off+i]);
        return new String(result);
    }

    public static int magicKey() {
        return LogoNativeHelperC.magicValue ^ 0xfffffc03;
    }

    /**
     * Throws NullPointerException for null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
