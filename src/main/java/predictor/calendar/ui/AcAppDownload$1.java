package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.R;
import predictor.calendar.download.DownloadApkService;
import predictor.calendar.push.PushMessage;
import predictor.calendar.vip.StringUtils;

class AcAppDownload$1 implements View.OnClickListener {
	private static final short[] encodedLabels;

	static {
		StringUtils.initFlag(157);
		// No Java code in this class reads this array.
		encodedLabels = new short[]{2320, 2316, 2316, 2312, 2315, 2370, 2391, 2391, 2316, 2390, 2325, 2333, 2391,
				2325, 2327, 2332, 2330, 2305, 2324, 2321, 2317};
	}

	final  AcAppDownload outer;

	/**
	 * Holds the enclosing download activity; a click downloads the pushed app.
	 */
	AcAppDownload$1(AcAppDownload outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		PushMessage message = AcAppDownload.access$000(outer);
		DownloadApkService.run(outer, outer.getString(R.string.download_dialog_title),
				outer.getString(R.string.download_dialog_content, message.title), message.title, message.content,
				message.url, message.icon, message.packageName);
	}
}
