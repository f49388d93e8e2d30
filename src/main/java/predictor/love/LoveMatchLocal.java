/*
 * Persists match records in SharedPreferences files, one file each for the normal, favorite,
 * conversion and black lists. Each record is stored as a '#'-joined string under its userInfo.User
 * key. WriteList serialises records with getValue and ReadList parses them with ReadValue,
 * returning them newest first, so both must keep the same field order. Daily limits come from
 * counting normal-list records added on a calendar day. A separate file holds a per-day finished
 * flag keyed by the date text.
 */
package predictor.love;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.user.UserInfo;

public class LoveMatchLocal {

	/**
	 * GetRemainCount subtracts today's normal-list count from this cap.
	 */
	public static final int MAX_LOVE_MATCH_COUNT = 100;

	public static final int LOVE_MATCH_COUNT_EVERY_TIME = 5;

	private static final String FILE_LOVE_MATCH = "file_love_match";
	private static final String FILE_LOVE_MATCH_BLACK_LIST = "file_love_match_black_list";
	private static final String FILE_LOVE_MATCH_FAVORITE = "file_love_match_favorite";
	private static final String FILE_LOVE_MATCH_CONVERSION = "file_love_match_conversion";

	private static final String FILE_LOVE_MATCH_TODAY = "file_love_match_today";

	/**
	 * These select the file in ReadList and WriteList; any value other than NORMAL or FAVORITE
	 * selects the conversion file.
	 */
	public static final int FAVORITE = 1;
	public static final int CONVERSION = 2;
	public static final int NORMAL = 3;

	/**
	 * Clears the four list files one after another with separate commits; the per-day finished
	 * flags in FILE_LOVE_MATCH_TODAY are kept.
	 */
	public static void ClearAll(Context context) {
		// 清空原先的配对
		SharedPreferences.Editor writer = context.getSharedPreferences(FILE_LOVE_MATCH, Context.MODE_PRIVATE).edit();
		writer.clear();
		writer.commit();

		// 清空黑名单
		writer = context.getSharedPreferences(FILE_LOVE_MATCH_BLACK_LIST, Context.MODE_PRIVATE).edit();
		writer.clear();
		writer.commit();

		// 清空收藏
		writer = context.getSharedPreferences(FILE_LOVE_MATCH_FAVORITE, Context.MODE_PRIVATE).edit();
		writer.clear();
		writer.commit();

		// 清空转化
		writer = context.getSharedPreferences(FILE_LOVE_MATCH_CONVERSION, Context.MODE_PRIVATE).edit();
		writer.clear();
		writer.commit();

	}

	/**
	 * Only the black list or the normal list is cleared; the favorite and conversion files stay as
	 * they are.
	 */
	public static void ClearList(boolean black, Context context) {
		SharedPreferences.Editor writer = null;
		if (black) {
			writer = context.getSharedPreferences(FILE_LOVE_MATCH_BLACK_LIST, Context.MODE_PRIVATE).edit();
		} else {
			writer = context.getSharedPreferences(FILE_LOVE_MATCH, Context.MODE_PRIVATE).edit();
		}

		writer.clear();
		writer.commit();
	}

	/**
	 * 获取指定日期的配对次数
	 * 
	 * @param date 要统计的日期
	 * @return 该日期的配对次数
	 */
	public static int GetLoveMatchCount(Date date, Context context) {
		// Dates are compared as yyyy-MM-dd text in the default time zone, so records on the same
		// formatted day count together whatever their time.
		List<LoveMatchInfo> newList = ReadList(context, false, NORMAL);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String today = sdf.format(date);
		int count = 0;
		for (int i = 0; i < newList.size(); i++) {
			LoveMatchInfo match = newList.get(i);
			String matchDay = sdf.format(match.addTime);
			if (matchDay.equals(today)) {
				count++;
			}
		}
		return count;
	}

	public static int GetRemainCount(Context context) {
		// For example, 3 matches today leave 97, while 120 would give -20 and is clamped to 0.
		int count = MAX_LOVE_MATCH_COUNT - GetLoveMatchCount(new Date(), context);
		if (count < 0) {
			count = 0;
		}
		return count;
	}

	/**
	 * ReadList returns a fresh list, so adding the favorite and conversion records to it changes
	 * no stored data. ChatUser is compared after Locale.US lowercasing on both sides, and the
	 * black list is not searched.
	 */
	public static boolean IsSenderInList(String myUser, Context context) {
		List<LoveMatchInfo> newList = ReadList(context, false, NORMAL);
		List<LoveMatchInfo> favoriteList = ReadList(context, false, FAVORITE);
		List<LoveMatchInfo> conversionList = ReadList(context, false, CONVERSION);

		newList.addAll(favoriteList);
		newList.addAll(conversionList);

		for (int i = 0; i < newList.size(); i++) {
			if (newList.get(i).userInfo.ChatUser.toLowerCase(Locale.US).equals(myUser.toLowerCase(Locale.US))) {
				return true;
			}
		}

		return false;
	}

	public static boolean IsTodayFinish(Date date, Context context) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String today = sdf.format(date);
		SharedPreferences reader = context.getSharedPreferences(FILE_LOVE_MATCH_TODAY, Context.MODE_PRIVATE);

		// Keys never written read as false, so an unmarked day counts as unfinished.
		return reader.getBoolean(today, false);
	}

	/**
	 * When blackList is true, listType is ignored.
	 */
	public static List<LoveMatchInfo> ReadList(Context context, boolean blackList, int listType) {
		List<LoveMatchInfo> userList = new ArrayList<LoveMatchInfo>();

		SharedPreferences reader = null;

		if (blackList) {
			reader = context.getSharedPreferences(FILE_LOVE_MATCH_BLACK_LIST, Context.MODE_PRIVATE);
		} else { // 配对列表
			if (listType == NORMAL) {
				reader = context.getSharedPreferences(FILE_LOVE_MATCH, Context.MODE_PRIVATE);
			} else if (listType == FAVORITE) {
				reader = context.getSharedPreferences(FILE_LOVE_MATCH_FAVORITE, Context.MODE_PRIVATE);
			} else {
				reader = context.getSharedPreferences(FILE_LOVE_MATCH_CONVERSION, Context.MODE_PRIVATE);
			}
		}

		// Every key in the file is read back as a string record; file order is not kept, and
		// sorting on addTime restores an order.
		Map<String, ?> map = reader.getAll();
		Object[] rs = map.keySet().toArray();
		for (int i = 0; i < rs.length; i++) {
			String value = reader.getString(rs[i].toString(), "");

			LoveMatchInfo obj = ReadValue(value);
			userList.add(obj);
		}

		Collections.sort(userList, new UserComparator());
		return userList;
	}

	/**
	 * Field positions must mirror getValue: 0 to 10 hold user data, then 11 advantage, 12 mark, 13
	 * reason, 14 addTime, 15 ChatUser and 16 cityID. Missing fields become empty text, but fields
	 * 1, 4, 5, 12 and 14 are parsed as numbers, so an empty value there throws
	 * NumberFormatException.
	 */
	public static LoveMatchInfo ReadValue(String value) {
		LoveMatchInfo matchInfo = new LoveMatchInfo();
		matchInfo.userInfo = new UserInfo();

		// String.split drops trailing empty strings, so empty last fields count as missing and
		// come back as "" through getIndexValue.
		String[] t1 = value.split("#");

		matchInfo.userInfo.User = getIndexValue(t1, 0);
		matchInfo.userInfo.Birthday = new Date(Long.parseLong(getIndexValue(t1, 1)));
		matchInfo.userInfo.NickName = getIndexValue(t1, 2);
		matchInfo.userInfo.RealName = getIndexValue(t1, 3);
		matchInfo.userInfo.Gender = Integer.parseInt(getIndexValue(t1, 4));
		matchInfo.userInfo.Marriage = Integer.parseInt(getIndexValue(t1, 5));
		matchInfo.userInfo.QQ = getIndexValue(t1, 6);

		matchInfo.userInfo.Mobile = getIndexValue(t1, 7);
		matchInfo.userInfo.Email = getIndexValue(t1, 8);
		matchInfo.userInfo.Address = getIndexValue(t1, 9);
		matchInfo.userInfo.PortraitUrl = getIndexValue(t1, 10);

		matchInfo.advantage = getIndexValue(t1, 11);
		matchInfo.mark = Integer.parseInt(getIndexValue(t1, 12));
		matchInfo.reason = getIndexValue(t1, 13);

		matchInfo.addTime = new Date(Long.parseLong(getIndexValue(t1, 14)));
		matchInfo.userInfo.ChatUser = getIndexValue(t1, 15).toLowerCase(Locale.US);
		matchInfo.cityID = getIndexValue(t1, 16);

		return matchInfo;
	}

	/**
	 * Records are keyed by userInfo.User, so of two entries with the same User only the later one
	 * is kept.
	 */
	public static void WriteList(List<LoveMatchInfo> list, Context context, int mode, boolean blackList, int listType) {
		SharedPreferences.Editor writer = null;

		if (blackList) {
			writer = context.getSharedPreferences(FILE_LOVE_MATCH_BLACK_LIST, mode).edit();
		} else {
			// 配对列表
			if (listType == NORMAL) {
				writer = context.getSharedPreferences(FILE_LOVE_MATCH, mode).edit();
			} else if (listType == FAVORITE) {
				writer = context.getSharedPreferences(FILE_LOVE_MATCH_FAVORITE, mode).edit();
			} else {
				writer = context.getSharedPreferences(FILE_LOVE_MATCH_CONVERSION, mode).edit();
			}
		}

		// APPEND 模式不需要进行Clear操作
		if (mode != Context.MODE_APPEND) {
			writer.clear();
			writer.commit();
		}

		for (int i = 0; i < list.size(); i++) {
			writer.putString(list.get(i).userInfo.User, getValue(list.get(i)));
		}
		writer.commit();
	}

	/**
	 * Marks the day under its yyyy-MM-dd text, the same key IsTodayFinish reads.
	 */
	public static void WriteTodayFinish(Date date, Context context) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String today = sdf.format(date);
		SharedPreferences.Editor writer = context.getSharedPreferences(FILE_LOVE_MATCH_TODAY, Context.MODE_PRIVATE).edit();

		writer.putBoolean(today, true);
		writer.commit();
	}

	/**
	 * Returns the User keys of the normal list, newest first because ReadList sorts.
	 */
	public static List<String> getExpectList(Context context) {
		List<LoveMatchInfo> list = ReadList(context, false, NORMAL);

		List<String> newList = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			newList.add(list.get(i).userInfo.User);
		}

		return newList;
	}

	/**
	 * Returns empty text instead of throwing when index is past the end.
	 */
	public static String getIndexValue(String[] values, int index) {
		if (values.length <= index) {
			return "";
		}

		return values[index];
	}

	public static String getValue(LoveMatchInfo info) {
		StringBuilder sb = new StringBuilder();
		// Only NickName, RealName and Address go through noSep, and ReadValue does not turn the
		// fullwidth sign back into '#'. Birthday and addTime are written as epoch milliseconds.
		sb.append(info.userInfo.User).append("#").append(info.userInfo.Birthday.getTime()).append("#").append(noSep(info.userInfo.NickName)).append("#")
				.append(noSep(info.userInfo.RealName)).append("#").append(info.userInfo.Gender).append("#").append(info.userInfo.Marriage).append("#")
				.append(info.userInfo.QQ).append("#").append(info.userInfo.Mobile).append("#").append(info.userInfo.Email).append("#")
				.append(noSep(info.userInfo.Address)).append("#").append(info.userInfo.PortraitUrl).append("#").append(info.advantage).append("#")
				.append(info.mark).append("#").append(info.reason).append("#").append(info.addTime.getTime()).append("#")
				.append(info.userInfo.ChatUser.toLowerCase(Locale.US)).append("#").append(info.cityID);

		return sb.toString();
	}

	// Free-text fields may not carry the "#" separator; it is stored as a fullwidth number sign.
	private static String noSep(String s) {
		// Null stays null, which StringBuilder appends as the text null.
		return s == null ? null : s.replace("#", "\uFF03");
	}

	public static class UserComparator implements Comparator<LoveMatchInfo> {
		@Override
		public int compare(LoveMatchInfo object1, LoveMatchInfo object2) {
			// Mapping the long difference to its sign keeps the result within int, which casting
			// the difference directly could not. A later object2 gives 1, so later dates sort
			// first.
			long value = object2.addTime.getTime() - object1.addTime.getTime();
			if (value > 0) {
				return 1;
			} else if (value == 0) {
				return 0;
			}

			return -1;
		}
	}

}
