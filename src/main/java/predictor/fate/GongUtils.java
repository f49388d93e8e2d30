/*
 * Computes gong values for a date from fixed tables for the year branch, month, day and hour, and
 * finds the matching record in a resource file. Month and year are not plain calendar values:
 * getMonth takes the middle solar terms of three years from the SolarTerms table and uses the one
 * in effect on the date, and getYear moves the year across the 大寒 term. getGongInfoDetail adds the
 * four values, rounds the total to one decimal and matches it against parsed detail records.
 * getGongInfoSimple combines the month number with the hour's branch position to choose one of
 * twelve branch names. Every getTime call opens and closes the database on its own.
 */
package predictor.fate;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.utilies.ConstantData;
import predictor.utilies.Utilities;
import predictor.utilies.X;

/**
 * 宫值计算工具
 * 1、节气排序
 * 2、取得年、月、日、时的公值
 * 3、取得给定日期的宫位信息
 */
public class GongUtils {
	/**
	 * Sorts the list in place by exchange sort, ordering by the lunar text parsed with the pattern
	 * yyyy年M月d日. Both strings are parsed again at each comparison. A parse failure is swallowed
	 * and ends the sort early, and the same list instance is returned.
	 */
	public static List<SolarTermsInfo> Sort(List<SolarTermsInfo>SolarTermsList){
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年M月d日");
			SolarTermsInfo tempSolarTerms;
			Date date_i;
			Date date_j;
			for (int i = 0; i < SolarTermsList.size(); i++) {
				for (int j = i + 1; j < SolarTermsList.size(); j++) {
					date_j = simpleDateFormat.parse(SolarTermsList.get(j).lunar);
					date_i = simpleDateFormat.parse(SolarTermsList.get(i).lunar);
					if (date_j.compareTo(date_i) < 0) {
						tempSolarTerms = SolarTermsList.get(i);
						SolarTermsList.set(i, SolarTermsList.get(j));
						SolarTermsList.set(j, tempSolarTerms);
					}
				}
			}
		}
		catch (Exception e) {
		}
		return SolarTermsList;
	}
	public static String getChineseYear(Date dt,Context context){
		String s=null;
		// The year comes from getYear, so it is already shifted across 大寒 and is not always the
		// calendar year.
		double year = getYear(dt,context);
		
		//计算年份的干支
		int i = (int)((year - 3) % 60);
		// The index is (year - 3) % 60 minus one. For 1984, 1981 % 60 = 1, which gives index 0.
		// For 2023, 2020 % 60 = 40, which gives 39.
		i--;
		if(i>ConstantData.ChineseEra.length){
			i=ConstantData.ChineseEra.length;
		}
		// A remainder of 0 gives -1, which wraps to 59. For example, 1983 gives 1980 % 60 = 0, so
		// the index is 59.
		if(i<0){
			i=59;
			
		}
	
		s=ConstantData.ChineseEra[i];
		return s;
	}
	/**
	 * 取得给定日期的公值
	 * @param date  计算公值的日期
	 * @return  公值
	 */
	public static double getDayGong(Date date){
		// Stays 0 when no entry matches. Day 31 never matches because the table stops at 30.
		double md = 0;
        
		// The day of the month is turned into a string because the table keys are decimal strings.
		String strDay = String.valueOf(CalUtils.getDay(date));
		List<GongData> dayList;
			dayList = getDayList();

		for (int i = 0; i < dayList.size(); i++) {
			if (strDay.equals(dayList.get(i).Time)) {
				md = dayList.get(i).Gong;
				break;
			}
		}

		return md;
	}
	/**
	 * 取得日期对应的日公值列表
	 * @return   day gong list
	 */
	public static List<GongData> getDayList(){
		// Builds a new list on every call. Days 1 to 30 are keyed by their decimal text.
		List<GongData> dayList = new ArrayList<GongData>();
		dayList.add(new GongData("1", 1));
		dayList.add(new GongData("2", 2));
		dayList.add(new GongData("3", 1.6));
		dayList.add(new GongData("4", 3));
		dayList.add(new GongData("5", 3.2));
		dayList.add(new GongData("6", 3));
		dayList.add(new GongData("7", 1.6));
		dayList.add(new GongData("8", 3.2));
		dayList.add(new GongData("9", 1.6));
		dayList.add(new GongData("10", 3.2));
		dayList.add(new GongData("11", 1.8));
		dayList.add(new GongData("12", 3.4));
		dayList.add(new GongData("13", 1.6));
		dayList.add(new GongData("14", 3.4));
        dayList.add(new GongData("15", 2));
		dayList.add(new GongData("16", 1.6));
		dayList.add(new GongData("17", 1.8));
		dayList.add(new GongData("18", 3.6));
		dayList.add(new GongData("19", 1));
		dayList.add(new GongData("20", 3));
		dayList.add(new GongData("21", 2));
		dayList.add(new GongData("22", 1.8));
		dayList.add(new GongData("23", 1.6));
		dayList.add(new GongData("24", 1.8));
		dayList.add(new GongData("25", 2));
		dayList.add(new GongData("26", 3.4));
		dayList.add(new GongData("27", 1.4));
		dayList.add(new GongData("28", 1.6));
		dayList.add(new GongData("29", 3.2));
		dayList.add(new GongData("30", 1.2));
		return dayList;
	}
	/**
	 * 取得给定日期的其它详解，並取得指公值
	 * @param date 输入给定日期
	 * @param res   原始数据文件的资源ID
	 * @param context  上下文
	 * @return   给定日期的详细信息
	 */
	public  static GongInfoDetail getGongInfoDetail(Date date,int res,Context context){
		GongInfoDetail gongDetailInfo = null;
		double MD = 0;
		// Y and M depend on solar-term rows read from the database, while D and H come only from
		// the calendar fields of the date.
		double Y = getYearGong(date,context);
		double M =getMonthGong(date,context);
		double D =getDayGong(date);
		double H =getHourGong(date);
			MD = M + Y + D + H;
       System.out.println(Y+"-"+M+"-"+D+"-"+H);
        // new BigDecimal(double) keeps the exact binary value of the sum. A sum such as 1.2 + 1.4
        // may not be exactly 2.6 in double arithmetic, and rounding half-up to one decimal brings
        // it to 2.6 so the equality test below can match.
        BigDecimal bg = new BigDecimal(MD);
        MD = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
		// The detail list is rebuilt from the raw resource on every call.
		List<GongInfoDetail> gongDetailInfoList = new ParseGongDetail(X.Decode(context.getResources().openRawResource(res),context)).GetList();
        for (int i = 0; i < gongDetailInfoList.size(); i++) {
            // Each record's Gong text is parsed and compared as a double. The method returns null
            // when no record equals the rounded total.
            if (Double.parseDouble(gongDetailInfoList.get(i).Gong) == MD) {
                gongDetailInfo = gongDetailInfoList.get(i);
                break;
            }
        }

		return gongDetailInfo;
	}
    /**
     * get gong
     * @param date
     *            计算日期
     * @param res
     *            原始数据
     * @param context
     *            当前上下文
     * @return 宫位的简要信息
     */
    public static GongInfoSimple getGongInfoSimple(Date date, int res,
                                                   Context context) {
        GongInfoSimple gong = null;
        // Lists the twelve branches starting from 寅. Position i + 1 is the hour's sequence number,
        // so an hour name starting with 寅 gets gong_time 1 and one starting with 丑 gets 12.
        String[] dt = { "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥",
                "子", "丑" };
        int month = getMonth(date, context);
        // 根据小时取得时辰
        int h = CalUtils.getHour(date);
        String typeName = null;
        String hour = null;
        // The integer hour is matched against half-open [Start, End) ranges. An hour that falls in
        // no range uses the first entry, the same fallback that FateWeight applies to 23 and 0.
        for (int i = 0; i < ConstantData.HourInfoList.size(); i++) {
            if (h >= ConstantData.HourInfoList.get(i).Start && h < ConstantData.HourInfoList.get(i).End) {
                typeName = ConstantData.HourInfoList.get(i).TypeName;
                hour = typeName;
                break;
            }
        }
        if (hour == null)
            hour = ConstantData.HourInfoList.get(0).TypeName;
        int gong_time = 0;
        // gong_time stays 0 when the hour name starts with none of the listed branches.
        for (int i = 0; i < dt.length; i++) {
            if (hour.startsWith(dt[i])) {
                gong_time = i + 1;
                break;
            }
        }
        // 由月份与时辰序号计算宫位序号
        int total = month + gong_time;
        // With month and gong_time both in 1 to 12, total is 2 to 24, and this maps it back into 1
        // to 12. For example, month 3 and gong_time 5 give 8, so 14 - 8 = 6 and the name dt[5] is
        // 未. Month 12 and gong_time 12 give 24, so 26 - 24 = 2 and the name is 卯.
        if (total >= 14) {
            total = 26 - total;
        } else {
            total = 14 - total;
        }
        List<GongInfoSimple> gongList = new ParseGongSimple(
                X.Decode(context.getResources().openRawResource(res),
                        context)).GetList();
        for (int i = 0; i < gongList.size(); i++) {
            // Records are matched by Name against the chosen branch text. null is returned when
            // none matches.
            if (gongList.get(i).Name.equals(dt[total - 1])) {
                gong = gongList.get(i);
                break;
            }
        }
        return gong;
    }
	/**
	 * 取得给定日期的公值
	 * @param date 指定的日期
	 * @return 日期公值
	 */
	public  static double getHourGong(Date date){
		double mh = 0;

		// The integer hour is looked up in the half-open ranges of getHourList. mh stays 0 only
		// when no range contains the hour.
		int h = CalUtils.getHour(date);
       List<GongDataHour> hourList;
			hourList = getHourList();
        for (int i = 0; i < hourList.size(); i++) {
            if (h >= hourList.get(i).Start && h < hourList.get(i).End) {
                mh = hourList.get(i).Gong;
                break;
            }
        }

		return mh;

	}
	/**
	 * 取得公值的小时列表【0--23时】
	 * @return 小时公值列表
	 */
	public static List<GongDataHour> getHourList() {
		List<GongDataHour> hourList = new ArrayList<GongDataHour>();

		// The first entry covers hour 23 and the others cover 0 to 22 one hour each, so every hour
		// from 0 to 23 matches exactly one entry. Hours 22 and 23 share the value 3.2.
		hourList.add(new GongDataHour(23, 24, 3.2));                   //pm11--am0
		hourList.add(new GongDataHour(0, 1, 1.2));
		hourList.add(new GongDataHour(1, 2, 1.2));
		hourList.add(new GongDataHour(2, 3, 1.4));
		hourList.add(new GongDataHour(3, 4, 1.4));
		hourList.add(new GongDataHour(4, 5, 2));
		hourList.add(new GongDataHour(5, 6, 2));
		hourList.add(new GongDataHour(6, 7, 1.8));
		hourList.add(new GongDataHour(7, 8, 1.8));
		hourList.add(new GongDataHour(8, 9, 3.2));
		hourList.add(new GongDataHour(9, 10, 3.2));
		hourList.add(new GongDataHour(10, 11, 1.8));
		hourList.add(new GongDataHour(11, 12, 1.8));
		hourList.add(new GongDataHour(12, 13, 1.6));
		hourList.add(new GongDataHour(13, 14, 1.6));
		hourList.add(new GongDataHour(14, 15, 1.2));
		hourList.add(new GongDataHour(15, 16, 1.2));
		hourList.add(new GongDataHour(16, 17, 1.8));
		hourList.add(new GongDataHour(17, 18, 1.8));
		hourList.add(new GongDataHour(18, 19, 1.6));
		hourList.add(new GongDataHour(19, 20, 1.6));
		hourList.add(new GongDataHour(20, 21, 1.2));
        hourList.add(new GongDataHour(21, 22, 1.2));
		hourList.add(new GongDataHour(22, 23,3.2));
		return hourList;
	}
    /**
     * 取得日期所在月信息
     * @param date 公历日期
     * @return 阴历月（1--12)
     */
    public static int getMonth(Date date, Context context) {
        int month = 0;
        String name = null;
        // Middle solar terms of the previous, current and next calendar year, sorted by date, so
        // an early-January date still has an earlier term to fall back on.
        List<SolarTermsInfo> solarTermsList = GongUtils.getSortedList(CalUtils.getYear(date), context);
        for (int j = 0; j < solarTermsList.size(); j++) {
            // Finds the first term later than the date, then steps back one to the term in effect
            // on that date.
            if (date.compareTo(solarTermsList.get(j).lunarDate) < 0) {
                j -= 1;
                name = solarTermsList.get(j).name;
                break;
            }
        }
        // The month is the term's 1-based position in MIDDLE_SOLAR_TERMS. It stays 0 when the name
        // is not listed.
        for (int i = 0; i < ConstantData.MIDDLE_SOLAR_TERMS.length; i++) {
            if (name.equals(ConstantData.MIDDLE_SOLAR_TERMS[i])) {
                month = i + 1;
                break;
            }
        }
        return month;
    }
	/**
	 * 取得传入日期的月公值
	 * @param date 指定日期
	 * @param context  上下文
	 * @return	公值
	 */
	public static double getMonthGong(Date date,Context context){
		double mm = 0;
		String strMonth;
        
		// The month is turned into a string to compare with the table keys. A month of 0 matches
		// nothing, so the gong stays 0.
		strMonth = String.valueOf(getMonth(date,context));
		List<GongData> monthList;
			monthList = getMonthList();

			for (int i = 0; i < monthList.size(); i++) {
				if (monthList.get(i).Time.equals(strMonth)) {
					mm = monthList.get(i).Gong;
					break;
				}
			}

		return mm;
	}
    /**
     * 取得阴历月份及月的精简信息列表[一年十二个月]
     * @return 月公值列表
     */
	public static List<GongData> getMonthList(){
			// Months 1 to 12 keyed by decimal text. A new list is built on each call.
			List<GongData> monthList= new ArrayList<GongData>();
			monthList.add(new GongData("1", 1.2));
			monthList.add(new GongData("2", 1.4));
			monthList.add(new GongData("3", 3.6));
			monthList.add(new GongData("4", 1.8));
			monthList.add(new GongData("5", 1));
			monthList.add(new GongData("6", 3.2));
			monthList.add(new GongData("7", 1.8));
			monthList.add(new GongData("8", 3));
			monthList.add(new GongData("9", 3.6));
			monthList.add(new GongData("10", 1.6));
			monthList.add(new GongData("11", 1.8));
			monthList.add(new GongData("12", 1));
			return monthList;
	}
    public static List<SolarTermsInfo> getSortedList(int year,Context context) {
        // The list returned for the given year is the one extended by addAll, so the neighbouring
        // years' terms are appended to it before sorting.
        List<SolarTermsInfo> solarTermsList = getTime(year,context);
        List<SolarTermsInfo> solarTermsList1 = getTime(year - 1,context);
        List<SolarTermsInfo> solarTermsList2 = getTime(year + 1,context);
        solarTermsList.addAll(solarTermsList1);
        solarTermsList.addAll(solarTermsList2);

        return Sort(solarTermsList);
    }
    /**
     * 取所给定年的节气信息列表
     * @param year 指定年份
     * @param context 上下文
     * @return 所给定年的节气信息列表
     */
    public static List<SolarTermsInfo> getTime(int year,Context context) {
        // Reads rows whose Lunar text starts with the year's digits and keeps only those whose
        // name passes EightUtils.IsMiddleSolarTerms. Time is parsed with hours and minutes into
        // timeDate, and Lunar is parsed as a date only into lunarDate. On any exception the error
        // is printed and null is returned.
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年M月d日", Locale.US);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年M月d日H时m分", Locale.US);
            List<SolarTermsInfo> solarTermsList = new ArrayList<SolarTermsInfo>();
            SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(context), null,
                    SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            Cursor cursor = db.rawQuery("select Time,Lunar,Name from SolarTerms where Lunar like '" + year + "%'", null);
            while (cursor.moveToNext()) {
                SolarTermsInfo d = new SolarTermsInfo();
                int index = cursor.getColumnIndex("Time");
                d.time = cursor.getString(index).trim();
                d.timeDate = sdf2.parse(d.time);

                index = cursor.getColumnIndex("Lunar");
                d.lunar = cursor.getString(index).trim();
                d.lunarDate = sdf1.parse(d.lunar);

                index = cursor.getColumnIndex("Name");
                d.name = cursor.getString(index).trim();

                if (EightUtils.IsMiddleSolarTerms(d.name))
                    solarTermsList.add(d);
            }

            cursor.close();
            // The database is closed through Utilities.close with the same full path that was used
            // to open it.
            Utilities.close(db, Utilities.GetDBFullName(context));

            return solarTermsList;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("错误" + e.getMessage());
        }
        return null;
    }
	/**
	 * 取所给指定年，节气名称的节气列表信息
	 * @param year  指定年
	 * @param str   指定节气名称，大寒，立春...
	 * @param context 上下文
	 * @return 节气信息列表
	 */
	public  static List<SolarTermsInfo> getTime(int year,String str,Context context){
		 // Unlike the other overload, this one binds the name and year pattern as query parameters
		 // and does not filter to middle terms. It returns the list built so far, which is empty
		 // when there are no rows or when the first row fails.
		 List<SolarTermsInfo> list=new ArrayList<SolarTermsInfo>();
		try{		 
		 SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年M月d日", Locale.US);
	     SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年M月d日H时m分", Locale.US);
		 SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(context), null,
				 SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		 //查询年节气信息
		 Cursor cursor = db.rawQuery("select Time,Lunar,Name from SolarTerms where Name=? and Lunar like ?",
					new String[] { String.valueOf(str), year + "%" });
		 if (cursor.getCount() != 0) {
		 while (cursor.moveToNext()) {
		    SolarTermsInfo solarTermsInfo = new SolarTermsInfo();
		    int index = cursor.getColumnIndex("Time");
		    solarTermsInfo.time = cursor.getString(index).trim();
		    solarTermsInfo.timeDate = sdf2.parse(solarTermsInfo.time);
								
             index = cursor.getColumnIndex("Lunar");
	         solarTermsInfo.lunar = cursor.getString(index).trim();
	         solarTermsInfo.lunarDate = sdf1.parse(solarTermsInfo.lunar);
								
             index = cursor.getColumnIndex("Name");
			 solarTermsInfo.name = cursor.getString(index).trim();				
			 list.add(solarTermsInfo);
		}
		}
								
		cursor.close();
		Utilities.close(db, Utilities.GetDBFullName(context));
		}
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("错误" + e.getMessage());
		}
		return list;
	}
	/**
	 * 取得阳历年份 
	 * @param date
	 * @return  int 
	 */
	public static int getYear(Date date,Context context) {
		//返回阳历的年份
		int year = CalUtils.getYear(date);
		//判断是否存在"大寒"节气
		List<SolarTermsInfo> list = getTime(year, "大寒", context);
		// Uses the calendar year's 大寒 dates to shift the year. A January date before a January 大寒
		// moves to year - 1, and a December date on or after a December 大寒 moves to year + 1. For
		// example, 10 January with 大寒 on 20 January gives the previous year. When there are no 大寒
		// rows, the calendar year is returned unchanged.
		if(list.size()!=0)
			if (list.size() == 1) {
				Date date_da = list.get(0).lunarDate;//取得大寒的日期
				if (CalUtils.getMonth(date) == 1) {
					if (date.compareTo(date_da) < 0&& CalUtils.getMonth(date_da)==1)
						year=(year-1);
				} else if (CalUtils.getMonth(date) == 12) {
					if (date.compareTo(date_da) >= 0&& CalUtils.getMonth(date_da)==12)
						year=(year+1);
				}
			} else {
				// With two 大寒 rows in one calendar year, the one in January becomes date1 and the
				// other becomes date2, whatever order the query returned them in.
				Date date1 = null;//取得一月大寒的日期
				Date date2 = null;//取得十二月大寒的日期
				if (CalUtils.getMonth(list.get(0).lunarDate) == 1) {
					date1 = list.get(0).lunarDate;
					date2 = list.get(1).lunarDate;
				} else {
					date1 = list.get(1).lunarDate;
					date2 = list.get(0).lunarDate;
				}
				if (CalUtils.getMonth(date) == 1) {
					if (date.compareTo(date1) < 0&& CalUtils.getMonth(date1)==1)
						year=(year-1);
				} else if (CalUtils.getMonth(date) == 12) {
					if (date.compareTo(date2) >= 0&& CalUtils.getMonth(date2)==12)
						year=(year+1);
				}
			}
       return year;
	}
	/**
	 * 取得给定日期的年运（公值）
	 * @param date  指定日期
	 * @param context  上下文
	 * @return公值
	 */
	public  static double getYearGong(Date date,Context context){
		double my = 0;

			// The era text is matched by its last character against the branch keys with endsWith.
			// my stays 0 when nothing matches.
			String strYear = getChineseYear(date,context);
		List<GongData> YearList;
			YearList = getYearList();

		for (int i = 0; i < YearList.size(); i++) {
			if (strYear.endsWith(YearList.get(i).Time)) {
				my = YearList.get(i).Gong;
				break;
			}
		}
		return my;

	}
	/**
	 * 取得年份对应的公值信息列表
	 * @return  公值列表
	 */
	public static List<GongData> getYearList(){
		
		  // Twelve branch keys in the order starting from 子, each with its year gong. A new list
		  // is built on each call.
		  List<GongData> yearList= new ArrayList<GongData>();
		  yearList.add(new GongData("子", 3.8));
		  yearList.add(new GongData("丑", 1.6));
		  yearList.add(new GongData("寅", 2)); 
		  yearList.add(new GongData("卯", 2.6));
		  yearList.add(new GongData("辰", 1.6));
		  yearList.add(new GongData("巳", 1.6));
		  yearList.add(new GongData("午", 3.2));
		  yearList.add(new GongData("未", 2.4));
		  yearList.add(new GongData("申", 1.2));
		  yearList.add(new GongData("酉", 2.8));
		  yearList.add(new GongData("戌", 3));
		  yearList.add(new GongData("亥", 3.4));
		return yearList;
	}
}
