package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcAlmanac$2 implements View.OnClickListener {
	private static final short[] encodedStrings;

	static {
		StringUtils.initFlag(258);
		// No Java code in this class reads this array.
		encodedStrings = new short[]{680, 692, 692, 688, 691, 762, 751, 751, 692, 750, 685, 677, 751, 685, 687, 676,
				674, 697, 684, 681, 693};
	}

	final  AcAlmanac outer;

	/**
	 * Holds the enclosing activity; onClick is native.
	 */
	AcAlmanac$2(AcAlmanac outer) {
		this.outer = outer;
	}

	/**
	 * The back button closes the screen.
	 */
	@Override
	public void onClick(View v) {
		outer.finish();
	}
}
