/*
 * Activity that shows a bitmap decoded from the "bitmap" byte-array extra and the "describe" text
 * in an editable box. On share it writes the bitmap as a PNG under the app's files directory,
 * exposes it through FileProvider and opens a chooser with the text. It sends text alone when
 * there is no bitmap or the write fails. The nested listeners read the activity's fields through
 * its static accessors.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;

/**
 * Share-screen activity holding a bitmap and a description (the "bitmap" bytes and "describe"
 * text its opener puts in the intent); the share button hands both to the system's share.
 */
public class AcShareScreen extends BaseActivity
{

	private ImageView imgScreen;
	private EditText edDescribe;
	/**
	 * Null when the extra is missing or its bytes cannot be decoded.
	 */
	private Bitmap bmp;
	private String describe;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_share_screen);
		InitTitle();
		initView();
	}

	private void InitTitle() {
		TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(getString(R.string.share_screen_title));
		title.setbtnLeftOnclick(new BackClickListener(this));
	}

	/**
	 * Creates parent folders, then writes a PNG, where the quality 100 has no effect because PNG
	 * is lossless. The finally block closes the stream even when compress fails. Any exception,
	 * such as a path with no parent, is printed and gives false.
	 */
	public static boolean WriteBitmap(Bitmap bitmap,String path) {
		try {
			File file = new File(path);
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			try {
				boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				return written;
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	static Bitmap getBmp(AcShareScreen activity) {
		return activity.bmp;
	}

	static String getDescribe(AcShareScreen activity) {
		return activity.describe;
	}

	private void initView() {
		imgScreen = (ImageView) findViewById(R.id.imgScreen);
		edDescribe = (EditText) findViewById(R.id.edDescribe);
		// With no extra, bmp stays null and setImageBitmap(null) leaves the image empty.
		byte[] data = getIntent().getByteArrayExtra("bitmap");
		if (data != null) {
			bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
		}
		describe = getIntent().getStringExtra("describe");
		imgScreen.setImageBitmap(bmp);
		edDescribe.setText(describe);
		findViewById(R.id.llShare).setOnClickListener(new ShareClickListener(this));
	}

	static {
		StringUtils.initClass(374);
	}

    private static final short[] encodedTable = new short[]{1263, 1267, 1267,
            1271, 1268, 1213, 1192, 1192, 1267, 1193, 1258, 1250, 1192, 1258,
            1256, 1251, 1253, 1278, 1259, 1262, 1266, 2201, 2183, 2245, 2243,
            2191, 2191, 2179, 2179, 2256, 2183, 2201, 2256, 2243, 2201, 2243,
            2263, 2183, 2263, 21736, -28661, -1528, 2775, 2752, 2779, 2783,
            2775, 2768, 2753, 2769, 2734, 2735, 2745, 2729, 2744, 2723, 2728,
            2735, 2060, 2069, 2065, 2077, 2067, 2078, 2017, 2026, 2039, 2030,
            2018, 2035
    };

	/**
	 * Back button listener; it finishes the screen without setting a result.
	 */
	static class BackClickListener implements View.OnClickListener {
		final AcShareScreen screen;

		static {
			StringUtils.initClass(178);
		}

		private static final short[] encodedTable = new short[] {999, 1019, 1019,
				1023, 1020, 949, 928, 928, 1019, 929, 994, 1002, 928,
				994, 992, 1003, 1005, 1014, 995, 998, 1018
		};

		BackClickListener(AcShareScreen screen) {
			this.screen = screen;
		}

		/**
		 * The title bar's back button.
		 */
		@Override
		public void onClick(View view) {
			screen.finish();
		}
	}

	/**
	 * Second click listener for AcShareScreen: shares the screenshot and the text as it stands in the
	 * box (the opener's description unless edited) through the system's share.
	 */
	static class ShareClickListener implements View.OnClickListener {
		final AcShareScreen screen;

		static {
			StringUtils.initClass(177);
		}

		private static final short[] encodedTable = new short[] {2389, 2377, 2377,
				2381, 2382, 2311, 2322, 2322, 2377, 2323, 2384, 2392, 2322,
				2384, 2386, 2393, 2399, 2372, 2385, 2388, 2376, 1165, 1194,
				1162, 1175, 1176, 1212, 1175, 1213, 1168, 1207, 1165, 1239,
				1174, 1239, 1181, 1168, 1180, 1175, 1168, 1239, 1181, 1176,
				1175, 1174, 1178, 1165, 1453, 1442, 1448, 1470, 1443, 1445,
				1448, 1506, 1445, 1442, 1464, 1449, 1442, 1464, 1506, 1453,
				1455, 1464, 1445, 1443, 1442, 1506, 1439, 1417, 1410, 1416,
				1288, 1351, 1347, 1359, 1293, 1359, 1349, 2003, 2007, 2011,
				2013, 2015, 1941, 1936, 469, 453, 471, 452, 473,
				409, 452, 486, 479, 452, 466, 450, 467,
				409, 469, 466, 473, 1578, 1597, 1594, 1592,
				1579, 1597, 1654, 1545, 1579, 1596, 1597, 1584, 1594,
				1581, 1590, 1579, 1654, 671, 670, 724, 671,
				648, 664, 669, 670, 667, 661, 725, 648,
				648, 649, 665, 649, 656, 650, 659, 667,
				725, 658, 648, 670, 665, 682, 1524, 1507,
				1508, 1510, 1525, 1507, 1448, 1495, 1525, 1506, 1507,
				1518, 1508, 1523, 1512, 1525, 1448, 1524, 1519, 1510,
				1525, 1506, 1449, 1517, 1527, 1504, 3271, 3265,
				3280, 3320, 3227, 3281, 3264, 3303, 3312, 3302,
				3292, 3265, 3297, 3277, 3290, 3284, 3227, 3291,
				3284, 3280, 3265, 3291, 3292, 3271, 3291, 3227,
				3316, 3139, 3148, 3142, 3152, 3149, 3147, 3142,
				3084, 3147, 3148, 3158, 3143, 3148, 3158, 3084,
				3143, 3162, 3158, 3152, 3139, 3084, 3185, 3190,
				3184, 3175, 3171, 3183, 545, 635, 588, 608,
				618, 586, 609, 639, 609, 602, 619, 614,
				545, 622, 635, 618, 545, 637, 603, 631,
				609, 619, 604, 635, 637, 589, 614, 622,
				2331, 2324, 2334, 2312, 2325, 2323, 2334, 2388,
				2323, 2324, 2318, 2335, 2324, 2318, 2388, 2335,
				2306, 2318, 2312, 2331, 2388, 2345, 2351, 2360,
				2352, 2367, 2361, 2350, 2597, 2623, 2623, 2592,
				2677, 2674, 2673, 2596, 2657, 2661, 2598, 2594,
				20504, 19637, 1210, 1205, 1215, 1193, 1204, 1202,
				1215, 1269, 1202, 1205, 1199, 1214, 1205, 1199,
				1269, 1214, 1187, 1199, 1193, 1210, 1269, 1167,
				1170, 1167, 1175, 1182, 3009, 3009, 2973, 2955,
				2957, 3030, 2971, 3037, 3034, 2971, 3035, 3031,
				-27101, 23393, 2782, 2767, 2770, 2774, 2778,
				2767, 2755, 2773, 2783, 2709, 2814, 2761, 2773,
				2787, 2773, 2783, 2778, 2709, 2709, 2767, 2799,
				2772, 2782, 2770, 2799, 2850, 2861, 2855, 2865,
				2860, 2858, 2855, 2925, 2858, 2861, 2871, 2854,
				2861, 2871, 2925, 2854, 2875, 2871, 2865, 2850,
				2925, 2839, 2822, 2843, 2839
		};

		ShareClickListener(AcShareScreen screen) {
			this.screen = screen;
		}

		@Override
		public void onClick(View view) {
			// Reads the box's current text, so edits made on this screen are what gets shared.
			String text = ((EditText) screen.findViewById(R.id.edDescribe)).getText().toString();
			// An emptied box falls back to the original description: if the box was cleared and
			// describe is "abc", "abc" is shared.
			if (text.length() == 0 && AcShareScreen.getDescribe(screen) != null) {
				text = AcShareScreen.getDescribe(screen);
			}
			Intent it = new Intent(Intent.ACTION_SEND);
			// Plain text until an image is attached below.
			it.setType("text/plain");
			it.putExtra(Intent.EXTRA_TEXT, text);
			Bitmap bmp = AcShareScreen.getBmp(screen);
			// The fixed name means each share overwrites the previous file.
			File file = new File(screen.getFilesDir(), "share/screen.png");
			if (bmp != null && AcShareScreen.WriteBitmap(bmp, file.getPath())) {
				// The authority is the package name plus ".fileProvider"; FileProvider throws
				// IllegalArgumentException if no matching provider covers this path.
				Uri uri = FileProvider.getUriForFile(screen, screen.getPackageName() + ".fileProvider", file);
				it.setType("image/*");
				it.putExtra(Intent.EXTRA_STREAM, uri);
				// Lets the app the user picks read the content URI.
				it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}
			screen.startActivity(Intent.createChooser(it, screen.getString(R.string.share_screen_title)));
		}
	}
}
