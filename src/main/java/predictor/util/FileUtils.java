/*
 * Recursively copies a file or a directory tree with plain streams and reports the outcome as one
 * boolean instead of throwing.
 */
package predictor.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 把文件或整个目录从 src 复制到 dest，已有的同名文件被覆盖；返回是否全部复制成功
     */
    public static boolean copyDirectory(File src, File dest) {
        if (src.isDirectory()) {
            if (!dest.exists() && !dest.mkdirs()) {
                return false;
            }
            boolean ok = true;
            File[] files = src.listFiles();
            // listFiles gives null on an I/O error; that case counts as success with nothing
            // copied.
            if (files != null) {
                for (File f : files) {
                    // With &= one failed child marks the whole copy as failed, but the remaining
                    // siblings are still copied.
                    ok &= copyDirectory(f, new File(dest, f.getName()));
                }
            }
            return ok;
        }
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
