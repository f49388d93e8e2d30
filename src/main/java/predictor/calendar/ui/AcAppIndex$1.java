package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcAppIndex$1 implements View.OnClickListener {
	private static final short[] encodedLabels;

	static {
		StringUtils.initFlag(34);
		// No Java code in this class reads this array.
		encodedLabels = new short[]{1470, 1442, 1442, 1446, 1445, 1516, 1529, 1529, 1442, 1528, 1467, 1459, 1529,
				1467, 1465, 1458, 1460, 1455, 1466, 1471, 1443};
	}

	final  AcAppIndex outer;

	/**
	 * Holds the enclosing home activity; onClick is native.
	 */
	AcAppIndex$1(AcAppIndex outer) {
		this.outer = outer;
	}

	@Override
	public native void onClick(View v) ;
}
