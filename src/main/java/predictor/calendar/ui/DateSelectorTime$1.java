package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable tied to one selector through outer. Its this class's own 21-short
 * table is registered under 171.
 */
class DateSelectorTime$1 implements Runnable {
	final DateSelectorTime outer;

	DateSelectorTime$1(DateSelectorTime outer) {
		this.outer = outer;
	}

	/** The lunar/solar switch shows the mode the window opened in. */
	@Override
	public void run() {
		DateSelectorTime.access$000(outer).setChecked(outer.isLunar());
	}

	private static final short[] encodedShorts;

	static {
		StringUtils.registerNatives(171);
		encodedShorts = new short[]{
			490, 502, 502, 498, 497, 440, 429, 429, 502, 428, 495, 487, 429,
			495, 493, 486, 480, 507, 494, 491, 503 };
	}
}
