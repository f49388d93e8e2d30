/*
 * Stores and reads face records (id, integer type, JSON text) in the face_collect table through
 * SQLite. Each method opens the database from the helper made in the constructor and runs one
 * statement with bound arguments, and all of them key rows by the _id column.
 */
package predictor.calendar.ui.faceRecognition.age_beauty.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class FaceDao {

    FaceOpenHelper faceOpenHelper;
    Context context;

    public FaceDao(Context context) {
        this.context = context;
        // Passes the database file name and schema version 7 to the helper.
        faceOpenHelper = new FaceOpenHelper(context,"face_collect.db",7);
    }
    //添加人脸数据到数据库
    public void addFace(faceDbBean bean){
        SQLiteDatabase db = faceOpenHelper.getWritableDatabase();
        db.execSQL("insert into face_collect(_id,type,json) values(?,?,?)",
                new Object[]{bean.getId(), bean.getType(),bean.getJson()});
    }
    /**
     * 删除人脸数据
     */
    public void deleteFace(faceDbBean bean) {
        SQLiteDatabase db = faceOpenHelper.getWritableDatabase();
        db.execSQL("delete from face_collect where _id=?",
                new Object[]{bean.getId()});
    }
    /*
     *   拿到数据库中所有人脸数据
     * */
    public List<faceDbBean> getAllFaces(){
        List<faceDbBean> list = new ArrayList<>();
        // A writable handle is also used for this read-only query.
        SQLiteDatabase db = faceOpenHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from face_collect",null);
        while (cursor.moveToNext()){
            // Columns are looked up by name, so the read does not depend on column order in the
            // table.
            String json = cursor.getString(cursor.getColumnIndex("json"));
            int type = cursor.getInt(cursor.getColumnIndex("type"));
            String id = cursor.getString(cursor.getColumnIndex("_id"));
            // The bean is built as (id, type, json), the same order as in the insert.
            list.add(new faceDbBean(id,type,json));
        }
        cursor.close();
        return list;
    }
    /**
     * 更新人脸数据
     */
    public void updateFace(faceDbBean bean) {
            SQLiteDatabase db = faceOpenHelper.getWritableDatabase();
            // Matches on _id; when no row has that id, nothing changes and no error is raised.
            db.execSQL("update face_collect set type=?,json=? where " +
                        "_id=?", new Object[]{bean.getType(),bean.getJson(),bean.getId()});
        }
}
