package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcAppDownload$2 implements View.OnClickListener {
	private static final short[] encodedLabels;

	static {
		StringUtils.initFlag(156);
		// No Java code in this class reads this array.
		encodedLabels = new short[]{3124, 3112, 3112, 3116, 3119, 3174, 3187, 3187, 3112, 3186, 3121, 3129, 3187,
				3121, 3123, 3128, 3134, 3109, 3120, 3125, 3113};
	}

	final  AcAppDownload outer;

	/**
	 * Holds the enclosing download activity, which a click closes.
	 */
	AcAppDownload$2(AcAppDownload outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		outer.finish();
	}
}
