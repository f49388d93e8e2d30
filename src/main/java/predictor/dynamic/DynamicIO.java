/*
 * Caches day, week and month fortune records in one private SharedPreferences file as #-joined
 * strings, one entry per star and period. Each Write method builds a key from the star, a period
 * stamp taken from the record's date and a period suffix, then commits the joined fields. The
 * matching Read method rebuilds the same key from a star and a date, splits the stored string on #
 * and fills a new record. A Read returns null when the key is absent or when any field fails to
 * parse, so it finds data only after the Write for the same star and period has run.
 */
package predictor.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DynamicIO {
	
	/**
	 * Shared preferences file name used by every read and write here, so all cached periods live
	 * in one file.
	 */
	public static final String FILE_DYNIMAC="file_dynamic";
	
	public static final String KEY_DAY = "key_day";
	
	public static final String KEY_WEEK = "key_week";
	
	public static final String KEY_MONTH = "key_month";
	
	/**
	 * Field separator for stored values; stored text such as explanations or colours must not
	 * contain #, or splitting yields extra parts and the fields shift.
	 */
	public static final String TAG = "#";
	
	public static DayInfo ReadDayInfo(String star , Date date , Context context){
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
		// Key is star + six-digit yyMMdd stamp + suffix, one entry per star per day; it must match
		// the key WriteDayInfo builds for the same star and date.
		String key = star + sdf.format(date) + KEY_DAY;
		
		DayInfo result = new DayInfo();
		result.date = date;
		
		SharedPreferences sp = context.getSharedPreferences(FILE_DYNIMAC, Context.MODE_PRIVATE);
		String info = sp.getString(key, "");
		
		// A missing key gives the empty default, which is reported as null rather than as an empty
		// record.
		if( info.equals("") ){
			return null;
		}
		
		result.date = date;
		result.star = star;
		try {
			// the stored value starts with the key, so the fields begin at index 1
			String[] infos = info.split(TAG);
			result.conclusion = Integer.parseInt(infos[1]);
			result.love = Integer.parseInt(infos[2]);
			result.job = Integer.parseInt(infos[3]);
			result.money = Integer.parseInt(infos[4]);
			result.health = Integer.parseInt(infos[5]);
			result.luckyColor = infos[6];
			result.luckyNumber = Integer.parseInt(infos[7]);
			result.lover = infos[8];
			// split drops trailing empty strings, so an empty final explanation leaves fewer than
			// ten parts and this index lookup throws into the catch.
			result.explain = infos[9];
		} catch (Exception e) {
			// Any parse or index failure discards the partial record and returns null, the same as
			// a missing entry.
			e.printStackTrace();
			return null;
		}
		
		return result;
	}
	
	public WeekInfo ReadWeekInfo(Context context){
		return null;
	}
	
	public static MonthInfo ReadMonthInfo(String star , Date date , Context context){
		
		MonthInfo result = new MonthInfo();
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyMM");
		// Month key uses a four-digit yyMM stamp, so every date in one month maps to the same
		// entry.
		String key = star + sdf.format(date) + KEY_MONTH;
		
		SharedPreferences sp = context.getSharedPreferences(FILE_DYNIMAC, Context.MODE_PRIVATE);
		String info= sp.getString(key, "");
		
		if( info.equals("") ){
			return null;
		}
		
		result.date = date;
		result.star = star;
		try {
			String[] infos = info.split(TAG);
			// Month values hold three number#explanation pairs in the order WriteMonthInfo joins
			// them, with no key prefix, so parsing starts at index 0.
			result.conclusion = parseItem(infos[0], infos[1]);
			result.love = parseItem(infos[2], infos[3]);
			result.money = parseItem(infos[4], infos[5]);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return result;
	}
	
	public static WeekInfo ReadWeekInfo(String star , Date date , Context context){
		WeekInfo result = new WeekInfo();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Year, Calendar's zero-based month and week-of-month are concatenated with no separators,
		// so any date in the same week of the same month hits the same entry.
		String key = star + cal.get(Calendar.YEAR) + cal.get(Calendar.MONTH) + cal.get(Calendar.WEEK_OF_MONTH) + KEY_WEEK;
		
		SharedPreferences sp = context.getSharedPreferences(FILE_DYNIMAC, Context.MODE_PRIVATE);
		String info= sp.getString(key, "");
		
		if( info.equals("") ){
			return null;
		}
		
		result.date = date;
		result.star = star;
		try {
			String[] datas = info.split(TAG);
			// Seven number#explanation pairs fill indexes 0 to 13 in the order WriteWeekInfo
			// writes them; health is not among them.
			result.conclusion = parseItem(datas[0],datas[1]);
			result.goodLove = parseItem(datas[1+1], datas[2+1]);
			result.badLove = parseItem(datas[4], datas[5]);
			result.job = parseItem(datas[6], datas[7]);
			result.sex = parseItem(datas[8], datas[9]);
			result.goodDay = parseItem(datas[10], datas[11]);
			result.badDay = parseItem(datas[12], datas[13]);
		} catch (Exception e) {
			e.printStackTrace(); 
			return null;
		}
		
		return result;
	}
	
	public static void WriteDayInfo( DayInfo info , Context context){
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
		String key = info.star + sdf.format(info.date) + KEY_DAY;
		
		// Nine fields follow the key; bussiness and colorExplain are not stored, so a record read
		// back does not have them set.
		String value = key + TAG + info.conclusion + TAG + info.love + TAG + info.job + TAG + info.money + TAG +
				info.health + TAG + info.luckyColor + TAG + info.luckyNumber + TAG + info.lover + TAG + info.explain;
		
		SharedPreferences sp = context.getSharedPreferences(FILE_DYNIMAC, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString(key, value);
		// commit writes synchronously on the calling thread before returning.
		edit.commit();
	}
	
	public static void WriteWeekInfo( WeekInfo info , Context context){
		Calendar cal = Calendar.getInstance();
		cal.setTime(info.date);
		
		// Same key formula as ReadWeekInfo, so a record written here is found by any date in the
		// same month-week.
		String key = info.star + cal.get(Calendar.YEAR) + cal.get(Calendar.MONTH) + cal.get(Calendar.WEEK_OF_MONTH) + KEY_WEEK;
		
		// stringOfItem expands each Item to number#explanation, giving 14 fields; a null Item here
		// throws NullPointerException.
		String value = stringOfItem(info.conclusion) + TAG + stringOfItem(info.goodLove) + TAG +
				stringOfItem(info.badLove) + TAG + stringOfItem(info.job) + TAG + stringOfItem(info.sex) + TAG +
				stringOfItem(info.goodDay) + TAG + stringOfItem(info.badDay);
		
		SharedPreferences sp = context.getSharedPreferences(FILE_DYNIMAC, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString(key,value);
		edit.commit();
	}
	
	public static void WriteMonthInfo(MonthInfo info , Context context){
		SimpleDateFormat sdf = new SimpleDateFormat("yyMM");
		String key = info.star + sdf.format(info.date) + KEY_MONTH;
		
		String value = stringOfItem(info.conclusion) + TAG + stringOfItem(info.love) + TAG + stringOfItem(info.money);
		
		SharedPreferences sp = context.getSharedPreferences(FILE_DYNIMAC, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString(key,value);
		edit.commit();
	}
	
	/**
	 * Throws NumberFormatException for non-numeric data, which the Read callers catch and turn
	 * into null.
	 */
	private static Item parseItem(String data , String explain){
		Item result = new Item();
		result.number = Integer.parseInt(data);
		result.explain = explain;
		return result;
	}
	
	/**
	 * Inverse of parseItem: emits the two #-separated fields that parseItem reads back.
	 */
	private static String stringOfItem( Item nameItem){
		return nameItem.number + TAG + nameItem.explain;
	}
	
	
}
