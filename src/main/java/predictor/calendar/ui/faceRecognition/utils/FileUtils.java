/*
 * Singleton helper for photo files, tied to the application context. CreateFile makes sure a
 * directory and an empty file exist in it. getRealFilePath turns a picker Uri into a filesystem
 * path. The constructor and context are protected, so subclasses can use them.
 */
package predictor.calendar.ui.faceRecognition.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * 面相照片文件：在照片目录下建文件，把相册返回的 Uri 转成文件路径
 */
public class FileUtils {
    private static FileUtils utils;
    protected Context context;

    protected FileUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (FileUtils.class) {
                if (utils == null) {
                    utils = new FileUtils(context);
                }
            }
        }
        return utils;
    }

    /**
     * 在 dir 下建立 name 文件（目录不存在时先建目录），返回该文件
     */
    public File CreateFile(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            // The result of mkdirs is not checked. If the folder cannot be made, createNewFile
            // below throws an IOException, which is only printed.
            folder.mkdirs();
        }
        File file = new File(folder, name);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when creating it failed, so callers cannot assume it exists.
        return file;
    }

    /**
     * file 形式的 Uri 直接取路径；content 形式的从媒体库的 DATA 列取，取不到时为 null
     */
    public String getRealFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Asks the content provider for the media DATA column and reads only the first row.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        // The result is null for other schemes, an empty result, a missing DATA column or a null
        // cursor.
        return path;
    }
}
