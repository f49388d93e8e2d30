/*
 * Keeps one shared writable SQLite connection, opened by the first call to newinstance, and
 * inserts solar and lunar string pairs into table_lunar through it. addNote reports whether the
 * insert stored a row.
 */
package predictor.calendar.test_lunar;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DataHelper extends DataBaseHelper {

	private static DataHelper instance = null;
	private SQLiteDatabase sqlDb = null;

	private void beanToValues(ContentValues cv, String solar, String lunar) {
		cv.put("Solar", solar);
		cv.put("Lunar", lunar);
	}

	private DataHelper(Context context) {
		super(context);
	}

	/**
	 * Only the first Context is used; later calls get the same instance back and their context
	 * argument is ignored.
	 */
	public static DataHelper newinstance(Context context) {
		if (instance == null) {
			instance = new DataHelper(context);
			instance.sqlDb = instance.getWritableDatabase();
		}
		return instance;
	}

	/**
	 * 添加记事
	 */
	public boolean addNote(String solar, String lunar) {
		ContentValues cv = new ContentValues();
		beanToValues(cv,solar,lunar);
		// SQLiteDatabase.insert returns -1 on failure, so false means no row was stored.
		return sqlDb.insert("table_lunar", null, cv) != -1 ? true : false;

	}

}
