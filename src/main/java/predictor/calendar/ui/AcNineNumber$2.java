package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable bound to one activity. If it is queued, the activity stays reachable until run
 * executes.
 */
class AcNineNumber$2 implements Runnable {
	private static final short[] DATA;
	final AcNineNumber this$0;

	static {
		StringUtils.initClass(396);
		DATA = new short[]{2501, 2521, 2521, 2525, 2526, 2455, 2434, 2434, 2521, 2435, 2496, 2504, 2434, 2496, 2498,
				2505, 2511, 2516, 2497, 2500, 2520};
	}
	
	AcNineNumber$2(AcNineNumber acninenumber) {
		this.this$0 = acninenumber;
	}

	@Override
	public native void run();
}
