/*
 * Collects the days of one month that the YIJI table marks as suitable for 嫁娶 and whose CH column
 * contains neither given value, turning each row into a MarryDayInfo whose lunar label comes from
 * ParseCalendar. The database is opened and closed within the single call, and failures are
 * printed rather than thrown.
 */
package predictor.marry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import predictor.LZCalendar.ParseCalendar;
import predictor.utilies.Utilities;

/** 解析结婚吉日数据
 *
 */
public class ParseMarry {
	/** 初始化数据并查询黄历数据，生成结果集
	 */
	public static List<MarryDayInfo> GetResult(Context context, String AtYear, String AtMon,String YourZi, String AnotherZi, int AtPaiPanStyle)
	{		
		List<MarryDayInfo> list = new ArrayList<MarryDayInfo>();
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
        	database = Utilities.openDatabase(Utilities.GetDBFullName(context),null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);  		
        	String strMon = "";
        	// Pads one-digit months so the LIKE pattern matches the stored format, e.g. AtMon "3"
        	// gives AtYear + "-03-%"; a non-numeric AtMon throws NumberFormatException, which the
        	// catch turns into an empty result.
        	if (Integer.parseInt(AtMon) < 10)
        	{
        		strMon = "0" + AtMon;
        	}
        	else
        	{
        		strMon = AtMon;
        	}

        	String strCmd = "select * from YIJI where YIJIDATE like ? and YI like '%嫁娶%' " + "and CH not like ? and CH not like ?";
        	System.out.println(strCmd);
        	cursor = database.rawQuery(strCmd, new String[] { AtYear + "-" + strMon + "-%", "%" + YourZi + "%", "%" + AnotherZi + "%" });

        	while(cursor.moveToNext())
        	{
        		MarryDayInfo Tmp = new MarryDayInfo();
        		Tmp.nowDay = "结婚吉日   " + cursor.getString(cursor.getColumnIndex("YIJIDATE"));
        		
                // The last two characters of the date string are read as the day, e.g. a trailing
                // "07" becomes 7 for the lunar lookup.
                String nowDay = Tmp.nowDay.substring(Tmp.nowDay.length() - 2,Tmp.nowDay.length());
                Tmp.oldDay= "【农历】" + ParseCalendar.GetResult(Integer.parseInt(AtYear), Integer.parseInt(strMon),Integer.parseInt(nowDay),AtPaiPanStyle,context).lunarString;
        		Tmp.animal = "【冲】" + cursor.getString(cursor.getColumnIndex("CH"));
        		Tmp.good = "【宜】" + cursor.getString(cursor.getColumnIndex("YI"));
        		Tmp.bad = "【忌】" + cursor.getString(cursor.getColumnIndex("JI"));
        		list.add(Tmp);
        	} 
        	cursor.close();    
        	Utilities.close(database, Utilities.GetDBFullName(context));
        } catch (Exception e) {
                e.printStackTrace();
                System.out.println("错误" + e.getMessage());
                if (cursor != null) {
                	cursor.close();
                }
                if (database != null) {
                	Utilities.close(database, Utilities.GetDBFullName(context));
                }
        } 
        
		return list;
	}
	
}
