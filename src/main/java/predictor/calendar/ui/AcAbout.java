package predictor.calendar.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import predictor.calendar.vip.StringUtils;

/**
 * 关于我们
 */
public class AcAbout extends BaseActivity {
	private LinearLayout llFinish;

	private static final short[] encodedLabels;

	static {
		// Runs once at class load, before the label array is assigned.
		StringUtils.initFlag(394);
		// No Java code in this class reads this array.
		encodedLabels = new short[]{1432, 1412, 1412, 1408, 1411, 1482, 1503, 1503, 1412, 1502, 1437, 1429, 1503,
				1437, 1439, 1428, 1426, 1417, 1436, 1433, 1413};
	}

	/**
	 * Implemented in native code; the Java side only declares it.
	 */
	@Override
	protected native void onCreate(Bundle savedInstanceState) ;

	private native void InitView() ;
}
