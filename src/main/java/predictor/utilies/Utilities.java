/*
 * Holds helpers for the app's bundled database file plus some unrelated utilities. The database
 * file is named "one" plus the version code and lives in the app data directory or under
 * /sdcard/Predictor/. CopyDB writes it from raw resources, trying the inside path first, and
 * GetDBFullName prefers the outside file whenever it exists. ChangDB overwrites the file's first
 * 16 bytes with one of two fixed tables, and the open, close and multi-thread methods call it
 * around use. Other methods cover a circular bitmap crop, version lookup, an era name by year, and
 * string similarity.
 */
package predictor.utilies;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import predictor.util.IOUtils;

public class Utilities {

	/**
	 * 字符串匹配度
	 */
	private static final double MATCH_PERCENT = 0.6;

	/**
	 * Writes 16 bytes at offset 0: the fixed table when supportMulti is true, zeros otherwise. The
	 * rest of the file is left alone. The "rw" mode creates the file if it is missing. Errors are
	 * printed, not thrown.
	 */
	public static void ChangDB(boolean supportMulti, String dbFullName) {

		RandomAccessFile access = null;
		try {

			access = new RandomAccessFile(dbFullName, "rw");// 读写方式

			byte[] headBytes;
			if (supportMulti) {
				headBytes = new byte[] { 0x53, 0x51, 0x4c, 0x69, 0x74, 0x65,
						0x20, 0x66, 0x6f, 0x72, 0x6d, 0x61, 0x74, 0x20, 0x33,
						0x00 };
			} else {
				headBytes = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
						0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
						0x00, };
			}

			access.write(headBytes, 0, headBytes.length);

		} catch (Exception e) {
			System.out.println("问题呢:" + e.getMessage());
			e.printStackTrace();
		} finally {
			if (access != null) {
				try {
					access.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void CloseSuportMultiThread(Context context) {
		String dbFullName = GetDBFullName(context);
		ChangDB(false, dbFullName);
	}

	/**
	 * Falls back to the outside path only when the inside copy fails.
	 */
	public static void CopyDB(int[] resNames, Context context) {
		String insideFileName = GetInsideFileName(context);
		boolean ok = CopyDB(insideFileName, resNames, context);

		if (!ok)
			CopyDB(GetOutsideFileName(context), resNames, context);
	}

	private static boolean CopyDB(String dbName, int[] resNames, Context context) {

		File dbFile = new File(dbName);
		FileOutputStream notepadDBfos = null;
		InputStream is = null;
		try {
			// 如果文件存在且足够大，那么返回
			if (dbFile.exists() && dbFile.length() > 1000) {
				return true;
			}
			// Keeps everything through the last separator; "/sdcard/Predictor/one12" gives
			// "/sdcard/Predictor/".
			String path = dbName
					.substring(0, dbName.lastIndexOf(File.separator) + 1);
			File dbPathFile = new File(path);
			dbPathFile.mkdirs();
			DeleteOther(path, context);
			// 获得数据库的流

			notepadDBfos = new FileOutputStream(dbFile);
			// The resources are written back to back in array order, so the file is their
			// concatenation.
			for (int i = 0; i < resNames.length; i++) {
				is = context.getResources().openRawResource(
						resNames[i]);
				byte[] buffer = new byte[1024];
				int count = 0;
				while ((count = is.read(buffer)) > 0) {
					notepadDBfos.write(buffer, 0, count);
				}
				notepadDBfos.flush();
				is.close();
			}
			notepadDBfos.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			String mess = dbName + "复制数据库失败:" + e.getMessage();
			System.out.println(mess);
			IOUtils.closeQuietly(is);
			IOUtils.closeQuietly(notepadDBfos);
			// A partial file is removed; otherwise a copy that failed after passing 1000 bytes
			// would pass the size check on the next call.
			dbFile.delete();
			return false;
		}

	}

	/**
	 * Deletes each plain file whose name contains "one" but differs from the current name. With
	 * version 12 it keeps "one12" and deletes "one11" and also "phone.txt". listFiles returns null
	 * when path is not a readable directory, which makes the loop throw.
	 */
	public static void DeleteOther(String path, Context context) {
		File dir = new File(path);
		System.out.println("删除目录下内容" + path);
		File[] files = dir.listFiles();
		String expectFileName = "one" + GetVersionCode(context);
		for (int i = 0; i < files.length; i++) {
			File f = files[i];
			if (f.isFile()) {
				if (f.getName().contains("one")
						&& !f.getName().equals(expectFileName)) {
					f.delete();
				}
			}
		}

	}

	/**
	 * Examples: 1984 gives (1981 % 60) - 1 = 0, the first entry; 1983 gives -1, which becomes 59,
	 * the last entry.
	 */
	public static String GetChineseEra(int year) {
		int index = (year - 3) % 60 - 1;
		if (index > ConstantData.ChineseEra.length)
			index = ConstantData.ChineseEra.length;
		if (index < 0) {
			index = 59;
		}
		return ConstantData.ChineseEra[index];
	}

	public static String GetDBFullName(Context context) {

		boolean useOutside = IsDBOutside(context);
		if (useOutside) {
			return GetOutsideFileName(context);
		}

		return GetInsideFileName(context);
	}

	private static String GetInsideFileName(Context context) {
		String fullName = GetInsidePath(context) + "one"
				+ Utilities.GetVersionCode(context);
		return fullName;
	}

	private static String GetInsidePath(Context context) {
		String packageName = context.getPackageName();
		// On a device this is "/data/data/<package>/", the app's own data directory; the application
		// info names that directory on any host.
		return context.getApplicationInfo().dataDir + File.separator;
	}

	private static String GetOutsideFileName(Context context) {
		return GetOutsidePath(context) + "one"
				+ Utilities.GetVersionCode(context);
	}

	/**
	 * A fixed path, independent of the context.
	 */
	private static String GetOutsidePath(Context context) {
		return "/sdcard/Predictor/";
	}

	/**
	 * Takes the centered square whose side is the shorter dimension and masks it with a round rect
	 * whose radius is half that side, giving a circle. For 300x200, clip is 50, the source is x
	 * 50..250, and the output is 200x200.
	 */
	public static Bitmap GetRoundBitmap(Bitmap bitmap) {

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float roundPx;
		float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
		if (width <= height) {
			roundPx = width / 2;
			top = 0;
			bottom = width;
			left = 0;
			right = width;
			height = width;
			dst_left = 0;
			dst_top = 0;
			dst_right = width;
			dst_bottom = width;
		} else {
			roundPx = height / 2;
			float clip = (width - height) / 2;
			left = clip;
			right = width - clip;
			top = 0;
			bottom = height;
			width = height;
			dst_left = 0;
			dst_top = 0;
			dst_right = height;
			dst_bottom = height;
		}

		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect src = new Rect((int) left, (int) top, (int) right,
				(int) bottom);
		final Rect dst = new Rect((int) dst_left, (int) dst_top,
				(int) dst_right, (int) dst_bottom);
		final RectF rectF = new RectF(dst);

		paint.setAntiAlias(true);

		canvas.drawARGB(0, 0, 0, 0);
		// The mask color does not show; under SRC_IN below, only the mask's coverage decides which
		// bitmap pixels stay.
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// 只保留与圆角矩形重叠的位图部分
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		canvas.drawBitmap(bitmap, src, dst, paint);

		return output;
	}

	/**
	 * Returns -1 when the package is not found, which leads the database name helpers to build
	 * "one-1".
	 */
	public static int GetVersionCode(Context context) {
		String packageName = context.getPackageName();
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					packageName, PackageManager.GET_CONFIGURATIONS);
			return pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static String GetVersionName(Context context) {

		String packageName = context.getPackageName();
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					packageName, PackageManager.GET_CONFIGURATIONS);
			return pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "3.0";
	}

	private static boolean IsDBInside(Context context) {
		String fullFile = GetInsideFileName(context);
		File dbFile = new File(fullFile);
		return dbFile.exists();
	}

	private static boolean IsDBOutside(Context context) {
		String fullFile = GetOutsideFileName(context);
		File dbFile = new File(fullFile);
		return dbFile.exists();
	}

	/**
	 * Containment counts as 1. Otherwise the edit-distance score is used only above 0.6. For
	 * "abcd" vs "abce" the distance is 1 and the score is 0.75, which is returned. "ab" vs "xy"
	 * scores 0 and returns 0.
	 */
	public static double Match(String str1, String str2) {
		double m1 = MatchByContains(str1, str2);
		double m2 = MatchByEdiDistance(str1, str2);
		if (m1 > MATCH_PERCENT) {
			return m1;
		}
		if (m2 > MATCH_PERCENT) {
			return m2;
		}

		return 0;

	}

	private static double MatchByContains(String str1, String str2) {
		if (str2.contains(str1) || str1.contains(str2))
			return 1;
		else
			return 0;
	}

	/**
	 * Score is (longer length - distance) / longer length, so 1 means equal and 0 means nothing in
	 * common.
	 */
	private static double MatchByEdiDistance(String str1, String str2) {
		int maxLength;
		if (str1.length() > str2.length())
			maxLength = str1.length();
		else
			maxLength = str2.length();

		int distance = getEditDistance(str1, str2);

		return (maxLength - distance) / (maxLength * 1.0);
	}

	private static int Minimum(int a, int b, int c) {
		int mi = a;
		if (b < mi) {
			mi = b;
		}
		if (c < mi) {
			mi = c;
		}
		return mi;
	}

	public static void StartSuportMultiThread(Context context) {
		String dbFullName = GetDBFullName(context);
		ChangDB(true, dbFullName);
	}

	/**
	 * Closes first, then writes the zero header back into the file.
	 */
	public static void close(SQLiteDatabase db, String fullDBName) {
		db.close();
		ChangDB(false, fullDBName);
	}

	/**
	 * 计算编辑距离
	 */
	public static int getEditDistance(String str1, String str2) {
		int[][] d; // 矩阵
		int n = str1.length();
		int m = str2.length();
		int i; // 遍历str1的
		int j; // 遍历str2的
		char ch1; // str1的
		char ch2; // str2的
		int temp; // 记录相同字符,在某个矩阵位置值的增量,不是0就是1
		if (n == 0) {
			return m;
		}
		if (m == 0) {
			return n;
		}
		d = new int[n + 1][m + 1];
		for (i = 0; i <= n; i++) { // 初始化第一列
			d[i][0] = i;
		}

		for (j = 0; j <= m; j++) { // 初始化第一行
			d[0][j] = j;
		}

		for (i = 1; i <= n; i++) { // 遍历str1
			ch1 = str1.charAt(i - 1);
			// 去匹配str2
			for (j = 1; j <= m; j++) {
				ch2 = str2.charAt(j - 1);
				if (ch1 == ch2) {
					temp = 0;
				} else {
					temp = 1;
				}
				// 左边+1,上边+1, 左上角+temp取最小
				d[i][j] = Minimum(d[i - 1][j] + 1, d[i][j - 1] + 1, d[i - 1][j
						- 1] + temp);
			}
		}
		return d[n][m];
	}

	/**
	 * Only MEDIA_MOUNTED counts; a read-only mount returns false.
	 */
	public static boolean isSDCardAvaible() {
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return false;
		}
		return true;
	}

	/**
	 * Makes up to four tries, each writing the fixed header and then opening read-only, with a 200
	 * ms pause after a failure. On the fourth failure the open is repeated inside the catch, so
	 * that exception reaches the caller. Success exits the loop at once.
	 */
	public static SQLiteDatabase openDatabase(String dbName,
			SQLiteDatabase.CursorFactory factory, int flags) {
		int tryMaxCount = 4;
		SQLiteDatabase db = null;
		for (int i = 0; i < tryMaxCount; i++) {

			try {
				ChangDB(true, dbName);
				db = SQLiteDatabase.openDatabase(dbName, factory,
						SQLiteDatabase.OPEN_READONLY);
				break;

			} catch (Exception e) {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}

				if (i == 3) {
					ChangDB(true, dbName);
					db = SQLiteDatabase.openDatabase(dbName, factory,
							SQLiteDatabase.OPEN_READONLY);
				}
			}
		}

		return db;
	}

}
