/*
 * Lets the user pick a portrait image, either by taking a photo or by choosing from the gallery,
 * then crops it and returns the file path to the caller. The two option listeners start external
 * activities with request codes 3 and 2. onActivityResult then routes either image to
 * AcCropperPhoto with request code 4, and returns "path" once cropping succeeds. Any failed or
 * cancelled step ends the page without a result. The camera file and the crop file both live in
 * the cache directory chosen in onCreate.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;

import predictor.calendar.R;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.vip.StringUtils;

public class AcGetImage extends BaseActivity{
	private static final short[] encodedChars;
	/**
	 * Labels for the camera and gallery options, built once when the class loads and set on text1
	 * and text2 in onCreate.
	 */
	private static final String[] portraits;

	/**
	 * Content URI for cameraPath, given to the camera app as its output and later to the cropper;
	 * it stays null until onCreate sets it.
	 */
	private Uri tempUri = null;

	/**
	 * onActivityResult compares against request codes 2, 3 and 4, but the listeners pass 3 and 2
	 * as literals, so those literals must stay equal to these fields.
	 */
	private final int SELECT_CAMERA = 3;

	private final int CROP_IMAGE = 4;
	private final int SELECT_IMAGE = 2;
	
	private String cameraPath;

	/**
	 * Path the cropper is asked to write to, and the path returned to the caller under "path".
	 */
	private String tempPo;

	static {
		StringUtils.registerNatives(418);
		encodedChars = new short[]{2727, 2727, 2721, 2813, 2789, 2784, 2788, 2789, 2813, 2737, 2788, 2742, 26767, 31525, 910, 919, 918, 972, 919, 917, 964, 962, 964, 921, 963, 910, 980, 914, 967, 910, 916, 921, 980, 980, 980, 914, 965, 912, 916, 910, 962, 918, 980, 910, 17111, 31457, 23957, -28754, 24527, 1801, 1813, 1813, 1809, 1810, 1883, 1870, 1870, 1813, 1871, 1804, 1796, 1870, 1804, 1806, 1797, 1795, 1816, 1805, 1800, 1812, 978, 1017, 1001, 1004, 994, 976, 1003, 1006, 1019, 1006, 2273, 2272, 2299, 2300, 2293, 2294, 2276, 2244, 2272, 2272, 965, 991, 990, 986, 991, 990, 1018, 971, 990, 962, 1215, 1193, 1210, 1270, 1205, 1210, 1198, 1199, 1214, 1193, 1199, 1688, 1679, 1694, 1695, 1688, 1668, 1735, 1678, 1675, 1694, 1675, 2364, 2342, 2343, 2339, 2342, 2343, 2314, 3008, 3034, 3035, 3039, 3034, 3035, 3063, 1149, 1150, 1108, 1134, 1132, 1128, 1145, 1178, 1160, 1163, 1182, 1176, 1167, 1186, 431, 447, 406, 442, 427, 445, 446, 1607, 1621, 1622, 1603, 1605, 1618, 1662, 1846, 1840, 1847, 1831, 2414, 2431, 2402, 2429, 1770, 1777, 1782, 1241, 1246, 1221, 993, 1001, 1011, 1005, 999, 938, 997, 3151, 3147, 3143, 3137, 3139, 3081, 3084, 2587, 2602, 2574, 2583, 2574, 2583, 2578, 2591, 829, 812, 804, 825, 793, 808, 829, 801, 2380, 2380, 2380, 2380, 2334, 2380, 2380, 2553, 2553, 2553, 2553, 2553, 2553, 2553, 2228, 2213, 2224, 2220, 2718, 2703, 2714, 2694, 2890, 2833, 2816, 2824, 2837, 2891, 2831, 2837, 2818, 2012, 1997, 2010, 1993, 2007, 2015, 2004, 1938, 1939, 1997, 2002, 1993, 1181, 1218, 1245, 1216, 1222, 1235, 1243, 1222, 1180, 1240, 1218, 1237, 2436, 2554, 2520, 2524, 2511, 2520, 2527, 2501, 2502, 2510, 2499, 2511, 2499, 2001, 1945, 1942, 1939, 1946, 1967, 1933, 1936, 1929, 1942, 1947, 1946, 1933};
		String[] ss = new String[2];
		// ss[0] is read from the 2 entries at offset 12 of the table and ss[1] from the 5 entries
		// at offset 44, both accessed through getEncodedChars.
		TabViewUtil.decode(getEncodedChars(), 0, 12, 2770);
		ss[0] = TabViewUtil.decodeString(getEncodedChars(), 12, 2, 2626);
		TabViewUtil.decode(getEncodedChars(), 14, 30, 929);
		ss[1] = StringDecoder.decodeString(getEncodedChars(), 44, 5, 3097);
		portraits = ss;
	}

	/**
	 * Lets the static CameraClickListener read the private camera URI.
	 */
	static Uri getTempUri(AcGetImage activity) {
		return activity.tempUri;
	}

	/**
	 * 图片在媒体库里的文件路径；查不到时为 null
	 */
	private String getRealPathFromURI(Uri uri) {
		// A file URI already carries its path. Any other URI, such as a content URI for a picked
		// image, is looked up in the media store's DATA column. The result is null when the cursor
		// is null or has no rows, and the cursor is closed in every case.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * 头像来源的选择框：拍照或从相册选，选好的图片裁剪后以 "path" 交回
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_get_image);
		// getExternalCacheDir can return null when shared storage is unavailable, in which case
		// the app's internal cache is used instead.
		File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
		cameraPath = new File(dir, "camera.jpg").getPath();
		tempPo = new File(dir, "portrait.jpg").getPath();
		// getUriForFile throws unless a FileProvider is declared under packageName +
		// ".fileProvider" with paths that cover this directory. The content URI it returns lets
		// the camera app write into the app's file.
		tempUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", new File(cameraPath));
		LinearLayout ll_main = (LinearLayout) findViewById(R.id.ll_main);
		TextView text1 = (TextView) findViewById(R.id.text1);
		TextView text2 = (TextView) findViewById(R.id.text2);
		text1.setText(portraits[0]);
		text2.setText(portraits[1]);
		// Tapping the area outside the options cancels the page. Each option listener hides
		// ll_main before it launches its external activity.
		findViewById(R.id.ll_background).setOnClickListener(new OutsideClickListener(this));
		text1.setOnClickListener(new CameraClickListener(this, ll_main));
		text2.setOnClickListener(new GalleryClickListener(this, ll_main));
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	public void finish() {
		super.finish();
		// Passing zero for both animations removes the closing transition, and because it sits in
		// finish() every exit path below gets it.
		overridePendingTransition(0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A failed or cancelled step, or a gallery result with no picked URI, closes the page
		// without calling setResult, so the caller sees RESULT_CANCELED. For example, backing out
		// of the camera arrives here as RESULT_CANCELED and ends the flow.
		if (resultCode != RESULT_OK || (requestCode == SELECT_IMAGE && (data == null || data.getData() == null))) {
			finish();
		} else if (requestCode == SELECT_IMAGE || requestCode == SELECT_CAMERA) {
			// 相册或相机的图片交给裁剪页，裁剪结果写到 tempPo
			Intent intent = new Intent(this, AcCropperPhoto.class);
			// The gallery hands back its own URI in data, whereas the camera wrote its photo to
			// tempUri and its result data is not used.
			intent.setData(requestCode == SELECT_IMAGE ? data.getData() : tempUri);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(tempPo)));
			startActivityForResult(intent, CROP_IMAGE);
		} else if (requestCode == CROP_IMAGE) {
			Intent intent = new Intent();
			// The caller receives the cropped file as a plain path, not a URI; it is the same
			// tempPo the cropper was told to write to.
			intent.putExtra("path", tempPo);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	public static short[] getEncodedChars() {
		// Returns the table only while StringUtils.getState() is non-negative, and null otherwise.
		return ((Long.valueOf(StringUtils.getState()) >= 0L) ? encodedChars : null);
	}

	/**
	 * A static class holding the activity in an explicit field; any tap calls finish, which also
	 * suppresses the closing animation.
	 */
	static class OutsideClickListener
			implements View.OnClickListener
	{
		private static final short[] encodedChars;
		// referenced by the native implementation
		final AcGetImage activity;

		static
		{
			StringUtils.registerNatives(364);
			encodedChars = new short[]{393, 405, 405, 401, 402, 475, 462, 462, 405, 463, 396, 388, 462, 396, 398, 389, 387, 408,
					397, 392, 404};
		}

		OutsideClickListener(AcGetImage image)
		{
			activity = image;
		}

		public void onClick(View view)
		{
			// 点选择框外面即取消
			activity.finish();
		}
	}

	static class CameraClickListener
			implements View.OnClickListener
	{
		private static final short[] encodedChars;
		// referenced by the native implementation
		final AcGetImage activity;
		/**
		 * The options panel; it is hidden before the camera opens and stays hidden until the page
		 * either finishes or moves on to cropping.
		 */
		final LinearLayout mainLayout;

		static
		{
			StringUtils.registerNatives(366);
			encodedChars = new short[]{1265, 1261, 1261, 1257, 1258, 1187, 1206, 1206, 1261, 1207, 1268, 1276, 1206, 1268, 1270,
					1277, 1275, 1248, 1269, 1264, 1260, 2011, 2037, 1985, 1948, 2022, 2006, 2007, 2018, 2023, 2012, 2013,
					2035, 2015, 2016, 1984, 2039, 2039, 2013, 2006, 2003, 2029, 1948, 1948, 2006, 2047, 2035, 2003, 2003,
					2012, 1990, 2001, 2011, 2033, 2043, 515, 524, 518, 528, 525, 523, 518, 588, 527, 519, 518, 523, 515,
					588, 515, 513, 534, 523, 525, 524, 588, 555, 559, 547, 549, 551, 573, 545, 547, 562, 566, 567, 560, 551,
					1023, 996, 992, 1021, 997, 996, 2937, 2915, 2914, 2918, 2915, 2914};
		}

		CameraClickListener(AcGetImage image, LinearLayout layout)
		{
			activity = image;
			mainLayout = layout;
		}

		public void onClick(View view)
		{
			// 拍照：照片写到 AcGetImage 备好的 tempUri，结果回到 SELECT_CAMERA (3)
			mainLayout.setVisibility(View.GONE);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, AcGetImage.getTempUri(activity));
			// Grants the camera app write access to the FileProvider URI, which it needs in order
			// to save the photo there.
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			activity.startActivityForResult(intent, 3);
		}
	}

	static class GalleryClickListener
			implements View.OnClickListener
	{
		private static final short[] encodedChars;
		// referenced by the native implementation
		final AcGetImage activity;
		final LinearLayout mainLayout;

		static
		{
			StringUtils.registerNatives(369);
			encodedChars = new short[]{2250, 2262, 2262, 2258, 2257, 2200, 2189, 2189, 2262, 2188, 2255, 2247, 2189, 2255, 2253,
					2246, 2240, 2267, 2254, 2251, 2263, 2192, 2192, 2188, 2224, 2225, 2187, 2206, 2206, 2198, 2219, 2198,
					2208, 2187, 2234, 2187, 2204, 2257, 2193, 2219, 2232, 2257, 2198, 2257, 2193, 2203, 2193, 2236, 2189,
					2202, 2219, 2193, 2234, 2225, 817, 830, 820, 802, 831, 825, 820, 894, 825, 830, 804, 821, 830, 804, 894,
					817, 819, 804, 825, 831, 830, 894, 791, 789, 772, 783, 787, 799, 798, 772, 789, 798, 772, 2506, 2504,
					2504, 2500, 2523, 2503, 2503, 2496, 2535, 2496, 2439, 2509, 2439, 2536, 2525, 2502, 2525, 2539, 2553,
					2533, 2509, 2508, 2540, 2439, 2512, 2534, 2523, 2502, 2508, 2510, 2525, 2503, 2316, 2307, 2313, 2335,
					2306, 2308, 2313, 2371, 2308, 2307, 2329, 2312, 2307, 2329, 2371, 2318, 2316, 2329, 2312, 2314, 2306,
					2335, 2324, 2371, 2338, 2365, 2344, 2339, 2348, 2351, 2337, 2344, 317, 313, 309, 305, 311, 319, 370,
					616, 620, 608, 614, 612, 558, 555};
		}

		GalleryClickListener(AcGetImage image, LinearLayout layout)
		{
			activity = image;
			mainLayout = layout;
		}

		public void onClick(View view)
		{
			// 从相册选：结果回到 SELECT_IMAGE (2)
			mainLayout.setVisibility(View.GONE);
			// ACTION_PICK on the external images collection lets the user choose a single image;
			// onActivityResult closes the page if no URI comes back.
			activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
		}
	}
}
