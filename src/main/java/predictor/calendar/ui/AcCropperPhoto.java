package predictor.calendar.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.edmodo.cropper.CropImageView;

import predictor.calendar.vip.StringUtils;

/**
 * Crop screen built on CropImageView. All of its work is native; the Java fields hold the source
 * uri, aspect values, bitmap and paths it uses.
 */
public class AcCropperPhoto extends BaseActivity {
	private CropImageView cropView;
	private Button btnSave;
	private Uri uri;
	private int aspectX, aspectY;
	/**
	 * aspectX and aspectY start at 0, as int fields do, until they are set.
	 */
	private static final int DEFAULT_ASPECT_RATIO_VALUES = 10;
	private Bitmap bmp;
	private String targetPath, tempPath;

	private static final short[] encodedChars;

	static {
		// Runs before encodedChars is assigned, so it must not read the array.
		StringUtils.loadLibrary(385);
		encodedChars = new short[]{
			2498, 2526, 2526, 2522, 2521, 2448, 2437, 2437, 2526, 2436, 2503, 2511, 2437, 2503, 2501, 2510, 2504, 2515, 2502, 2499, 2527,
			2037, 743, 1456, 1424, 1427, 1421, 1409, 1428, 1416, 1428, 2460, 2445, 2437, 2456, 2488, 2441, 2460, 2432, 1575, 1590, 1570,
			1594, 1570, 1592, 1571, 1599, 1571, 1543, 1894, 1916, 1917, 1913, 1916, 1917, 1881, 1896, 1917, 1889, 3190, 3172, 3175, 3186,
			3188, 3171, 3151, 2363, 2360, 2349, 2347, 2343, 2321, 2345, 1569, 1587, 1584, 1573, 1571, 1588, 1561, 2377, 2389, 2386, 2255,
			2248, 2259, 275, 269, 275, 266, 256, 262, 1079, 1065, 1070, 1060, 1071, 1079
		};
	}

	static native Bitmap access$000(AcCropperPhoto activity);

	static native Bitmap access$002(AcCropperPhoto activity, Bitmap bitmap);

	static native CropImageView access$100(AcCropperPhoto activity);

	static native String access$200(AcCropperPhoto activity);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void Init();

	private native void showImage();

	public native Bitmap getBitmapFromUri(Context ctx, Uri uri);

	public native Bitmap scaleBitmap(Bitmap bitmap);
}
