/*
 * Keeps greenDAO records of recording paths in a SQLite database named "record". createDB opens
 * the database and returns the DAO. The other methods take a DAO argument instead of using the
 * stored field, and they treat the path as the key: insert skips a path already stored, and delete
 * and update act on the single row matching a path.
 */
package predictor.calendar.ui.heart.utils;

import android.content.Context;

import com.greendaodemo.gen.DBRecordModelDao;
import com.greendaodemo.gen.DaoMaster;

import java.util.List;

import predictor.calendar.ui.heart.model.DBRecordModel;

public class SqlDBUtils {
    private static SqlDBUtils utils;

    private SqlDBUtils() {
    }

    public static SqlDBUtils getInstance() {
        if (utils == null) {
            synchronized (SqlDBUtils.class) {
                if (utils == null)
                    utils = new SqlDBUtils();
            }
        }
        return utils;
    }

    Context context;
    DBRecordModelDao recordModelDao; //用于增删改查的dao层

    /**
     * Each call opens a new helper and session and replaces the stored context and DAO.
     */
    public DBRecordModelDao createDB( Context context) {
        this.context = context;
        //新建OpenHelper，传入上下文和数据库名称

        DaoMaster.DevOpenHelper devHelper = new DaoMaster.DevOpenHelper(context, "record", null);


        //创建 Sqlite 数据库，通过会话获取dao对象
        recordModelDao = new DaoMaster(devHelper.getWritableDatabase()).newSession().getDBRecordModelDao();
return recordModelDao;
    }
    //新增

    /**
     * @param recordModelDao
     * @param path
     * @return   插入前先查询是否存在，不存在则插入并返回true，已存在则不做处理并返回false
     */
    boolean IsInsert=false;
    /**
     * Stores the row and returns true only when no row has this path; IsInsert keeps the result of
     * the latest call.
     */
    public boolean insert(DBRecordModelDao recordModelDao, String path) {
        // A null id lets the database assign the key on insert.
        DBRecordModel model = new DBRecordModel(null, path);
        DBRecordModel query = recordModelDao.queryBuilder().where(DBRecordModelDao.Properties.Path.eq(path)).build().unique();
        if (query == null) {//未添加过
            recordModelDao.insert(model);
            IsInsert=true;
        } else {//添加过
       IsInsert=false;
        }
        return IsInsert;
    }

    /***
     * @param recordModelDao
     * @param Path  只删除一条记录
     */
    public void delete(DBRecordModelDao recordModelDao, String Path) {

        DBRecordModel query = recordModelDao.queryBuilder().where(DBRecordModelDao.Properties.Path.eq(Path)).build().unique();
        if (query != null) {//查到了 ，才删除
            // Deletes by the matched row's primary key; an unknown path changes nothing.
            Long Id = query.getId();
            recordModelDao.deleteByKey(Id);
        }
    }

    /*
    修改路径
     */
    public void update(DBRecordModelDao recordModelDao, String oldPath, String newPath) {


        DBRecordModel model = recordModelDao.queryBuilder().where(DBRecordModelDao.Properties.Path.eq(oldPath)).build().unique();
        // An unknown oldPath leaves the table unchanged.
        if (model != null) {
            model.setPath(newPath);
            recordModelDao.update(model);
        }

    }

    public List<DBRecordModel> query(DBRecordModelDao recordModelDao) {
        // Returns every row whose id is not -1, with no practical limit; an empty table yields an
        // empty list.
        List<DBRecordModel> list = recordModelDao.queryBuilder()
                .where(DBRecordModelDao.Properties.Id.notEq(-1))
                .limit(Integer.MAX_VALUE)
                .build().list();
        return list;
    }
}
