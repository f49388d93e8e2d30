/*
 * Declares native string and int routines whose library id is passed to StringUtils.loadLibrary on
 * first use, plus a decodeText that forwards to StringDecoderUtils.decodeHexBytes.
 */
package predictor.calendar.vip;

public class NativeTextF {

    private static final short[] encodedChars = new short[]{319, 304, 318, 3937, 3932, 3930, 1491, 1490, 1493, 4003, 4004, 4000, 3243, 3217, 3218, 512, 569, 569, 410, 412, 404};

    public static int offsetAmount = 0xffffffd1;

    public static native String ___________________________________177(short[] chars, int index, int length, int key);

    public static native String __________________________30(String text);

    /**
     * The native hash that DialogUtils2.safeHash calls when its gate passes.
     */
    public static native int _᩷ۖ᩶(Object obj);

    /**
     * The native int that ViewHelper.getCountValue returns when VipCheck's state is non-negative.
     */
    public static native int _ܰ֡ۗ();

    static {
        StringUtils.loadLibrary(0x7b);
    }

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String decodeText(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }
}
