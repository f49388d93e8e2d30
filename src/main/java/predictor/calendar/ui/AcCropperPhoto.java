/*
 * Crops a picture into a square and writes it out as a JPEG. Init reads the source from the intent
 * data and the target file from MediaStore.EXTRA_OUTPUT. showImage decodes and shrinks the source
 * and puts it in the CropImageView with a fixed 10:10 ratio, or finishes at once when it cannot be
 * decoded. The save listener writes the crop to the target path and ends with RESULT_OK.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import com.edmodo.cropper.CropImageView;

import java.io.FileOutputStream;
import java.io.InputStream;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;

public class AcCropperPhoto extends BaseActivity {
	private CropImageView cropView;
	private Button btnSave;
	private Uri uri;
	/**
	 * Both take DEFAULT_ASPECT_RATIO_VALUES, 10 and 10, so the crop box is held square.
	 */
	private int aspectX, aspectY;
	private static final int DEFAULT_ASPECT_RATIO_VALUES = 10;
	private Bitmap bmp;
	private String targetPath, tempPath;

	private static final short[] encodedChars;

	static {
		StringUtils.loadLibrary(385);
		encodedChars = new short[]{
			2498, 2526, 2526, 2522, 2521, 2448, 2437, 2437, 2526, 2436, 2503, 2511, 2437, 2503, 2501, 2510, 2504, 2515, 2502, 2499, 2527,
			2037, 743, 1456, 1424, 1427, 1421, 1409, 1428, 1416, 1428, 2460, 2445, 2437, 2456, 2488, 2441, 2460, 2432, 1575, 1590, 1570,
			1594, 1570, 1592, 1571, 1599, 1571, 1543, 1894, 1916, 1917, 1913, 1916, 1917, 1881, 1896, 1917, 1889, 3190, 3172, 3175, 3186,
			3188, 3171, 3151, 2363, 2360, 2349, 2347, 2343, 2321, 2345, 1569, 1587, 1584, 1573, 1571, 1588, 1561, 2377, 2389, 2386, 2255,
			2248, 2259, 275, 269, 275, 266, 256, 262, 1079, 1065, 1070, 1060, 1071, 1079
		};
	}

	/**
	 * Static accessors through which the static SaveClickListener reaches the activity's fields.
	 */
	static Bitmap getBmp(AcCropperPhoto activity) {
		return activity.bmp;
	}

	static Bitmap setBmp(AcCropperPhoto activity, Bitmap bitmap) {
		return activity.bmp = bitmap;
	}

	static CropImageView getCropView(AcCropperPhoto activity) {
		return activity.cropView;
	}

	static String getTargetPath(AcCropperPhoto activity) {
		return activity.targetPath;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_cropper_photo);
		Init();
		showImage();
	}

	/**
	 * 要裁剪的图片在 intent 的 data 里，裁剪结果写到 EXTRA_OUTPUT 给出的文件
	 */
	private void Init() {
		cropView = (CropImageView) findViewById(R.id.cropView);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(new SaveClickListener(this));
		uri = getIntent().getData();
		aspectX = DEFAULT_ASPECT_RATIO_VALUES;
		aspectY = DEFAULT_ASPECT_RATIO_VALUES;
		Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Precondition: EXTRA_OUTPUT is present. Only the URI's path is kept, and the save later
		// opens it as a plain file path.
		targetPath = output.getPath();
	}

	private void showImage() {
		// scaleBitmap passes null through, so a failed decode reaches the check below.
		bmp = scaleBitmap(getBitmapFromUri(this, uri));
		if (bmp == null) {
			finish();
			return;
		}
		cropView.setImageBitmap(bmp);
		cropView.setFixedAspectRatio(true);
		cropView.setAspectRatio(aspectX, aspectY);
	}

	public Bitmap getBitmapFromUri(Context ctx, Uri uri) {
		// Any failure while opening or decoding, such as an unreadable URI, is printed and gives
		// null; decodeStream itself also returns null for data it cannot decode.
		try {
			InputStream in = ctx.getContentResolver().openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 长边大于屏幕宽度的图片按比例缩到屏幕宽度
	 */
	public Bitmap scaleBitmap(Bitmap bitmap) {
		int max = getResources().getDisplayMetrics().widthPixels;
		// A bitmap whose longer side fits within the screen width comes back unchanged, as the
		// same object.
		if (bitmap == null || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= max) {
			return bitmap;
		}
		// Example: a 4000x3000 picture on a screen 1080 pixels wide gives scale 0.27 and a
		// 1080x810 result, so the ratio is kept.
		float scale = max / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
	}

	static class SaveClickListener implements View.OnClickListener {
		private static final short[] encodedChars;
		final AcCropperPhoto outer;

		static {
			StringUtils.loadLibrary(180);
			encodedChars = new short[] { 524, 528, 528, 532, 535, 606, 587, 587, 528, 586, 521, 513, 587, 521, 523, 512, 518, 541, 520, 525, 529 };
		}

		SaveClickListener(final AcCropperPhoto outer) {
			this.outer = outer;
		}

		/**
		 * 把裁剪框里的图存到打开本页时给出的文件
		 */
		@Override
		public void onClick(final View view) {
			// The crop also replaces bmp.
			Bitmap cropped = AcCropperPhoto.setBmp(outer, AcCropperPhoto.getCropView(outer).getCroppedImage());
			try {
				FileOutputStream out = new FileOutputStream(AcCropperPhoto.getTargetPath(outer));
				// Always JPEG at quality 90.
				cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
				// If the write fails, the screen stays open with no result set, so the user can
				// save again.
				return;
			}
			outer.setResult(Activity.RESULT_OK);
			outer.finish();
		}
	}
}
