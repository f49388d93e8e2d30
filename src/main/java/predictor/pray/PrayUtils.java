/*
 * Keeps pray-related state in Android SharedPreferences: an on/off flag and a day count in
 * file_pray_push, the current god id in current_god, and one count per date in pray_count.
 * getCurrentGodInfo combines the stored id with a god list parsed from a raw resource and returns
 * the entry whose Id matches.
 */
package predictor.pray;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import predictor.utilies.X;

public class PrayUtils {
	public final static String keyDay = "key_pray_day_count";

	// 读取是否开通了占卜
	public static boolean ReadState(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"file_pray_push", Context.MODE_PRIVATE);
		return preferences.getBoolean("isOn", false);
	}

	// 写入是的开通占卜
	public static void WriteState(boolean state, Context context) {
		SharedPreferences SETTING = context.getSharedPreferences(
				"file_pray_push", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = SETTING.edit();
		editor.putBoolean("isOn", state);
		// commit saves synchronously before returning, so a following read sees the new value.
		editor.commit();
	}

	// 读取开通占卜的天数
	public static int ReadPrayDay(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"file_pray_push", Context.MODE_PRIVATE);
		// Returns -1 when no day count has been written, so callers can tell an unset count from
		// zero.
		return preferences.getInt(keyDay, -1);
	}

	// 写入开通占卜的天数
	public static void WritePrayDay(int count, Context context) {
		SharedPreferences SETTING = context.getSharedPreferences(
				"file_pray_push", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = SETTING.edit();
		editor.putInt(keyDay, count);
		editor.commit();
	}

	// 读取当前神仙id
	public static String ReadCurrentId(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"current_god", Context.MODE_PRIVATE);
		// Gives an empty string when no god id has been written yet.
		return preferences.getString("godId", "");
	}

	// 写入当前神仙id
	public static void WriteCurrentId(String id, Context context) {
		SharedPreferences SETTING = context.getSharedPreferences(
				"current_god", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = SETTING.edit();
		editor.putString("godId", id);
		editor.commit();
	}

	// 读取对应当前日期的打卡次数
	public static int ReadPrayCount(Date date, Context context) {
		// The date becomes a year-month-day key in the default time zone, so one count is kept per
		// calendar day.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String s = format.format(date);
		SharedPreferences preferences = context.getSharedPreferences(
				"pray_count", Context.MODE_PRIVATE);
		return preferences.getInt(s, 0);
	}

	// 写入对应当前日期的打卡次数
	public static void WritePrayCount(Date date, int count, Context context) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String s = format.format(date);
		SharedPreferences SETTING = context.getSharedPreferences("pray_count",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = SETTING.edit();
		editor.putInt(s, count);
		editor.commit();
	}

	// 获取当前神仙的信息
	public static GodInfo getCurrentGodInfo(int resourceID, Context context) {
		String id = ReadCurrentId(context);
		// The raw resource is read and parsed anew on each call, with nothing cached.
		ParseGodList parseGodList = new ParseGodList(
				X.Decode(context.getResources().openRawResource(
						resourceID), context), context);
		List<GodInfo> allGodList = parseGodList.GetList();
		for (int i = 0; i < allGodList.size(); i++) {
			if (allGodList.get(i).Id.equals(id))
				return allGodList.get(i);
		}
		// Reached when no parsed entry's Id equals the stored id, including when none has been
		// stored, so callers must handle null.
		return null;
	}
}
