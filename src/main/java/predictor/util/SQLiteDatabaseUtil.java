/*
 * Shares one open database among callers by counting opens and closes. openDatabase raises the
 * count and reopens when it has the first user or the handle is null or closed. closeDatabase
 * lowers the count and closes at zero, so each open needs one matching close.
 */
package predictor.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicInteger;

import predictor.utilies.Utilities;

public class SQLiteDatabaseUtil {
    private static SQLiteDatabase db;
    private static final AtomicInteger atomicInteger=new AtomicInteger();
    public static synchronized SQLiteDatabase openDatabase(Context mContext){
        if(atomicInteger.getAndIncrement()==0 || db==null || !db.isOpen()){
            db =Utilities.openDatabase(Utilities.GetDBFullName(mContext),null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        }
        return db;
    }
    public static synchronized void closeDatabase(Context mContext){
        if(atomicInteger.decrementAndGet()<=0){
            if(db!=null){
                db.close();
            }
            // Clamps the count back to zero so an extra close cannot leave it negative.
            atomicInteger.set(0);
        }
    }
}
