/*
 * Shows the about screen. The layout's back area closes the activity through a listener that holds
 * it, and the editor text shows the app's version name inside the about_version string.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;

/**
 * 关于我们
 */
public class AcAbout extends BaseActivity {
	private LinearLayout llFinish;

	private static final short[] encodedLabels;

	static {
		StringUtils.initFlag(394);
		encodedLabels = new short[]{1432, 1412, 1412, 1408, 1411, 1482, 1503, 1503, 1412, 1502, 1437, 1429, 1503,
				1437, 1439, 1428, 1426, 1417, 1436, 1433, 1413};
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before InitView, because its findViewById calls only find views once this
		// layout is set.
		setContentView(R.layout.ac_about);
		InitView();
	}

	/**
	 * The back area closes the screen; the text under the logo names the version.
	 */
	private void InitView() {
		llFinish = (LinearLayout) findViewById(R.id.llFinish);
		// The listener keeps this activity so that a click can call finish on it.
		llFinish.setOnClickListener(new BackClickListener(this));
		((TextView) findViewById(R.id.tvEditor)).setText(getString(R.string.about_version, AppGetData.getVersionName(this)));
	}

	static class BackClickListener implements View.OnClickListener {
		private static final short[] encodedLabels;

		static {
			StringUtils.initFlag(240);
			encodedLabels = new short[]{1087, 1059, 1059, 1063, 1060, 1133, 1144, 1144, 1059, 1145, 1082, 1074, 1144,
					1082, 1080, 1075, 1077, 1070, 1083, 1086, 1058};
		}

		final  AcAbout outer;

		/**
		 * Holds the enclosing activity, which a click closes.
		 */
		BackClickListener(AcAbout outer) {
			this.outer = outer;
		}

		@Override
		public void onClick(View v) {
			// Finishing returns the user to whatever screen opened this one.
			outer.finish();
		}
	}
}
