/*
 * Moves bytes between the network, files and bitmaps. The byte-array download reads the whole HTTP
 * response into memory and throws IOException; the file variant builds on it. The bitmap savers
 * compress straight into a file stream. The boolean methods print any failure and return false.
 */
package predictor.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IOUtils {

    /**
     * 下载网络文件的内容
     */
    public static byte[] getWebFile(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Connecting may take up to 10 s and each read may wait up to 20 s, so a stalled server
        // raises SocketTimeoutException instead of blocking without end.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        try {
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(is, out);
            is.close();
            return out.toByteArray();
        } finally {
            conn.disconnect();
        }
    }

    /**
     * 下载网络文件存到 file；失败时不留下文件
     */
    public static boolean getWebFile(String url, File file) {
        try {
            // The whole body is in memory before the file is opened, so the file is created only
            // after the download has finished.
            byte[] data = getWebFile(url);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(data);
            } finally {
                fos.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, whether from the download, directory creation or the write, deletes
            // the file so that no partial file is left.
            file.delete();
            return false;
        }
    }

    /**
     * 把图片以 PNG 存到 file，供分享使用
     */
    public static boolean saveBitmapShare(Bitmap bitmap, File file) {
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality argument 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 把图片以 JPEG 存进相册目录（DCIM）并通知媒体库
     */
    public static boolean addBitmapToAlbum(Context context, Bitmap bitmap, String imageName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, imageName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The scan broadcast lets the gallery index the new image; it is sent only after the write
        // succeeded.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /**
     * 关闭流；null 不处理，关闭失败只打印
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1; neither stream is closed here, so closing is up
     * to the caller.
     */
    private static void copy(InputStream is, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = is.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
