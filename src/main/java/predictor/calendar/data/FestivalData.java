/*
 * Builds the festival entries shown by the calendar, either for one day or for a whole year.
 * getFestivalByDate merges database festivals (keyed by solar or lunar "MM-dd"), SpecialFestival
 * results, the solar term of that day and the harvest festival, and caches the list per day.
 * getYearFestival combines area-filtered database festivals with movable festivals computed here
 * (Easter, Mother's Day and others), the nine-nines, sanfu, the ten fasting days and the 24 solar
 * terms, then sorts them by distance from today. The per-day cache, the grouped source, the raw
 * rows and the solar-term info are static caches, filled lazily while holding the FestivalData
 * class lock. The sanfu cache is filled without that lock.
 */
package predictor.calendar.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.AcApp;
import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.SolarTermsData;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.XSolarTermsInfo;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.util.DateUtils;
import predictor.util.Utilities;

/**
 * 获取所有的节日
 * 包括了农历、公历上的所有节日
 */
public class FestivalData {

	/**
	 * Per-year cache of getSanfu results, created on first use. It is public, so outside code can
	 * read or replace it.
	 */
	public static SparseArray<List<MyFestival>> sanfuMap;
	
	/* 按照日期存放对应的节日的数据，如果有了数据，则直接取出来返回 */
	private static Map<String, List<MyFestival>> festivalMap = new HashMap<>();
	/**
	 * Shared formatters. sdfMMDD gives "0921" with no dash, unlike sdf. sdfYYYYMMDD gives the
	 * festivalMap key, such as "20240921".
	 */
	private static SimpleDateFormat sdfMMDD = new SimpleDateFormat("MMdd", Locale.getDefault());
	private static SimpleDateFormat sdfYYYYMMDD = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
	/**
	 * Database rows grouped under "solar-MM-dd" or "lunar-MM-dd" keys. getFestival builds it once,
	 * the first time it runs while the map is empty.
	 */
	private static Map<String, List<MyFestival>> festivalSource = new HashMap<>();
	/**
	 * Raw rows of the festival table. If a load leaves it empty, the next call tries the database
	 * again.
	 */
	private static List<MyFestival> festivalDB = new ArrayList<>();

	/**
	 * Solar term name mapped to its image and explanation, parsed once from R.raw.jieqi24.
	 */
	private static final Map<String, JieqiInfo> jieqiInfoMap = new HashMap<>();
	/**
	 * "MM-dd" matches the format of the solar keys in the festival table, e.g. "10-01". sdf1 is
	 * only used for the readable ranges in the sanfu text.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
	private static SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日", Locale.getDefault());
	/**
	 * Starts at 庚 so that getDistanceGeng can compute tiangan.length - i as the number of days to
	 * the next 庚 day.
	 */
	private static String[] tiangan = {"庚","辛","壬","癸","甲","乙","丙","丁","戊","己"};
	/**
	 * Returns a new Date moved by day days in the default time zone. A negative value moves it
	 * backwards.
	 */
	private static Date addDate(Date date,int day){
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, day);
		return calendar.getTime();
	}

	/**
	 * 获得指定年、月中第几个星期几的日期
	 *
	 * @param year 年
	 *
	 * @param m 月（1~12）
	 *
	 * @param n 第几个（从1开始）
	 *
	 * @param w 周几（1为周一）
	 */
	public final static Calendar getCalendar(int year, int m, int n, int w) {
		synchronized (FestivalData.class) {
			// Turns w (1 = Monday … 6 = Saturday) into Calendar's DAY_OF_WEEK numbering (2 … 7).
			int week = w + 1;
			if (week > 7) {
				week = 0;
			}
			// Locale.US makes weeks start on Sunday, which the WEEK_OF_MONTH arithmetic below
			// relies on.
			Calendar date = Calendar.getInstance(Locale.US);
			date.set(Calendar.YEAR, year);
			date.set(Calendar.MONTH, m - 1);
			date.set(Calendar.DATE, 1);
			int w1 = date.get(Calendar.DAY_OF_WEEK);
			int nn = n;
			// If the month starts later in the week than the target weekday, the first such
			// weekday falls in week 2, so n moves up by one. For November 2024 the 1st is a Friday
			// (6) and Thursday is 5, so nn = 5, and Thursday of week 5 is 28 November, the 4th
			// Thursday.
			if (w1 > week)
				nn = n + 1;
			date.set(Calendar.WEEK_OF_MONTH, nn);
			date.set(Calendar.DAY_OF_WEEK, week);
			return date;
		}
	}
	/**
	 * 成人节
	 *
	 * @param year
	 * @return
	 */
	private static MyFestival getChengren(int year) {

		Calendar date = Calendar.getInstance();

		// Before 2000 the date is fixed at 15 January. From 2000 on it is the 2nd Monday of
		// January. The time of day is kept from the current moment.
		if (year < 2000) {
			date.set(Calendar.YEAR, year);
			date.set(Calendar.MONTH, 0);
			date.set(Calendar.DATE, 15);
		} else {
			date.setTime(getCalendar(year, 1, 2, 1).getTime());
		}

		MyFestival tmp = new MyFestival();
		tmp.name = "成人节";
		tmp.solarDate = date.getTime();
		tmp.solar = sdf.format(date.getTime());
		tmp.lunarDate = new XDate(date.getTime());
		tmp.image = "jieri_chengrenjie";
		tmp.elseStr = "成人节（成人の日）是庆祝年满20岁的青年男女成人自立的节日，有各市、镇、村的行政机关举行成人仪式的典礼。此节2000年（平成12年）前为1月15日。";
		tmp.kind = 1;
		// Days from now to the festival, via FlipViewData.daysBetween. getYearFestival uses this
		// value as its sort key.
		tmp.distance = FlipViewData.daysBetween(new Date(), date.getTime());
		tmp.area = "JP";
		tmp.common = "JP";
		return tmp;
	}
	/**
	 * 除夕
	 * @param year
	 * @return
	 */
	private static MyFestival getChuxi(int year) {

		MyFestival tmp = new MyFestival();
		tmp.name = "除夕";
		tmp.image = "jieri_chuxi";
		tmp.elseStr = "除夕，又称大年夜、除夜、岁除、大晦日，是农历一年最后一天的晚上，即春节前一天晚。农历十二月多为大月，有三十天，所以又称为大年三十、年三十、年三十晚、年三十夜。而十二月小月時为廿九日，有些地区又会改称二九晝。“除夕”中“除”字的本义是“去”，引申为“易”，即交替；“夕”字的本义是“日暮”，引申为“夜晚”。这一天对华人来说是极为重要的。这一天人们准备除旧迎新，吃团圆饭，在古代的中国，一些监狱官员甚至放囚犯回家与家人团圆过年，由此可见“团年饭”对古代中国人是何等的重要。";
		tmp.kind = 2;
		Calendar calendar = Calendar.getInstance();
		// New Year's Eve is the day before lunar 1/1 of the next year. getYearFestival calls this
		// with year-1 so that it returns the eve just before the Spring Festival of the requested
		// year.
		calendar.setTime(XDate.getSolarDate(year + 1, 1, 1, 0, XDate.getLeapMonth(year) == 1));
		calendar.add(Calendar.DATE, -1);
		tmp.solar = sdf.format(calendar.getTime());
		tmp.solarDate = calendar.getTime();
		tmp.lunarDate = new XDate(calendar.getTime());
		tmp.distance = FlipViewData.daysBetween(new Date(), calendar.getTime());
		tmp.common = "AL";
		return tmp;
	}
	private static int getDistanceGeng(String gan){
		// Returns 0 when gan matches no stem. Example: 甲 is at index 4, so the result is 6. 庚
		// itself gives 10, not 0, so a day that is already 庚 points to the following 庚 day.
		int num = 0;
		for (int i = 0; i < tiangan.length; i++) {
			if(gan.equals(tiangan[i])){
				num = tiangan.length - i;
				break;
			}
		}
		return num;
	}

	private static MyFestival getFather(int year) {
		// 每年6月的第3个星期日为父亲节

		Calendar date = Calendar.getInstance();
		// MONTH 5 is June, because Calendar months start at 0. Setting DAY_OF_WEEK_IN_MONTH 3
		// together with SUNDAY selects the third Sunday.
		date.set(Calendar.YEAR, year);
		date.set(Calendar.MONTH, 5);
		date.set(Calendar.DAY_OF_WEEK_IN_MONTH, 3);
		date.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);


		MyFestival tmp = new MyFestival();
		tmp.name = "父亲节";
		tmp.solarDate = date.getTime();
		tmp.solar = sdf.format(date.getTime());
		tmp.lunarDate = new XDate(date.getTime());
		tmp.image = "jieri_fuqinjie";
		tmp.elseStr = "世界上的第一个父亲节，1910年诞生在美国。1909年，华盛顿一位叫布鲁斯-多德的夫人，在庆贺母亲节的时候突然产生了一个念头：既然有母亲节，为什么不能有父亲节呢?多德夫人和她的5个弟弟早年丧母，他们由慈爱的父亲一手养大的。姐弟6人时常回想起父亲含辛茹苦养家的情景。于是，她提笔给州政府写了一封措辞恳切的信，呼吁建立父亲节。州政府采纳了她的建议，将父亲节定为6月第3个星期日。1972年，尼克松总统正式签署了建立父亲节的议会决议。这个节日终于以法律的形式确定了下来，并一直沿用至今。";
		tmp.kind = 0;
		tmp.distance = FlipViewData.daysBetween(new Date(), date.getTime());
		tmp.common = "AL";
		return tmp;
	}

	private static MyFestival getFengshoujie(Date solar, String lunar, Context mContext) {
        // Only the solar term 秋分 gives a result, renamed as the harvest festival. Any other term,
        // or a day with no term, ends in the catch or the final return and gives null.
        // getFestivalByDate adds this entry after its '#' formatting pass, so it stays unindented.
        XSolarTermsInfo solarTermsInfo = SolarTermsUtils.isSolarTerms(solar, mContext);
        try {
			MyFestival tmp = null;
			if (solarTermsInfo != null && solarTermsInfo.name != null) {
				tmp = new MyFestival();
				tmp.name = solarTermsInfo.name;
				tmp.solar = sdfMMDD.format(solar);
				tmp.lunar = lunar;
				tmp.image = getJieqiInfo(mContext).get(solarTermsInfo.name).image;
				tmp.kind = 1;
				tmp.common = "AL";
			}
			if(tmp.name.equalsIgnoreCase("秋分")){
				tmp.name = "农民丰收节";
				tmp.elseStr = "经党中央批准、国务院批复自2018年起，将每年秋分日设立为“中国农民丰收节”。这是第一个在国家层面专门为农民设立的节日。设立一个节日，由中央政治局常委会专门审议，这是不多见的，充分体现了以习近平同志为核心的党中央对“三农”工作的高度重视，对广大农民的深切关怀，是一件具有历史意义的大事，是一件蕴涵人民情怀的好事。";
				return tmp;
			}
        } catch (Exception e) {
        }
		return null;
    }

	/**
	 * Renames the 秋分 object inside fs itself and returns that object. getYearFestival therefore
	 * passes in a list it built separately, which keeps the list it adds later unchanged.
	 */
	private static MyFestival getFengshoujie(List<MyFestival> fs) {
		MyFestival tmp = null;
    	try {
    		for (int i = 0; i < fs.size(); i++) {
    			tmp = fs.get(i);
    			if(tmp.name.equalsIgnoreCase("秋分")){
    				tmp.name = "农民丰收节";
					tmp.elseStr = "经党中央批准、国务院批复自2018年起，将每年秋分日设立为“中国农民丰收节”。具体工作由农业农村部商有关部门组织实施。";
					tmp.kind = 1;
    				return tmp;
    			}
    		}
        } catch (Exception e) {
        }
    	return null;
    }

	private static final Map<String, List<MyFestival>> getFestival(Context context) {
		synchronized (FestivalData.class) {
			// Rows with a non-empty solar date go under "solar-"+solar, and all other rows under
			// "lunar-"+lunar. A row with neither ends up under "lunar-null". Rows that share a key
			// are appended to one list.
			if (festivalSource.size() <= 0) {
				List<MyFestival> tmp_source = getFestivalSource(context);
				for (int i = 0; i < tmp_source.size(); i++) {
					MyFestival mf = tmp_source.get(i);
					if (mf.solar != null && !"".equals(mf.solar)) {
						if (festivalSource.containsKey("solar-" + mf.solar)) {
							festivalSource.get("solar-" + mf.solar).add(mf);
						} else {
							List<MyFestival> tmp = new ArrayList<>();
							tmp.add(mf);
							festivalSource.put("solar-" + mf.solar, tmp);
						}
					} else {
						if (festivalSource.containsKey("lunar-" + mf.lunar)) {
							festivalSource.get("lunar-" + mf.lunar).add(mf);
						} else {
							List<MyFestival> tmp = new ArrayList<>();
							tmp.add(mf);
							festivalSource.put("lunar-" + mf.lunar, tmp);
						}
					}
				}
			}
			return festivalSource;
		}
	}

	/**
	 * 获得指定日期的节日，首先在数据库中找，然后判断特殊节日、节气等
	 *
	 * @param date
	 * @return
	 */
	public final static synchronized List<MyFestival> getFestivalByDate(Context context, Date date, XDate solarDate) {
		// The cached list is the object that gets filled below and returned. A repeat call for the
		// same day therefore skips the '#' rewrite, so the texts are not indented a second time.
		// Callers that modify the list change the cache.
		List<MyFestival> fs_total = festivalMap.get(sdfYYYYMMDD.format(date));// 如果map中存在这个日期，则直接返回结果
		if (fs_total == null) {
			fs_total = new ArrayList<>();
			festivalMap.put(sdfYYYYMMDD.format(date), fs_total);

			// 按照农历日期获得节日
			int month = solarDate.getMonth();
			int day = solarDate.getDay();
			// Zero-pads the lunar month and day, e.g. month 8 and day 15 give "08-15", to match
			// the keys built by getFestival.
			String _lunar = (month < 10 ? "0" + month : "" + month) + "-" + (day < 10 ? ("0" + day) : "" + day);

			// 按照公历日期获得节日
			String _solar = new SimpleDateFormat("MM-dd", Locale.getDefault())
					.format(date);

			List<MyFestival> fs_solar = null;
			List<MyFestival> fs_lunar = null;

			try {
				// Only the first call builds the grouped source. After that, getFestival just
				// returns the cached map.
				fs_solar = getFestival(context).get("solar-" + _solar);
				fs_lunar = getFestival(context).get("lunar-" + _lunar);
			} catch (Exception e) {
			}

			if (fs_solar != null || fs_lunar != null) {
				if (fs_solar != null && fs_lunar == null) {
					fs_total.addAll(fs_solar);
				} else if (fs_solar == null && fs_lunar != null) {
					fs_total.addAll(fs_lunar);
				} else if (fs_solar != null && fs_lunar != null) {
					fs_total.addAll(fs_solar);
					fs_total.addAll(fs_lunar);
				}
			}
			// Marks where the database entries end. Only entries added after this index still
			// contain raw '#' markers.
			int sourceCount = fs_total.size();
			// Entries from SpecialFestival for this date are appended after the database ones.
			List<MyFestival> fs_special = SpecialFestival.getSpecialFestival(date, solarDate, _lunar, context);
			if (fs_special != null && fs_special.size() > 0) {
				fs_total.addAll(fs_special);
			}

			// 节气（不是节气为null）
			MyFestival fs_st = getTerm(date, solarDate, _lunar, context);
			if (fs_st != null) {
				fs_total.add(fs_st);
			}
			if (fs_total != null && fs_total.size() > 0) {
				for (int i = sourceCount; i < fs_total.size(); i++) {
					MyFestival mf = fs_total.get(i);
					// '#' marks paragraph breaks in the text. Entries from the source cache were
					// already rewritten when loaded, so they are skipped here.
					if(mf != null && mf.elseStr != null){
						mf.elseStr = "　　" + mf.elseStr.replace("#", "\n　　");
					}
				}
			}
			MyFestival fengshoujie = getFengshoujie(date, _lunar, context);
			//判断是否为节日
			if (fengshoujie!=null) {
				fs_total.add(fengshoujie);
			}
		}
		return fs_total;

	}

	/**
	 * 从数据库中读取所有节日并缓存
	 *
	 * @return
	 */
	private static final List<MyFestival> getFestivalSource(Context mContext) {
		synchronized (FestivalData.class) {
			// Loads the table only while the cache is empty. Rows read before an exception stay in
			// the cache, so a partial load is not retried.
			if (festivalDB.size() <= 0) {
				SQLiteDatabase db = null;
				Cursor cursor = null;
				try {
					db = Utilities.openDatabase(
							Utilities.GetDBFullName(mContext), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
					cursor = db.query("festival", new String[]{"name", "short_name", "solar", "lunar", "image", "kind", "elseStr", "Area", "changyong"}, null, null, null, null, null);

					while (cursor.moveToNext()) {
						MyFestival tmp = new MyFestival();
						tmp.name = cursor.getString((cursor.getColumnIndex("name")));
						tmp.short_name = cursor.getString((cursor.getColumnIndex("short_name")));
						tmp.solar = cursor.getString((cursor.getColumnIndex("solar")));
						tmp.lunar = cursor.getString((cursor.getColumnIndex("lunar")));
						tmp.image = cursor.getString((cursor.getColumnIndex("image")));
						tmp.kind = cursor.getInt(cursor.getColumnIndex("kind"));
						tmp.area = cursor.getString(cursor.getColumnIndex("Area"));
						tmp.elseStr = cursor.getString(cursor.getColumnIndex("elseStr"));
						if (tmp.elseStr != null) {
							tmp.elseStr = "　　" + tmp.elseStr.replace("#", "\n　　");
						}
						tmp.common = cursor.getString(cursor.getColumnIndex("changyong"));
						festivalDB.add(tmp);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// The cursor is closed before the database handle, and both are closed whether
					// or not the read succeeded.
					if (cursor != null) {
						cursor.close();
					}
					if (db != null && db.isOpen()) {
						Utilities.close(db, Utilities.GetDBFullName(mContext));
					}
				}
			}
		}
		return festivalDB;
	}

	private static File getFile(){
		File file = null;
		try {
			// The path is the app's external files directory plus /Predictor/SpecialFestival.txt,
			// and the file is created if it is absent. If an exception occurs after the File
			// object exists, that object is still returned. The result is null only if building
			// the path failed.
			String dirPath = AcApp.getInstance().getExternalFilesDir(null).getPath();
			String path = dirPath+"/Predictor/";
			String dbName = "SpecialFestival.txt";
			String finalPath = path + dbName;
			file = new File(finalPath);
			if (!file.exists())
				file.createNewFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return file;
	}
	/**
	 * 复活节
	 *
	 * @param year
	 * @return
	 */
	private static MyFestival getFuhuojie(int year) {

		// Gauss's Easter algorithm with the constants 24 and 5, which apply to years 1900–2099.
		// For 2024: 2024 % 19 = 10, num1 = (190+24) % 30 = 4, and (24+4+0+5) % 7 = 5. That gives
		// num = 4+22+5 = 31, so 31 March.
		int num = year % 19;
		int num1 = (num * 19 + 24) % 30;
		num = num1 + 22
				+ (6 * num1 + 4 * (year % 7) + 2 * (year % 4) + 5) % 7;
		int m = 3;

		// num counts days from 1 March, and anything above 31 spills into April. For 2025: num1 =
		// 23 and the weekday term is 6, so num = 51, which becomes 20 April.
		if (num > 31) {

			num -= 31;
			m = 4;
		}
		// Gauss's two exceptions: April 26 becomes April 19, and April 25 with num1 28 becomes
		// April 18.
		if (m == 4 && num == 26) {
			num = 19;
		} else if (m == 4 && num == 25 && num1 == 28 && year % 19 > 10) {
			num = 18;
		}

		Calendar date = Calendar.getInstance();
		// Sets the time to midnight, though the milliseconds keep their current value.
		date.set(year, m - 1, num, 0, 0, 0);

		MyFestival tmp = new MyFestival();
		tmp.name = "复活节";
		tmp.solarDate = date.getTime();
		tmp.solar = sdf.format(date.getTime());
		tmp.lunarDate = new XDate(date.getTime());
		tmp.image = "jieri_fuhuojie";
		tmp.elseStr = "复活节(主复活日)是一个西方的重要节日，在每年春分月圆之后第一个星期日。基督徒认为，复活节象征着重生与希望，为纪念耶稣基督于公元30到33年之间被钉死在十字架之后第三天复活的日子，世界各地的基督徒每年都要举行庆祝。";
		tmp.kind = 0;
		tmp.distance = DateUtils.daysBetween(new Date(), date.getTime());
		tmp.area = "AL";
		tmp.common = "AL";
		return tmp;
	}

	/**
	 * 感恩节，11月的第4个星期四
	 * @param year
	 * @return
	 */
	private static MyFestival getGanEn(int year) {

		// The 4th Thursday of November, e.g. 28 November 2024, as traced in getCalendar.
		Calendar date = getCalendar(year, 11, 4, 4);

		MyFestival tmp = new MyFestival();
		tmp.name = "感恩节";
		tmp.solarDate = date.getTime();
		tmp.solar = sdf.format(date.getTime());
		tmp.lunarDate = new XDate(date.getTime());
		tmp.image = "jieri_ganenjie";
		tmp.elseStr = "感恩节（Thanksgiving Day）是美国人民独创的一个古老节日，也是美国人合家欢聚的节日。 初时感恩节没有固定日期，由美国各州临时决定。直到美国独立后的1863年，林肯总统宣布感恩节为全国性节日。1941年，美国国会正式将每年11月第四个星期四定为“感恩节”。感恩节假期一般会从星期四持续到星期天。";
		tmp.kind = 0;
		tmp.distance = FlipViewData.daysBetween(new Date(), date.getTime());
		tmp.common = "AL";
		return tmp;
	}

	/**
	 * 获取所有的24节气，带倒计时天数
	 *
	 * @param year
	 * @return
	 */
	private static List<MyFestival> getJieqi24(int year) {
		List<MyFestival> jieqis = new ArrayList<>();

		Date date = new Date();
		int c=0;
		// 计算出节气对应的日期，从该年的起始节气开始
		int firstIndex = SolarTermsUtils.getStartIndex(year);
		for (int i = firstIndex; i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++) {
			Date solar=SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(true);
			int distance = FlipViewData.daysBetween(date, solar);
			if (c > 23) {
				break;
			}
			if (c <= 23) {
				// kind 5 is the same kind getTerm uses. The "MM-dd" solar string is left unset
				// here.
				MyFestival tmp = new MyFestival();
				tmp.name = SolarTermsData.X_SOLARTERM_ARRAY[i].name;
				tmp.solarDate = solar;
				tmp.lunarDate = new XDate(solar);
				tmp.distance = distance;
				tmp.kind = 5;
				c++;
				jieqis.add(tmp);
			}
		}
		return jieqis;
	}

	private static final Map<String, JieqiInfo> getJieqiInfo(Context context) {
		synchronized (FestivalData.class) {
			if (jieqiInfoMap.size() <= 0) {
				try {
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser saxparser = factory.newSAXParser();
					// Each Item element, matched by localName or qName, adds one entry. qName
					// covers parsers that are not namespace-aware, where localName can be empty.
					// Missing attributes read as null, and a repeated Name overwrites the earlier
					// entry. If parsing fails, whatever was read stays in the map, and only an
					// empty map is parsed again.
					saxparser.parse(context.getResources().openRawResource(R.raw.jieqi24), new DefaultHandler() {
						@Override
						public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
							if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
								JieqiInfo info = new JieqiInfo();
								info.name = attributes.getValue("Name");
								info.image = attributes.getValue("Image");
								info.explain = attributes.getValue("Explain");
								jieqiInfoMap.put(info.name, info);
							}
							super.startElement(uri, localName, qName, attributes);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return jieqiInfoMap;
		}
	}

	/**
	 * 敬老节
	 *
	 * @return
	 */
	private static MyFestival getJinglaoJP(int year) {

		Calendar date = Calendar.getInstance();

		// Before 2003 the date is fixed at 15 September (MONTH 8). From 2003 on it is the 3rd
		// Monday of September.
		if (year < 2003) {
			date.set(Calendar.YEAR, year);
			date.set(Calendar.MONTH, 8);
			date.set(Calendar.DATE, 15);
		} else {
			date.setTime(getCalendar(year, 9, 3, 1).getTime());
		}

		MyFestival tmp = new MyFestival();
		tmp.name = "敬老节";
		tmp.solarDate = date.getTime();
		tmp.solar = sdf.format(date.getTime());
		tmp.lunarDate = new XDate(date.getTime());
		tmp.image = "jieri_jinglaori";
		tmp.elseStr = "敬老节（敬老の日）以尊敬老人、感谢老人为宗旨，在1966年补制的节日。此节在2003年（平成15年）前的日期为9月15日。";
		tmp.kind = 1;
		tmp.distance = FlipViewData.daysBetween(new Date(), date.getTime());
		tmp.area = "JP";
		tmp.common = "JP";
		return tmp;
	}

	/**
	 * 九寒
	 * @param year
	 * @return
	 */
	private static List<MyFestival> getJiuhan(int year){
		List<MyFestival> rets = new ArrayList<>();

		List<MyFestival> js24 = getJieqi24(year);
		Date end = null;
		// Finds 冬至 in the year's solar-term list. Without it the result is an empty list.
		for (MyFestival js : js24) {
			if (js.name.equals("冬至")) {
				end = js.solarDate;
				break;
			}
		}

		if(end!=null){
			Date date = new Date();
			Calendar calendar=Calendar.getInstance();
			calendar.setTime(end);

			String[] str = new String[]{"一九","二九","三九","四九","五九","六九","七九","八九","九九","出九"};

			// Ten entries, nine days apart, starting on 冬至 itself: 一九 at +0, 二九 at +9, and so on
			// up to 出九 at +81. From a late-December 冬至, that last entry lands in March of the next
			// year.
			for (int i = 0; i < str.length; i++) {
				String desc = str[i];
				MyFestival same = new MyFestival();
				same.name = desc + "天";
				same.solar = sdf.format(calendar.getTime());
				same.solarDate = calendar.getTime();
				same.lunarDate = new XDate(calendar.getTime());

				same.elseStr = "从冬至之日起，中国即进入了数九寒天。天文专家介绍说，“九九”是我国北方特别是黄河中下游地区更为适用的一种杂节气。它从冬至那一天开始算起，进入“数九”，俗称“交九”，以后每九天为一个单位，谓之“九”，过了九个“九”，刚好八十一天，即为“出九”，那时就春暖花开了。";
				same.kind = 2;
				same.distance = FlipViewData.daysBetween(date, calendar.getTime());

				rets.add(same);
				calendar.add(Calendar.DAY_OF_MONTH, 9);
			}
		}
		return rets;
	}

	private static MyFestival getLaodongjieUS(int year) {
		// The 1st Monday of September.
		Calendar date = getCalendar(year, 9, 1, 1);

		MyFestival tmp = new MyFestival();
		tmp.name = "劳动节";
		tmp.solarDate = date.getTime();
		tmp.solar = sdf.format(date.getTime());
		tmp.lunarDate = new XDate(date.getTime());
		tmp.image = "jieri_laodongjieus";
		tmp.elseStr = "劳动节是美国全国性节日，为9月的第一个星期一，放假一天，以示对劳工的尊重。";
		tmp.kind = 1;
		tmp.distance = FlipViewData.daysBetween(new Date(), date.getTime());
		tmp.area = "US";
		tmp.common = "US";
		return tmp;
	}

	private static MyFestival getMadingludejin(int year) {
		// The 3rd Monday of January.
		Calendar date = getCalendar(year, 1, 3, 1);

		MyFestival tmp = new MyFestival();
		tmp.name = "马丁·路德·金日";
		tmp.solarDate = date.getTime();
		tmp.solar = sdf.format(date.getTime());
		tmp.lunarDate = new XDate(date.getTime());
		tmp.image = "jieri_madingludejinjinianri";
		tmp.elseStr = "1986年1月20日，星期一，全国各地的人们都在庆祝第一个官方的马丁·路德·金日，这是唯一一个纪念美国黑人的联邦假日。马丁·路德·金，将“非暴力”和“直接行动” 作为社会变革方法的最为突出的倡导者之一。马丁·路德·金为黑人谋求平等，发动了美国的民权运动，功绩卓著，闻名于世。金在成为民权运动积极分子之前，是黑人社区必有的浸礼会的牧师。民权运动是美国黑人教会的产物，本文记叙金的第一次民权演说，揭示了民权运动与黑人教会的关系。";
		tmp.kind = 1;
		tmp.distance = FlipViewData.daysBetween(new Date(), date.getTime());
		tmp.area = "US";
		tmp.common = "US";
		return tmp;
	}


	/**
	 * 获取日期的月份
	 * @param date
	 * @return
	 */
	private static int getMonth(Date date){
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.MONTH)+1;
	}

	/**
	 * 获取日期的年
	 * @param date
	 * @return
	 */
	private static int getYear(Date date){
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * 解析“年-月”字符串
	 * @param date
	 * @return
	 */
	public static int[] getYearMonth(String date){
		int[] ret = new int[2];
		// Parses "2024-5" into {2024, 5}. A string without '-' or with non-numeric parts throws.
		String[] yearmonth = date.split("-");
		ret[0] = Integer.parseInt(yearmonth[0]);
		ret[1] = Integer.parseInt(yearmonth[1]);
		return ret;
	}

	/**
	 * 母亲节，每年5月的第2个星期日
	 * @param year
	 * @return
	 */
	private static MyFestival getMother(int year) {

		Calendar date = Calendar.getInstance();
		date.set(year, 4, 1);
		int m = date.getActualMaximum(Calendar.DATE);
		int s = 0;
		// Walks through May (month 4). After the first Sunday, i jumps 6 ahead, so the next loop
		// step lands exactly one week later. For May 2024: the first Sunday is at i = 4 (the 5th),
		// i becomes 10 and then 11, which is the 12th, a Sunday, so s = 2 and the loop stops.
		for (int i = 0; i < m; i++) {
			date.set(Calendar.DATE, i + 1);
			int n = date.get(Calendar.DAY_OF_WEEK);
			if (n == Calendar.SUNDAY) {
				s = ++s;
				if (s == 2)
					break;
				i += 6;
			}
		}

		MyFestival tmp = new MyFestival();
		tmp.name = "母亲节";
		tmp.solar = sdf.format(date.getTime());
		tmp.solarDate = date.getTime();
		tmp.lunarDate = new XDate(date.getTime());
		tmp.image = "jieri_muqinjie";
		tmp.elseStr = "母亲节是一个感谢母亲的节日，这个节日最早出现在古希腊；而现代的母亲节起源于美国，是每年5月的第二个星期日。母亲们在这一天通常会收到礼物，康乃馨被视为献给母亲的花，而中国的母亲花是萱草花，又叫忘忧草。";
		tmp.kind = 0;
		tmp.distance = FlipViewData.daysBetween(new Date(), date.getTime());
		tmp.common = "AL";
		return tmp;
	}
	/**
	 * 获取日期的“年-月”字符串
	 * @param date
	 * @return
	 */
	private static String getYearMonth(Date date){
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		// Builds an unpadded "year-month" string such as "2024-5", in the same form
		// getYearMonth(String) parses. getYearFestivalMap uses it as a grouping key.
		return calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1);
	}

	/**
	 * 三伏天（初伏、中伏、末伏）
	 * @param year
	 * @return
	 */
	public static List<MyFestival> getSanfu(int year){
		if(sanfuMap == null){
			sanfuMap = new SparseArray<>();
		}
		// A year seen before returns the cached list. The empty list is stored before it is
		// filled, so a year where 夏至 or 立秋 is missing caches and keeps returning an empty list.
		List<MyFestival> rets = sanfuMap.get(year);
		if(rets != null){
			return rets;
		}
		rets = new ArrayList<>();
		sanfuMap.put(year,rets);
		Date xia = AppGetData.getXiazi(year);
		Date qiu = AppGetData.getLiqiu(year);
		if(xia == null || qiu == null){
			return rets;
		}
		StringBuilder intro = new StringBuilder("\n\n入伏时间：\n每年从夏至后第三个“庚”日算起，初伏（10天）、中伏（10或20天）、末伏（立秋后的第一个庚日算起，10天），是一年中天气最热的时间。\n\n今年三伏天时间：");

		Date today = new Date();

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(xia);
		// The first character of the day's ganzhi is its heavenly stem. The days to the next 庚
		// plus 20 give the third 庚 day after 夏至. Example: if 夏至 is a 甲 day, lit = 6, so 初伏 starts
		// 26 days later.
		int lit = getDistanceGeng(String.valueOf(XEightUtils.getChineseDay(new XDate(xia)).charAt(0)));
		calendar.add(calendar.DATE, lit+20);
		Date first = calendar.getTime();
		// 中伏 starts at the fourth 庚 day, ten days after 初伏.
		calendar.add(calendar.DATE, 10);
		Date mid1 = calendar.getTime();

		calendar.setTime(qiu);
		int lit1 = getDistanceGeng(String.valueOf(XEightUtils.getChineseDay(new XDate(qiu)).charAt(0)));
		// 末伏 starts at the first 庚 day after 立秋. If 立秋 is itself 庚, it moves ten days later.
		calendar.add(calendar.DATE, lit1);
		Date last = calendar.getTime();

		intro.append("\n" + sdf1.format(first)+"-"+sdf1.format(addDate(first,10)) +"为初伏10天");
		// The length of 中伏 is the gap from its start to 末伏, usually 10 or 20 days. 初伏 and 末伏 are
		// always listed as 10 days.
		int mid2 = FlipViewData.daysBetween(mid1, last);
		intro.append("\n" + sdf1.format(mid1)+"-"+sdf1.format(addDate(mid1,mid2)) +"为中伏"+mid2+"天");
		intro.append("\n" + sdf1.format(last)+"-"+sdf1.format(addDate(last,10)) +"为末伏10天");
		MyFestival sanfu1=new MyFestival();
		sanfu1.name = "初伏";
		sanfu1.solar = sdf.format(first);
		sanfu1.solarDate = first;
		sanfu1.lunarDate = new XDate(first);
		sanfu1.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n初伏，按中国的日历法来说，是真正暑天的开始。初伏固定为10天， 初伏从夏至日后第三个庚日始（称入伏）。"+intro.toString();
		sanfu1.kind = 2;
		sanfu1.distance = FlipViewData.daysBetween(today, first);
		rets.add(sanfu1);

		MyFestival sanfu2=new MyFestival();
		sanfu2.name = "中伏";
		sanfu2.solar = sdf.format(mid1);
		sanfu2.solarDate = mid1;
		sanfu2.lunarDate = new XDate(mid1);
		sanfu2.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n中伏通常也指从夏至后第四个庚日起到立秋后第一个庚日前一天的一段时间。也叫二伏。"+intro.toString();
		sanfu2.kind = 2;
		sanfu2.distance = FlipViewData.daysBetween(today, mid1);
		rets.add(sanfu2);

		MyFestival sanfu3=new MyFestival();
		sanfu3.name = "末伏";
		sanfu3.solar = sdf.format(last);
		sanfu3.solarDate = last;
		sanfu3.lunarDate = new XDate(last);
		sanfu3.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n末伏是立秋后的第一个庚日，是三伏天中的最后一伏，俗称秋老虎。末伏早晚较凉快，白天阳光依然剧烈。"+intro.toString();
		sanfu3.kind = 2;
		sanfu3.distance = FlipViewData.daysBetween(today, last);
		rets.add(sanfu3);
		return rets;
	}

	/**
	 * 十斋日（农历每月初一、初八、十四、十五、十八、二十三、二十四、二十八、二十九、三十）
	 */
	private static List<MyFestival> getShizhairi(int year){
		List<MyFestival> retList = new ArrayList<>();

		Calendar calendar = Calendar.getInstance();
		calendar.set(year, 0, 1);
		// Visits every day from 1 January through 31 December of year and converts each to its
		// lunar date. Lunar days 1, 8, 14, 15, 18, 23, 24, 28, 29 and 30 produce an entry, and day
		// 30 only occurs in long lunar months.
		while (calendar.get(Calendar.YEAR) == year) {
			Date solar = calendar.getTime();
			XDate lunarDate = new XDate(solar);
			MyFestival tmp = null;
			switch (lunarDate.getDay()) {
				case 1:
					tmp = new MyFestival();
					tmp.name = "十斋日";
					tmp.solarDate = solar;
					tmp.solar = sdf.format(solar);
					tmp.lunarDate = lunarDate;
					tmp.image = "";
					tmp.elseStr = "初一日此日四天王太子下降，按行人间，比校善恶。若念定光佛名号，则灭一切罪，增一切福。(四天王者：东方持国天王，南方增长天王，西方广目天王，北方多闻天王也。)";
					tmp.kind = 3;
					tmp.distance = DateUtils.daysBetween(new Date(), solar);
					tmp.area = "AL";
					tmp.common = "";
					break;
				case 8:
					tmp = new MyFestival();
					tmp.name = "十斋日";
					tmp.solarDate = solar;
					tmp.solar = sdf.format(solar);
					tmp.lunarDate = lunarDate;
					tmp.image = "";
					tmp.elseStr = "初八日此日摩醯首罗天王下降，按临人间，观察善恶。若念药师琉璃光佛中号，则灭一切罪，增一切福。";
					tmp.kind = 3;
					tmp.distance = DateUtils.daysBetween(new Date(), solar);
					tmp.area = "AL";
					tmp.common = "";
					break;
				case 14:
					tmp = new MyFestival();
					tmp.name = "十斋日";
					tmp.solarDate = solar;
					tmp.solar = sdf.format(solar);
					tmp.lunarDate = lunarDate;
					tmp.image = "";
					tmp.elseStr = "十四日此日摩醯首罗天王下降，按临人间，观察善恶。若念贤劫千佛名号，则灭一切恶，生一切善。";
					tmp.kind = 3;
					tmp.distance = DateUtils.daysBetween(new Date(), solar);
					tmp.area = "AL";
					tmp.common = "";
					break;
				case 15:
					tmp = new MyFestival();
					tmp.name = "十斋日";
					tmp.solarDate = solar;
					tmp.solar = sdf.format(solar);
					tmp.lunarDate = lunarDate;
					tmp.image = "";
					tmp.elseStr = "十五日此日四天王太子下降，按临人间，观察善恶。若念阿弥陀佛名号，则灭生死罪，得寂灭乐。";
					tmp.kind = 3;
					tmp.distance = DateUtils.daysBetween(new Date(), solar);
					tmp.area = "AL";
					tmp.common = "";
					break;
				case 18:
					tmp = new MyFestival();
					tmp.name = "十斋日";
					tmp.solarDate = solar;
					tmp.solar = sdf.format(solar);
					tmp.lunarDate = lunarDate;
					tmp.image = "";
					tmp.elseStr = "十八日此日四天王太子使者下降，观察人间，比校善恶。若念地藏菩萨名号，则灭除罪业，增延福寿。";
					tmp.kind = 3;
					tmp.distance = DateUtils.daysBetween(new Date(), solar);
					tmp.area = "AL";
					tmp.common = "";
					break;
				case 23:
					tmp = new MyFestival();
					tmp.name = "十斋日";
					tmp.solarDate = solar;
					tmp.solar = sdf.format(solar);
					tmp.lunarDate = lunarDate;
					tmp.image = "";
					tmp.elseStr = "二十三日此日摩醯首罗天王下降，按察人间，比校善恶。若念大势至菩萨名号，则增长福利，灭除罪。";
					tmp.kind = 3;
					tmp.distance = DateUtils.daysBetween(new Date(), solar);
					tmp.area = "AL";
					tmp.common = "";
					break;
				case 24:
					tmp = new MyFestival();
					tmp.name = "十斋日";
					tmp.solarDate = solar;
					tmp.solar = sdf.format(solar);
					tmp.lunarDate = lunarDate;
					tmp.image = "";
					tmp.elseStr = "二十四日此日四天王太子下降，按行八间，观察善恶。若念卢舍那佛名号，则灭烦恼罪，得智慧乐。";
					tmp.kind = 3;
					tmp.distance = DateUtils.daysBetween(new Date(), solar);
					tmp.area = "AL";
					tmp.common = "";
					break;
				case 28:
					tmp = new MyFestival();
					tmp.name = "十斋日";
					tmp.solarDate = solar;
					tmp.solar = sdf.format(solar);
					tmp.lunarDate = lunarDate;
					tmp.image = "";
					tmp.elseStr = "二十八日帝释下界 念南无阿弥陀佛(1000遍) 不堕铁锯地狱 持斋除罪九十劫。";
					tmp.kind = 3;
					tmp.distance = DateUtils.daysBetween(new Date(), solar);
					tmp.area = "AL";
					tmp.common = "";
					break;
				case 29:
					tmp = new MyFestival();
					tmp.name = "十斋日";
					tmp.solarDate = solar;
					tmp.solar = sdf.format(solar);
					tmp.lunarDate = lunarDate;
					tmp.image = "";
					tmp.elseStr = "二十九日此日摩醯首罗天王下降，亲临人间，比校善恶。若念药王菩萨名号，则灭一切恶，生一切善。";
					tmp.kind = 3;
					tmp.distance = DateUtils.daysBetween(new Date(), solar);
					tmp.area = "AL";
					tmp.common = "";
					break;
				case 30:
					tmp = new MyFestival();
					tmp.name = "十斋日";
					tmp.solarDate = solar;
					tmp.solar = sdf.format(solar);
					tmp.lunarDate = lunarDate;
					tmp.image = "";
					tmp.elseStr = "三十日此日四天王使者下降，按行人间，观察善恶。若念释迦牟尼佛名号，则增长福利，成就菩提。";
					tmp.kind = 3;
					tmp.distance = DateUtils.daysBetween(new Date(), solar);
					tmp.area = "AL";
					tmp.common = "";
					break;
				default:
					break;
			}
			if (tmp != null) {
				// Every entry gets the same shared explanation, joined with '#' paragraph markers.
				tmp.elseStr += "#十斋日（即于每月初一、八、十四、十五、十八、二十三、二十四、二十八、二十九、三十(小月二十八日、二十九日)此十日受持斋戒。《地藏菩萨本愿经》卷上〈如来赞叹品〉云：复次普广，若未来世众生，于月一日、八日、十四日、十五日、十八日、二十三、二十四、二十八、二十九日乃至三十日，是诸日等诸罪结集定其轻重。南阎浮提众生举止动念，无不是业，无不是罪，何况恣情杀害、窃盗、邪淫、妄语百千罪状，能于是十斋日，对佛菩萨、诸贤圣像前读是经一遍，东西南北百由旬内无诸灾难。当此居家若长若幼，现在未来百千岁中永离恶趣。#依《地藏菩萨发心因缘十王经》所述，于此十斋日依次供养定光如来（一日）、药师如来（八日）、贤劫千佛（十四日）、阿弥陀如来（十五日）、地藏菩萨（十八日）、大势至菩萨（二十三日）、观世音菩萨（二十四日）、毗卢遮那如来（二十八日）、药王菩萨（二十九日）、释迦如来（三十日），则能除病延年，命终得生佛国。中国自唐末以来即行此法，如《佛祖统纪》卷三十三云（大正49•320c）︰每月十斋日持佛菩萨号，乞福灭罪。又，近时所行的十斋日本尊，略有更动，即改十四日贤劫千佛为普贤菩萨，十八日地藏菩萨改为观世音菩萨，二十四日观世音菩萨改为地藏菩萨。#六斋日又称作六斋。指每个月的初八日、十四日、十五日、二十三日、二十九日、三十日(小月二十八日、二十九日)。僧众每月于此六日集会一处，布萨说戒，在家二众乃于此六日受持一日一夜八关斋戒，持斋布施，则令诸天欢喜，小鬼不得其便，利益行者。#【六斋日】 [出《四天王经》并《增一阿含经》] 六斋日者，据《毗婆沙论》所说，凡遇持斋之日，则过午不食。# (一)帝释敕四天王各治一方。每月初八日，四王遣辅臣观察世间人民善恶。(帝释，梵语释提桓因，华言能天主。言帝释者，华梵双举也。四天王者，东方持国天王、南方增长天王、西方广目天王、北方多闻天王也。)#(二)每月十四日，四天王遣太子按行天下，伺察人民善恶。#(三)每月十五日，四天王亲自按行天下，有慈教父母、恭敬三宝及尊长者，并修六度、持八戒斋者，诸天相庆，则降善福，注禄增算。如不修善持斋，唯造恶业，诸天忧戚，降以不祥，减禄除算。(六度者:一布施、二持戒、三忍辱、四精进、五禅定、六智慧也。八戒者:不杀生、不偷盗、不邪淫、不妄语、不饮酒、不坐高广大床、不着华鬘璎珞、不习歌舞戏乐也。斋者，过午不食也。)#(四)每月二十三日，四天王遣辅臣观察。与初八日同。#(五)每月二十九日，四天王遣太子观察。与十四日同。#(六)每月三十日，四天王躬自按行观察。与十五日同。";
					retList.add(tmp);
				}
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		return retList;
	}
	/**
	 * 获取特殊的节日
	 * @return
	 */
	private static String getSpecialFestival(){
		String line = "";
		String str = "";
		try {
			File file = getFile();
			InputStreamReader isr = new InputStreamReader(new FileInputStream(file),"UTF-8");
			BufferedReader br = new BufferedReader(isr);
			// Lines are joined without separators. Any failure returns what was read so far, or ""
			// if nothing was read.
			while ((str = br.readLine()) != null) {
				line += str;
			}
			br.close();
			isr.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return line;
	}

	/**
	 * 获取指定日期的节气，不是节气则返回null
	 */
	private static MyFestival getTerm(Date solar, XDate lunarDate, String _lunar, Context context) {
        XSolarTermsInfo solarTermsInfo = SolarTermsUtils.isSolarTerms(solar, context);
        try {
			MyFestival tmp = null;
			if (solarTermsInfo != null && solarTermsInfo.name != null) {
				tmp = new MyFestival();
				tmp.name = solarTermsInfo.name;
				tmp.solar = sdfMMDD.format(solar);
				tmp.lunar = _lunar;
				// A term missing from jieqiInfoMap throws here, and the outer catch then returns
				// null.
				tmp.image = getJieqiInfo(context).get(solarTermsInfo.name).image;
				tmp.elseStr = getJieqiInfo(context).get(solarTermsInfo.name).explain;
				tmp.kind = 5;
				tmp.common = "AL";
			} else {
				return null;
			}
			try{
				// Appends the term's clock time to its name, so "冬至" becomes "冬至(HH时mm分)" with the
				// real time. If that fails, the plain name is kept.
				SimpleDateFormat sdfState = new SimpleDateFormat("(HH时mm分)",Locale.getDefault());
				tmp.name += sdfState.format(solarTermsInfo.getSolarDate(false));
			}catch(Exception e){
			}
			return tmp;
        } catch (Exception e) {
        }
		return null;
	}

	private static MyFestival getTiyuriJP(int year) {

		Calendar date = Calendar.getInstance();

		// Before 2000 the date is fixed at 10 October (MONTH 9). From 2000 on it is the 2nd Monday
		// of October.
		if (year < 2000) {
			date.set(Calendar.YEAR, year);
			date.set(Calendar.MONTH, 9);
			date.set(Calendar.DATE, 10);
		} else {
			date.setTime(getCalendar(year, 10, 2, 1).getTime());
		}

		MyFestival tmp = new MyFestival();
		tmp.name = "体育节";
		tmp.solarDate = date.getTime();
		tmp.solar = sdf.format(date.getTime());
		tmp.lunarDate = new XDate(date.getTime());
		tmp.image = "jieri_tiyuri";
		tmp.elseStr = "体育节（体育の日）纪念1964年在东京举行的奥林匹克运动会开幕式的日子。此节在2000年（平成12年）前的日期为10月10日。";
		tmp.kind = 1;
		tmp.distance = FlipViewData.daysBetween(new Date(), date.getTime());
		tmp.area = "JP";
		tmp.common = "JP";
		return tmp;
	}

	/**
	 * 获取当前年的所有节日
	 *
	 * @return
	 */
	public static List<MyFestival> getYearFestival(Context context, int year) {
		List<MyFestival> result = new ArrayList<>();
		Date now = new Date();
		// Database festivals are filtered by the area code stored in ShareConfig.
		List<MyFestival> fs = DocketDataBaseUtil.getFestival(context, ShareConfig.getAreaCode(context));
		Calendar date = Calendar.getInstance();
		for (int i = 0; i < fs.size(); i++) {
			MyFestival fes = fs.get(i);
			try {
				String solar = fes.solar;
				String lunar = fes.lunar;
				if (solar != null && !solar.equals("")) {
					String[] xx = solar.split("-");
					// Solar "MM-dd" rows are placed into the requested year. The Calendar is
					// lenient by default, so "02-29" in a non-leap year becomes 1 March.
					date.set(Calendar.YEAR, year);
					date.set(Calendar.MONTH, Integer.parseInt(xx[0])-1);
					date.set(Calendar.DATE, Integer.parseInt(xx[1]));
					fes.solarDate = date.getTime();
					fes.lunarDate = new XDate(fes.solarDate);
				} else if (lunar != null && !lunar.equals("")) {
					String[] xx = lunar.split("-");
					// Lunar "MM-dd" rows are converted as non-leap lunar dates. A null conversion
					// skips the row, and any other exception drops it after printing its name.
					fes.solarDate = XDate.getSolarDate(year, Integer.parseInt(xx[0]), Integer.parseInt(xx[1]), 0, false);
					if (fes.solarDate == null) {
						continue;
					}
					fes.lunarDate = new XDate(fes.solarDate);
				}
				fes.distance = FlipViewData.daysBetween(now, fes.solarDate);
				fes.isHoliday = HolidayInfo.isHoliday(context,fes.solarDate,fes.name);
				result.add(fes);
			} catch (Exception e) {
				System.out.println("======" + fes.name);
			}
		}
		result.add(getChuxi(year-1));
		result.add(getMother(year));
		result.add(getFather(year));
		result.addAll(getJiuhan(year));
		result.addAll(getSanfu(year));
		result.add(getGanEn(year));
		result.add(getLaodongjieUS(year));
		result.add(getMadingludejin(year));
		result.add(getYujinxianghua(year));
		result.add(getChengren(year));
		result.add(getJinglaoJP(year));
		result.add(getTiyuriJP(year));
		result.addAll(getShizhairi(year));
		result.add(getFuhuojie(year));

		// Uses a list built only for this call, so the 秋分 renamed here does not affect the list
		// added on the next line. Both the term and the harvest festival therefore end up in the
		// result.
		MyFestival fengshoujie = getFengshoujie(getJieqi24(year));
		if(fengshoujie!=null){
			result.add(fengshoujie);
		}
		result.addAll(getJieqi24(year));

		// Sorts ascending by days from today.
		Collections.sort(result, new Comparator<MyFestival>() {
			@Override
			public int compare(MyFestival lhs, MyFestival rhs) {
				return lhs.distance.compareTo(rhs.distance);
			}
		});
		return result;

	}

	public static Map<String, List<MyFestival>> getYearFestivalMap(Context context, int year){
		// LinkedHashMap keeps keys in the order their months first appear in the distance-sorted
		// list. The keys can include the next year, for example from the 出九 entry.
		Map<String, List<MyFestival>> result = new LinkedHashMap<>();
		for (MyFestival fes : getYearFestival(context, year)) {
			String yearMonth = getYearMonth(fes.solarDate);
			List<MyFestival> value = result.get(yearMonth);
			if(value == null){
				value = new ArrayList<>();
				result.put(yearMonth, value);
			}
			value.add(fes);
		}
		return result;
	}

	/**
	 * 郁金香花节
	 *
	 * @param year
	 * @return
	 */
	private static MyFestival getYujinxianghua(int year) {

		Calendar date = Calendar.getInstance();
		date.set(Calendar.YEAR, year);
		date.set(Calendar.MONTH, 4);
		date.set(Calendar.WEEK_OF_MONTH,date.getActualMaximum(Calendar.WEEK_OF_MONTH) - 1);
		date.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);


		MyFestival tmp = new MyFestival();
		tmp.name = "郁金香花节";
		tmp.solarDate = date.getTime();
		tmp.solar = sdf.format(date.getTime());
		tmp.lunarDate = new XDate(date.getTime());
		tmp.image = "jieri_yujinhuajie";
		tmp.elseStr = "郁金香花节（CanadianTulipFestival）在5月的最后两周，是首都渥太华的盛大节日，庆祝活动以各种彩车游行最为隆重，丽都河上有化过妆的小船成串驶过，全城被300多万株荷兰女王赠送的郁金香装扮得花海一般。此节日始于二战中加拿大军队对荷兰的解放。";
		tmp.kind = 1;
		tmp.distance = FlipViewData.daysBetween(new Date(), date.getTime());
		tmp.area = "CA";
		tmp.common = "CA";
		return tmp;
	}

	/**
	 * One (year, month) bucket together with its festival list. The list is stored by reference,
	 * not copied.
	 */
	public static class FestivalGroup {
		public int year;
		public int month;
		public List<MyFestival> festival;

		public FestivalGroup(int year, int month, List<MyFestival> festival){
			this.year = year;
			this.month = month;
			this.festival = festival;
		}
	}
	/**
	 * Flattens a year-to-month-to-list structure into FestivalGroup entries appended to add.
	 * SparseArray iterates keys in ascending order, so the groups follow year order and then month
	 * order.
	 */
	public static void groupAddList(int year,List<FestivalGroup> add, SparseArray<SparseArray<List<MyFestival>>> child){
		for (int i = 0; i < child.size(); i++) {
			int yearIndex = child.keyAt(i);
			SparseArray<List<MyFestival>> parent = child.get(yearIndex);
			for (int j = 0; j < parent.size(); j++) {
				int monthIndex = parent.keyAt(j);
				List<MyFestival> children = parent.get(monthIndex);
				add.add(new FestivalGroup(yearIndex, monthIndex, children));

			}
		}
	}
	/**
	 * Overwrites the special-festival file with string, encoded as UTF-8.
	 */
	private static void saveSpecialFestival(String string){
		try {
			File file = getFile();
			OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(file),"UTF-8");
			BufferedWriter bw = new BufferedWriter(osw);
			// 写入数据
			bw.write(string);
			// 关闭
			bw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * One Item from the jieqi24 resource. The defaults are "", but getJieqiInfo assigns null for
	 * any attribute that is absent.
	 */
	public static class JieqiInfo {
		public String name = "";
		public String image = "";
		public String explain = "";
		public JieqiInfo() {}
	}
}
