package predictor.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicInteger;

import predictor.utilies.Utilities;

public class SQLiteDatabaseUtil {
    private static SQLiteDatabase db;
    private static final AtomicInteger atomicInteger=new AtomicInteger();
    public static SQLiteDatabase openDatabase(Context mContext){
        while(atomicInteger.getAndIncrement()>1);
        db =Utilities.openDatabase(Utilities.GetDBFullName(mContext),null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        return db;
    }
    public static void closeDatabase(Context mContext){
        if(db!=null){
            db.close();
        }
        atomicInteger.set(0);
    }
}
