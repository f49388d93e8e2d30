package predictor.calendar.ui;

import android.view.View;

import com.aphidmobile.flip.FlipViewController;

import predictor.calendar.vip.StringUtils;

/**
 * Flip listener. onViewFlipped receives the view now shown and its position.
 */
class AcMainCalender$2 implements FlipViewController.ViewFlipListener {
	private static final short[] DATA;
	final AcMainCalender this$0;

	static {
		StringUtils.initClass(315);
		DATA = new short[]{2365, 2337, 2337, 2341, 2342, 2415, 2426, 2426, 2337, 2427, 2360, 2352, 2426, 2360, 2362,
				2353, 2359, 2348, 2361, 2364, 2336, 2178, 2187, 2207, 2189, 2191, 2206, 2178, 2189, 2189, 2189, 2177,
				2185, 2177, 2200, 2218, 1911, 1914, 1915, 1911, 1912, 1911, 1909, 1872, 1892, 1911, 1905, 1915, 1907,
				1912, 1890, 3024, 3036, 3032, 2948, 3012, 3032, 3032, 3033, 3033, 3033, 505, 497, 504, 509, 485, 504,
				505, 485, 504, 505};
	}
	
	/**
	 * this$0 is fixed here, so every flip is reported to this one fragment instance.
	 */
	AcMainCalender$2(AcMainCalender acmaincalender) {
		this.this$0 = acmaincalender;
	}

	@Override
	public native void onViewFlipped(View view, int position);
}
