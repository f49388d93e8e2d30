/*
 * An AsyncTask that builds share text for one SuperDay, captures the calling activity's screen and
 * opens AcShareScreen with both. onPreExecute shows a progress dialog. doInBackground fills the sb
 * buffer. onPostExecute runs on the UI thread, where it takes the screenshot, compresses it,
 * launches the share screen and switches the tab.
 */
package predictor.calendar.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import predictor.calendar.SuperDay;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcShareScreen;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

public class GoToShare extends AsyncTask<Void, Void, Void> {

	private Activity activity;
	private SuperDay sd;
	private ProgressDialog dialog;
	private byte[] bitmapByte;

	public GoToShare(Activity activity, SuperDay sd) {
		this.activity = activity;
		this.sd = sd;
	}

	private StringBuffer sb = new StringBuffer();

	@Override
	protected Void doInBackground(Void... params) {
		SuperDay sd = this.sd;
		List<String> yi = sd.getYiList();
		// The text is the tag, then a date line, then a lunar date line, then "宜:" with each item
		// followed by a space, a newline, and "忌:" with its items. No newline follows the last
		// line.
		sb.append("#吉历#");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
		sb.append(sdf.format(sd.getDate()) + "\n");
		sb.append("农历" + sd.getChineseYear() + "年" + sd.getLunarMonth() + "月" + sd.getLunarDay() + "\n");
		sb.append("宜:");
		for (String y : yi) {
			sb.append(y + " ");
		}
		sb.append("\n");
		List<String> ji = sd.getJiList();
		sb.append("忌:");
		for (String j : ji) {
			sb.append(j + " ");
		}

		return null;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Void result) {
		// The screenshot is taken on the UI thread. The bitmap is recycled right after compression
		// because only the byte array is passed on.
		Bitmap bitmap = ShotScreen.takeScreenShot(activity);
		bitmapByte = ShotScreen.compressImage(bitmap, 150);
		bitmap.recycle();
		if (dialog != null)
			dialog.dismiss();
		Intent ac = new Intent(activity, AcShareScreen.class);
		ac.putExtra("describe", sb.toString());
		ac.putExtra("bitmap", bitmapByte);
		activity.startActivity(ac);
		// Uses the static CalendarTab instance to select button index 4 after the share screen is
		// started.
		CalendarTab.instence.clickBtn(4);
	}

	@Override
	protected void onPreExecute() {
		dialog = ProgressDialog.show(activity, "", MyUtil.TranslateChar("正在生成分享数据", activity));
	}

}
