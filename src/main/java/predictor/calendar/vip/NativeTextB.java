package predictor.calendar.vip;

public class NativeTextB {
    public static int seedNumber = 0x2d9;

    private static final short[] encodedChars = new short[]{704, 939};

    public static native String _______________13(short[] chars, int index, int length, int key);

    public static native String _______________________________43(String text);

    public static native int _᩻۠ۛ();

    public static native int _________________________28(Object obj);

    static {
        // Runs at class initialization, before any native method of this class is called.
        StringUtils.loadLibrary(0xc3);
    }

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String decodeText(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }

    // The class's seedNumber, under the name the callers use.
    public static int getFlag() {
        return seedNumber;
    }
}
