package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener bound to one activity instance and kept reachable through this$0.
 */
class AcNineNumber$1 implements View.OnClickListener {

	private static final short[] DATA;

	final AcNineNumber this$0;

	static {
		StringUtils.initClass(388);
		DATA = new short[]{1507, 1535, 1535, 1531, 1528, 1457, 1444, 1444, 1535, 1445, 1510, 1518, 1444, 1510, 1508,
				1519, 1513, 1522, 1511, 1506, 1534};
	}

	/**
	 * this$0 is fixed here, so every click is handled for this one activity.
	 */
	AcNineNumber$1(AcNineNumber acninenumber) {
		this.this$0 = acninenumber;
	}

	/**
	 * The title's back button closes the screen.
	 */
	@Override
	public void onClick(View v) {
		this$0.finish();
	}
}
