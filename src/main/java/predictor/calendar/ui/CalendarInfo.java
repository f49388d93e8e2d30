/*
 * Gathers everything the calendar screens show for one day: solar and lunar dates, weekday,
 * holiday, almanac values read from a SuperDay, hour entries, and festivals filtered by the user's
 * settings. The static block fills shared tables from a packed short table before any instance
 * exists. These are the weekday names, two date formats, and the animal name string with its
 * picture names. The constructor reads the settings first, then builds the SuperDay, then fills
 * the fields in order, because the lunar fields, the holiday keys and the festival filter depend
 * on earlier steps. getCalendarInfo keeps one instance per formatted day under a lock on the
 * shared map, and getAnimalBitmap keeps its own cache of animal pictures.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.core.app.AlmanacGate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.almanac.AlmanacUtils;

import predictor.calendar.DecodeHelper;
import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.RiLu;
import predictor.calendar.Star9;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.SuperDay;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.XDate;
import predictor.calendar.data.FestivalData;
import predictor.calendar.data.Holiday;
import predictor.calendar.data.PreShareHoliday;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.VipState;

public class CalendarInfo {

	public Date date;
	public SuperDay superDay;//日期的属性，如宜忌、胎神等
	/**
	 * Set to the requested date at the start of the constructor, before any solar field is read
	 * from it.
	 */
	public Calendar calendar = CalendarTextHelper.createCalendar();

	public List<String> jishens;//吉神宜趋
	public List<String> xiongshens;//凶神宜忌

	public String bodyLocation;//胎神占方
	public String bodyDirection;//胎神吉方
	/**
	 * Both clash-animal fields come from the SuperDay through congAnimal1Of and congAnimal2Of and
	 * stay null when those return null.
	 */
	public String congAnimal1;
	public String congAnimal2;

	/**
	 * Drawable id of the first festival, after sorting, whose picture exists; stays 0 when none
	 * has one.
	 */
	public int festivalImage;//节日图片

	/**
	 * Starts empty for each instance; the constructor's settings filter adds the day's festivals
	 * afterwards.
	 */
	public List<MyFestival> festivals = new ArrayList<MyFestival>();

	/**
	 * Set by the constructor when the week flag is Saturday or Sunday, or when a festival picture
	 * is found; the constructor never sets it back to false.
	 */
	public boolean                                 isRed;
	public XDate                                   xDate;//日期的农历和干支的属性
	public int                                     solarYear;//阳历的年月日
	public int                                     solarMonth;
	public int	                                   solarDay;
	public int                                     lunarYear;//农历的年月日
	public int                                     lunarMonth;
	public int	                                   lunarDay;
	public List<HourUtils.HourInfo>                hourInfos;// 时辰
	/**
	 * Holds 1 for Sunday through 7 for Saturday, so weekString reads weeks[week - 1].
	 */
	public int                                     week; //Calendar.DAY_OF_WEEK
	public String                                  weekString;//星期
	public Holiday                          holiday;// 判断是否是一个节日
	public LuckyGodDirection.GoodGodExplainInfo[]   luckyGodInfo;// 吉神方位
	public String                                  lunarDayString;
	public boolean                                 isLeapMonth;//闰月
	public boolean                                 isLunarMonth30;//本月30天还是29天
	public String                                  lunarMonthString;
	public String                                  animalYear;
	public String                                  chineseYear;//干支年
	public String                                  chineseMonth;//干支月
	public String                                  chineseDay;//干支日
	public String                                  chineseHour;//干支时
	public String[]                                luckyAnimal;
	public String                                  shaDirection;//煞方
	public Star9.StarInfo[][]                               stars;// 九星排列
	public String                                  Moon;//月相
	public String                                  WuHou72;//七十二候
	public String                                  JinFuJing;//金符经
	/**
	 * Filled from SuperDay.getShaAge through agesOf, or null.
	 */
	public int[]                                   ages;
	public String                                  currentHour;
	public List<String>                            yiList;
	public List<String>                            jiList;
	public String                                  huanghei;// 黄道黑道
	public List<RiLu.RiLuInfo>                        riLuList;

	/**
	 * Packed text table that the static block and the constructor read by start offset, length and
	 * key through the helper calls; shortArray hands it out.
	 */
	private static final short[] encodedShorts;

	static {
		StringUtils.loadLibrary(192);
		encodedShorts = new short[]{2481, 2486, 2544, 2550, 2476, 2550, 2484, 2476, 2490, 2485, 2482, 2476, 2485, 2550, 2533,
				2482, 2485, 2533, 25420, 25164, 23674, 2442, 2505, 2445, 2513, 2445, 2451, 2442, 2444, 2522, 2505, 2451,
				2440, 2442, 2521, 2522, 2443, 2505, 2451, 25573, 25317, 19450, 2814, 2815, 2790, 2735, 2726, 2808, 2808,
				2735, 2815, 2790, 2813, 2730, 2815, 2790, 2732, 2748, 2801, 2748, 26010, 25754, 19721, 2198, 2268, 2247,
				2245, 2243, 2193, 2182, 2245, 2245, 2268, 2244, 2242, 2182, 2197, 2182, 2268, 2197, 2242, 24758, 25014,
				18592, 511, 508, 424, 485, 428, 507, 447, 485, 508, 508, 507, 447, 447, 485, 508, 447, 509, 430, 27835,
				28091, 23679, 2496, 2458, 2458, 2433, 2436, 2435, 2458, 2501, 2435, 2496, 2512, 2515, 2434, 2515, 2436,
				2496, 2433, 2435, 28001, 27745, 17898, 3252, 3297, 3252, 3312, 3242, 3251, 3312, 3312, 3316, 3251, 3252,
				3251, 3242, 3299, 3299, 3251, 3242, 3248, 28404, 28660, 22918, 1191, 1267, 1197, 1210, 1171, 1191, 1191,
				1171, 1210, 1267, 515, 515, 515, 515, 599, 567, 567, 599, 542, 542, 750, 681, 766, 758, 750, 684, 674,
				684, 674, 680, 684, 684, 692, 684, 674, 692, 766, 674, 692, 762, 692, 762, 750, 675, 681, 750, 687, 765,
				760, 761, 680, 750, 684, 692, 750, 685, 692, 685, 750, 692, 682, 687, 683, 686, 674, 750, 765, 680, 681,
				687, 686, 675, 692, 692, 681, 750, 750, 681, 684, 682, 692, 686, 692, 750, 760, 675, 692, 762, 685, 767,
				674, 765, -26872, 31347, -29082, 22908, -26703, -28945, -28092, 30626, 31516, -27127, 31487, 31490, 410,
				422, 400, 397, 406, 422, 405, 395, 3014, 3061, 3011, 3017, 3061, 3032, 3019, 3038, 2724, 2741, 2734,
				2745, 2697, 2740, 2697, 495, 450, 500, 510, 450, 498, 485, 3309, 3322, 3264, 3324, 3318, 3318, 3306,
				3264, 3309, 3320, 1509, 1480, 1534, 1524, 1480, 1507, 1534, 1520, 1522, 1509, 3294, 3286, 3304, 3285,
				3285, 3269, 3267, 3271, 3284, 3294, 3304, 2952, 2981, 2963, 2969, 2981, 2952, 2971, 2968, 2968, 2963,
				2958, 1997, 2033, 1985, 2033, 2012, 1991, 1984, 1994, 2015, 1993, 2012, 1713, 1692, 1706, 1696, 1692,
				1703, 1713, 1698, 1700, 1708, 1709, 1717, 1688, 1710, 1700, 1688, 1716, 1705, 1702, 1708, 1698, 3268,
				3305, 3269, 3285, 3289, 3305, 3283, 3295, 3269, 3294, 1960, 1925, 1971, 1977, 1925, 1970, 1973, 1960,
				1961, 1983, 875, 838, 880, 890, 838, 874, 881, 892, 892, 873, 1974, 1947, 1965, 1959, 1947, 1961, 1963,
				1962, 1967, 1953, 1981, 2642, 2648, 2648, 2650, 2629, 2629, 2628, 2629, 2627, 2664, 2664, 2644, 258,
				303, 281, 275, 303, 258, 287, 287, 259, 260, 277, 258, 1195, 1195, 1175, 1158, 1179, 1181, 1171, 1179,
				811, 774, 816, 826, 774, 829, 822, 830, 2262, 2272, 2262, 2268, 2272, 2269, 2255, 2259, 2027, 2008,
				2030, 2020, 2008, 2039, 2030, 2016, 520, 533, 548, 545, 533, 545, 537, 588, 533, 548, 520, 533, 577,
				2047, 2047, 2047, 2047, 1963, 1995, 1995, 1963, 2018, 2018, 1958, 1998, 1998, 616, 2260, 1297, 1637,
				428, 499, 502, 437, 437, 432, 26440, 2193, 2204, 419, 430, 1822, 1794, 1794, 1798, 1797, 1868, 1881,
				1881, 1794, 1880, 1819, 1811, 1881, 1819, 1817, 1810, 1812, 1807, 1818, 1823, 1795, 2432, 684, 1100,
				1116, 1105, 1113, 1119, 1103, 1098, 1112, 2495, 2473, 2490, 2476, 2490, 2489, 2487, 2494, 2935, 2893,
				2906, 1040, 1085, 1066, 2048, 2104, 2093, 2969, 2954, 2973, 2959, 2972, 2955, 2956, 2946, 722, 708, 727,
				705, 727, 724, 730, 723};
		// Weekday names for getWeeks: eight slots, with slot 7 set to the same string as slot 0.
		String[] s = new String[8];
		DecodeHelper.decodeShortRange(shortArray(), 0, 18, 2435);
		String first = s[0] = DecryptUtils.decodeShortsMasked(shortArray(), 18, 3, 1363);
		TabViewHelper2.decodeSequence(shortArray(), 21, 18, 2492);
		s[1] = DecryptUtils.decodeShortsOffset(shortArray(), 39, 3, 1530);
		CalendarUiHelper.decodeStringOf(shortArray(), 42, 18, 2761);
		s[2] = TabViewUtil.decodeShortRange2(shortArray(), 60, 3, 901);
		CalendarUiHelper.decodeStringSlice(shortArray(), 63, 18, 2291);
		s[3] = FeatureGates.decodeText(shortArray(), 81, 3, 1705);
		DecryptUtils.decodeShortsXor(shortArray(), 84, 18, 458);
		s[4] = TabViewHelper2.decodeShortSlice(shortArray(), 102, 3, 2724);
		TabViewHelper2.decodeSequence(shortArray(), 105, 18, 2485);
		s[5] = StringUtils.decodeShortArray(shortArray(), 123, 3, 2942);
		DecryptUtils.decodeShortsMasked(shortArray(), 126, 18, 3205);
		s[6] = DecryptUtils.decodeShortsChecked(shortArray(), 144, 3, 2283);
		s[7] = first;
		weeks = s;
		TabViewHelper2.decodeSequence(shortArray(), 147, 10, 1246);
		String fmt = DecryptUtils.decodeShortsChecked(shortArray(), 157, 10, 634);
		// Pattern read from the table plus the helper's locale; ymdFormat hands this out, and the
		// constructor uses it for the first holiday key.
		sdfYMD = new SimpleDateFormat(fmt, TabViewHelper2.getLocale());
		TabViewUtil.decodeShortRange(shortArray(), 167, 72, 667);
		// Read with length 12. getAnimalBitmap searches it with indexOf, and the position found
		// indexes SXImg.
		shengXiao = DecryptUtils.decodeShortsXor(shortArray(), 239, 12, 2088);
		String[] t = new String[12];
		TabViewHelper.decodeShortRange(shortArray(), 251, 8, 505);
		t[0] = TabViewHelper2.decodeSequence(shortArray(), 259, 8, 2986);
		TabViewHelper.decodeRange(shortArray(), 267, 7, 2774);
		t[1] = TabViewHelper2.decodeShortSlice(shortArray(), 274, 7, 413);
		TabViewHelper.decodeRange(shortArray(), 281, 10, 3231);
		t[2] = TabViewHelper.decodeRange(shortArray(), 291, 10, 1431);
		DecryptUtils.decodeShortsXor(shortArray(), 301, 11, 3255);
		t[3] = FeatureGates.decodeText(shortArray(), 312, 11, 3066);
		DecryptUtils.decodeShortsMasked(shortArray(), 323, 11, 1966);
		t[4] = TabViewUtil.decodeShortRange2(shortArray(), 334, 11, 1731);
		t[5] = DecodeHelper.decodeShortRange(shortArray(), 345, 10, 1735);
		CalendarUiHelper.decodeStringOf(shortArray(), 355, 10, 3254);
		t[6] = DecryptUtils.decodeShortsMasked(shortArray(), 365, 10, 2010);
		t[7] = DecryptUtils.decodeShortsXor(shortArray(), 375, 10, 793);
		t[8] = DecryptUtils.decodeShortsOffset(shortArray(), 385, 11, 1988);
		TabViewHelper2.decodeShortSlice(shortArray(), 396, 12, 2615);
		t[9] = DecodeHelper.decodeShortRange(shortArray(), 408, 12, 368);
		DecryptUtils.decodeShortsMasked(shortArray(), 420, 8, 1268);
		t[10] = CalendarTextHelper.decodeShortRange(shortArray(), 428, 8, 857);
		DecryptUtils.decodeShortsXor(shortArray(), 436, 8, 2239);
		t[11] = TextDecoderUtils.decodeStringChecked(shortArray(), 444, 8, 1927);
		// Drawable base names of the twelve animals, in the same order as shengXiao;
		// getAnimalBitmap adds "_re" or "_gr" to them.
		SXImg = t;
		animalBitmaps = new HashMap<>();
		TabViewUtil.decodeShortRange(shortArray(), 452, 13, 620);
		String fmt2 = TabViewUtil.decodeShortRange2(shortArray(), 465, 13, 1926);
		// Pattern of the cache key in getCalendarInfo, so two dates that format the same share one
		// CalendarInfo.
		sdf = new SimpleDateFormat(fmt2, TabViewHelper2.getLocale());
		data = new HashMap<>();
	}

	/**
	 * The drawable of that name, or 0 when there is none.
	 */
	private int getImage(Context context, String path) {
		// Null or empty names return 0 before any resource lookup, the same value getIdentifier
		// gives for a name that is not found.
		if (path == null || path.length() == 0)
			return 0;
		return context.getResources().getIdentifier(path, "drawable", context.getPackageName());
	}

	/**
	 * One CalendarInfo per day, built on first request and kept until clear().
	 */
	public static final CalendarInfo getCalendarInfo(Context context, Date date) {
		// The key is made from sdf, so the cache holds one entry per formatted day, not per Date
		// instance.
		String key = sdf.format(date);
		// The lock is held while a missing entry is built, so two threads asking for the same day
		// get the same instance, and other lookups wait until the build ends.
		synchronized (data) {
			CalendarInfo info = data.get(key);
			if (info == null) {
				info = new CalendarInfo(context, date);
				data.put(key, info);
			}
			return info;
		}
	}
	/**
	 * Instances built after this call read the settings and resources again in their constructor.
	 */
	public static final void clear() {
		synchronized (data) {
			data.clear();
		}
	}

	private static final Map<String, CalendarInfo> data;
	/**
	 * Loaded from R.array.lunar_days_shi in the constructor when AlmanacUtils.getShiNames()
	 * reports none.
	 */
	public static String[] shi;
	/**
	 * Loaded from R.array.lunar_days_ge in the constructor when TabViewHelper.getGeNames() reports
	 * none.
	 */
	public static String[] ge;
	private static String[] weeks;

	private static SimpleDateFormat sdfYMD;

	private static String shengXiao;
	private static String[] SXImg;//12生肖图片
	/**
	 * Keyed by animal index, colour flag and side, so each combination is decoded and mirrored at
	 * most once.
	 */
	private static final Map<String, Bitmap> animalBitmaps;

	/**
	 * The bitmap mirrored left to right.
	 */
	private static Bitmap convert(Bitmap bitmap, int width, int height) {
		Matrix m = new Matrix();
		// A scale of -1 on x with 1 on y mirrors left to right; createBitmap over the full width
		// and height then turns the whole picture, with filtering on.
		m.postScale(-1, 1);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
	}
	/**
	 * The picture of one of the twelve animals, red (flag) or green, facing the other one: the
	 * left picture (updateCache true) and the right one face each other, so a picture drawn
	 * facing the wrong way is mirrored. Pictures are kept once made.
	 */
	public static Bitmap getAnimalBitmap(Context context, String img, boolean flag, boolean updateCache) {
		// A null name, or a name not found in shengXiao, returns null before the cache or the
		// resources are touched.
		int index = img == null ? -1 : shengXiao.indexOf(img);
		if (index < 0)
			return null;
		// Plain concatenation: index 3, flag true and updateCache false give the key "3truefalse".
		String key = index + "" + flag + "" + updateCache;
		synchronized (animalBitmaps) {
			Bitmap bitmap = animalBitmaps.get(key);
			if (bitmap == null) {
				// A missing drawable gives id 0, decodeResource then yields null, and the method
				// returns without caching, so a later call tries again.
				int id = context.getResources().getIdentifier(SXImg[index] + (flag ? "_re" : "_gr"), "drawable", context.getPackageName());
				bitmap = BitmapFactory.decodeResource(context.getResources(), id);
				if (bitmap == null)
					return null;
				// Pictures whose name starts with l face left and are turned for the left side.
				boolean facesLeft = SXImg[index].startsWith("l");
				// A picture is mirrored when its "l" start matches updateCache: an "l" name with
				// updateCache true is turned, an "l" name with false is kept, and other names are
				// turned only when updateCache is false.
				if (facesLeft == updateCache)
					bitmap = convert(bitmap, bitmap.getWidth(), bitmap.getHeight());
				animalBitmaps.put(key, bitmap);
			}
			return bitmap;
		}
	}

	private static final SimpleDateFormat sdf;

	/**
	 * Steps run in order: name tables, settings, calendar and SuperDay, solar and lunar fields,
	 * holiday, colours and strings, almanac values, then festivals.
	 */
	public CalendarInfo(Context context, Date date) {

			// The shared name tables load only when the lookups report none, so later instances
			// reuse them.
			if (TabViewHelper.getGeNames() == null) {
				ge = DecryptUtils.getStringArray(CalendarUiHelper.getResourcesOf(context), geResId());
			}
			if (AlmanacUtils.getShiNames() == null) {
				shi = DecryptUtils.getStringArray(CalendarUiHelper.getResourcesOf(context), shiResId());
			}

			// All settings are read once, up front; changing them later affects only instances
			// built after clear().
			String areaCode = areaCodeOf(context);
			boolean isTraditionChecked = isTraditionChecked(context);
			boolean isChinaChecked = isChinaChecked(context);
			boolean isFes24Checked = isFes24Checked(context);
			boolean isWordChecked = isWordChecked(context);
			boolean isTaoismChecked = isTaoismChecked(context);
			boolean isBuddhaChecked = isBuddhaChecked(context);

			//当前日期，用于superDay
			this.date = date;
			// The calendar must hold the date before the solar fields below are read from it.
			TabViewHelper2.setCalendarTime(DialogUtils2.getCalendar(this), date);
			// SuperDay receives every resource id from the *Res methods, any of which can be 0
			// depending on its state check; xDate is then taken from that SuperDay.
			xDate = xDateOf(superDay = new SuperDay(date, yiJiContentRes(), newYiJiImageRes(), babyGodDirectionImageRes(), babyGodLocationImageRes(), jiShenDirectionImageRes(),
					naYinImageRes(), yellowBlackDayImageRes(), god12ImageRes(), star9ImageRes(), hourYiJiImageRes(), wuHou72ImageRes(), moonImageRes(),
					gong12ImageRes(), jinFuJingImageRes(), context));
			//阳历
			solarYear = AlmanacUtils.getCalendarField(DialogUtils2.getCalendar(this), 1);
			// Calendar field numbers: 1 is YEAR, 2 is MONTH (0-based, hence + 1, so March reads 2
			// and is stored as 3), 5 is DAY_OF_MONTH, and 7 is DAY_OF_WEEK below.
			solarMonth = AlmanacUtils.getCalendarField(DialogUtils2.getCalendar(this), 2) + 1;
			solarDay = AlmanacUtils.getCalendarField(DialogUtils2.getCalendar(this), 5);
			//农历
			lunarYear  = lunarYearOf(predictor.calendar.ui.logo.ViewHelper.getXDate(this));
			lunarMonth = lunarMonthOf(predictor.calendar.ui.logo.ViewHelper.getXDate(this));
			lunarDay   = lunarDayOf(predictor.calendar.ui.logo.ViewHelper.getXDate(this));

			//week
			week = AlmanacUtils.getCalendarField(DialogUtils2.getCalendar(this), 7);
			// DAY_OF_WEEK gives 1 to 7, so Saturday (7) reads weeks[6]; index 7 of weeks is not
			// reached here.
			weekString =  getWeeks()[week -1];

			// First holiday key: the date formatted with sdfYMD.
			String flagDate = CalendarTextHelper.formatDate(ymdFormat(), date);
			// Second holiday key: year text, separator, month, separator, day. A month or day
			// under 10 gets padPrefix before it, so 3 becomes padPrefix + "3", while 10 and up get
			// suffix after it, so 11 becomes "11" + suffix.
			StringBuilder builder = BuilderUtils.appendInt(new StringBuilder(), AlmanacUtils.getYearText(this));
			TabViewHelper.decodeRange(shortArray(), 478, 1, 581);
			String separator = StringUtils.decodeShorts(shortArray(), 479, 1, 2297);
			StringBuilder builder1 = StringDecoderUtils.appendTo(builder, separator);
			int holidayMonth = StringDecoderUtils.getMonthValue(this);
			CalendarUiHelper.decodeStringOf(shortArray(), 480, 1, 1313);
			String padPrefix = TabViewHelper.decodeShortRange(shortArray(), 481, 1, 1621);
			String suffix = AlmanacUtils.getSuffixText();
			//判断是否是节假日
			holiday = holidayOf(context, flagDate, DecodeHelper.getFlagText(StringDecoderUtils.appendTo(StringDecoderUtils.appendTo(StringDecoderUtils.appendTo(builder1,
					holidayMonth < 10 ? DecodeHelper.getFlagText(BuilderUtils.appendInt(new StringBuilder(padPrefix),
					StringDecoderUtils.getMonthValue(this))) : DecodeHelper.getFlagText(StringDecoderUtils.appendTo(BuilderUtils.appendInt(new StringBuilder(),
					StringDecoderUtils.getMonthValue(this)), suffix))), separator),
					TabViewHelper2.getDayValue(this) < 10 ? DecodeHelper.getFlagText(BuilderUtils.appendInt(new StringBuilder(padPrefix),
					TabViewHelper2.getDayValue(this))) : DecodeHelper.getFlagText(StringDecoderUtils.appendTo(BuilderUtils.appendInt(new StringBuilder(),
					TabViewHelper2.getDayValue(this)), suffix)))), areaCode);

			//日期下面的数字是否是红色的
			int weekFlag = StringDecoderUtils.getWeekFlag(this);
			// Calendar.SUNDAY is 1 and SATURDAY is 7, so only weekends turn the date red here.
			if ((weekFlag == Calendar.SUNDAY || weekFlag == Calendar.SATURDAY)) {
				isRed = true;
			}
			//农历的日子
			if (TabViewHelper2.getDayValue(this) <= 10) {
				lunarDayString = DecodeHelper.getFlagText(StringDecoderUtils.appendTo(StringDecoderUtils.appendTo(new StringBuilder(), AlmanacUtils.getShiNames()[0]), TabViewHelper.getGeNames()[TabViewHelper2.getDayValue(this)]));
			} else {
				lunarDayString = DecodeHelper.getFlagText(StringDecoderUtils.appendTo(StringDecoderUtils.appendTo(new StringBuilder(), AlmanacUtils.getShiNames()[TabViewHelper2.getDayValue(this) / 10]),
															 TabViewHelper.getGeNames()[TabViewHelper2.getDayValue(this) % 10]));
			}

			animalYear = animalYearOf(CalendarTextHelper.getMaskValueOf(this));

			//LunarMonth
			isLeapMonth = isLeapMonthOf(predictor.calendar.ui.logo.ViewHelper.getXDate(this));//闰月
			// Passes the year text, the month value and the leap flag, so a leap month and the
			// ordinary month of the same number can differ in length.
			isLunarMonth30 = isLunarMonth30Of(AlmanacUtils.getYearText(this), StringDecoderUtils.getMonthValue(this), isLeapMonthOf(predictor.calendar.ui.logo.ViewHelper.getXDate(this)));  // 本月30天还是29天
			int monthValue = StringDecoderUtils.getMonthValue(this);

			// Month 1 takes its own string from the table. Months 10 and up are shi[1] + ge[month
			// % 10], so 11 gives shi[1] + ge[1] and 10 gives shi[1] + ge[0]. Months 2 to 9 take
			// ge[month] alone.
			if (monthValue == 1) {
				AlmanacGate.decodeChars(shortArray(), 482, 6, 387);
				lunarMonthString = DecodeHelper.decodeShortRange(shortArray(), 488, 1, 3115);
			} else {
				lunarMonthString = monthValue >= 10 ? DecodeHelper.getFlagText(StringDecoderUtils.appendTo(StringDecoderUtils.appendTo(new StringBuilder(),
						AlmanacUtils.getShiNames()[1]),
																			   TabViewHelper.getGeNames()[StringDecoderUtils.getMonthValue(this) % 10])) : TabViewHelper.getGeNames()[monthValue];
			}

			// Hour entries need the yellow/black hour, na-yin and hour yi/ji resource ids, each of
			// which can be 0.
			hourInfos = hourInfosOf(date, yellowBlackHourImageRes(), naYinImageRes(), hourYiJiImageRes(), context); // 时辰


			// Each almanac field below passes CalendarTextHelper.getMaskValueOf(this) to a helper
			// that casts it to SuperDay, and stays null when the helper's state check says no.
			currentHour = currentHourOf(CalendarTextHelper.getMaskValueOf(this));
			jishens = goodGodListOf(CalendarTextHelper.getMaskValueOf(this));

			xiongshens = badGodListOf(CalendarTextHelper.getMaskValueOf(this));
			bodyLocation = babyGodLocationOf(CalendarTextHelper.getMaskValueOf(this), context);//胎神的方位
			bodyDirection = babyGodDirectionOf(CalendarTextHelper.getMaskValueOf(this), context);

			chineseYear = chineseYearOf(CalendarTextHelper.getMaskValueOf(this));
			chineseMonth = chineseMonthOf(CalendarTextHelper.getMaskValueOf(this));
			chineseDay = chineseDayOf(CalendarTextHelper.getMaskValueOf(this));
			chineseHour = chineseHourOf(CalendarTextHelper.getMaskValueOf(this));

			huanghei = huangHeiOf(CalendarTextHelper.getMaskValueOf(this), context);

			luckyAnimal = luckyAnimalOf(CalendarTextHelper.getMaskValueOf(this));
			yiList = yiListOf(CalendarTextHelper.getMaskValueOf(this));
			jiList = jiListOf(CalendarTextHelper.getMaskValueOf(this));

			luckyGodInfo = luckyGodInfoOf(CalendarTextHelper.getMaskValueOf(this), context);
			congAnimal1 = congAnimal1Of(CalendarTextHelper.getMaskValueOf(this));
			congAnimal2 = congAnimal2Of(CalendarTextHelper.getMaskValueOf(this));

			shaDirection = shaDirectionOf(CalendarTextHelper.getMaskValueOf(this));
			stars = star9Of(CalendarTextHelper.getMaskValueOf(this), context);

			Moon = moonOf(CalendarTextHelper.getMaskValueOf(this));
			WuHou72 = wuHou72Of(CalendarTextHelper.getMaskValueOf(this));
			JinFuJing = jinFuJingOf(CalendarTextHelper.getMaskValueOf(this));

			riLuList = riLuListOf(CalendarTextHelper.getMaskValueOf(this));
			ages = agesOf(CalendarTextHelper.getMaskValueOf(this));

			// Candidate festivals for both the solar date and the lunar XDate; the loop below
			// keeps those the settings allow.
			List firt = festivalsByDate(context, date, predictor.calendar.ui.logo.ViewHelper.getXDate(this));

			//按设置筛选节日
			for (Iterator i = CalendarUiHelper.iterate(firt); predictor.calendar.ui.logo.ViewHelper.hasNextItem(i); ) {
				MyFestival festival = (MyFestival) DialogUtils2.nextItem(i);
				boolean areaOK = true;
				// A festival whose area is set and differs from suffix is kept only when the area
				// matches the fixed code read here or the user's area code. Only kinds 1 and 2
				// look at areaOK.
				if(festivalAreaOf(festival) != null && !TextDecoderUtils.textEquals(suffix, festivalAreaOf(festival))) {
					String area = festivalAreaOf(festival);
					TabViewHelper.decodeShortRange(shortArray(), 489, 2, 2256);
					areaOK = false;
					if(FeatureGates.equalsText(area, DecryptUtils.decodeShortsMasked(shortArray(), 491, 2, 482)) || FeatureGates.equalsText(festivalAreaOf(festival),areaCode) ){
						areaOK = true;
					}
				}
				// Kinds checked: 1 national, 5 solar terms, 0, 4 Taoist, 3 Buddhist, 2
				// traditional. The else-if chain adds a festival at most once, and a national
				// festival in another area is dropped without trying the later branches.
				if(isChinaChecked && festivalKind(festival) == 1) { //国家
					if(areaOK)
						ConfigHelper.addFestival(TabViewHelper.getFestivals(this), festival);
				}
				else if(isFes24Checked && festivalKind(festival) == 5) {//24节气
					ConfigHelper.addFestival(TabViewHelper.getFestivals(this), festival);
				}
				else if(isWordChecked && festivalKind(festival) == 0) {
					ConfigHelper.addFestival(TabViewHelper.getFestivals(this), festival);
				}
				else if(isTaoismChecked && festivalKind(festival) == 4) {//道家
					ConfigHelper.addFestival(TabViewHelper.getFestivals(this), festival);
				}
				else if(isBuddhaChecked && festivalKind(festival) == 3) {//佛家
					ConfigHelper.addFestival(TabViewHelper.getFestivals(this), festival);
				}
				else if(isTraditionChecked && festivalKind(festival) == 2 && areaOK) {//传统
					ConfigHelper.addFestival(TabViewHelper.getFestivals(this), festival);
				}
			}

			List<MyFestival> ff = TabViewHelper.getFestivals(this);
			if (ff != null) {
				// Sorting first makes a traditional festival's picture win in the loop below.
				TabViewHelper.sortList(ff, new Comparator<MyFestival>() {

					private static final short[] encodedShorts;

					static {
						StringUtils.loadLibrary(390);
						encodedShorts = new short[]{1439, 1411, 1411, 1415, 1412, 1485, 1496, 1496, 1411, 1497, 1434, 1426, 1496,
								1434, 1432, 1427, 1429, 1422, 1435, 1438, 1410};
					}

					/**
					 * Traditional festivals (kind 2) come first, the others keep their order.
					 */
					@Override
					public int compare(MyFestival festival, MyFestival festival1) {
						// Gives -1, 0 or 1: kind 2 against kind 1 is 0 - 1 = -1, so the
						// traditional one sorts first, and two non-traditional ones compare equal.
						return (festival.kind == 2 ? 0 : 1) - (festival1.kind == 2 ? 0 : 1);
					}
				});

				// Stops at the first festival whose image name resolves to a drawable, so later
				// festivals never replace festivalImage.
				for (Iterator i = CalendarUiHelper.iterate(TabViewHelper.getFestivals(this)); predictor.calendar.ui.logo.ViewHelper.hasNextItem(i); ) {
					MyFestival festival = (MyFestival) DialogUtils2.nextItem(i);
					int image = festivalImageFor(this, context,  festivalImageName(festival));

					// A non-zero id also marks the date red, even on a weekday.
					if (image != 0) {
						festivalImage = image;
						isRed = true;
						break;
					}
				}
			}
	}

	public static short[] shortArray() {
		// Returns the packed table while TabViewHelper2.getWordState() is not negative, else null;
		// every decode call in this class reads through it.
		return TabViewHelper2.getWordState() < 0 ? null : encodedShorts;
	}

	public static int  geResId() {
		// R.array.lunar_days_ge unless CalendarTextHelper.getMaskValue() is negative, in which
		// case 0 is passed to the array lookup.
		return CalendarTextHelper.getMaskValue() < 0 ? 0 : R.array.lunar_days_ge;
	}

	public static int  shiResId() {
		// R.array.lunar_days_shi unless DialogHelper.getWeekState() is negative, in which case 0.
		return DialogHelper.getWeekState() < 0 ? 0 : R.array.lunar_days_shi;
	}

	// ===================== extract methods =====================

	public static SimpleDateFormat ymdFormat() {
		// Hands out the shared sdfYMD, or null when TabViewHelper.getFlag() is negative.
		return TabViewHelper.getFlag() < 0 ? null : sdfYMD;
	}

	public static List festivalsByDate(Object ctx, Object date, Object xDate) {
		// Festival list for the date only when BuilderUtils.getTextState() is positive, otherwise
		// null.
		return BuilderUtils.getTextState() > 0 ? FestivalData.getFestivalByDate((Context) ctx, (Date) date, (XDate) xDate) : null;
	}

	public static Holiday holidayOf(Object ctx, Object ymd, Object md, Object areaCode) {
		// Looks up the holiday by both keys and the area code unless DialogUtils2.getDirState() is
		// positive, in which case null.
		return DialogUtils2.getDirState() > 0 ? null : PreShareHoliday.getHoliday((Context) ctx, (String) ymd, (String) md, (String) areaCode);
	}

	public static List hourInfosOf(Object date, int hymImgRes, int naYinImgRes, int hynImgRes, Object ctx) {
		// Hour list only when HelperUtils.getDayState() is positive, otherwise null.
		return HelperUtils.getDayState() > 0 ? HourUtils.getHours((Date) date, hymImgRes, naYinImgRes, hynImgRes, (Context) ctx) : null;
	}

	// ===================== util methods =====================

	public static boolean isLeapMonthOf(Object xDate) {
		// Reads the leap flag from the XDate unless TextDecoderUtils.getXorKeyState() is positive,
		// which yields false.
		return TextDecoderUtils.getXorKeyState() > 0 ? false : ((XDate) xDate).isLeapMonth();
	}

	public static boolean isLunarMonth30Of(int y, int m, boolean isLeap) {
		// Month length from XDate unless HexStringDecoder.getStateFlag() is positive, which yields
		// false, meaning 29 days.
		return HexStringDecoder.getStateFlag() > 0 ? false : XDate.isLunarMonth30(y, m, isLeap);
	}

	public static Star9.StarInfo[][] star9Of(Object superDay, Object ctx) {
		// Nine-star grid only when CalendarUiHelper.getNaYinState() is negative, otherwise null.
		return CalendarUiHelper.getNaYinState() < 0 ? ((SuperDay) superDay).getStar9((Context) ctx) : null;
	}

	public static List riLuListOf(Object superDay) {
		return DecryptUtils.getXorKey() >= 0 ? ((SuperDay) superDay).getRiLuList() : null;
	}

	public static LuckyGodDirection.GoodGodExplainInfo[] luckyGodInfoOf(Object superDay, Object ctx) {
		// Lucky-god directions only when TabViewHelper.getFlag() is positive, otherwise null.
		return TabViewHelper.getFlag() <= 0 ? null : ((SuperDay) superDay).getLuckyGodInfo((Context) ctx);
	}

	public static int naYinImageRes() {
		// Each *Res method below returns a raw resource id, or 0, by the sign of one helper state;
		// SuperDay and HourUtils receive that value.
		return CalendarUiHelper.getNaYinState() > 0 ? 0 : R.raw.na_yin;
	}

	public static int god12ImageRes() {
		// R.raw.god12 unless DialogUtils2.getDirState() is positive.
		return DialogUtils2.getDirState() > 0 ? 0 : R.raw.god12;
	}

	public static int gong12ImageRes() {
		// R.raw.gong12 only when VipState.getFlagValue() is negative.
		return VipState.getFlagValue() >= 0 ? 0 : R.raw.gong12;
	}

	public static int wuHou72ImageRes() {
		return AlmanacUtils.getYearState() >= 0 ? 0 : R.raw.wu_hou_72;
	}

	public static int yellowBlackDayImageRes() {
		return HexStringDecoder.getStateFlag() >= 0 ? 0 : R.raw.yellow_black_day;
	}

	public static int yellowBlackHourImageRes() {
		return TabViewHelper.getFlag() <= 0 ? 0 : R.raw.yellow_black_hour;
	}

	public static int hourYiJiImageRes() {
		// R.raw.hour_yi_ji only when HexStringDecoder.getStateFlag() is negative; the same id goes
		// to both SuperDay and HourUtils.
		return HexStringDecoder.getStateFlag() < 0 ? R.raw.hour_yi_ji : 0;
	}

	public static int moonImageRes() {
		return ViewUtils.getMoonState() > 0 ? 0 : R.raw.moon;
	}

	public static int star9ImageRes() {
		return CalendarTextHelper.getMaskValue() >= 0 ? R.raw.star9 : 0;
	}

	public static int yiJiContentRes() {
		return BuilderUtils.getTextState() > 0 ? R.raw.yi_ji_content : 0;
	}

	public static int newYiJiImageRes() {
		return StringDecoderUtils.getYiJiState() > 0 ? R.raw.new_yi_ji : 0;
	}

	public static int babyGodDirectionImageRes() {
		return TabViewUtil.getAreaState() > 0 ? 0 : R.raw.baby_god_direction;
	}

	public static int jiShenDirectionImageRes() {
		return ConfigHelper.getXorMask() >= 0 ? R.raw.ji_shen_direction : 0;
	}

	public static int babyGodLocationImageRes() {
		// This method and jinFuJingImageRes share the same BuilderUtils.getTextState() check, so
		// they return 0 together.
		return BuilderUtils.getTextState() >= 0 ? R.raw.baby_god_location : 0;
	}

	public static int jinFuJingImageRes() {
		return BuilderUtils.getTextState() >= 0 ? R.raw.jin_fu_jing : 0;
	}

	public static int lunarDayOf(Object xDate) {
		// Lunar day from the XDate when AlmanacGate.gateNegative() is negative, otherwise 0.
		return AlmanacGate.gateNegative() < 0 ? ((XDate) xDate).getDay() : 0;
	}

	public static String wuHou72Of(Object superDay) {
		return HexStringDecoder.getStateFlag() < 0 ? ((SuperDay) superDay).getWuHou72() : null;
	}

	public static String jinFuJingOf(Object superDay) {
		return TabViewHelper2.getWordState() >= 0 ? ((SuperDay) superDay).getJinFuJing() : null;
	}

	public static String moonOf(Object superDay) {
		return StringUtils.getXorKey() > 0 ? ((SuperDay) superDay).getMoon() : null;
	}

	public static String shaDirectionOf(Object superDay) {
		return CalendarTextHelper.getMaskValue() > 0 ? ((SuperDay) superDay).getShaDirection() : null;
	}

	public static int[] agesOf(Object superDay) {
		// Sha ages from the SuperDay while ConfigHelper.getXorMask() is not negative, otherwise
		// null.
		return ConfigHelper.getXorMask() >= 0 ? ((SuperDay) superDay).getShaAge() : null;
	}

	public static String congAnimal2Of(Object superDay) {
		return CalendarTextHelper.getMaskValue() > 0 ? ((SuperDay) superDay).getCongAnimal2() : null;
	}

	public static String congAnimal1Of(Object superDay) {
		return AlmanacGate.gateNegative() <= 0 ? ((SuperDay) superDay).getCongAnimal1() : null;
	}

	public static String[] luckyAnimalOf(Object superDay) {
		// Three lucky animals only when TabViewHelper.getFlag() is positive, otherwise null.
		return TabViewHelper.getFlag() <= 0 ? null : ((SuperDay) superDay).getLuckyAnimal3();
	}

	public static String huangHeiOf(Object superDay, Object ctx) {
		// Day yellow/black label, resolved with the context, while ConfigHelper.getXorMask() is
		// not negative.
		return ConfigHelper.getXorMask() >= 0 ? ((SuperDay) superDay).getDayYellowBlack((Context) ctx) : null;
	}

	public static String chineseHourOf(Object superDay) {
		return DecryptUtils.getXorKey() > 0 ? ((SuperDay) superDay).getChineseHour() : null;
	}

	public static String chineseDayOf(Object superDay) {
		return HelperUtils.getDayState() > 0 ? ((SuperDay) superDay).getChineseDay() : null;
	}

	public static String chineseMonthOf(Object superDay) {
		return AlmanacUtils.getYearState() < 0 ? ((SuperDay) superDay).getChineseMonth() : null;
	}

	public static String chineseYearOf(Object superDay) {
		// chineseYearOf and animalYearOf share the DecodeHelper.resolveFlag() check, so both are
		// null together.
		return DecodeHelper.resolveFlag() < 0 ? ((SuperDay) superDay).getChineseYear() : null;
	}

	public static String animalYearOf(Object superDay) {
		return DecodeHelper.resolveFlag() < 0 ? ((SuperDay) superDay).getAnimalYear() : null;
	}

	public static String babyGodDirectionOf(Object superDay, Object ctx) {
		return DialogUtils2.getDirState() > 0 ? null : ((SuperDay) superDay).getBabyGodDirection((Context) ctx);
	}

	public static String babyGodLocationOf(Object superDay, Object ctx) {
		return ViewUtils.getMoonState() > 0 ? null : ((SuperDay) superDay).getBabyGodLocation((Context) ctx);
	}

	public static String currentHourOf(Object superDay) {
		return ViewUtils.getMoonState() < 0 ? ((SuperDay) superDay).getCurrentHour() : null;
	}

	public static List goodGodListOf(Object superDay) {
		return ViewUtils.getMoonState() > 0 ? null : ((SuperDay) superDay).getGoodGodList();
	}

	public static List badGodListOf(Object superDay) {
		return VipState.getFlagValue() > 0 ? null : ((SuperDay) superDay).getBadGodList();
	}

	public static List yiListOf(Object superDay) {
		// The yi list is filled only when ViewUtils.getMoonState() is negative; the same state
		// also decides babyGodLocationOf, currentHourOf and goodGodListOf.
		return ViewUtils.getMoonState() >= 0 ? null : ((SuperDay) superDay).getYiList();
	}

	public static List jiListOf(Object superDay) {
		return BuilderUtils.getTextState() <= 0 ? null : ((SuperDay) superDay).getJiList();
	}

	public static XDate xDateOf(Object superDay) {
		// SuperDay's XDate only when HexStringDecoder.getStateFlag() is negative, otherwise null,
		// which leaves the xDate field null.
		return HexStringDecoder.getStateFlag() < 0 ? ((SuperDay) superDay).getXdate() : null;
	}

	public static int lunarMonthOf(Object xDate) {
		// Lunar month, or 0 when TabViewHelper.getFlag() is negative.
		return TabViewHelper.getFlag() < 0 ? 0 : ((XDate) xDate).getMonth();
	}

	public static int lunarYearOf(Object xDate) {
		return TabViewHelper2.getWordState() < 0 ? 0 : ((XDate) xDate).getYear();
	}

	public static String festivalAreaOf(Object festival) {
		// Festival area only when AlmanacUtils.getYearState() is negative; a null result skips the
		// area filter in the constructor.
		return AlmanacUtils.getYearState() >= 0 ? null : ((MyFestival) festival).area;
	}

	public static int festivalKind(Object festival) {
		// Festival kind, or 0 when ViewHelper.getFesState() is not positive, which makes every
		// festival count as kind 0 in the filter.
		return predictor.calendar.ui.logo.ViewHelper.getFesState() <= 0 ? 0 : ((MyFestival) festival).kind;
	}

	public static boolean isBuddhaChecked(Object ctx) {
		// Each *Checked method reads one setting through ShareConfig, or false by the sign of its
		// helper state, and a false leaves that festival kind out.
		return CalendarUiHelper.getNaYinState() < 0 ? ShareConfig.getBuddhaCheck((Context) ctx) : false;
	}

	public static boolean isTaoismChecked(Object ctx) {
		return DialogUtils2.getDirState() > 0 ? false : ShareConfig.getTaoismCheck((Context) ctx);
	}

	public static boolean isWordChecked(Object ctx) {
		return TabViewHelper2.getWordState() >= 0 ? ShareConfig.getWordCheck((Context) ctx) : false;
	}

	public static boolean isTraditionChecked(Object ctx) {
		return CalendarTextHelper.getMaskValue() <= 0 ? false : ShareConfig.getTraditionCheck((Context) ctx);
	}

	public static boolean isFes24Checked(Object ctx) {
		return predictor.calendar.ui.logo.ViewHelper.getFesState() >= 0 ? ShareConfig.getFes24Check((Context) ctx) : false;
	}

	public static boolean isChinaChecked(Object ctx) {
		return AlmanacUtils.getYearState() >= 0 ? false : ShareConfig.getChinaCheck((Context) ctx);
	}

	public static String areaCodeOf(Object ctx) {
		// User's area code, or null when TabViewUtil.getAreaState() is positive; a null code never
		// matches a festival area in the filter.
		return TabViewUtil.getAreaState() > 0 ? null : ShareConfig.getAreaCode((Context) ctx);
	}

	public static String festivalImageName(Object festival) {
		// Image name only when DialogUtils2.getDirState() is negative; a null name makes getImage
		// return 0.
		return DialogUtils2.getDirState() >= 0 ? null : ((MyFestival) festival).image;
	}

	public static int festivalImageFor(Object info, Object ctx, Object imageName) {
		// Resolves the name through getImage on the given CalendarInfo when
		// TextDecoderUtils.getXorKeyState() is negative, otherwise 0.
		return TextDecoderUtils.getXorKeyState() < 0 ? ((CalendarInfo) info).getImage((Context) ctx, (String) imageName) : 0;
	}

	public static String[] getWeeks() {
		// The shared eight-slot weekday table, or null when DialogHelper.getWeekState() is not
		// positive.
		return DialogHelper.getWeekState() <= 0 ? null : weeks;
	}
}
