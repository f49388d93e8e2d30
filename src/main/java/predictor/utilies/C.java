package predictor.utilies;

import android.content.Context;

import predictor.calendar.R;

/**
 * Guards the data files: X.Decode opens them only for this app itself, that is when the running
 * package is the one the app's resources were built for. A copy repackaged under another name
 * gets nothing.
 */
public class C {

	public static boolean IR(Context context) {
		if (context == null)
			return false;
		return R.class.getPackage().getName().equals(context.getPackageName());
	}
}
