/*
 * Stores, reads and deletes user reminder records in the "doc" table of docket.db, and reads
 * festivals, cities, foreign cities and history-today entries from a second database whose path
 * comes from Utilities.GetDBFullName. Every method opens its own connection and closes it before
 * returning, so no connection or cursor is shared between calls. Reminder dates are written as
 * decimal strings of epoch milliseconds and parsed back with Long.parseLong. Most per-column reads
 * sit in their own try block, so one bad or null value leaves only that field at its default and
 * the rest of the row is still returned.
 */
package predictor.calendar.dockets;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.data.HistoryInfo;
import predictor.calendar.ui.weather.MyCity;
import predictor.util.Utilities;

/**
 * Holds only static methods and constants; the one shared piece of state is the sdf formatter
 * below.
 */
public class DocketDataBaseUtil {

    /**
     * File name passed to DatabaseHelper by every reminder method; the festival and city methods
     * use the Utilities database instead.
     */
    public static final String db_name="docket.db";

    /**
     * Column names of the doc table. reId is the key that SaveOrUpdateRecord, delDocRecorde and
     * getRecordById match on.
     */
    public static final String ID="reId";
    public static final String TIP="tip";
    public static final String STARTDATE="startDate";
    public static final String ENDDATE="endDate";
    public static final String UNIT="unit";
    public static final String NOTIFYDATE="notifyDate";
    public static final String RING="ring";
    public static final String MARK="mark";
    public static final String EVENTKIND="eventKind";
    public static final String SHOUDNOTI="shoudNoti";
    public static final String NOTIMODE="notiMode";
    public static final String ELSESTR="elseStr";
    public static final String ISLUNAR="isLunar";//公历0、农历1
    public static final String PUSHDATE="pushDate";

    /**
     * Pattern yyyy-MM-dd, used by getMyNotPoints to fill CalendarCardPoint.dateStr from a record's
     * start date.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Builds one row from docRecord and writes it as an upsert: update by reId first, insert only
     * when no row matched.
     */
    public static void SaveOrUpdateRecord(Context context, DocRecord docRecord){
        DatabaseHelper helper = new DatabaseHelper(context,db_name);
        SQLiteDatabase db = helper.getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            // Each put sits in its own try, so a null sub-object (for example a null startDate or
            // unit) throws inside that block and only that column is left out of values.
            values.put(ID,docRecord.id);
        }catch (Exception e){

        }
        try {
            values.put(TIP,docRecord.tip);
        }catch (Exception e){

        }
        try {
            // Dates are stored as the string form of their epoch milliseconds; a Date at 1500 ms
            // is stored as "1500", and the readers reverse this with Long.parseLong.
            values.put(STARTDATE,""+docRecord.startDate.getTime());
        }catch (Exception e){

        }
        try {
            values.put(ENDDATE,""+docRecord.endDate.getTime());
        }catch (Exception e){

        }
        try {
            // Only the numeric id of the DateUnit is stored; readers rebuild it with new
            // DateUnit(int).
            values.put(UNIT,docRecord.unit.id);
        }catch (Exception e){

        }
        try {
            values.put(NOTIFYDATE,""+docRecord.notifyDate.getTime());
        }catch (Exception e){

        }
        try {
            values.put(RING,docRecord.ring.toString());
        }catch (Exception e){

        }
        try {
            values.put(MARK,docRecord.mark);
        }catch (Exception e){

        }
        try {
            values.put(EVENTKIND,docRecord.eventKind.id);
        }catch (Exception e){

        }
        try {
            // The flag is written as "1" or "0"; getNotifyDate selects rows whose value equals
            // "1".
            values.put(SHOUDNOTI,docRecord.isShoudNoti?"1":"0");
        }catch (Exception e){

        }
        try {
            values.put(NOTIMODE,docRecord.mode);
        }catch (Exception e){

        }
        try {
            values.put(ELSESTR,docRecord.elseStr);
        }catch (Exception e){

        }
        try {
            values.put(ISLUNAR, docRecord.getIsLunar());
        }catch (Exception e){

        }
        try {
            values.put(PUSHDATE,""+docRecord.pushDate.getTime());
        }catch (Exception e){

        }
        // Columns left out of values keep their stored value on update. On the insert path they
        // take the table's defaults. The update count decides the branch: 0 means no row with this
        // reId, so one is inserted.
        int updateCount = db.update("doc",values,ID+"=?",new String[]{docRecord.id});
        if(updateCount==0) {
            db.insert("doc",null,values);
        }
        // The connection is closed after each call; every method here opens a fresh one.
        db.close();
    }

    /**
     * Deletes the row whose reId equals id; when no row matches, nothing changes.
     */
    public static void delDocRecorde(Context context,String id ){
        DatabaseHelper helper = new DatabaseHelper(context,db_name);
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("doc",ID+"=?",new String[]{id});
        db.close();
    }

    /**
     * Returns reminder rows, either filtered by event kind ids or, when eventKinds is null, all
     * rows sorted by startDate ascending.
     */
    public static List<DocRecord> getRecords(Context context, EventKind...eventKinds){
        DatabaseHelper helper = new DatabaseHelper(context,db_name);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        String where = "";
        String[] params = null;
        // With a non-null array, the where clause is built from eventKind=? terms joined by " or
        // ", and params is filled with the kind ids in order. The first element is read
        // unconditionally, so an empty array makes eventKinds[0] throw
        // ArrayIndexOutOfBoundsException.
        if(eventKinds!=null) {
            params = new String[eventKinds.length];
            params[0]= ""+eventKinds[0].id;
            where = EVENTKIND + "=?";
            for(int i=0;i<params.length;i++){
                params[i]  = ""+eventKinds[i].id;
                where+= " or " + EVENTKIND + "=?";
            }
            // This filtered query has no ORDER BY, so rows come back in the order SQLite returns
            // them; only the unfiltered branch sorts by startDate.
            cursor = db.query("doc",new String[]{ID,TIP,STARTDATE,ENDDATE,UNIT,NOTIFYDATE,RING,MARK,EVENTKIND,ELSESTR,ISLUNAR,NOTIMODE},where,params,null,null,null);
        }else
            cursor = db.query("doc",new String[]{ID,TIP,STARTDATE,ENDDATE,UNIT,NOTIFYDATE,RING,MARK,EVENTKIND,ELSESTR,ISLUNAR,NOTIMODE},null,null,null,null,STARTDATE+" ASC");

        List<DocRecord> docRecords = new ArrayList<DocRecord>();

        // Every row becomes a DocRecord. tip, mark and elseStr are copied as they are, and the
        // parsed fields are guarded one by one, so a NULL or non-numeric date leaves that Date
        // unset without dropping the row.
        while (cursor.moveToNext()){
            String id = cursor.getString(cursor.getColumnIndex(ID));
            DocRecord docRecord = new DocRecord(id);
            docRecord.tip = cursor.getString(cursor.getColumnIndex(TIP));
            try {
                docRecord.startDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(STARTDATE))));
            }catch (Exception e){

            }
            try {
                docRecord.endDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(ENDDATE))));
            }catch (Exception e){

            }
            try {
                docRecord.unit = new DateUnit(cursor.getInt(cursor.getColumnIndex(UNIT)));
            }catch (Exception e){

            }

            try {
                docRecord.notifyDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(NOTIFYDATE))));
            }catch (Exception e){

            }
            try {
                // The Ring is rebuilt from its stored string form (the value SaveOrUpdateRecord
                // wrote with toString) together with the context.
                docRecord.ring = new Ring(cursor.getString(cursor.getColumnIndex(RING)),context);
            }catch (Exception e){

            }
            docRecord.mark = cursor.getString(cursor.getColumnIndex(MARK));

            try {
                docRecord.eventKind = new EventKind(cursor.getInt(cursor.getColumnIndex(EVENTKIND)));
            }catch (Exception e){

            }
            docRecord.elseStr = cursor.getString(cursor.getColumnIndex(ELSESTR));
            try {
                docRecord.setIsLunar(cursor.getInt(cursor.getColumnIndex(ISLUNAR)));
            }catch (Exception e){

            }
            try {
                docRecord.mode = cursor.getInt(cursor.getColumnIndex(NOTIMODE));
            }catch (Exception e){

            }
            docRecords.add(docRecord);
        }

        // The cursor is closed before the database it was read from.
        cursor.close();
        db.close();
        return docRecords;
    }

    /**
     * Returns the full reminders whose startDate falls on the same local calendar day as date.
     */
    public static List<DocRecord> getMyDocRecordByDate(Context context,Date date){
        DatabaseHelper helper = new DatabaseHelper(context,db_name);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        String where = "";
        String[] params = null;

        // This column list has no notiMode or pushDate, so those fields keep their DocRecord
        // defaults in the returned records.
        String[] columns = new String[]{ID,TIP,STARTDATE,ENDDATE,UNIT,NOTIFYDATE,RING,MARK,EVENTKIND,ELSESTR,ISLUNAR};

        // The bounds run from 00:00:00.000 to 23:59:59.999 of the same day, whatever the input's
        // millisecond part. For example, an input at 14:30:00.250 gives bounds at 00:00:00.000
        // and 23:59:59.999.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        String s1 = calendar.getTimeInMillis()+"";
        calendar.set(Calendar.HOUR_OF_DAY,23);
        calendar.set(Calendar.MINUTE,59);
        calendar.set(Calendar.SECOND,59);
        calendar.set(Calendar.MILLISECOND,999);
        String s2 = calendar.getTimeInMillis()+"";
        where = STARTDATE+">=? and "+STARTDATE+" <=?";
        params = new String[]{s1,s2};
        // Both bounds are inclusive (>= and <=), so a start exactly at midnight or at 23:59:59.999
        // is matched.
        cursor = db.query("doc",columns,where,params,null,null,null);


        List<DocRecord> docRecords = new ArrayList<DocRecord>();

        while (cursor.moveToNext()){
            String id = cursor.getString(cursor.getColumnIndex(ID));
            DocRecord docRecord = new DocRecord(id);
            docRecord.tip = cursor.getString(cursor.getColumnIndex(TIP));
            try {
                docRecord.startDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(STARTDATE))));
            }catch (Exception e){

            }
            try {
                docRecord.endDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(ENDDATE))));
            }catch (Exception e){

            }
            try {
                docRecord.unit = new DateUnit(cursor.getInt(cursor.getColumnIndex(UNIT)));
            }catch (Exception e){

            }

            try {
                docRecord.notifyDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(NOTIFYDATE))));
            }catch (Exception e){

            }
            try {
                docRecord.ring = new Ring(cursor.getString(cursor.getColumnIndex(RING)),context);
            }catch (Exception e){

            }
            docRecord.mark = cursor.getString(cursor.getColumnIndex(MARK));

            try {
                docRecord.eventKind = new EventKind(cursor.getInt(cursor.getColumnIndex(EVENTKIND)));
            }catch (Exception e){

            }
            docRecord.elseStr = cursor.getString(cursor.getColumnIndex(ELSESTR));
            try {
                docRecord.setIsLunar(cursor.getInt(cursor.getColumnIndex(ISLUNAR)));
            }catch (Exception e){

            }

            docRecords.add(docRecord);
        }

        cursor.close();
        db.close();
        return docRecords;
    }

    /**
     * Same day window as getMyDocRecordByDate, but it returns only the id and event kind of each
     * matching row, as CalendarCardPoint objects for marking a calendar cell.
     */
    public static List<CalendarCardPoint> getMyNotPointByDate(Context context,Date date){
        DatabaseHelper helper = new DatabaseHelper(context,db_name);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        String where = "";
        String[] params = null;

        String[] columns = new String[]{ID,STARTDATE,EVENTKIND};

        // The day bounds are computed exactly as in getMyDocRecordByDate, using the default time
        // zone of Calendar.getInstance().
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        String s1 = calendar.getTimeInMillis()+"";
        calendar.set(Calendar.HOUR_OF_DAY,23);
        calendar.set(Calendar.MINUTE,59);
        calendar.set(Calendar.SECOND,59);
        calendar.set(Calendar.MILLISECOND,999);
        String s2 = calendar.getTimeInMillis()+"";
        where = STARTDATE+">=? and "+STARTDATE+" <=?";
        params = new String[]{s1,s2};
        cursor = db.query("doc",columns,where,params,null,null,null);


        List<CalendarCardPoint> docRecords = new ArrayList<CalendarCardPoint>();

        while (cursor.moveToNext()){
            CalendarCardPoint docRecord = new CalendarCardPoint();
            docRecord.kind=(cursor.getInt(cursor.getColumnIndex(EVENTKIND)));
            docRecord.id = cursor.getString(cursor.getColumnIndex(ID));

            docRecords.add(docRecord);
        }

        cursor.close();
        db.close();
        return docRecords;
    }

    /**
     * Collects the reminders that should trigger a notification, grouped by event kind id.
     */
    public static Map<String,List<NotifyDate>> getNotifyDate(Context context){
        DatabaseHelper helper = new DatabaseHelper(context,db_name);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        String where = "";
        String[] params = null;

        // Only the columns needed to schedule and show a notification are read.
        String[] columns = new String[]{ID,EVENTKIND,NOTIFYDATE,NOTIMODE,ISLUNAR,TIP,STARTDATE};

        where = EVENTKIND+"<>?"+" and "+SHOUDNOTI+"=?";
        // Excludes rows whose eventKind is 6 and keeps only rows whose shoudNoti is "1". The
        // params are in the same order as the two placeholders.
        params = new String[]{"6","1"};
        cursor = db.query("doc",columns,where,params,null,null,null);

        Map<String,List<NotifyDate>> notifyDateMap = new HashMap<String, List<NotifyDate>>();
        while (cursor.moveToNext()){
            NotifyDate notifyDate = new NotifyDate();
            // A row whose notifyDate is NULL or non-numeric is skipped. The startDate parse is not
            // guarded, so a NULL or non-numeric startDate throws out of the method before the
            // cursor and database are closed.
            try {
                notifyDate.date = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(NOTIFYDATE))));
            }catch (Exception e){
                continue;
            }
            notifyDate.mode = cursor.getInt(cursor.getColumnIndex(NOTIMODE));
            notifyDate.Id = cursor.getString(cursor.getColumnIndex(ID));
            notifyDate.setIsLunar(cursor.getInt(cursor.getColumnIndex(ISLUNAR)));
            notifyDate.tip = cursor.getString(cursor.getColumnIndex(TIP));
            notifyDate.startDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(STARTDATE))));
            int eventKindId = cursor.getInt(cursor.getColumnIndex(EVENTKIND));

            // The map key is the kind id as a string. Two rows of kind 3 produce the key "3" with
            // a two-element list, and a row of kind 5 adds a separate key "5". Within each list,
            // rows keep cursor order.
            if(notifyDateMap.keySet().contains(""+eventKindId)){
                notifyDateMap.get(""+eventKindId).add(notifyDate);
            }else{
                List<NotifyDate> notifyDates = new ArrayList<NotifyDate>();
                notifyDates.add(notifyDate);
                notifyDateMap.put(""+eventKindId,notifyDates);
            }
        }

        cursor.close();
        db.close();
        return notifyDateMap;
    }

    /**
     * Looks up one reminder by reId. The result is null when no row matches; when several match,
     * only the first is used.
     */
    public static DocRecord getRecordById(Context context, String id){
        DatabaseHelper helper = new DatabaseHelper(context,db_name);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;

        DocRecord docRecord = null;
        String where = ID+"=?";
        String[] params = null;

        params = new String[]{id};
        cursor = db.query("doc",new String[]{ID,TIP,STARTDATE,ENDDATE,UNIT,NOTIFYDATE,RING,MARK,EVENTKIND,ELSESTR,ISLUNAR,NOTIMODE,PUSHDATE},where,params,null,null,null);

        // Unlike getRecords, this query also reads pushDate, so it is the only reader here that
        // fills that field.
        if(cursor.moveToNext()) {
            docRecord = new DocRecord(cursor.getString(cursor.getColumnIndex(ID)));
            docRecord.tip = cursor.getString(cursor.getColumnIndex(TIP));
            try {
                docRecord.startDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(STARTDATE))));
            }catch (Exception e){

            }
            try {
                docRecord.endDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(ENDDATE))));
            }catch (Exception e){

            }
            try {
                docRecord.unit = new DateUnit(cursor.getInt(cursor.getColumnIndex(UNIT)));
            }catch (Exception e){

            }

            try {
                docRecord.notifyDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(NOTIFYDATE))));
            }catch (Exception e){

            }
            try {
                docRecord.ring = new Ring(cursor.getString(cursor.getColumnIndex(RING)),context);
            }catch (Exception e){
            }
            docRecord.mark = cursor.getString(cursor.getColumnIndex(MARK));

            try {
                docRecord.eventKind = new EventKind(cursor.getInt(cursor.getColumnIndex(EVENTKIND)));
            }catch (Exception e){

            }
            docRecord.elseStr = cursor.getString(cursor.getColumnIndex(ELSESTR));
            try {
                docRecord.setIsLunar(cursor.getInt(cursor.getColumnIndex(ISLUNAR)));
            }catch (Exception e){

            }

            try {
                docRecord.mode = cursor.getInt(cursor.getColumnIndex(NOTIMODE));
            }catch (Exception e){

            }

            try {
                docRecord.pushDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(PUSHDATE))));
            }catch (Exception e){

            }
        }
        cursor.close();
        db.close();

        return docRecord;
    }

    /**
     * Returns a lightweight point for every reminder row, with no filter, for marking dates across
     * the whole calendar.
     */
    public static List<CalendarCardPoint> getMyNotPoints(Context context){
        DatabaseHelper helper = new DatabaseHelper(context,db_name);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;

        String[] columns = new String[]{ID,STARTDATE,EVENTKIND,ISLUNAR,TIP};

        cursor = db.query("doc",columns,null,null,null,null,null);


        List<CalendarCardPoint> docRecords = new ArrayList<CalendarCardPoint>();

        while (cursor.moveToNext()){
            CalendarCardPoint docRecord = new CalendarCardPoint();
            docRecord.kind=(cursor.getInt(cursor.getColumnIndex(EVENTKIND)));
            docRecord.id = cursor.getString(cursor.getColumnIndex(ID));
            Date d = null;
            try {
                // When startDate is missing or not numeric, d stays null, and date and dateStr are
                // left unset instead of being formatted.
                d = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(STARTDATE))));
            }catch (Exception e){

            }
            if(d!=null) {
                docRecord.date = d;
                // dateStr uses the shared sdf (yyyy-MM-dd) in the default time zone.
                docRecord.dateStr = sdf.format(d);
            }
            try {
                docRecord.setIsLunar(cursor.getInt(cursor.getColumnIndex(ISLUNAR)));
            }catch (Exception e){

            }

            try {
                docRecord.tip=cursor.getString(cursor.getColumnIndex(TIP));
            }catch (Exception e){

            }
            docRecords.add(docRecord);
        }

        cursor.close();
        db.close();
        return docRecords;
    }

    /**
     * Passing null for areaName selects every festival row.
     */
    public static List<MyFestival> getFestival(Context context){
        return getFestival(context,null);
    }

    /**
     * @param areaName 若为null或者空，表示需要所有的节日数据，否则只取该地区及通用（AL）的节日
     */
    public static List<MyFestival> getFestival(Context context,String areaName){
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<MyFestival> myFestivals = new ArrayList<MyFestival>();
        try {
            // Opens the database at the path from Utilities.GetDBFullName with
            // NO_LOCALIZED_COLLATORS, so no locale collator is set up on open. The matching close
            // goes through Utilities.close with the same path.
            db = Utilities.openDatabase(Utilities.GetDBFullName(context), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            cursor = null;
            String where = null;
            String[] params = null;

            String[] columns = new String[]{"name", "short_name", "solar", "lunar", "image", "kind", "elseStr", "Area", "changyong"};
            // A non-empty area keeps rows whose Area equals that name or equals "AL". A null or
            // empty area skips the where clause entirely.
            if (areaName != null && (!areaName.equals(""))) {

                where = "Area=? or Area = ?";
                params = new String[]{areaName, "AL"};

                cursor = db.query("festival", columns, where, params, null, null, null);
            } else {
                cursor = db.query("festival", columns, null, null, null, null, null);
            }

            // Each row maps column by column into a MyFestival; the changyong column goes into the
            // common field.
            while (cursor.moveToNext()) {
                MyFestival myFestival = new MyFestival();
                myFestival.name = cursor.getString(cursor.getColumnIndex("name"));
                myFestival.short_name = cursor.getString(cursor.getColumnIndex("short_name"));
                myFestival.solar = cursor.getString(cursor.getColumnIndex("solar"));
                myFestival.lunar = cursor.getString(cursor.getColumnIndex("lunar"));
                myFestival.image = cursor.getString(cursor.getColumnIndex("image"));
                myFestival.kind = cursor.getInt(cursor.getColumnIndex("kind"));
                myFestival.area = cursor.getString(cursor.getColumnIndex("Area"));
                myFestival.elseStr = cursor.getString(cursor.getColumnIndex("elseStr"));
                myFestival.common = cursor.getString(cursor.getColumnIndex("changyong"));

                myFestivals.add(myFestival);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            if(db!=null&&db.isOpen()){
                Utilities.close(db,Utilities.GetDBFullName(context));
                db = null;
            }
        }
        return myFestivals;
    }

    /**
     * Finds festivals whose solar or lunar text contains the given substrings, optionally limited
     * to certain kind values.
     */
    public static List<MyFestival> getFestivalByDateStr(Context context,String solarStr,String lunarStr,int...kinds){
        SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(context),null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        String[] columns = new String[]{"name","short_name","solar","lunar","image","kind","elseStr"};
        Cursor cursor = null;
        String where = "";
        String[] params = null;
        // With kinds null, the two LIKE patterns wrap each string in % so a substring anywhere in
        // the column matches. A null solarStr or lunarStr becomes the text "null" inside the
        // pattern.
        if(kinds==null){
            where = "solar like ? or lunar like ?";
            params =  new String[] { "%" + solarStr + "%" ,"%" + lunarStr + "%"};

            cursor = db.query("festival",columns,where,params,null,null,null);
        }else{
            // params has one slot per kind plus two for the patterns. For kinds {1, 3}, the clause
            // is "(kind=? or kind=?) and (solar like ? or lunar like ?)" and params is {"1", "3",
            // "%solar%", "%lunar%"}. An empty kinds array makes kinds[0] throw
            // ArrayIndexOutOfBoundsException.
            params = new String[kinds.length+2];
            params[0] = kinds[0] + "";
            where = "(kind=?";
            for(int i=1;i<kinds.length;i++){

                params[i] = kinds[i] + "";
                where += " or kind=?";
            }
            // The solar pattern goes in the second-to-last slot and the lunar pattern in the last,
            // matching the order of the two LIKE placeholders at the end of the clause.
            params[params.length-1] = "%" + lunarStr + "%";
            params[params.length-2] = "%" + solarStr + "%";
            where += ") and (solar like ? or lunar like ?)";
            cursor =  db.query("festival",columns,where,params,null,null,null);
        }

        List<MyFestival> myFestivals = new ArrayList<MyFestival>();

        while(cursor.moveToNext()){
            MyFestival myFestival = new MyFestival();
            myFestival.name = cursor.getString(cursor.getColumnIndex("name"));
            myFestival.short_name = cursor.getString(cursor.getColumnIndex("short_name"));
            myFestival.solar = cursor.getString(cursor.getColumnIndex("solar"));
            myFestival.lunar = cursor.getString(cursor.getColumnIndex("lunar"));
            myFestival.image = cursor.getString(cursor.getColumnIndex("image"));
            myFestival.kind = cursor.getInt(cursor.getColumnIndex("kind"));
            myFestival.elseStr = cursor.getString(cursor.getColumnIndex("elseStr"));

            myFestivals.add(myFestival);
        }

        // No try/finally here, so an exception from the query or the row mapping skips this
        // cleanup.
        if(cursor!=null){
            cursor.close();
            cursor=null;
        }
        if(db!=null&&db.isOpen()){
            Utilities.close(db,Utilities.GetDBFullName(context));
            db = null;
        }
        return myFestivals;
    }

    /**
     * Returns the first city whose name contains the given text, or null when none does.
     */
    public static MyCity getOneTopCityByName(Context context,String name) {
        SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(context),null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        String[] columns = new String[]{
                "areaId",
                "name",
                "parentId",
                "parentName",
                "parentId1",
                "parentName1",
                "parentId2",
                "parentName2",
                "weatherId",
                "areaLevel",
                "isLast"
        };
        MyCity myCity = null;

        Cursor cursor = null;
        String where = "name like ?";
        String[] params = new String[] { "%" + name + "%" };
        // Ordering by areaLevel ascending means the first row returned is the match with the
        // smallest areaLevel value.
        cursor = db.query("MyCity",columns,where,params,null,null,"areaLevel asc");
        if(cursor.moveToNext()){
            myCity = new MyCity();
            myCity.areaId = cursor.getString(cursor.getColumnIndex("areaId"));
            myCity.name = cursor.getString(cursor.getColumnIndex("name"));
            myCity.parentId = cursor.getString(cursor.getColumnIndex("parentId"));
            myCity.parentName = cursor.getString(cursor.getColumnIndex("parentName"));
            myCity.parentId1 = cursor.getString(cursor.getColumnIndex("parentId1"));
            myCity.parentName1 = cursor.getString(cursor.getColumnIndex("parentName1"));
            myCity.parentId2 = cursor.getString(cursor.getColumnIndex("parentId2"));
            myCity.parentName2 = cursor.getString(cursor.getColumnIndex("parentName2"));
            myCity.weatherId = cursor.getString(cursor.getColumnIndex("weatherId"));

            // areaLevel is read as a string and parsed, so a NULL or non-numeric value throws out
            // of the method.
            myCity.level = Integer.parseInt(cursor.getString(cursor.getColumnIndex("areaLevel")));
            // isLast is true only when the column text is exactly "1"; any other value, including
            // NULL, gives false.
            myCity.isLast = ("1".equals(cursor.getString(cursor.getColumnIndex("isLast"))) );

            myCity.isLocation = false;
            myCity.isForeign = false;
        }

        if(cursor!=null){
            cursor.close();
            cursor=null;
        }
        if(db!=null&&db.isOpen()){
            Utilities.close(db,Utilities.GetDBFullName(context));
            db = null;
        }


        return myCity;
    }

    /**
     * Same name match and ordering as getOneTopCityByName, but it returns every match. Each of
     * these is later expanded by getCitysByName.
     */
    private static List<MyCity> getTopCitysByName(Context context,String name) {
        SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(context),null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        String[] columns = new String[]{
                "areaId",
                "name",
                "parentId",
                "parentName",
                "parentId1",
                "parentName1",
                "parentId2",
                "parentName2",
                "weatherId",
                "areaLevel",
                "isLast"
        };

        Cursor cursor = null;
        String where = "name like ?";
        String[] params = new String[] { "%" + name + "%" };
        cursor = db.query("MyCity",columns,where,params,null,null,"areaLevel asc");

        List<MyCity> myCityList = new ArrayList<MyCity>();
        while(cursor.moveToNext()){
            MyCity myCity = new MyCity();
            myCity.areaId = cursor.getString(cursor.getColumnIndex("areaId"));
            myCity.name = cursor.getString(cursor.getColumnIndex("name"));
            myCity.parentId = cursor.getString(cursor.getColumnIndex("parentId"));
            myCity.parentName = cursor.getString(cursor.getColumnIndex("parentName"));
            myCity.parentId1 = cursor.getString(cursor.getColumnIndex("parentId1"));
            myCity.parentName1 = cursor.getString(cursor.getColumnIndex("parentName1"));
            myCity.parentId2 = cursor.getString(cursor.getColumnIndex("parentId2"));
            myCity.parentName2 = cursor.getString(cursor.getColumnIndex("parentName2"));
            myCity.weatherId = cursor.getString(cursor.getColumnIndex("weatherId"));
            myCity.level = Integer.parseInt(cursor.getString(cursor.getColumnIndex("areaLevel")));
            myCity.isLast = ("1".equals(cursor.getString(cursor.getColumnIndex("isLast"))) );

            myCity.isLocation = false;
            myCityList.add(myCity);
        }

        if(cursor!=null){
            cursor.close();
            cursor=null;
        }
        if(db!=null&&db.isOpen()){
            Utilities.close(db,Utilities.GetDBFullName(context));
            db = null;
        }

        return myCityList;
    }

    /**
     * Builds a search result list: each matching city, each followed directly by its child cities
     * when it is a domestic non-last level.
     */
    public static ArrayList<MyCity> getCitysByName(Context context, String name) {
        ArrayList<MyCity> cityList=new ArrayList<MyCity>();
        SQLiteDatabase db;
        try {
            // getTopCitysByName opens and closes its own connection before this method opens a
            // second one for the child queries.
            List<MyCity> topCity = getTopCitysByName(context,name);
            db = Utilities.openDatabase(Utilities.GetDBFullName(context),null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            if(topCity!=null&&topCity.size()>0){
                for (MyCity myCity:topCity){
                    // A last-level or foreign city is added by itself. For any other city, the
                    // rows whose parentId equals its trimmed areaId are appended right after it,
                    // ordered by areaId. A child whose name also matches the search appears both
                    // as its own top match and under its parent.
                    if(myCity.isLast||myCity.isForeign){
                        cityList.add(myCity);
                    }else{
                        cityList.add(myCity);
                        // 非末级的国内城市，连同其下级城市一并加入
                        Cursor cursor = db.query("MyCity",new String[]{ "areaId",
                                "name",
                                "parentId",
                                "parentName",
                                "parentId1",
                                "parentName1",
                                "parentId2",
                                "parentName2",
                                "weatherId",
                                "areaLevel",
                                "isLast"} , "parentId=?" , new String[]{myCity.areaId.trim()},null,null,"areaId asc");

                        // Child rows are mapped the same way as the top matches, so a non-numeric
                        // areaLevel here also throws. That exception lands in the catch below, and
                        // the list built so far is returned.
                        while (cursor.moveToNext()) {
                            MyCity myCity1 = new MyCity();
                            myCity1.areaId = cursor.getString(cursor.getColumnIndex("areaId"));
                            myCity1.name = cursor.getString(cursor.getColumnIndex("name"));
                            myCity1.parentId = cursor.getString(cursor.getColumnIndex("parentId"));
                            myCity1.parentName = cursor.getString(cursor.getColumnIndex("parentName"));
                            myCity1.parentId1 = cursor.getString(cursor.getColumnIndex("parentId1"));
                            myCity1.parentName1 = cursor.getString(cursor.getColumnIndex("parentName1"));
                            myCity1.parentId2 = cursor.getString(cursor.getColumnIndex("parentId2"));
                            myCity1.parentName2 = cursor.getString(cursor.getColumnIndex("parentName2"));
                            myCity1.weatherId = cursor.getString(cursor.getColumnIndex("weatherId"));
                            myCity1.level = Integer.parseInt(cursor.getString(cursor.getColumnIndex("areaLevel")));
                            myCity1.isLast = ("1".equals(cursor.getString(cursor.getColumnIndex("isLast"))) );
                            myCity1.isLocation = false;

                            cityList.add(myCity1);

                        }
                        // Each child cursor is closed before moving on to the next top-level city.
                        cursor.close();

                    }

                }
            }

            // The connection is closed only on the normal path; the catch block below just prints
            // the stack trace.
            if(db!=null&&db.isOpen()){
                Utilities.close(db,Utilities.GetDBFullName(context));
                db = null;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return cityList;
    }

    /**
     * Searches the foreignCity table by name substring and returns each match as a MyCity marked
     * as foreign.
     */
    private static List<MyCity> getForeignCity(Context context,String cityName){
        SQLiteDatabase db;
        db = Utilities.openDatabase(Utilities.GetDBFullName(context),null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        String[] columns = new String[]{
                "_id",
                "name",
                "cnty",
                "prov",
        };
        String where = "name like ?";
        String[] params = new String[] { "%" + cityName + "%" };
        Cursor cursor = db.query("foreignCity",columns,where,params,null,null,null);

        List<MyCity> myCities = new ArrayList<MyCity>();
        while (cursor.moveToNext()){
            MyCity myCity = new MyCity();
            myCity.name = cursor.getString(cursor.getColumnIndex("name"));
            // prov goes into parentName, cnty into parentName1, and the row's _id becomes
            // weatherId; areaId and level are not set.
            myCity.parentName = cursor.getString(cursor.getColumnIndex("prov"));
            myCity.parentName1 = cursor.getString(cursor.getColumnIndex("cnty"));
            myCity.weatherId = cursor.getString(cursor.getColumnIndex("_id"));
            myCity.isLocation = false;
            myCity.isForeign = true;

            myCities.add(myCity);
        }

        cursor.close();

        if(db!=null&&db.isOpen()){
            Utilities.close(db,Utilities.GetDBFullName(context));
            db = null;
        }

        return myCities;
    }

    /**
     * Returns the history-today entries whose date column matches the given date as formatted by
     * HistoryInfo.sdf.
     */
    public static ArrayList<HistoryInfo> getHistoryTodayByDate(Context context, Date date){
        SQLiteDatabase db=null;
        ArrayList<HistoryInfo> historyList=new ArrayList<HistoryInfo>();
        try {
            db = Utilities.openDatabase(Utilities.GetDBFullName(context),null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            String[] columns = new String[]{
                    "Id_", "date", "title", "image", "introduce", "detailUrl", "elseStr"
            };

            Cursor cursor = null;
            String where = "date like ?";
            // The pattern has no % wildcards, so LIKE matches the whole column text
            // (case-insensitive for ASCII letters) instead of a substring.
            String[] params = new String[]{ HistoryInfo.sdf.format(date)  };
            cursor = db.query("historyToday", columns, where, params, null, null, null);

            while (cursor.moveToNext()) {

                HistoryInfo historyToday = new HistoryInfo();
                historyToday.id = cursor.getInt(cursor.getColumnIndex("Id_"));
                historyToday.title = cursor.getString(cursor.getColumnIndex("title"));
                historyToday.image = cursor.getString(cursor.getColumnIndex("image"));
                historyToday.introduce = cursor.getString(cursor.getColumnIndex("introduce"));
                historyToday.detailUrl = cursor.getString(cursor.getColumnIndex("detailUrl"));
                historyToday.elseStr = cursor.getString(cursor.getColumnIndex("elseStr"));
                // Each entry takes the caller's Date object, not a value parsed from the date
                // column.
                historyToday.date = date;

                historyList.add(historyToday);
            }

            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // The finally block closes the database even when the query or the mapping throws. The
            // cursor is closed only on the normal path, inside the try.
            if(db!=null&&db.isOpen()){
                Utilities.close(db,Utilities.GetDBFullName(context));
                db = null;
            }
        }

        return historyList;
    }

}
