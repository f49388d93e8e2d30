/*
 * Computes name-numerology values for a Chinese name: the name is split into surname and given
 * part, stroke counts from ChineseStroke are summed into grid values, and each value maps to a
 * luck code and an element code. Every stroke lookup passes the fan and jian values stored by
 * InitData, which stay 0 until it is called. Grid descriptions come from an XML raw resource
 * parsed once and cached; a word's element comes from the Stroke table in SQLite.
 */
package predictor.five;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fate.power.ElementType;

import java.util.ArrayList;
import java.util.List;

import predictor.fate.FateDayUtils;
import predictor.utilies.ChineseStroke;
import predictor.utilies.Translation;
import predictor.utilies.Utilities;
import predictor.utilies.X;

public class FiveUtils {

	/**
	 * Set only by InitData and passed to every ChineseStroke.getStroke call and to
	 * Translation.InitDictionary.
	 */
	private static int fan;
	private static int jian;
	/**
	 * getResult checks these tables in the order good, bad, middle; a value in none of them, such
	 * as 54 or 0, also yields 5.
	 */
	private static final int[] GoodNumbers = new int[] { 1, 3, 5, 8, 11, 13,
			15, 16, 21, 23, 24, 25, 29, 31, 32, 33, 35, 37, 39, 41, 45, 47, 48,
			52, 57, 63, 65, 67, 68, 81 };
	private static final int[] BadNumbers = new int[] { 2, 4, 9, 10, 12, 14,
			19, 20, 22, 26, 28, 34, 36, 42, 43, 44, 46, 49, 50, 53, 56, 58, 59,
			60, 62, 64, 66, 69, 70, 71, 72, 73, 74, 76, 77, 78, 79, 80 };
	private static final int[] MiddleNumbers = new int[] { 6, 7, 17, 18, 27,
			30, 38, 40, 51, 55, 61, 75 };
	
	
	/**
	 * Filled by the first getFiveResultInfo call and reused afterwards, whatever resource id later
	 * calls pass.
	 */
	private static List<FiveGeInfo> FiveList = null;
	
	public static class NameElementInfo
	{
		public String word;
		public ElementType e;
	}

	/**
	 * Turns the element codes returned by getStuff into their one-character names; a code outside
	 * 0–4 gives an empty string.
	 */
	public static String GetStuffDes(int i, Context context) {
		switch (i) {
		case 0:
			return "金";
		case 1:
			return "木";
		case 2:
			return "水";
		case 3:
			return "土";
		case 4:
			return "火";
		}
		return "";
	}

	// 初始化数据
	public static void InitData(int of, int sf) {
		fan = of;
		jian = sf;
	}

	// 判断姓名人的五要素和生日的五要素是否吻合
	public static boolean IsElementsRight(List<ElementType> nameEle, List<ElementType> birthEle, ElementType gender,
			Context context) {
		boolean isSafe = true;// true 保证不出事故
		boolean haveSpare = false;// 五个方向是否有备份

		for (int i = 0; i < nameEle.size(); i++) {
			// Fails as soon as any name element is not helped by gender according to
			// FateDayUtils.IsHelp, which compares their string forms.
			if (!FateDayUtils.IsHelp(gender.toString(), nameEle.get(i).toString())) {
				isSafe = false;
				break;
			}
		}

		List<ElementType> alle = new ArrayList<ElementType>();
		for (int i = 0; i < birthEle.size(); i++) {
			alle.add(birthEle.get(i));
		}
		// The spare pool is the birth elements plus gender, built in a new list so birthEle itself
		// is not changed.
		alle.add(gender);

		if (isSafe == true) {
			// 查找有没有备份
			for (int i = 0; i < nameEle.size(); i++) {
				if (alle.contains(nameEle.get(i))) {
					haveSpare = true;
				}
			}
		}
		// True only when every name element passes IsHelp and at least one also appears in the
		// pool; an empty nameEle gives false because haveSpare stays false.
		return isSafe == true && haveSpare == true;

	}

	// 分割名字
	public static String[] SplitName(String name) {
		String[] names = new String[2];

		// Compound surnames are tried first; since startsWith matched, indexOf returns 0 and
		// names[1] is whatever follows the surname.
		for (int i = 0; i < DOUBLE_NAME.length; i++) {
			if (name.startsWith(DOUBLE_NAME[i])) {
				names[0] = DOUBLE_NAME[i];
				names[1] = name.substring(name.indexOf(DOUBLE_NAME[i]) + DOUBLE_NAME[i].length());
				return names;
			}
		}

		// Otherwise the first character is the surname; an empty name throws here.
		names[0] = name.substring(0, 1);
		names[1] = name.substring(1);

		return names;
	}

	public static int getDiGe(String first, String second, Context context) {
		int pDIGE = 0;
		// A one-character given name adds 1 to its stroke count, so 5 strokes give 6; longer names
		// are plain stroke sums.
		if (second.length() == 1) {
			pDIGE = ChineseStroke.getStroke(second.charAt(0), fan, jian, context)+1;
		} else {
			for (int i = 0; i < second.length(); i++) {
				int t = ChineseStroke.getStroke(second.charAt(i), fan, jian, context);
				pDIGE += t;
			}
		}
		return pDIGE;
	}

	// 根据数据得到类型
	public static FiveGeInfo getFiveResultInfo(int type, int fivetxt, Context context) {

		if (FiveList == null) {
			FiveList = new ParseFiveList(X.Decode(context.getResources().openRawResource(fivetxt), context)).GetList();
		}

		for (int i = 0; i < FiveList.size(); i++) {
			if (FiveList.get(i).Num == type)
				return FiveList.get(i);
		}
		// When no entry has Num equal to type, the entry at index 13 is returned, which throws if
		// fewer than 14 entries were parsed.
		return FiveList.get(13);
	}

	// 人格
	public static int getRenGe(String first, String second, Context context) {
		// Last character of the surname plus first character of the given name, e.g. 12 and 4
		// strokes give 16.
		int pRENGE = ChineseStroke.getStroke(first.charAt(first.length() - 1), fan, jian, context)
				+ ChineseStroke.getStroke(second.charAt(0), fan, jian, context);
		return pRENGE;
	}

	// 得到运气吉凶
	public static int getResult(int geshu) {
		// Reducing mod 81 maps 82 to 1, which returns 5; negative input stays negative, matches no
		// table and also returns 5.
		geshu = geshu % 81;
		for (int i = 0; i < GoodNumbers.length; i++) {
			if (GoodNumbers[i] == geshu)
				return 5;
		}
		for (int i = 0; i < BadNumbers.length; i++) {
			if (BadNumbers[i] == geshu)
				return 6;
		}
		for (int i = 0; i < MiddleNumbers.length; i++) {
			if (MiddleNumbers[i] == geshu)
				return 7;
		}
		return 5;
	}

	public static int getStuff(int num) {
		// Only the last decimal digit counts, e.g. 16 gives 6 and so 3; 9, 0 and negative
		// remainders fall through to 2.
		num = num % 10;
		if (num == 1 || num == 2)
			return 1;// 木
		if (num == 3 || num == 4)
			return 4;// 火
		if (num == 5 || num == 6)
			return 3;// 土
		if (num == 7 || num == 8)
			return 0;// 金
		return 2;// 水
	}

	// 天格
	public static int getTianGe(String last, String name, Context context) {
		int pTIANGE = 0;
		if (last.length() == 1)
			pTIANGE = ChineseStroke.getStroke(last.charAt(0), fan, jian, context)+1;
		else {
			for (int i = 0; i < last.length(); i++) {
				int t = ChineseStroke.getStroke(last.charAt(i), fan, jian, context);
				// Prints each character with its stroke count to standard output.
				System.out.println(last.charAt(i) + "-->" + t);
				pTIANGE += t;
			}
		}
		return pTIANGE;
	}

	// 外格
	public static int getWaiGe(String last, String name, Context context) {
		// Total minus the ren value plus 1, e.g. total 30 and ren 16 give 15.
		return getZhonGe(last, name, context) - getRenGe(last, name, context) + 1;
	}

	public static ElementType getWordElement(String s, Context context) {
		// FIRE is returned when no row matches or the lookup fails; if several rows match, the
		// last row's attribute wins.
		ElementType e = ElementType.FIRE;

		Translation.InitDictionary(fan, jian, context);
		String simple = Translation.ToSimple(s);

		String sql = "select attribute from Stroke where hanzi like ?";

		SQLiteDatabase db = null;
		try {
			db = Utilities.openDatabase(Utilities.GetDBFullName(context), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

			// Wrapping in % matches any hanzi entry containing the simplified text, not only an
			// exact one.
			Cursor c = db.rawQuery(sql, new String[] { "%" + simple + "%" });
			while (c.moveToNext()) {

				e = ElementType.parseString(c.getString(c.getColumnIndex("attribute")));
			}
			c.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			String msg = "查找不到汉字 ：" + s + "--" + ex.getMessage();
			System.out.println(msg);
		} finally {
			// db is null when opening failed, so close runs only for an opened database.
			if (db != null)
				Utilities.close(db, Utilities.GetDBFullName(context));
		}
		return e;
	}

	// 总格
	public static int getZhonGe(String last, String name, Context context) {
		int pZHONGGE = 0;
		// Plain stroke sum over both parts, without the +1 that getTianGe and getDiGe add for
		// single characters.
		for (int i = 0; i < name.length(); i++) {
			pZHONGGE += ChineseStroke.getStroke(name.charAt(i), fan, jian, context);
		}
		for (int i = 0; i < last.length(); i++) {
			pZHONGGE += ChineseStroke.getStroke(last.charAt(i), fan, jian, context);
		}
		return pZHONGGE;
	}

	
	/**
	 * SplitName checks these in array order and takes the first prefix match.
	 */
	private static final String[] DOUBLE_NAME = { "欧阳", "太史", "端木", "上官", "司马", "东方", "独孤", "南宫", "万俟", "闻人", "夏侯", "诸葛",
			"尉迟", "公羊", "赫连", "澹台", "皇甫", "宗政", "濮阳", "公冶", "太叔", "申屠", "公孙", "慕容", "仲孙", "钟离", "长孙",
			"宇文", "司徒", "鲜于", "司空", "闾丘", "子车", "亓官", "司寇", "巫马", "公西", "颛孙", "壤驷", "公良", "漆雕", "乐正",
			"宰父", "谷梁", "拓跋", "夹谷", "轩辕", "令狐", "段干", "百里", "呼延", "东郭", "南门", "羊舌", "微生", "公户", "公玉",
			"公仪", "梁丘", "公仲", "公上", "公门", "公山", "公坚", "左丘", "公伯", "西门", "公祖", "第五", "公乘", "贯丘", "公皙",
			"南荣", "东里", "东宫", "仲长", "子书", "子桑", "即墨", "达奚", "褚师", "吴铭" };

}
