/*
 * Keeps one file per key in a directory, using it as a bounded cache whose entries can each be
 * read once. putBytes writes to a "<key>.temp" sibling and renames it over the final file.
 * openStream opens an entry and then deletes it. When the number of finished files goes over
 * maxCount, the oldest ones by modification time are removed. All public methods lock on the
 * instance, and a maxCount of zero or less turns off both reads and writes.
 */
package com.bytedance.sdk.component.my.cache.file;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保存文件对外类
 */
public class FileCache {
    /**
     * Directory holding the entry files, each named by its cache key; create accepts null here.
     */
    private File cacheDir;
    /**
     * Upper bound on finished entries; also the largest value trimTo accepts.
     */
    private int maxCount;

    private FileCache(int maxCount, File cacheDir) {
        this.maxCount = maxCount;
        this.cacheDir = cacheDir;
    }

    /**
     * A missing file counts as success; it throws only when an existing file could not be removed.
     */
    private static void deleteOrThrow(File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException();
        }
    }

    private File resolveFile(String cacheKey) {
        return new File(cacheDir, cacheKey);
    }

    /**
     * Returns null when there is nothing to sort. Timestamps are read once into a map, so a file
     * touched during the sort cannot give the comparator changing answers.
     */
    private List<File> listFilesNewestFirst(File cacheDir) {
        List<File> files = listCacheFiles(cacheDir);
        if (files == null || files.isEmpty()) {
            return null;
        }
        final Map<File, Long> lastModifyMap = new HashMap<>();
        for (File file : files) {
            lastModifyMap.put(file, file.lastModified());
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                return compareFiles(f1, f2);
            }

            public int compareFiles(File f1, File f2) {
                // Null entries sort after all real files.
                if (f1 == null && f2 == null) {
                    return 0;
                } else if (f1 == null) {
                    return 1;
                } else if (f2 == null) {
                    return -1;
                }
                // Arguments are swapped to sort in descending order: with f1 at 200 and f2 at 100,
                // compare(100, 200) is negative, so f1, the newer file, comes first.
                return Long.compare(lastModifyMap.get(f2), lastModifyMap.get(f1));
            }
        });
        return files;
    }


    /**
     * 创建一个文件缓存
     */
    public static FileCache create(int maxCount, File cacheDir) {
        // Returns null only if construction or mkdirs throws; the result of mkdirs is ignored.
        try {
            FileCache cacheFile = new FileCache(maxCount, cacheDir);
            if (cacheDir != null) {
                cacheDir.mkdirs();
            }
            return cacheFile;
        } catch (Throwable tr) {

        }

        return null;
    }

    /**
     * Counts only regular files with a non-empty name that does not end in ".temp", so
     * half-written entries are never counted or evicted. Returns null for a missing, non-directory
     * or empty directory, or on any error.
     */
    private List<File> listCacheFiles(File cacheDir) {
        try {
            if (cacheDir == null || !cacheDir.exists() || !cacheDir.isDirectory()) {
                return null;
            }
            File[] files = cacheDir.listFiles();
            if (files == null || files.length == 0) {
                return null;
            }
            List<File> fileList = Arrays.asList(files);
            List<File> filteredFiles = new ArrayList<>();
            for (File file : fileList) {
                if (file != null && file.isFile() && !TextUtils.isEmpty(file.getName()) && !file.getName().endsWith(".temp")) {
                    filteredFiles.add(file);
                }
            }
            return filteredFiles;
        } catch (Throwable tr) {

        }
        return null;
    }


    private void moveFile(File sourceFile, File destFile, boolean overwriteExisting) throws IOException {
        // Deletes the target first because File.renameTo may fail when the destination already
        // exists.
        if (overwriteExisting) {
            deleteOrThrow(destFile);
        }
        if (!sourceFile.renameTo(destFile)) {
            throw new IOException();
        }
    }

    private File tempFile(String cacheKey) {
        return new File(cacheDir, cacheKey + ".temp");
    }

    /**
     * Failures are swallowed, so a leftover file just remains on disk.
     */
    private void deleteQuietly(File file) {
        if (file == null) {
            return;
        }

        try {
            FileUtils.delete(file);
        } catch (Throwable e) {
        }
    }


    /**
     * 获取缓存
     */
    public InputStream openStream(String cacheKey) {
        // Returns null when the cache is disabled, the key has no file, or opening fails; the
        // caller owns and must close the returned stream.
        synchronized (FileCache.this) {
            if (maxCount <= 0) {
                return null;
            }

            File cacheFile = resolveFile(cacheKey);
            FileInputStream inputStream = null;
            try {
                try {
                    inputStream = new FileInputStream(cacheFile);
                } catch (FileNotFoundException fe) {
                    StreamUtils.closeQuietly(inputStream);
                    return null;
                }
                // The entry is consumed: the open stream can still read the unlinked file, but a
                // second call for the same key returns null.
                deleteQuietly(cacheFile);//打开后即删除
                return inputStream;
            } catch (Throwable e) {
                return null;
            }

        }
    }

    /**
     * 保持最大缓存
     */
    public void trimTo(int maxFiles) {
        // Keeps the maxFiles newest entries and deletes the rest. For example, with 12 files and
        // maxFiles 7, indices 7 to 11 (the five oldest) go. A request above maxCount does nothing,
        // and failed deletes are ignored.
        synchronized (FileCache.this) {
            int minCacheFileCount = maxCount;
            try {
                if (maxFiles > minCacheFileCount) {
                    return;
                }
                List<File> allFiles = listFilesNewestFirst(cacheDir);
                if (allFiles != null && allFiles.size() > maxFiles) {
                    for (int i = maxFiles; i < allFiles.size(); i++) {
                        File file = allFiles.get(i);
                        if (file != null && file.exists()) {
                            file.delete();
                        }
                    }
                }
            } catch (Throwable t) {
            }
        }
    }

    /**
     * 缓存
     */
    public boolean putBytes(String cacheKey, byte[] data) {
        // Returns false for a disabled cache, a null key or null data, and true once the rename
        // has succeeded.
        synchronized (FileCache.this) {
            if (maxCount <= 0 || cacheKey == null || data == null) {
                return false;
            }
            File tempFile = tempFile(cacheKey);

            FileOutputStream outputStream = null;
            try {
                // Writing to the temp name first means an interrupted write leaves only a ".temp"
                // file, which listCacheFiles ignores.
                outputStream = new FileOutputStream(tempFile);
                outputStream.write(data);
                if (tempFile.exists()) {
                    moveFile(tempFile, resolveFile(cacheKey), true);
                }
                return true;
            } catch (FileNotFoundException fe) {
                // Usually means the directory is gone; it is recreated so a later call can
                // succeed, but this call still fails.
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                }
                return false;
            } catch (Throwable tr) {
                return false;
            } finally {
                // Runs on success and failure alike. With maxCount 10, an eleventh file triggers
                // trimTo(7), which keeps the seven newest; trimTo re-enters the same lock.
                StreamUtils.closeQuietly(outputStream);
                List<File> allFiles = listCacheFiles(cacheDir);
                if (allFiles != null && allFiles.size() > maxCount) {
                    trimTo((int) (maxCount * 0.7));
                }
            }
        }
    }
}
