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
}
