package predictor.calendar.ui;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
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

	/**
	 * Puts the indicator under the button of the page on show.
	 */
	@Override
	public void run() {
		ViewPager pager = (ViewPager) this$0.findViewById(R.id.nine_view);
		this$0.onClick(this$0.findViewById(BTN_IDS[pager.getCurrentItem()]));
	}

	private static final int[] BTN_IDS = {R.id.btn_jiuxing, R.id.btn_wuhou, R.id.btn_liuyao, R.id.btn_jinfujing, R.id.btn_rilu};
}
