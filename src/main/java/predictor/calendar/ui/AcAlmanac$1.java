package predictor.calendar.ui;

import android.view.View;

import com.aphidmobile.flip.FlipViewController;

import java.util.Calendar;

import predictor.calendar.vip.StringUtils;
import predictor.util.DateUtils;

/**
 * Listener for page flips; the native handler receives the new position.
 */
class AcAlmanac$1 implements FlipViewController.ViewFlipListener {
	private static final short[] encodedStrings;

	static {
		StringUtils.initFlag(301);
		// This 41-value array is not read by any Java code in this class.
		encodedStrings = new short[]{3145, 3157, 3157, 3153, 3154, 3099, 3086, 3086, 3157, 3087, 3148, 3140, 3086,
				3148, 3150, 3141, 3139, 3160, 3149, 3144, 3156, 2667, 2667, 2601, 2659, 2666, 2666, 2667, 2679, 2666,
				2679, 1871, 1863, 1870, 1867, 1875, 1870, 1871, 1875, 1870, 1871};
	}

	final  AcAlmanac outer;

	/**
	 * Keeps the enclosing activity for the native flip handler.
	 */
	AcAlmanac$1(AcAlmanac outer) {
		this.outer = outer;
	}

	/**
	 * Page p is 1905-01-01 plus p days; the title follows the page.
	 */
	@Override
	public void onViewFlipped(View view, int position) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(1905, 0, 1);
		AcAlmanac.access$002(outer, DateUtils.addDays(calendar.getTime(), position));
		AcAlmanac.access$100(outer);
	}
}
