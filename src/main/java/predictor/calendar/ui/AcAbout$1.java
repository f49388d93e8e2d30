package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcAbout$1 implements View.OnClickListener {
	private static final short[] encodedLabels;

	static {
		StringUtils.initFlag(240);
		// No Java code in this class reads this array.
		encodedLabels = new short[]{1087, 1059, 1059, 1063, 1060, 1133, 1144, 1144, 1059, 1145, 1082, 1074, 1144,
				1082, 1080, 1075, 1077, 1070, 1083, 1086, 1058};
	}

	final  AcAbout outer;

	/**
	 * Holds the enclosing activity, which a click closes.
	 */
	AcAbout$1(AcAbout outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		outer.finish();
	}
}
