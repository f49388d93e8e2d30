/*
 * Reads dream-interpretation rows from the Dream table of the app's SQLite database, whose path
 * comes from Utilities.GetDBFullName. Each public method opens the database with
 * NO_LOCALIZED_COLLATORS and runs one query. It then copies what it needs out of the cursor,
 * closes the cursor and hands the database back through Utilities.close. The methods share no
 * state besides the context.
 */
package predictor.calendar.ui.dream;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import predictor.util.Utilities;

public class DBRead {
	private Context myContext;

	public DBRead(Context context) {
		this.myContext = context;
	}

	/**
	 * Returns one DreamDetail per row, with tag and keyword both filled from the tag column. If
	 * anything throws, the exception is swallowed. The result is then null when opening failed, or
	 * the list built so far when the failure came later.
	 */
	public List<DreamDetail> getAllDreamList() {
		SQLiteDatabase db = null;
		List<DreamDetail> list = null;
		try {
			db = Utilities.openDatabase(Utilities.GetDBFullName(myContext),
					null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			Cursor cursor = null;
			list = new ArrayList<DreamDetail>();
			DreamDetail DreamDetail = null;
			cursor = db.query("Dream", new String[] { "tag" }, null, null,
					null, null, null);
			// moveToFirst returns false for an empty result, so an empty table yields an empty
			// list rather than null.
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					DreamDetail = new DreamDetail();
					DreamDetail.tag = cursor.getString(cursor
							.getColumnIndex("tag"));
					DreamDetail.keyword = cursor.getString(cursor
							.getColumnIndex("tag"));
					list.add(DreamDetail);
					cursor.moveToNext();
				}

			}
			if (db != null) {
				cursor.close();

				Utilities.close(db, Utilities.GetDBFullName(myContext));
			}
		} catch (Exception e) {
			if (db != null)
				Utilities.close(db, Utilities.GetDBFullName(myContext));
		}
		return list;
	}

	/**
	 * Same row walk as getAllDreamList, but filtered by an exact kind match through a bound
	 * parameter. Nothing here catches exceptions, so a failed open or query propagates to the
	 * caller.
	 */
	public List<DreamDetail> getCurDreamList(String kind) {
		SQLiteDatabase db = Utilities.openDatabase(
				Utilities.GetDBFullName(myContext), null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		Cursor cursor = null;
		List<DreamDetail> list = new ArrayList<DreamDetail>();
		DreamDetail DreamDetail = null;
		cursor = db.query("Dream", null, "kind=?", new String[] { kind }, null,
				null, null);
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				DreamDetail = new DreamDetail();
				DreamDetail.tag = cursor.getString(cursor.getColumnIndex("tag"));
				DreamDetail.keyword = cursor.getString(cursor
						.getColumnIndex("tag"));
				list.add(DreamDetail);
				cursor.moveToNext();
			}

		}
		if (db != null) {
			cursor.close();
			Utilities.close(db, Utilities.GetDBFullName(myContext));
		}
		return list;
	}

	/**
	 * Uses only the first row whose tag equals the argument exactly and returns null when none
	 * match. keyword receives the tag, while the tag field is not assigned here.
	 */
	public DreamDetail getDreamByTag(String tag) {
		SQLiteDatabase db = Utilities.openDatabase(
				Utilities.GetDBFullName(myContext), null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		DreamDetail dd = null;
		Cursor cursor = null;
		cursor = db.query("Dream", null, "tag=?", new String[] { tag }, null,
				null, null);
		if (cursor.moveToFirst()) {
			dd = new DreamDetail();
			dd.keyword = cursor.getString(cursor.getColumnIndex("tag"));
			dd.baihua = cursor.getString(cursor.getColumnIndex("baihua"));
			dd.yuanban = cursor.getString(cursor.getColumnIndex("yuanban"));
			dd.zhouyi = cursor.getString(cursor.getColumnIndex("zhouyi"));
			dd.gushi = cursor.getString(cursor.getColumnIndex("gushi"));

			dd.xinli = cursor.getString(cursor.getColumnIndex("xinli"));
			dd.anli = cursor.getString(cursor.getColumnIndex("anli"));
			// xiangguan is stored as a '#'-separated list, so "a#b#c" becomes three entries. A
			// null column leaves the field untouched.
			String s = cursor.getString(cursor.getColumnIndex("xiangguan"));
			if (s != null)
				dd.xiangguan = s.split("#");

		}
		if (db != null) {
			cursor.close();
			Utilities.close(db, Utilities.GetDBFullName(myContext));
		}
		return dd;
	}

	public String getExplain(String tag) {
		SQLiteDatabase db = Utilities.openDatabase(
				Utilities.GetDBFullName(myContext), null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String dd = null;
		Cursor cursor = null;
		// Matches tag as a substring with LIKE and keeps only the first row the query returns. Any
		// '%' or '_' inside tag also acts as a wildcard.
		cursor = db.query("Dream", null, "tag like ?",
				new String[] { "%" + tag + "%" }, null, null, null);
		if (cursor.moveToFirst()) {
			dd = cursor.getString(cursor.getColumnIndex("baihua"));
		}

		// Each '#' in the baihua text becomes a line break, so "a#b" comes back as two lines. Null
		// or empty text is returned unchanged.
		if (dd != null && dd.length() > 0)
			dd = dd.replaceAll("#", "\n");
		if (db != null) {
			cursor.close();
			Utilities.close(db, Utilities.GetDBFullName(myContext));
		}

		return dd;
	}

}
