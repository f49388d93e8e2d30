package predictor.calendar.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.push.PushMessage;
import predictor.calendar.vip.StringUtils;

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
	 * Static native method that takes the activity and returns a PushMessage.
	 */
	static native PushMessage access$000(AcAppDownload download);

	@Override
	protected native void onCreate(Bundle savedInstanceState) ;

	/**
	 * Native; takes an image address as a String.
	 */
	private native void addImageView(String url) ;

	/**
	 * Native; builds an ImageView for the given bitmap.
	 */
	private native ImageView getImageView(Bitmap bm) ;

	private native View getEmptyView() ;
}
