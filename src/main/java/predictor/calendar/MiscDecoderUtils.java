package predictor.calendar;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.faceRecognition.FaceTextCodec;

/**
 * This class has the same short-XOR and hex-pair helpers as its siblings, plus a mask built from
 * FaceTextCodec.seed.
 */
public class MiscDecoderUtils {

    public static int flagE = -454;

    public static String decodeShortsXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    public static int getMiscMask() {
        // The result is recomputed from the current FaceTextCodec.seed on every call.
        return 0x322 ^ FaceTextCodec.seed;
    }

    public static String decodeHexPayload(String encoded) {
        int index = 0;
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table = new StringBuffer().append(table).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i2 = 0; i2 < encoded.length(); i2 += 2) {
            // Two chars make one byte, the first being the high nibble, so an odd-length input
            // throws.
            buffer.write((table.indexOf(encoded.charAt(i2)) << 4) | table.indexOf(encoded.charAt(i2 + 1)));
        }
        byte[] data = buffer.toByteArray();
        int dataLength = data.length;
        int keyLength = key.length();
        // index -1 is always out of bounds, so any non-empty data throws here
        while (dataLength > 0) {
            data[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }
}
