package predictor.calendar.test_lunar;

import android.content.Context;

import predictor.calendar.dockets.DatabaseHelper;

/**
 * The lunar test database: table_lunar comes from the asset sql_doc.txt like every DatabaseHelper's.
 */
public class DataBaseHelper extends DatabaseHelper {
	public static final String db_name = "lunar.db";

	public DataBaseHelper(Context context) {
		super(context, db_name);
	}
}
