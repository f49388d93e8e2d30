package predictor.calendar.qiuqian;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import predictor.util.Utilities;

/**
 * Reads the lots of the app's data base: table "mark" holds one lot a row (type is the temple's
 * upper-case code, number its place), table "markQuestion" the questions and answers of each lot.
 */
public class MarkDatabaseUtil {

	/**
	 * Every lot of the temple, in number order; an empty list for an unknown temple.
	 */
	public static List<MyMarkInfo> getMarkInfos(Context context, String type) {
		List<MyMarkInfo> list = new ArrayList<MyMarkInfo>();
		SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(context), null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		try {
			Cursor cursor = db.query("mark", null, "type=?", new String[] { type }, null, null, "number");
			while (cursor.moveToNext()) {
				list.add(readMark(cursor));
			}
			cursor.close();
			for (MyMarkInfo info : list) {
				info.queList = getQuestions(db, info.type, info.number);
			}
		} finally {
			Utilities.close(db, Utilities.GetDBFullName(context));
		}
		return list;
	}

	/**
	 * The lot a history entry names (its temple and number), or null when there is none.
	 */
	public static MyMarkInfo getMarkInfoById(Context context, MarkInfoKey key) {
		MyMarkInfo info = null;
		SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(context), null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		try {
			Cursor cursor = db.query("mark", null, "type=? and number=?",
					new String[] { key.type, String.valueOf(key.num) }, null, null, null);
			if (cursor.moveToFirst()) {
				info = readMark(cursor);
			}
			cursor.close();
			if (info != null) {
				info.queList = getQuestions(db, info.type, info.number);
			}
		} finally {
			Utilities.close(db, Utilities.GetDBFullName(context));
		}
		return info;
	}

	private static MyMarkInfo readMark(Cursor cursor) {
		MyMarkInfo info = new MyMarkInfo();
		info.type = cursor.getString(cursor.getColumnIndex("type"));
		info.number = cursor.getInt(cursor.getColumnIndex("number"));
		info.name = cursor.getString(cursor.getColumnIndex("name"));
		info.level = cursor.getString(cursor.getColumnIndex("level"));
		info.poem = cursor.getString(cursor.getColumnIndex("poem"));
		info.poemExplain = cursor.getString(cursor.getColumnIndex("poemExplain"));
		info.explain = cursor.getString(cursor.getColumnIndex("explain"));
		info.story = cursor.getString(cursor.getColumnIndex("story"));
		return info;
	}

	private static List<MyQuestion> getQuestions(SQLiteDatabase db, String type, int number) {
		List<MyQuestion> list = new ArrayList<MyQuestion>();
		Cursor cursor = db.query("markQuestion", new String[] { "question", "answer" }, "type=? and number=?",
				new String[] { type, String.valueOf(number) }, null, null, null);
		while (cursor.moveToNext()) {
			list.add(new MyQuestion(cursor.getString(0), cursor.getString(1)));
		}
		cursor.close();
		return list;
	}
}
