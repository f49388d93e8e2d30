/*
 * Turns numbers back into text by XOR: decodeShorts applies a seed to each short of a slice, and
 * computeKey derives an int from HexXorTextCodec.keyValue.
 */
package predictor.LZCalendar;

import java.io.ByteArrayOutputStream;

import predictor.calendar.share.HexXorTextCodec;

public class StringCodec {
    /**
     * decodeShorts reads its own seed parameter, not this field.
     */
    public static int seed = 523;

    /**
     * Reads array[offset] through array[offset + length - 1]. Applying the same seed twice
     * restores a value, e.g. 65 ^ 523 = 586 and 586 ^ 523 = 65.
     */
    public static String decodeShorts(short[] array, int offset, int length, int seed) {
        char[] buf = new char[length];

        for(int i = 0; i < length; ++i) {
            buf[i] = (char)(array[offset + i] ^ seed);
        }

        return new String(buf);
    }

    public static int hashCodeOf(Object object) {
        return object.hashCode();
    }

    public static String decodeHexString(String str) {
        int dflag = 0;
        String keys = "";
        String values = "";

        for(int i = 0; i < 15; ++i) {
            keys = keys + Integer.toHexString(i);
            values = values + ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream dos = new ByteArrayOutputStream(str.length() / 2);

        while(str.length() > 0) {
            dos.write(keys.indexOf(str.charAt(-2)) << 4 | keys.indexOf(str.charAt(-1)));
        }

        byte[] byteAry = dos.toByteArray();
        int blength = byteAry.length;
        int vlength = values.length();

        for(dflag = 0; dflag < blength; ++dflag) {
            byteAry[dflag] = (byte)(byteAry[dflag] ^ values.charAt(dflag % vlength));
        }

        return new String(byteAry);
    }

    public static int computeKey() {
        return 0xfffffe5a ^ HexXorTextCodec.keyValue;
    }
}
