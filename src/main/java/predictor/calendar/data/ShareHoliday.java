/*
 * Caches holiday records in a private preferences file named "Holiday", keeping one string per
 * area key. saveHoliday wipes the file, then appends each record's toString() to its area's entry,
 * with "@" between records. getHolidays maps a country code to an area key and splits that entry
 * on "@" and then "#". Each record is read as six fields: solar, lunar, area, holiday flag,
 * leap-month flag and name.
 */
package predictor.calendar.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public  class ShareHoliday {
	private static final String file_name = "Holiday";
	public final static String Land="1";
	public final static String Taiwan="2";
	public final static String Xianggang="3";
	public final static String Xinjiapo="4";
	public final static String All="0";
	public final static String Malai="5";
	
	public static void saveHoliday(Context context,List<HolidayInfo> mHolidays)
	{
		SharedPreferences.Editor editor=null;
		
		try {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			editor=pref.edit();
			// Clears and commits first so records from an earlier save cannot survive alongside
			// the new ones.
			editor.clear();
			editor.commit();
			String str;
			
			for (HolidayInfo one : mHolidays)
			{
				// Reads back from pref after each commit, so str holds the records already
				// appended for this area earlier in the loop.
				str=pref.getString(one.area, "");
				
				if (str.equals(""))
				{
					editor.putString(one.area, one.toString());
				}
				else
				{
					editor.putString(one.area, str+"@"+one.toString());
				}
				editor.commit();
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			if (editor!=null)
			{
				// Keeps whatever was put before the failure instead of discarding it.
				editor.commit();
			}
		}
	}
	
	public static List<HolidayInfo> getHolidays(Context mcontext,String area)
	{
		// Only CN, TW, HK, MY and SG map to a key; any other code returns an empty list, and the
		// All key is never chosen here.
		String area1="";
		if (area.equals("CN"))
		{
			area1=Land;
		}
		else if (area.equals("TW"))
		{
			area1=Taiwan;
		}
		else if (area.equals("HK"))
		{
			area1=Xianggang;
		}
		else if (area.equals("MY"))
		{
			area1=Malai;
		}
		else if (area.equals("SG"))
		{
			area1=Xinjiapo;
		}
		else
		{
			return new ArrayList<HolidayInfo>();
		}
		
		SharedPreferences pref = mcontext.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		String str=pref.getString(area1, "");
		List<HolidayInfo> mHolidays=new ArrayList<HolidayInfo>();
		HolidayInfo holiday;
		if (!str.equals(""))
		{
			for (String one : str.split("@"))
			{
				try
				{
					// A record with fewer than six parts throws and is skipped, while the rest
					// still load. Trailing empty parts are dropped by split, so a record with an
					// empty name is skipped too.
					String[] o=one.split("#");
					holiday=new HolidayInfo();
					holiday.solar= o[0];
					holiday.lunal= o[1];
					holiday.area=o[2];
					holiday.isHoliday= o[3].equals("1")?true:false;
					holiday.isLeapMonth=o[4].equals("1")?true:false;
					holiday.name=o[5];
					mHolidays.add(holiday);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		return mHolidays;
	}
		
}
