package predictor.calendar.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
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
		// No Java code in this class reads these 47 values.
		encodedLabels = new short[]{883, 879, 879, 875, 872, 801, 820, 820, 879, 821, 886, 894, 820, 886, 884, 895,
				889, 866, 887, 882, 878, 2036, 2036, 2036, 2016, 2036, 2039, 2034, 2018, 2031, 2018, 2022, 980, 977,
				983, 972, 1001, 961, 983, 983, 965, 963, 961, 1192, 3228, 2093, 2156, 1567};
	}

	/**
	 * Static method that takes the activity and returns its PushMessage.
	 */
	static PushMessage access$000(AcAppDownload download) {
		return download.pushMessage;
	}

	/**
	 * Shows the pushed app: icon, name, introduction and its pictures, with download and cancel.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_app_download);
		pushMessage = (PushMessage) getIntent().getSerializableExtra("pushMessage");
		logo = (ImageView) findViewById(R.id.logo);
		introduce = (TextView) findViewById(R.id.introduce);
		ll_horizontalscroll = (LinearLayout) findViewById(R.id.ll_horizontalscroll);
		title = (TextView) findViewById(R.id.title);
		findViewById(R.id.download).setOnClickListener(new AcAppDownload$1(this));
		findViewById(R.id.cancel).setOnClickListener(new AcAppDownload$2(this));
		title.setText(pushMessage.title);
		introduce.setText(pushMessage.introduce);
		ImageUtil.displayImage(pushMessage.icon, logo, R.drawable.icon_jili);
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
		ll_horizontalscroll.addView(imageView);
		ll_horizontalscroll.addView(emptyView);
		new Thread(() -> {
			final Bitmap bm = pushMessage.getImageBitmap(this, url);
			if (bm != null) {
				runOnUiThread(() -> {
					imageView.setImageBitmap(bm);
					imageView.setVisibility(View.VISIBLE);
					emptyView.setVisibility(View.VISIBLE);
				});
			}
		}).start();
	}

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
		view.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10)));
		return view;
	}
}
