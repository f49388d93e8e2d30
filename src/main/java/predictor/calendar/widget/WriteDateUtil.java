/*
 * Stores four separate widget dates as yyyy-MM-dd strings in the private "config" preferences
 * file, one key per widget variant, and reads them back as Date values. Each variant has write,
 * read and clear methods that share the same file and formatter. A clear stores an empty string,
 * which the matching read treats like a missing key. Reads fall back to the current moment when
 * the text is empty or fails to parse, and only ReadDate also writes that fallback back to
 * storage.
 */
package predictor.calendar.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WriteDateUtil {

	private static final String file_name = "config";
	private static final String now_date = "now_date";
	private static final String now_date_large = "now_date_large";
	private static final String now_date_full_screen = "now_date_full_screen";
	private static final String now_date_full_screen_more = "now_date_full_screen_more";
	
	/**
	 * One formatter is shared by all keys, and it keeps only year, month and day. A date written
	 * at 15:30 on some day therefore parses back as 00:00 of that day in the default time zone.
	 */
	public final static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Returns the stored plain date. When nothing usable is stored, it returns the current moment
	 * and also saves today, so the next read finds a value.
	 */
	public static Date ReadDate(Context context){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		String date = sharedPreferences.getString(now_date, "");
		if (!date.equals("")) {
			try {
				return sdf.parse(date);
			} catch (ParseException e) {
				// An unparsable entry is overwritten with today, so the first read that meets a
				// corrupt value repairs it.
				e.printStackTrace();
				Date d = new Date();
				WriteDate(context, d);
				return d;
			}
		}else {
			// A missing key and a cleared key both reach this branch, because getString's default
			// is the same empty string that clearDate writes.
			WriteDate(context, new Date());
		}
		// This fallback keeps the current time of day, while the stored copy keeps only the date.
		return new Date();
	}
	
	public static void WriteDate(Context context, Date date){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString(now_date, sdf.format(date));
		// commit writes synchronously, so a read right after this call sees the new value.
		editor.commit();
	}
	
	public static void clearDate(Context context){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString(now_date, "");
		editor.commit();
	}
	
	/**
	 * Same lookup as ReadDate under its own key. A missing or unparsable value is not written
	 * back, so each read returns a fresh current time until WriteLargeWidgetDate is called.
	 */
	public static Date ReadLargeWidgetDate(Context context){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		String date = sharedPreferences.getString(now_date_large, "");
		if (!date.equals("")) {
			try {
				return sdf.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
				return new Date();
			}
		}
		return new Date();
	}
	
	public static void WriteLargeWidgetDate(Context context, Date date){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString(now_date_large, sdf.format(date));
		editor.commit();
	}
	
	public static void clearLargeWidgetDate(Context context){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString(now_date_large, "");
		editor.commit();
	}
	
	/**
	 * Same read rule as ReadLargeWidgetDate: the fallback is returned but not stored.
	 */
	public static Date ReadFullScreenWidgetDate(Context context){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		String date = sharedPreferences.getString(now_date_full_screen, "");
		if (!date.equals("")) {
			try {
				return sdf.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
				return new Date();
			}
		}
		return new Date();
	}
	
	public static void WriteFullScreenWidgetDate(Context context, Date date){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString(now_date_full_screen, sdf.format(date));
		editor.commit();
	}
	
	public static void clearFullScreenWidgetDate(Context context){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString(now_date_full_screen, "");
		editor.commit();
	}
	
	public static Date ReadFullScreenMoreWidgetDate(Context context){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		String date = sharedPreferences.getString(now_date_full_screen_more, "");
		if (!date.equals("")) {
			try {
				return sdf.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
				return new Date();
			}
		}
		return new Date();
	}
	
	public static void WriteFullScreenMoreWidgetDate(Context context, Date date){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString(now_date_full_screen_more, sdf.format(date));
		editor.commit();
	}
	
	public static void clearFullScreenMoreWidgetDate(Context context){
		SharedPreferences sharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString(now_date_full_screen_more, "");
		editor.commit();
	}
}
