package predictor.calendar.db;

import android.content.Context;

import predictor.calendar.dockets.DatabaseHelper;

/**
 * The note database: its tables come from the asset sql_doc.txt like every DatabaseHelper's.
 */
public class MyDataBaseHelper extends DatabaseHelper {
	public static final String db_name = "calendar_note.db";

	public MyDataBaseHelper(Context context) {
		super(context, db_name);
	}
}
