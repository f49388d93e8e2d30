package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable bound to one fragment. If it is queued with a delay, the fragment stays reachable until
 * run executes.
 */
class AcMainCalender$3 implements Runnable  {
	private static final short[] DATA;
	final  AcMainCalender this$0;

	static {
		StringUtils.initClass(314);
		DATA = new short[]{861, 833, 833, 837, 838, 783, 794, 794, 833, 795, 856, 848, 794, 856, 858, 849, 855, 844,
				857, 860, 832};
	}

	   AcMainCalender$3(AcMainCalender acmaincalender) {
		this.this$0 =acmaincalender;
		
	}

			
			@Override
			public native void run();

}
