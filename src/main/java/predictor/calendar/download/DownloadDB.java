/*
 * Keeps resumable-download state in SQLite: one row per download (url, save path, total length)
 * and one row per byte range ("block") of it, linked by parentID. Every static operation takes the
 * class lock, opens a fresh helper with open(), does one piece of work and releases it with
 * close(), so reads and writes from different threads run one at a time. get() loads a download
 * row and then its blocks. DownloadFileInfo.initBlocks splits a file into ranges, replaces the
 * stored ranges and reloads them so each carries the table id updateBlock needs. A block's start
 * advances as bytes arrive, so end minus start is what remains.
 */
package predictor.calendar.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 文件下载数据库记录
 *
 */
public class DownloadDB extends SQLiteOpenHelper {

    private static final String DB_NAME = "download_file.db";//文件下载数据库
    private static final int version = 1;

    public DownloadDB(Context context) {
        this(context, DB_NAME, null, version);
    }

    public DownloadDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // parentID holds a download row's id; no foreign key is declared, so the link exists
            // only through the parentID queries below.
            db.execSQL("CREATE TABLE download(" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " url TEXT DEFAULT ''," +
                    " fileSavePath TEXT DEFAULT ''," +
                    " fileLength INTEGER DEFAULT 0" +
                    ");");
            db.execSQL("CREATE TABLE block(" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " parentID INTEGER DEFAULT 0," +
                    " start INTEGER DEFAULT 0," +
                    " end INTEGER DEFAULT 0" +
                    ");");
        } catch (Exception e) {
            // A creation failure is only printed; later statements then fail inside their own
            // catch blocks.
            e.printStackTrace();
        }
    }

    /**
     * Nothing runs on upgrade; with version fixed at 1 this is not reached.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 打开数据库
     * 等待上一次打开的数据库关闭后，再新建一个连接。
     * 对数据库的添加查询等操作方法以及打开与关闭都加锁。
     *
     * @param context
     * @return
     */
    public static final DownloadDB open(Context context) {
        // Spins until isOpen flips from true to false, so each open must be followed by close()
        // before the next open; a second open without close loops forever while holding the class
        // lock that close also needs.
        synchronized (DownloadDB.class) {
            while (!isOpen.compareAndSet(true, false)) {
            }
            return new DownloadDB(context);
        }
    }


    /**
     * 关闭数据库
     *
     * @param dbAdapter
     */
    public static final void close(DownloadDB dbAdapter) {
        synchronized (DownloadDB.class) {
            if (dbAdapter != null) {
                dbAdapter.close();
            }
            // The flag is reset even for a null adapter, letting the next open() proceed.
            isOpen.set(true);
        }
    }

    /**
     * true means no helper is handed out; open() takes it to false and close() returns it to true.
     */
    private static final AtomicBoolean isOpen = new AtomicBoolean(true);

    public static final void add(Context context, String url, String fileSavePath, long fileLength) {
        synchronized (DownloadDB.class) {
            DownloadDB dbAdapter = open(context);
            try {
                ContentValues values = new ContentValues();
                values.put("url", url);
                values.put("fileSavePath", fileSavePath);
                values.put("fileLength", fileLength);
                SQLiteDatabase db = dbAdapter.getWritableDatabase();
                // The generated id is not returned; callers read it back with get(), as
                // DownloadTask.ready() does after add().
                db.insert("download", null, values);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(dbAdapter);
            }
        }
    }

    public static final void addBlocks(Context context, int parentID, List<DownloadFileInfo.Block> blocks) {
        synchronized (DownloadDB.class) {
            DownloadDB dbAdapter = open(context);
            try {
                // Each block's own id and parentID are ignored: every row gets the given parentID
                // and a fresh id from the table.
                for (DownloadFileInfo.Block block : blocks) {
                    ContentValues values = new ContentValues();
                    values.put("parentID", parentID);
                    values.put("start", block.start);
                    values.put("end", block.end);
                    SQLiteDatabase db = dbAdapter.getWritableDatabase();
                    db.insert("block", null, values);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(dbAdapter);
            }
        }
    }

    public static final DownloadFileInfo get(Context context, String url, String fileSavePath, long fileLength) {
        synchronized (DownloadDB.class) {
            DownloadFileInfo downloadFileInfo = null;
            DownloadDB dbAdapter = open(context);
            try {
                SQLiteDatabase db = dbAdapter.getReadableDatabase();
                // Matches on all three fields, with fileLength bound as decimal text; only the
                // first matching row is read, and the result stays null when nothing matches or
                // the query throws.
                Cursor cursor = db.rawQuery("select * from download where url=? and fileSavePath=? and fileLength=?"
                        , new String[]{url, fileSavePath, fileLength + ""});
                if (cursor.moveToFirst()) {
                    downloadFileInfo = new DownloadFileInfo();
                    downloadFileInfo.id = cursor.getInt(cursor.getColumnIndex("id"));
                    downloadFileInfo.url = cursor.getString(cursor.getColumnIndex("url"));
                    downloadFileInfo.fileSavePath = cursor.getString(cursor.getColumnIndex("fileSavePath"));
                    downloadFileInfo.fileLength = cursor.getLong(cursor.getColumnIndex("fileLength"));
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(dbAdapter);
            }
            // Blocks are loaded only after close(dbAdapter) above, because getBlocks calls open()
            // again and would spin if this connection were still marked open.
            if (downloadFileInfo != null) {
                downloadFileInfo.blocks.addAll(getBlocks(context, downloadFileInfo.id));
            }
            return downloadFileInfo;
        }
    }

    public static final List<DownloadFileInfo.Block> getBlocks(Context context, int parentID) {
        synchronized (DownloadDB.class) {
            DownloadDB dbAdapter = open(context);
            // An empty list, never null, comes back when no rows match or the query fails.
            List<DownloadFileInfo.Block> blocks = new ArrayList<>();
            try {
                SQLiteDatabase db = dbAdapter.getReadableDatabase();
                Cursor cursor = db.rawQuery("select * from block where parentID=? "
                        , new String[]{parentID + ""});
                while (cursor.moveToNext()) {
                    DownloadFileInfo.Block block = new DownloadFileInfo.Block();
                    block.id = cursor.getInt(cursor.getColumnIndex("id"));
                    block.parentID = cursor.getInt(cursor.getColumnIndex("parentID"));
                    block.start = cursor.getLong(cursor.getColumnIndex("start"));
                    block.end = cursor.getLong(cursor.getColumnIndex("end"));
                    blocks.add(block);
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(dbAdapter);
            }
            return blocks;
        }
    }

    public static final void updateBlock(Context context, DownloadFileInfo.Block block) {
        synchronized (DownloadDB.class) {
            DownloadDB dbAdapter = open(context);
            try {
                ContentValues values = new ContentValues();
                values.put("start", block.start);
                values.put("end", block.end);
                SQLiteDatabase db = dbAdapter.getWritableDatabase();
                // Rows are found by block.id, so the block must have been loaded from the table; a
                // block still holding the default id 0 matches no row, since AUTOINCREMENT ids
                // start at 1.
                db.update("block", values, "id=?", new String[]{block.id + ""});
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(dbAdapter);
            }
        }
    }

    public static final void deleteBlock(Context context, int parentID) {
        synchronized (DownloadDB.class) {
            DownloadDB dbAdapter = open(context);
            try {
                SQLiteDatabase db = dbAdapter.getWritableDatabase();
                // Removes every block of the given download, not a single block.
                db.delete("block", "parentID=?", new String[]{parentID + ""});
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(dbAdapter);
            }
        }
    }

    /**
     * In-memory copy of one download row and its block rows; download threads in DownloadTask
     * advance the blocks' start fields while the main thread saves them.
     */
    public static class DownloadFileInfo {

        public int id;
        public String url;
        public String fileSavePath;
        public long fileLength;
        public List<Block> blocks = new ArrayList<>();

        /**
         * Returns bytes already downloaded: fileLength minus the bytes still left in all blocks,
         * clamped to 0..fileLength. Example: fileLength 1000 with blocks leaving 100 and 200 gives
         * 700; an empty block list gives 1000.
         */
        public long getProgress() {
            long progress = 0;
            long finishLen = 0;
            for (Block block : blocks) {
                finishLen += (block.end - block.start);
            }
            progress = fileLength - finishLen;
            progress = (progress >= 0 ? progress : 0);
            progress = (progress <= fileLength ? progress : fileLength);
            return progress;
        }

        public void initBlocks(Context context, int parentID, int blockNum, long fileLength) {
            // Each part is fileLength / blockNum + 1 bytes and the last end is cut back to
            // fileLength: 10 bytes in 3 blocks give 0-4, 4-8 and 8-12, trimmed to 8-10. A blockNum
            // of 0 throws ArithmeticException here.
            long block = (fileLength / blockNum) + 1;
            blocks.clear();
            for (int i = 0; i < blockNum; i++) {
                Block blockInfo = new Block();
                blockInfo.start = i * block;
                blockInfo.end = blockInfo.start + block;
                blocks.add(blockInfo);
            }
            blocks.get(blocks.size() - 1).end = fileLength;
            // Stored blocks are replaced and then reloaded so each in-memory block carries the
            // table id that updateBlock matches on.
            DownloadDB.deleteBlock(context, parentID);
            DownloadDB.addBlocks(context, parentID, blocks);
            blocks.clear();
            blocks.addAll(DownloadDB.getBlocks(context, parentID));
        }

        public boolean isComplete() {
            // True when the blocks' remaining bytes sum to zero or less, which getProgress turns
            // into progress equal to fileLength.
            return getProgress() == fileLength;
        }

        public static class Block {

            public int id;
            public int parentID;
            public long start;
            public long end;

            public boolean isComplete() {
                // A start at or past end means nothing remains for this range.
                return start >= end;
            }
        }
    }
}
