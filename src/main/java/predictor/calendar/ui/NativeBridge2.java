/*
 * Declares native methods that are implemented outside Java. Loading the class runs
 * StringUtils.initKey(176).
 */
package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

public class NativeBridge2 {
	 public static int nativeKey = 0x21A;
	 
	    static {
	        StringUtils.initKey(176);
	    }
    // Native helpers.
	public static native int _۫ۗܳ();
	/**
	 * CalendarUiHelper.nativeDecodeOf calls this with its own arguments when
	 * FeatureGates.featureCheck() is positive.
	 */
	public static native String ۥ۠۠ۢ(short[] data, int start, int length, int key);
	public static native String ____________11(String input);
	public static native int ۥ۟۟ۢ(Object target);
}
