package predictor.calendar.vip;

public class NativeTextC {

    public static int seedValue = 0x37c;

    private static final short[] encodedChars = new short[]{3726, 3722, 3727, 210, 209, 234, 3445, 3441, 3440, 1438, 1438, 1426, 1198, 1192, 1198, 631, 631, 624, 976, 977, 983};

    public static native String _________________________________205(String text);

    public static native String _۫ۡۨ(short[] chars, int index, int length, int key);

    public static native int ۥ۠ۤۧ(Object obj);

    public static native int _ᩴ۬ᩴ();

    static {
        // Runs at class initialization, so every native method here is called only after it.
        StringUtils.loadLibrary(0x77);
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name CalendarTextHelper
    // calls.
    public static String decode(short[] chars, int index, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(chars, index, length, key);
    }

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String decodeText(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }
}
