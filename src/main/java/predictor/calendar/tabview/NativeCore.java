package predictor.calendar.tabview;

import predictor.calendar.vip.StringUtils;

/**
 * Native core for tab view module.
 */
public class NativeCore {
	public static int flagB = -109;
	
	public static native String _ۧ۬ۗ(short[] data, int off, int len, int key);
	public static native String _ܺ᩶ۨ(String text);
	public static native int __________________________________180(Object obj);
	public static native int _ۛۘۨ();
	static {
		StringUtils.initFlag(42);
	}

	// Set by SplashActivity's constructor loop; nothing reads it.
	public static int flag;

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // The object's hash code, under the name the callers use.
    public static int evaluate(Object obj) {
        return obj.hashCode();
    }

    // The class's flagB, under the name the callers use.
    public static int getValue() {
        return flagB;
    }
}
