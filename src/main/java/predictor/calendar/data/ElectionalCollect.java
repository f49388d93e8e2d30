/*
 * Stores saved date-selection results (ElectionalData) in the SQLite database "docket.db" opened
 * through DatabaseHelper. It uses one main table plus a people table whose rows point back by
 * parentId. Every date is written as a millisecond string with null as "0", and toDate reads that
 * form back. Each public method opens its own database and closes it before returning, so calls
 * need no order. Duplicate detection matches on kind, program and every date column, not on id.
 */
package predictor.calendar.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.dockets.DatabaseHelper;

public class ElectionalCollect {
	
	public static final String db_name = "docket.db";
	public static final String electional_collect_table = "electional_collect";
	public static final String electional_collect_people_table = "electional_collect_people";

	public static final String ID="id";
	public static final String TITLE="title";
	public static final String KIND="kind";
	public static final String PROGRAM="program";
	public static final String BAZIDATE="baziDate";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String BAZIWOMAN="baziWoman";
	public static final String BAZIMAN = "baziMan";
	public static final String BAZIMANFATHER = "baziManFather";
	public static final String BAZIMANMOTHER = "baziManMother";
	public static final String BAZIWOMANFATHER = "baziWomanFather";
	public static final String BAZIWOMANMOTHER = "baziWomanMother";
	public static final String SUPERDAY = "superDay";

	/**
	 * Gives the stored text form of a date: epoch milliseconds, or "0" for null. toDate reverses
	 * this.
	 */
	private static String getTime(Date time){
		return time==null?"0":String.valueOf(time.getTime());
	}
	
	/**
	 * Writes only when no row with the same kind, program and dates exists, so saving an identical
	 * entry twice does nothing. Each put sits in its own try, so a failing field, such as a null
	 * superDay, just leaves that column out of the row.
	 */
	public static void SaveOrUpdate(Context context,ElectionalData data){
		SQLiteDatabase db = new DatabaseHelper(context,db_name).getWritableDatabase();
		if (isExist(db,data)==0) {
			ContentValues cv = new ContentValues();
			try {cv.put(ID,data.id);}catch(Exception exception){}
			try {cv.put(TITLE, data.title==null?"":data.title);}catch(Exception exception){}
			try {cv.put(KIND, data.kind);}catch(Exception exception){}
			try {cv.put(PROGRAM, data.program);}catch(Exception exception){}
			try {cv.put(BAZIDATE,getTime(data.baziDate));}catch(Exception exception){}
			try {cv.put(STARTDATE, getTime(data.startDate));}catch(Exception exception){}
			try {cv.put(ENDDATE, getTime(data.endDate));}catch(Exception exception){}
			try {cv.put(BAZIMAN, getTime(data.baziMan));}catch(Exception exception){}
			try {cv.put(BAZIWOMAN, getTime(data.baziWoman));}catch(Exception exception){}
			try {cv.put(BAZIMANFATHER, getTime(data.baziManFather));}catch(Exception exception){}
			try {cv.put(BAZIMANMOTHER, getTime(data.baziManMother));}catch(Exception exception){}
			try {cv.put(BAZIWOMANFATHER, getTime(data.baziWomanFather));}catch(Exception exception){}
			try {cv.put(BAZIWOMANMOTHER, getTime(data.baziWomanMother));}catch(Exception exception){}
			try {cv.put(SUPERDAY, getTime(data.superDay.getDate()));}catch(Exception exception){}
			// Acts as an upsert. It updates the row whose id matches, and if none matched it
			// inserts a new one.
			int result = db.update(electional_collect_table,cv,ID+"=?", new String[]{""+data.id});
			if (result==0) {
				db.insert(electional_collect_table, null, cv);
			}
			
			try {
				// Deletes the old people rows for this id before adding the new list, so the
				// stored list always replaces the previous one and never merges with it. An empty
				// or null list leaves no people rows.
				db.delete(electional_collect_people_table, "parentId=?", new String[]{""+data.id});
				if (data.peoples!=null && data.peoples.size()>0) {
					addPeoples(db,data.peoples,data.id);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		db.close();
	}

	/**
	 * Writes one row per date, using the list index as the id, so the order can be restored by
	 * sorting on id. Because the caller has just deleted this parent's rows, each update matches
	 * nothing and an insert follows. A null date makes the getTime call throw inside its try, and
	 * the row is then inserted without a date value.
	 */
	private static void addPeoples(SQLiteDatabase db,List<Date> dates,String parentId) {
		for (int i = 0; i < dates.size(); i++) {
			Date d = dates.get(i);		
			ContentValues cv = new ContentValues();
			try {cv.put("parentId",parentId+"");}catch(Exception exception){}
			try {cv.put("id",i+"");}catch(Exception exception){}
			try {cv.put("date",d.getTime()+"");}catch(Exception exception){}
			int result = db.update(electional_collect_people_table,cv,"parentId=? and id=?", new String[]{""+parentId,""+i});
			if (result==0) {
				db.insert(electional_collect_people_table, null, cv);
			}
		}
		
	}
	
	/**
	 * Deletes the main row and its people rows. Any exception is printed and the database is still
	 * closed.
	 */
	public static void deleteElectional(Context context,String id){
		SQLiteDatabase db = new DatabaseHelper(context,db_name).getWritableDatabase();
		try {
			db.delete(electional_collect_table, "id=?",new String[] {id});
			db.delete(electional_collect_people_table, "parentId=?",new String[] {id});
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}
	
	/**
	 * Counts every row in the main table, and returns 0 if the query fails.
	 */
	public static int getCount(Context context){
		SQLiteDatabase db = new DatabaseHelper(context,db_name).getReadableDatabase();
		int result=0;
		try {
			Cursor cursor = db.query(electional_collect_table, null,null, null, null, null, null);
			result = cursor.getCount();
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
		return result;
	}
	
	/**
	 * Returns the id of the first row whose kind, program and twelve date columns all equal the
	 * data's values, or 0 if there is none. An exception, for example from a null superDay, is
	 * caught and also gives 0, which SaveOrUpdate reads as "not stored yet".
	 */
	private static long isExist(SQLiteDatabase db,ElectionalData data){
		long id=0;
		Cursor cursor = null ;
		try {
			cursor = db.query(electional_collect_table, new String[]{ID,KIND,
					PROGRAM,BAZIDATE,STARTDATE,ENDDATE,BAZIMAN,BAZIWOMAN,BAZIMANFATHER,BAZIMANMOTHER,
					BAZIWOMANFATHER,BAZIWOMANMOTHER,SUPERDAY},KIND+"=? and "+
					PROGRAM+"=? and "+BAZIDATE+"=? and "+STARTDATE+"=? and "+ENDDATE+"=? and "+
					BAZIMAN+"=? and "+BAZIWOMAN+"=? and "+BAZIMANFATHER+"=? and "+
					BAZIMANMOTHER+"=? and "+BAZIWOMANFATHER+"=? and "+BAZIWOMANMOTHER+"=? and "+SUPERDAY+"=? ",
					new String[]{data.kind,data.program,
							getTime(data.baziDate), getTime(data.startDate), getTime(data.endDate),
							getTime(data.baziMan),getTime(data.baziWoman),
							getTime(data.baziManFather),getTime(data.baziManMother),
							getTime(data.baziWomanFather),getTime(data.baziWomanMother),
							getTime(data.superDay.getDate()) }, 
							null, null, null) ;
			if (cursor.moveToNext()) {
				id = cursor.getLong(cursor.getColumnIndex(ID));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (cursor!=null)cursor.close();
		return id;
	}
	
	/**
	 * On a match, writes the stored id back into data.id, so a later save or delete targets that
	 * row.
	 */
	public static boolean isExist(Context context,ElectionalData data){
		long id=0;
		try {
			SQLiteDatabase db = new DatabaseHelper(context,db_name).getWritableDatabase();
			id = isExist(db, data);
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (id!=0) data.id = String.valueOf(id);
		return id!=0;
	}
	
	/**
	 * Loads every saved entry, ordered by id descending. The SUPERDAY column is read into
	 * superDayDate, and superDay is left unset. Each column is read in its own try, so a bad value
	 * leaves just that field null. People dates are loaded per row through the same open database,
	 * before it is closed.
	 */
	public static List<ElectionalData> queryAll(Context context){
		SQLiteDatabase db = new DatabaseHelper(context,db_name).getReadableDatabase();
		Cursor cursor = db.query(electional_collect_table, 
				new String[]{ID,TITLE,KIND,PROGRAM,
						BAZIDATE,STARTDATE,ENDDATE,BAZIMAN,
						BAZIWOMAN,BAZIMANFATHER,BAZIMANMOTHER,
						BAZIWOMANFATHER,BAZIWOMANMOTHER,SUPERDAY }, 
						null, null, null,
				null, ID +" DESC");
		List<ElectionalData> result = new ArrayList<ElectionalData>();
		while (cursor.moveToNext()) {
			ElectionalData d= new ElectionalData();
			try {d.id = cursor.getString(cursor.getColumnIndex(ID));}catch(Exception exception){}
			try {d.title = cursor.getString(cursor.getColumnIndex(TITLE));}catch(Exception exception){}
			try {d.kind = cursor.getString(cursor.getColumnIndex(KIND));}catch(Exception exception){}
			try {d.program = cursor.getString(cursor.getColumnIndex(PROGRAM));}catch(Exception exception){}
			
			try {d.baziDate = toDate(cursor.getString(cursor.getColumnIndex(BAZIDATE)));}catch(Exception exception){}
			try {d.startDate = toDate(cursor.getString(cursor.getColumnIndex(STARTDATE)));}catch(Exception exception){}
			try {d.endDate = toDate(cursor.getString(cursor.getColumnIndex(ENDDATE)));}catch(Exception exception){}
			
			try {d.baziMan = toDate(cursor.getString(cursor.getColumnIndex(BAZIMAN)));}catch(Exception exception){}
			try {d.baziWoman = toDate(cursor.getString(cursor.getColumnIndex(BAZIWOMAN)));}catch(Exception exception){}
			try {d.baziManFather = toDate(cursor.getString(cursor.getColumnIndex(BAZIMANFATHER)));}catch(Exception exception){}
			try {d.baziManMother = toDate(cursor.getString(cursor.getColumnIndex(BAZIMANMOTHER)));}catch(Exception exception){}
			try {d.baziWomanFather = toDate(cursor.getString(cursor.getColumnIndex(BAZIWOMANFATHER)));}catch(Exception exception){}
			try {d.baziWomanMother = toDate(cursor.getString(cursor.getColumnIndex(BAZIWOMANMOTHER)));}catch(Exception exception){}
			try {d.superDayDate = toDate(cursor.getString(cursor.getColumnIndex(SUPERDAY)));}catch(Exception exception){}
			try {d.peoples = queryPeoples(db, d.id);}catch(Exception exception){exception.printStackTrace();}
			result.add(d);
		}
		cursor.close();
		db.close();
		return result;
	}

	/**
	 * Returns the parent's dates ordered by the stored index. A row whose date fails to parse is
	 * skipped, so the list can be shorter than what was saved.
	 */
	private static List<Date> queryPeoples(SQLiteDatabase db,String id){
		Cursor cursor = db.query(electional_collect_people_table, new String[]{"parentId","id","date"},
				"parentId=?", new String[] {id}, null, null, "id ASC");
		 List<Date> datas = new ArrayList<Date>();
		 while (cursor.moveToNext()) {
			 try{
				 String dateTime = cursor.getString(cursor.getColumnIndex("date"));
				 Date date = toDate(dateTime);
				 datas.add(date);
			 }catch(Exception e){e.printStackTrace();}
		}
		cursor.close();
		return datas;
	}
	
	/**
	 * Maps null and "0" to null. Any other value must be a decimal long, or Long.parseLong throws
	 * NumberFormatException, which every caller here catches.
	 */
	private static Date toDate(String value){
		 if (value==null || value.equals("0")) return null;
		 long time = Long.parseLong(value);
		 return new Date(time);
	}
	
}
