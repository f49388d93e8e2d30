/*
 * Shows an app described by the PushMessage in the intent's "pushMessage" extra: its title,
 * introduction, icon and a row of pictures. The download button passes the message fields to
 * DownloadApkService.run, and the cancel button closes the activity. Each picture URL first gets a
 * hidden image slot and a spacer in the horizontal row. A worker thread then loads the bitmap, and
 * the UI thread shows both views once the bitmap has loaded.
 */
package predictor.calendar.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.download.DownloadApkService;
import predictor.calendar.push.PushMessage;
import predictor.calendar.vip.StringUtils;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;

/**
 * APP介绍
 */
public class AcAppDownload extends BaseActivity {
	private ImageView logo;
	private TextView introduce;
	private LinearLayout ll_horizontalscroll;
	private TextView title;
	private PushMessage pushMessage;
	private static final short[] encodedLabels;

	static {
		StringUtils.initFlag(302);
		encodedLabels = new short[]{883, 879, 879, 875, 872, 801, 820, 820, 879, 821, 886, 894, 820, 886, 884, 895,
				889, 866, 887, 882, 878, 2036, 2036, 2036, 2016, 2036, 2039, 2034, 2018, 2031, 2018, 2022, 980, 977,
				983, 972, 1001, 961, 983, 983, 965, 963, 961, 1192, 3228, 2093, 2156, 1567};
	}

	/**
	 * Static method that takes the activity and returns its PushMessage.
	 */
	static PushMessage getPushMessage(AcAppDownload download) {
		// Static accessor that lets the static DownloadClickListener read this activity's private
		// message.
		return download.pushMessage;
	}

	/**
	 * Shows the pushed app: icon, name, introduction and its pictures, with download and cancel.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_app_download);
		// Everything below reads fields of pushMessage directly, so the intent has to carry this
		// extra.
		pushMessage = (PushMessage) getIntent().getSerializableExtra("pushMessage");
		logo = (ImageView) findViewById(R.id.logo);
		introduce = (TextView) findViewById(R.id.introduce);
		ll_horizontalscroll = (LinearLayout) findViewById(R.id.ll_horizontalscroll);
		title = (TextView) findViewById(R.id.title);
		findViewById(R.id.download).setOnClickListener(new DownloadClickListener(this));
		findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(this));
		title.setText(pushMessage.title);
		introduce.setText(pushMessage.introduce);
		// The icon URL is loaded into logo, and R.drawable.icon_jili is passed as the drawable
		// resource argument.
		ImageUtil.displayImage(pushMessage.icon, logo, R.drawable.icon_jili);
		// A null img list adds no picture slots.
		if (pushMessage.img != null) {
			for (String url : pushMessage.img) {
				addImageView(url);
			}
		}
	}

	/**
	 * Reserves a hidden slot in list order, fetches the picture off the main thread, then shows it with a gap after it.
	 */
	private void addImageView(String url) {
		final ImageView imageView = getImageView(null);
		final View emptyView = getEmptyView();
		imageView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		// The slots are added here, before any loading, so the pictures appear in img list order
		// whichever download finishes first.
		ll_horizontalscroll.addView(imageView);
		ll_horizontalscroll.addView(emptyView);
		new Thread(() -> {
			// The fetch runs off the main thread. A null bitmap leaves both the slot and its
			// spacer GONE, so a picture that fails to load leaves no gap.
			final Bitmap bm = pushMessage.getImageBitmap(this, url);
			if (bm != null) {
				// Views may only be changed on the UI thread, so the bitmap is set and the views
				// are shown from there.
				runOnUiThread(() -> {
					imageView.setImageBitmap(bm);
					imageView.setVisibility(View.VISIBLE);
					emptyView.setVisibility(View.VISIBLE);
				});
			}
		}).start();
	}

	/**
	 * The height is fixed at 320 dp converted to pixels and the width wraps. adjustViewBounds lets
	 * the width follow the bitmap's aspect ratio. addImageView passes null here and sets the
	 * bitmap later.
	 */
	private ImageView getImageView(Bitmap bm) {
		ImageView imageView = new ImageView(this);
		imageView.setAdjustViewBounds(true);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				DisplayUtil.dip2px(this, 320)));
		imageView.setImageBitmap(bm);
		return imageView;
	}

	private View getEmptyView() {
		View view = new View(this);
		// A 10 by 10 dp spacer that goes after each picture. It stays hidden until its picture has
		// loaded.
		view.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10)));
		return view;
	}

	static class DownloadClickListener implements View.OnClickListener {
		private static final short[] encodedLabels;

		static {
			StringUtils.initFlag(157);
			encodedLabels = new short[]{2320, 2316, 2316, 2312, 2315, 2370, 2391, 2391, 2316, 2390, 2325, 2333, 2391,
					2325, 2327, 2332, 2330, 2305, 2324, 2321, 2317};
		}

		final  AcAppDownload outer;

		/**
		 * Holds the enclosing download activity; a click downloads the pushed app.
		 */
		DownloadClickListener(AcAppDownload outer) {
			this.outer = outer;
		}

		@Override
		public void onClick(View v) {
			// The message is read when the click happens, through the activity's static accessor.
			PushMessage message = AcAppDownload.getPushMessage(outer);
			// The arguments, in order, are the dialog title, the dialog content with the app title
			// filled in, then the message's title, content, url, icon and packageName.
			DownloadApkService.run(outer, outer.getString(R.string.download_dialog_title),
					outer.getString(R.string.download_dialog_content, message.title), message.title, message.content,
					message.url, message.icon, message.packageName);
		}
	}

	static class CancelClickListener implements View.OnClickListener {
		private static final short[] encodedLabels;

		static {
			StringUtils.initFlag(156);
			encodedLabels = new short[]{3124, 3112, 3112, 3116, 3119, 3174, 3187, 3187, 3112, 3186, 3121, 3129, 3187,
					3121, 3123, 3128, 3134, 3109, 3120, 3125, 3113};
		}

		final  AcAppDownload outer;

		/**
		 * Holds the enclosing download activity, which a click closes.
		 */
		CancelClickListener(AcAppDownload outer) {
			this.outer = outer;
		}

		@Override
		public void onClick(View v) {
			// Cancel closes the screen without starting any download.
			outer.finish();
		}
	}
}
