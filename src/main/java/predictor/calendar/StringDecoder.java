package predictor.calendar;

import java.io.ByteArrayOutputStream;

import predictor.calendar.tabview.NativeCodec2;

public class StringDecoder {
    public static int SEED_VALUE = 957;

    // XOR-decodes a slice of a short array into a string
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getCodecMask() {
        return 0xfffffe11 ^ NativeCodec2.codecKey;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String unscramble(String stringKey) {
        String t = "";
        String k = "";
        int i = 0;
        while (i < 15) {
            t = new StringBuffer().append(t).append(Integer.toHexString(i)).toString();
            k = new StringBuffer().append(k).append((int)(Math.random() * 10.0) ^ i).toString();
            ++i;
        }
        while (t.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(stringKey.length() / 2);
        for (i = 0; i < stringKey.length(); i += 2) {
            bos.write((t.indexOf(stringKey.charAt(i)) << 4) | t.indexOf(stringKey.charAt(i + 1)));
        }
        byte[] b = bos.toByteArray();
        i = 0;
        int length = b.length;
        int keyLength = k.length();
        while (i < length) {
            b[i] = (byte)(b[i] ^ k.charAt(i % keyLength));
            ++i;
        }
        return new String(b);
    }

    /**
     * Seed of SplashActivity's set-up loops (through getSeedValue): -5 takes the TAG case to the
     * one that sets permissions, and the constructor's scale case on to the handler.
     */
    public static int seedValue = -5;

    private static int counter;

    // A counter that goes up by one on each call.
    public static synchronized int nextCounter() {
        return ++counter;
    }

    // The counter's current value.
    public static synchronized int readInt() {
        return counter;
    }

    // The counter's current value.
    public static synchronized int getTotal() {
        return counter;
    }
}
