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
}
