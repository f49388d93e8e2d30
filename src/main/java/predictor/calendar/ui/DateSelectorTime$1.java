package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable tied to one selector through outer. run() is native, and this class's own 21-short
 * table is registered under 171.
 */
class DateSelectorTime$1 implements Runnable {
	final DateSelectorTime outer;

	DateSelectorTime$1(DateSelectorTime outer) {
		this.outer = outer;
	}

	@Override
	public native void run();

	private static final short[] encodedShorts;

	static {
		StringUtils.registerNatives(171);
		encodedShorts = new short[]{
			490, 502, 502, 498, 497, 440, 429, 429, 502, 428, 495, 487, 429,
			495, 493, 486, 480, 507, 494, 491, 503 };
	}
}
