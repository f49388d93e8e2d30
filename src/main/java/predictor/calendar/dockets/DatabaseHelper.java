/*
 * Opens an SQLite database whose tables come from the asset sql_doc.txt, which is read line by
 * line and run as one statement per line. The same script runs when the database is created and
 * again on each version upgrade. A statement that fails is logged and skipped, and the statements
 * after it still run.
 */
package predictor.calendar.dockets;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AppGetData;
import predictor.util.IOUtils;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final int VERSON = 1;
    private Context context;

    public DatabaseHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    /**
     * The database version comes from AppGetData.getVersionNum, so raising that number makes
     * SQLiteOpenHelper call onUpgrade. Every constructor stores context, which
     * getFromAssets needs.
     */
    public DatabaseHelper(Context context, String name) {
        this(context, name, AppGetData.getVersionNum(context));
        this.context = context;
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    /**
     * Returns the file's lines in order; on any read error it prints the trace and returns the
     * lines read so far, possibly none, and never null.
     */
    public List<String> getFromAssets(String fileName) {
        List<String> list = new ArrayList<String>();
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(
                    context.getResources().getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                list.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is closed whether or not reading failed.
            IOUtils.closeQuietly(bufReader);
        }
        return list;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        System.out.println("database ==>" + "create a sqlite database");
        // Each line must hold a complete statement, because the lines are run one at a time.
        List<String> list = getFromAssets("sql_doc.txt");
        for (String string : list) {
            // Empty lines are skipped; a line of only spaces is still sent to execSQL here.
            if (!"".equals(string) && string != null) {
                try {
                    // A failing statement is printed and skipped, so one bad line does not stop
                    // the database from being created.
                    db.execSQL(string);
                } catch (Exception e) {
                    System.out.println("错误：" + string);
                }
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        System.out.println("database ==>"+"update a sqlite database");
        List<String> list = getFromAssets("sql_doc.txt");
        for (String string : list) {
            // Unlike onCreate, lines holding only whitespace are also skipped.
            if(string==null||"".equals(string.trim()))
                continue;
            try {
                // Statements that cannot run again on the existing schema fail here and are
                // logged, and the loop goes on to the next line.
                db.execSQL(string);
            } catch (Exception e) {
                System.out.println("错误："+string);
            }
        }
    }

}
