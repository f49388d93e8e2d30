/*
 * SQLite helper for the face-collection database, using the default cursor factory. It creates the
 * face_collect table and reruns the same create statement on any version change.
 */
package predictor.calendar.ui.faceRecognition.age_beauty.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 人脸收藏数据库：表 face_collect(_id, type, json)，FaceDao 读写
 */
public class FaceOpenHelper extends SQLiteOpenHelper {

    public FaceOpenHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists face_collect(_id text, type integer, json text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The create statement uses "if not exists", so an upgrade keeps the existing table and
        // its rows untouched.
        onCreate(db);
    }
}
