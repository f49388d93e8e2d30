/*
 * Reads every row of the Dream table from the app database into DreamInfo objects, splitting each
 * keyword column on '、'. It also returns the explanation of the first entry that has a keyword
 * containing a given word.
 */
package predictor.dream;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import predictor.utilies.Utilities;

public class ParseDB {
	
	public static List<DreamInfo> getDreamList(Context mcx)
	{
		List<DreamInfo> ret=new ArrayList<DreamInfo>();
		SQLiteDatabase db=null;
		// Any failure is printed and the rows read so far are returned, so callers get a possibly
		// partial or empty list, never null.
		try {
			db=Utilities.openDatabase(Utilities.GetDBFullName(mcx), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			Cursor cursor=db.rawQuery("select sort,keyword,desc from Dream", null);
			while (cursor.moveToNext())
			{
				DreamInfo di=new DreamInfo();
				di.Keywords=cursor.getString(cursor.getColumnIndex("keyword")).split("、");
				di.Explain=cursor.getString(cursor.getColumnIndex("desc"));
				di.Category=cursor.getInt(cursor.getColumnIndex("sort"));
				ret.add(di);
			}
			cursor.close();
		}catch (Exception e)
		{
			e.printStackTrace();
		}finally
		{
			if (db!=null)
				Utilities.close(db,Utilities.GetDBFullName(mcx));
		}
		return ret;
	}

	public static String getExplain(String keyword,Context mcx)
	{
		// Reloads the whole table on every call. Matching is by substring, so "sea" hits the
		// keyword "seaside"; null is returned when no keyword contains the word.
		List<DreamInfo> list=getDreamList(mcx);
		for (int i=0;i<list.size();i++)
		{
			DreamInfo di=list.get(i);
			for (int kk=0;kk<di.Keywords.length;kk++)
			{
				if (di.Keywords[kk].contains(keyword))
				{
					return di.Explain;
				}
			}
		}
		return null;
	}	
	
}
