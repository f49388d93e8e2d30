/*
 * Copies rows from an older database file into the open database by attaching that file as
 * source_db and running one INSERT ... SELECT per table for the first four names given.
 * getColumnNames reads the attached table's columns so that ad_frequency rows from a source below
 * version 20 can be inserted with explicit columns, filling rule_id, fail_count and
 * next_req_timestamp with 0. The old file is also opened read-only on its own, only to read its
 * version. In finally, the attachment is dropped and that handle closed.
 */
package com.brilano.sdk.core.common.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DatabaseMigrator {
    /**
     * 获取表中所有列名
     * @param db 数据库实例
     * @param sourceDb 附加数据库的别名（如 "source_db"）
     * @param tableName 表名
     * @return 列名列表
     */
    private static List<String> getColumnNames(SQLiteDatabase db, String sourceDb, String tableName) {
        List<String> columnNames = new ArrayList<>();
        Cursor cursor = null;
        try {
            // 使用 PRAGMA 查询表结构
            cursor = db.rawQuery("PRAGMA " + sourceDb + ".table_info(" + tableName + ")", null);
            // table_info returns one row per column, so a table that doesn't exist in source_db
            // gives no rows and an empty list.
            if (cursor.moveToFirst()) {
                do {
                    // 列名在 PRAGMA table_info 结果的索引 1
                    String columnName = cursor.getString(1);
                    columnNames.add(columnName);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return columnNames;
    }


    /**
     * 迁移老表数据到新表
     * @param context    上下文
     * @param db         数据库
     * @param dbName    老数据库名
     * @param canonicalDbName    新数据库名
     * @param tableNames 需要迁移的表名，只处理前 4 个
     */
    public static void migrateTables(Context context, SQLiteDatabase db, String dbName, String canonicalDbName, String[] tableNames) {
        // Equal names mean source and target are the same file, so there is nothing to copy.
        if(TextUtils.equals(dbName, canonicalDbName)) {
            return;
        }
        String dbPath = context.getDatabasePath(dbName).getPath();
        db.getPath();
        File dbFile = new File(dbPath);
        if (!dbFile.exists()) {
            return;
        }
        SQLiteDatabase dbSource = null;
        try {
            // 打开源数据库
            dbSource = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
            // The version comes from the separate read-only handle because db reports the target's
            // own version.
            int dbVersion = dbSource.getVersion();
            // Attaching lets one statement read source_db.X and write the same-named table in the
            // main database.
            db.execSQL("ATTACH DATABASE ? AS source_db", new String[]{dbPath});
            // tableNames must hold at least four entries; any beyond four are ignored.
            for(int i = 0; i < 4; i++) {
                String tableName = tableNames[i];
                try {
                    // SELECT * needs both tables to have the same columns in the same order; OR
                    // REPLACE overwrites rows whose keys conflict.
                    String migrateSql = "INSERT OR REPLACE INTO " + tableName + " SELECT * FROM source_db." + tableName;
                    //ad_frequency
                    if(TextUtils.equals(tableName, "ad_frequency")) {
                        if(dbVersion < 20) {
                            List<String> colNames = getColumnNames(db, "source_db", tableName);
                            if(colNames.isEmpty()) {
                                //如果老库没有此表，则跳过
                                continue;
                            }
                            StringBuilder oldTableCol = new StringBuilder();
                            for(String colName : colNames) {
                                if(oldTableCol.length() > 0) {
                                    oldTableCol.append(", ");
                                }
                                oldTableCol.append(colName);

                            }
                            // With old columns (id, count), this builds INSERT INTO ad_frequency
                            // (id, count, rule_id, fail_count, next_req_timestamp) SELECT id,
                            // count, 0 AS rule_id, 0 AS fail_count, 0 AS next_req_timestamp FROM
                            // source_db.ad_frequency.
                            migrateSql = "INSERT INTO " + tableName + " " + "(" + oldTableCol + ", rule_id, fail_count, next_req_timestamp)"+" SELECT " + oldTableCol + ", 0 AS rule_id, 0 AS fail_count, 0 AS next_req_timestamp FROM source_db." + tableName;
                        }
                    }
                    // A failure here is caught by the inner catch, so the remaining tables are
                    // still tried.
                    db.execSQL(migrateSql);
                } catch (Throwable throwable) {

                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                // This runs even after an error so the source_db alias is freed for later calls;
                // if the attach never happened, DETACH throws and the error is ignored.
                db.execSQL("DETACH DATABASE source_db");
            } catch (Throwable ex) {

            }
            if (dbSource != null) {
                try {
                    dbSource.close();
                } catch (Throwable ex) {

                }
            }
        }
    }
}
