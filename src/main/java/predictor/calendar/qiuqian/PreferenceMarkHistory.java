/*
 * Stores the fortune-stick mark history, a list of pending deletions, the user's tag list and two
 * on/off flags in one private SharedPreferences file. Both lists are single strings of records
 * joined by "##", with each record's fields joined by "#". saveHistory, saveHistorys and
 * delHistory write the history string, and getHistory parses it back. delHistory also appends the
 * removed record to the deletion list, which getNeedDelete reads and delNeedDelete empties. Each
 * write calls commit(), so it is stored before the method returns.
 */
package predictor.calendar.qiuqian;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

public class PreferenceMarkHistory {
	/**
	 * Every method opens this file in Activity.MODE_PRIVATE, so all keys below share one store.
	 */
	private static final String file_name = "mark_history";
	private static final String history_key = "history";
	private static final String need_delete = "delete";
	private static final String mark_tag = "tag";
	/**
	 * Used both as the preference key and as the name of the boolean method isAutoSync.
	 */
	private static final String isAutoSync = "isAutoSync";

	public static void setIsAutoSync(Context mContext, boolean is) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		Editor editor = pref.edit();
		editor.putBoolean(isAutoSync, is);
		editor.commit();
	}

	public static boolean isAutoSync(Context mContext) {
		// Returns false until setIsAutoSync has been called once.
		return mContext.getSharedPreferences(file_name, Activity.MODE_PRIVATE)
				.getBoolean(isAutoSync, false);
	}

	public static void saveHistory(Context mContext, MarkInfoKey mik,
			boolean shenfei) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		Editor editor = pref.edit();
		// The first record is stored without a separator so that the string never starts with
		// "##".
		String data = pref.getString(history_key, "");
		if ("".equals(data))
			editor.putString(history_key, mik.toString());
		else
			editor.putString(history_key, data + "##" + mik.toString());
		editor.commit();
	}

	public static void addSmoke(Context mContext) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		Editor editor = pref.edit();

		editor.putBoolean("hasSmoke", true);
		editor.commit();
	}

	public static void hideSmoke(Context mContext) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		Editor editor = pref.edit();

		editor.putBoolean("hasSmoke", false);
		editor.commit();
	}

	/**
	 * Returns false if neither addSmoke nor hideSmoke has ever run.
	 */
	public static boolean hasSmoke(Context mContext) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);

		return pref.getBoolean("hasSmoke", false);
	}

	public static void delHistory(Context mContext, MarkInfoKey mik,
			boolean shenfei) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		Editor editor = pref.edit();
		String data = pref.getString(history_key, "");
		if ("".equals(data)) {
			return;
		}
		// Removes every occurrence of the record's text. For "A##B##C", removing B gives "A####C",
		// and the replaceAll below turns that into "A##C". Removing A gives "##B##C", which the
		// startsWith branch trims to "B##C". Removing the only record leaves "", which none of the
		// branches change.
		String new_data = data.replace(mik.toString(), "");

		if (new_data.startsWith("##")) {
			new_data = new_data.substring("##".length());
		} else if (new_data.endsWith("##")) {
			new_data = new_data.substring(0, new_data.length() - 2);
		} else {
			new_data = new_data.replaceAll("####", "##");
		}
		editor.putString(history_key, new_data);
		editor.commit();

		// Runs only if the history was not empty, because the early return above skips it.
		saveNeedDelete(mContext, mik);
	}

	public static List<MarkInfoKey> getHistory(Context mContext) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		String data = pref.getString(history_key, "");
		List<MarkInfoKey> list_mik = new ArrayList<MarkInfoKey>();
		if ("".equals(data))
			return list_mik;

		// Each record needs at least five "#" fields, the first an integer. Fields 4, 2 and 3 go
		// to the constructor in that order. A record that fails to parse or index is dropped
		// without notice.
		for (String s : data.split("##")) {
			try {
				String[] ss = s.split("#");
				MarkInfoKey mik = new MarkInfoKey(Integer.parseInt(ss[0]),
						ss[1], ss[4], ss[2], ss[3]);
				list_mik.add(mik);
			} catch (Exception e) {
			}
		}

		return list_mik;
	}

	/**
	 * Replaces the whole stored history. An empty list stores "".
	 */
	public static void saveHistorys(Context mContext, List<MarkInfoKey> list) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		Editor editor = pref.edit();
		StringBuffer sb = new StringBuffer();
		for (MarkInfoKey m : list) {
			sb.append(m.toString() + "##");
		}
		String data = sb.toString();
		// Drops the trailing "##" left by the loop, so "A##B##" is stored as "A##B".
		if (data.endsWith("##")) {
			data = data.substring(0, data.length() - 2);
		}
		editor.putString(history_key, data);
		editor.commit();
	}

	public static void saveNeedDelete(Context mContext, MarkInfoKey mik) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		Editor editor = pref.edit();
		String data = pref.getString(need_delete, "");
		if ("".equals(data))
			editor.putString(need_delete, mik.toString());
		else
			editor.putString(need_delete, data + "##" + mik.toString());
		editor.commit();
	}

	public static void delNeedDelete(Context mContext) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		Editor editor = pref.edit();

		editor.putString(need_delete, "");
		editor.commit();
	}

	public static List<MarkInfoKey> getNeedDelete(Context mContext) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		String data = pref.getString(need_delete, "");
		List<MarkInfoKey> list_mik = new ArrayList<MarkInfoKey>();
		if ("".equals(data))
			return list_mik;

		// Parsing matches getHistory, except that bad records print a stack trace before being
		// skipped.
		for (String s : data.split("##")) {
			try {
				String[] ss = s.split("#");
				MarkInfoKey mik = new MarkInfoKey(Integer.parseInt(ss[0]),
						ss[1], ss[4], ss[2], ss[3]);
				list_mik.add(mik);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return list_mik;
	}

	public static void saveTag(Context mContext, String tag) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);
		Editor editor = pref.edit();
		String data = pref.getString(mark_tag, "");
		// The first saved tag is stored after three fixed names, not after the R.array.mark_tags
		// defaults that getTags seeds.
		if ("".equals(data)) {
			editor.putString(mark_tag, "求财签#求学签#姻缘签#" + tag);
			editor.commit();
		} else {
			editor.putString(mark_tag, data + "#" + tag);
			editor.commit();
		}

	}

	public static List<String> getTags(Context mContext) {
		SharedPreferences pref = mContext.getSharedPreferences(file_name,
				Activity.MODE_PRIVATE);

		String data = pref.getString(mark_tag, "");
		// When no tags exist yet, the list is seeded from R.array.mark_tags. The names are joined
		// with "#" and the final "#" is removed.
		if ("".equals(data)) {
			Editor editor = pref.edit();
			String[] tags = mContext.getResources().getStringArray(
					R.array.mark_tags);
			StringBuffer sb = new StringBuffer();
			for (String s : tags) {
				sb.append(s + "#");
			}
			String str = sb.toString();
			if (str.endsWith("#")) {
				str = str.substring(0, str.length() - 1);
			}
			editor.putString(mark_tag, str);
			editor.commit();
		}
		// Read again because the local data is still "" after the seeding branch.
		data = pref.getString(mark_tag, "");

		String[] ss = data.split("#");
		List<String> tags = new ArrayList<String>();
		for (String a : ss) {
			tags.add(a);
		}
		// This last entry is added on every call but is never stored.
		tags.add("自定义");
		return tags;
	}

}
