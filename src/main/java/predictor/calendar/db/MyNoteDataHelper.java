/*
 * Stores and reads note rows of table_note through one writable SQLiteDatabase held by a lazily
 * created singleton. Writes turn a CalendarNoteDataBean into ContentValues with beanToValues.
 * Reads run a filtered raw query and turn each cursor row back into a bean with dataToList. Update
 * and delete pick rows by createTime, not by recordId. Flags such as isFolder, isFinish and
 * isRecycle are compared with 1 or 0 in SQL, so the query chosen decides whether folders, finished
 * notes and recycled notes come back.
 */
package predictor.calendar.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.db.model.CalendarNoteDataBean;

/**
 * One shared instance serves every read and write of table_note. Each query that takes a user ID
 * falls back to "basicUser" when it is null or empty. It matches recordUserID exactly, so an ID
 * that only contains the given text does not match.
 */
public class MyNoteDataHelper extends MyDataBaseHelper {
	/**
	 * Set by newinstance right after construction and used by every query and write; nothing in
	 * the helper closes it.
	 */
	private SQLiteDatabase sqlDb = null;
	private static MyNoteDataHelper instance;
	/**
	 * Builds the instance only on the first call and opens the database then; later calls return
	 * that same instance and ignore their context argument.
	 */
	public static MyNoteDataHelper newinstance(Context context) {

		if(instance==null) {
			instance=new MyNoteDataHelper(context);
			instance.sqlDb=instance.getWritableDatabase();
		}
		return instance;
	}

	private MyNoteDataHelper(Context context) {
		super(context);

	}



	/**
	 * Copies 14 bean fields into column values; recordId is never written, so addNote leaves it to
	 * the table and updateNote keeps it. The tip put sits outside any try, so a null bean fails
	 * there, while each later put swallows its own exception so one failing column does not stop
	 * the rest.
	 */
	private void beanToValues(ContentValues value,
			CalendarNoteDataBean singleBean) {
		value.put("tip", singleBean.getTip());
		try {
			value.put("mark", singleBean.getMark());
		} catch (Exception e) {
		}
		try {
			value.put("recordUserID", singleBean.getRecordUserID());
		} catch (Exception e) {
		}
		try {
			value.put("isCollect", singleBean.getIsCollect());
		} catch (Exception e) {
		}
		try {
			value.put("isFolder", singleBean.getIsFolder());
		} catch (Exception e) {
		}
		try {
			value.put("isFinish", singleBean.getIsFinish());
		} catch (Exception e) {
		}
		try {
			value.put("isRecycle", singleBean.getIsRecycle());
		} catch (Exception e) {
		}
		try {
			value.put("Date", singleBean.getDate());
		} catch (Exception e) {
		}
		try {
			value.put("setUpTime", singleBean.getSetUpTime());
		} catch (Exception e) {
		}
		try {
			value.put("createTime", singleBean.getCreateTime());
		} catch (Exception e) {
		}
		try {
			value.put("updateTime", singleBean.getUpdateTime());
		} catch (Exception e) {
		}
		try {
			value.put("folderName", singleBean.getFolderName());
		} catch (Exception e) {
		}
		try {
			value.put("orderNum", singleBean.getOrderNum());
		} catch (Exception e) {
		}
		try {
			value.put("fileType", singleBean.getFileType());
		} catch (Exception e) {
		}
	}

	/**
	 * Reads the row the cursor currently points at, by column name, and appends one bean; callers
	 * must move the cursor onto a row first. Values go to the constructor in its order, with
	 * fileType before orderNum.
	 */
	private void dataToList(List<CalendarNoteDataBean> list, Cursor mCursor) {
		int id1 = mCursor.getInt(mCursor.getColumnIndex("recordId"));
		String tip1 = mCursor.getString(mCursor.getColumnIndex("tip"));
		String mark1 = mCursor.getString(mCursor.getColumnIndex("mark"));
		String recordUserID1 = mCursor.getString(mCursor
				.getColumnIndex("recordUserID"));
		String isCollect1 = mCursor.getString(mCursor
				.getColumnIndex("isCollect"));
		String isFolder1 = mCursor.getString(mCursor.getColumnIndex("isFolder"));
		String isFinish1 = mCursor.getString(mCursor.getColumnIndex("isFinish"));
		String isRecycle1 = mCursor
				.getString(mCursor.getColumnIndex("isRecycle"));
		String Date1 = mCursor.getString(mCursor.getColumnIndex("Date"));
		String setUpTime1 = mCursor.getString(mCursor
				.getColumnIndex("setUpTime"));
		String createTime1 = mCursor.getString(mCursor
				.getColumnIndex("createTime"));
		String updateTime1 = mCursor.getString(mCursor
				.getColumnIndex("updateTime"));
		String folderName1 = mCursor
				.getString(mCursor.getColumnIndex("folderName"));
		String fileType1 = mCursor
				.getString(mCursor.getColumnIndex("fileType"));
		int orderNum1 = mCursor.getInt(mCursor.getColumnIndex("orderNum"));
		CalendarNoteDataBean single = new CalendarNoteDataBean(id1, tip1, mark1,
				recordUserID1, isCollect1, isFolder1, isFinish1, isRecycle1,
				Date1, setUpTime1, createTime1, updateTime1, folderName1,
				fileType1, orderNum1);
		list.add(single);
	}

	/**
	 * Returns every folder row (isFolder = 1) of the user, finished or recycled ones included,
	 * with no ORDER BY, so the order is not set.
	 */
	public List<CalendarNoteDataBean> queryAllFolder(String userID) {
		List<CalendarNoteDataBean> mList = new ArrayList<CalendarNoteDataBean>();
		Cursor cur = null;
		String userID2 = userID;
		if (userID2 == null || "".equalsIgnoreCase(userID2)) {
			userID2 = "basicUser";
		}
		String[] params = { userID2 };
		cur = sqlDb
				.rawQuery(
						"select  *  from table_note where recordUserID = ?  and isFolder = "
								+ 1 + " ", params);
		while (cur.moveToNext()) {
			dataToList(mList, cur);
		}
		new CalendarNoteDataBean();
		if (cur != null) {
			cur.close();
			cur = null;
		}
		return mList;
	}

	/**
	 * Returns the user's unfinished notes followed by its finished ones, each part sorted by
	 * orderNum and with recycled rows left out. A null folderName selects by fileType containing
	 * typeName; otherwise rows are selected by folderName containing folderName, and folder rows
	 * are excluded.
	 */
	public List<CalendarNoteDataBean> queryAllRecordData(String userID,
			String typeName, String folderName) {
		List<CalendarNoteDataBean> mList1 = new ArrayList<CalendarNoteDataBean>();
		List<CalendarNoteDataBean> mList2 = new ArrayList<CalendarNoteDataBean>();
		List<CalendarNoteDataBean> mList = new ArrayList<CalendarNoteDataBean>();
		Cursor cur = null;
		String userID2 = userID;
		if (userID2 == null || "".equalsIgnoreCase(userID2)) {
			userID2 = "basicUser";
		}
		String[] params;
		String sql;
		if (folderName == null) {
			// The % on both sides makes LIKE a substring test that in SQLite ignores ASCII case,
			// e.g. "work" also matches "Homework"; a null argument becomes the text "null".
			params = new String[] { userID2, "%" + typeName + "%" };
			// Rows whose isFinish or isRecycle is NULL fail the != tests too, since NULL != 1 is
			// not true in SQL.
			sql = "select  *  from table_note where recordUserID = ?  and fileType like ? and isFinish != 1 and isRecycle != 1 order by orderNum asc ";
		} else {
			params = new String[] { userID2, "%" + folderName + "%" };
			sql = "select  *  from table_note where recordUserID = ?  and folderName like ? and isFinish != 1 and isRecycle != 1 and isFolder != 1 order by orderNum asc ";
		}
		cur = sqlDb.rawQuery(sql, params);
		while (cur.moveToNext()) {
			dataToList(mList1, cur);
		}

		// Passing userID2 keeps the finished part on the same user as the first query, since
		// queryFinishData applies no fallback itself.
		mList2.addAll(queryFinishData(userID2, typeName, folderName));

		mList.addAll(mList1);
		mList.addAll(mList2);
		if (cur != null) {
			cur.close();
			cur = null;
		}
		return mList;
	}


	/**
	 * Returns the user's unfinished notes (isFinish = 0) that have a setUpTime; notnull is
	 * SQLite's postfix form of IS NOT NULL. Recycled rows and folders are not filtered out, and
	 * the order is not set.
	 */
	public List<CalendarNoteDataBean> queryAllRecordDataForRemind(String userID) {
		List<CalendarNoteDataBean> mList = new ArrayList<CalendarNoteDataBean>();
		Cursor cur = null;
		String userID2 = userID;
		if (userID2 == null || "".equalsIgnoreCase(userID2)) {
			userID2 = "basicUser";
		}
		String[] params = { userID2 };
		cur = sqlDb
				.rawQuery(
						"select  *  from table_note where recordUserID = ?  and isFinish = 0  and setUpTime notnull ",
						params);
		while (cur.moveToNext()) {
			dataToList(mList, cur);
		}
		if (cur != null) {
			cur.close();
			cur = null;
		}
		return mList;
	}

	/**
	 * Counts the user's non-recycled, non-folder rows whose folderName contains folderName,
	 * finished or not. It builds a bean per row only to take the list size.
	 */
	public int queryAllRecordDataSize(String userID, String folderName) {
		String userID2 = userID;
		List<CalendarNoteDataBean> mList = new ArrayList<CalendarNoteDataBean>();
		String sql;
		Cursor cur = null;
		if (userID2 == null || "".equalsIgnoreCase(userID2)) {
			userID2 = "basicUser";
		}
		String[] params;
		// Example: folderName "a" gives the pattern "%a%", which counts rows in folders named "a",
		// "bank" or "Data".
		params = new String[] { userID2, "%" + folderName + "%" };
		sql = "select  *  from table_note where recordUserID = ?  and isRecycle != 1 and folderName like ? and isFolder != 1 order by orderNum asc ";
		cur = sqlDb.rawQuery(sql, params);

		while (cur.moveToNext()) {
			dataToList(mList, cur);
		}
		if (cur != null) {
			cur.close();
			cur = null;
		}
		return mList.size();
	}

	/**
	 * userID is used as given: a null one becomes "null". The branch on folderName mirrors the
	 * unfinished query in queryAllRecordData.
	 */
	public List<CalendarNoteDataBean> queryFinishData(String userID,
			String typeName, String folderName) {
		List<CalendarNoteDataBean> mList = new ArrayList<CalendarNoteDataBean>();
		Cursor cur = null;
		String sql;
		String[] params;
		// Together with the != 1 queries in queryAllRecordData, this splits matching rows by
		// isFinish, and rows with a NULL isFinish fall in neither part.
		if (folderName == null) {
			params = new String[] { "" + userID, "%" + typeName + "%" };
			sql = "select  *  from table_note where recordUserID = ?  and fileType like ? and isFinish = "
					+ 1 + " and isRecycle != 1 order by orderNum asc ";
		} else {
			params = new String[] { "" + userID, "%" + folderName + "%" };
			sql = "select  *  from table_note where recordUserID = ?  and folderName like ? and isFinish = "
					+ 1 + " and isRecycle != 1 and isFolder != 1 order by orderNum asc ";
		}
		cur = sqlDb.rawQuery(sql, params);
		while (cur.moveToNext()) {
			dataToList(mList, cur);

		}

		if (cur != null) {
			cur.close();
			cur = null;
		}

		return mList;
	}

	/**
	 * Same filter as queryAllFolder: all rows of the user with isFolder = 1, in no set order.
	 */
	public List<CalendarNoteDataBean> queryFolderData(String userID) {
		List<CalendarNoteDataBean> mList = new ArrayList<CalendarNoteDataBean>();
		Cursor cur = null;
		String userID2 = userID;
		if (userID2 == null || "".equalsIgnoreCase(userID2)) {
			userID2 = "basicUser";
		}
		String[] params = { userID2 };
		cur = sqlDb
				.rawQuery(
						"select  *  from table_note where recordUserID = ?  and isFolder = "
								+ 1 + " ", params);
		while (cur.moveToNext()) {
			dataToList(mList, cur);
		}
		if (cur != null) {
			cur.close();
			cur = null;
		}
		return mList;
	}

	/**
	 * Returns the user's recycled rows (isRecycle = 1), including folders and finished notes, in
	 * no set order.
	 */
	public List<CalendarNoteDataBean> queryRecycleData(String userID) {
		List<CalendarNoteDataBean> mList = new ArrayList<CalendarNoteDataBean>();
		Cursor cur = null;
		String userID2 = userID;
		if (userID2 == null || "".equalsIgnoreCase(userID2)) {
			userID2 = "basicUser";
		}
		String[] params = { userID2 };
		cur = sqlDb.rawQuery(
				"select  *  from table_note where recordUserID = ?  and isRecycle = " + 1 + " ", params);
		while (cur.moveToNext()) {
			dataToList(mList, cur);
		}
		if (cur != null) {
			cur.close();
			cur = null;
		}
		return mList;
	}

	/**
	 * Inserts a new row from the bean; SQLiteDatabase.insert returns -1 on error, which becomes
	 * false.
	 */
	public boolean addNote(CalendarNoteDataBean singleBean) {
		ContentValues c = new ContentValues();
		beanToValues(c, singleBean);
		long insert = sqlDb.insert("table_note", null, c);
		if (insert == -1) {
			return false;
		}
		return true;
	}

	/**
	 * The null where clause deletes every row of table_note, for all users at once.
	 */
	public boolean delAllNote() {
		long update = sqlDb.delete("table_note", null, null);
		if (update == -1) {
			return false;
		}
		return true;
	}

	/**
	 * Deletes each row whose createTime equals the bean's, so rows sharing a createTime go
	 * together; a null createTime is sent as the text "null".
	 */
	public boolean delNote(CalendarNoteDataBean singleBean) {
		String[] str = new String[] { singleBean.getCreateTime() + "" };
		long update = sqlDb.delete("table_note", "createTime = ? ",
				str);
		if (update == -1) {
			return false;
		}
		return true;
	}

	/**
	 * Returns every row of the user, with folders, finished and recycled rows included, sorted by
	 * orderNum.
	 */
	public List<CalendarNoteDataBean> QueryAllNoteData(String userID) {

		String userID2 = userID;
		Cursor cur = null;
		if (userID2 == null || userID2.equalsIgnoreCase("")) {
			userID2 = "basicUser";
		}
		List<CalendarNoteDataBean> mList = new ArrayList<CalendarNoteDataBean>();
		String[] params = { userID2 };
		String sql = "select  *  from table_note where recordUserID = ?  order by orderNum asc ";
		cur = sqlDb.rawQuery(sql, params);
		while (cur.moveToNext()) {
			dataToList(mList, cur);
		}
		if (cur != null) {
			cur.close();
			cur = null;
		}
		return mList;
	}

	/**
	 * Overwrites all 14 written columns, recordUserID and the flags included, of each row whose
	 * createTime matches. It returns how many rows changed, and 0 means no row matched.
	 */
	public int updateNote(CalendarNoteDataBean singleBean) {

		ContentValues c = new ContentValues();
		beanToValues(c, singleBean);
		String[] bb = new String[] { singleBean.getCreateTime() };
		int update = sqlDb.update("table_note", c, "createTime  = ? ",
				bb);

		return update;
	}

	/**
	 * Like QueryAllNoteData, but leaves out rows whose folderName is exactly 'birthday'; rows with
	 * a NULL folderName are left out too, since NULL != 'birthday' is not true. It tests userID
	 * rather than userID2, with the same effect.
	 */
	public List<CalendarNoteDataBean> QueryAllNoteDataForServer(String userID) {

		String userID2 = userID;
		Cursor cur = null;
		if (userID == null || "".equalsIgnoreCase(userID)) {
			userID2 = "basicUser";
		}
		List<CalendarNoteDataBean> mList = new ArrayList<CalendarNoteDataBean>();
		String[] params = { userID2 };
		String sql = "select  *  from table_note where recordUserID = ?  and folderName != 'birthday' order by orderNum asc ";
		cur = sqlDb.rawQuery(sql, params);
		while (cur.moveToNext()) {
			dataToList(mList, cur);
		}
		if (cur != null) {
			cur.close();
			cur = null;
		}
		return mList;
	}
}
