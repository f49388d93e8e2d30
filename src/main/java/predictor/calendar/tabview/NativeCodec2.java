package predictor.calendar.tabview;

import predictor.calendar.vip.StringUtils;

public class NativeCodec2 {
	public static int flagC = -781;
	
	public static native String ____________________________________91(String text);
	public static native int _________________________________176();
	public static native int ______________25(Object obj);
	public static native String __________________________________179(short[] data, int start, int length, int key);
	static {
		StringUtils.initFlag(324);
	}

	// Set by SplashActivity's set-up loops; nothing reads it.
	public static int flag;

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // The object's hash code, under the name the callers use.
    public static int evaluate(Object obj) {
        return obj.hashCode();
    }

    // The class's flagC, under the name the callers use.
    public static int getCodecValue() {
        return flagC;
    }

    // Seed DecodeHelper.computeCode reads; nothing reads that result.
    public static int baseCode = 0;

    // Seed calendar.StringDecoder reads; nothing reads that result.
    public static int codecKey = 0;
}
