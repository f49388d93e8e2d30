/*
 * Downloads one URL into the app's external downloads folder through parallel HTTP range requests,
 * resuming from byte offsets kept in DownloadDB. startDownload keeps one task per URL, and the
 * constructor runs ready() then start() on a background thread. ready() finds the remote size,
 * names the file from an MD5 of URL plus size, and loads or creates the stored record and its
 * blocks; start() runs one thread per unfinished block and retries leftover work. A main-looper
 * Handler delivers listener callbacks, saves block offsets on each loading message and drops the
 * task from taskMap on finish or error.
 */
package predictor.calendar.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import predictor.calendar.AcApp;
import predictor.calendar.download.DownloadDB.DownloadFileInfo;
import predictor.util.MD5;

/**
 * 文件下载(支持断点续传和多线程下载)
 *
 */
public class DownloadTask {

    /**
     * These values are also the Handler message codes that handleMessage switches on.
     */
    public final static int waiting = 0;
    public final static int start = 1;
    public final static int loading = 2;
    public final static int finish = 3;
    public final static int error = 4;
    public final static int retry = 5;
    private final static int taskNum = 2;//多任务数量
    /**
     * Number of byte ranges, and so of concurrent range requests, per file; a stored record split
     * into a different count is restarted from zero.
     */
    private final static int threadNum = 3;//下载线程数量
    /**
     * Added to under the DownloadTask class lock in startDownload and removed from in
     * handleMessage on the main thread.
     */
    private final static Map<String, DownloadTask> taskMap = new HashMap<>();
    private Context context;
    private String suffix;
    private String url;
    private DownloadListener downloadListener;
    /**
     * start() retries this many times after the first attempt, giving at most six attempts per
     * task.
     */
    private static final int retryCount = 5;
    private int startCount = 0;
    private DownloadFileInfo downloadInfo;
    /**
     * Bound to the main looper, so listener callbacks and the block saves in the loading case run
     * on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Progress samples for the speed estimate; cleared when the task reports waiting.
        private List<Long> speeds = new ArrayList<>();

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case waiting:
                    synchronized (this) {
                        speeds.clear();
                        if (downloadListener != null) {
                            downloadListener.onWaiting();
                        }
                    }
                    break;
                case start:
                    synchronized (this) {
                        if (downloadListener != null) {
                            downloadListener.onStart();
                        }
                    }
                    break;
                case loading:
                    synchronized (this) {
                        // Saves each block's current start and end, which download threads keep
                        // advancing, so a later run can resume from these offsets.
                        for (DownloadFileInfo.Block block : downloadInfo.blocks) {
                            DownloadDB.updateBlock(context, block);
                        }
                        if (downloadListener != null) {
                            long progress = downloadInfo.getProgress();
                            long speed = 0L;
                            if (speeds.size() >= 10) {
                                speeds.remove(0);
                            }
                            speeds.add(progress);
                            // speeds keeps up to 10 progress samples, about one second apart.
                            // The difference is divided by the number of intervals between samples.
                            // Example: first 1000, last 91000, size 10 gives 90000 / 9
                            // = 10000.
                            speed = speeds.size() > 1 ? (speeds.get(speeds.size() - 1) - (speeds.get(0))) / (speeds.size() - 1) : 0L;
                            downloadListener.onProgress(
                                    downloadInfo.fileLength,
                                    progress,
                                    speed);
                        }
                    }
                    break;
                case finish:
                    synchronized (this) {
                        // A finish message without a complete download is ignored and the task
                        // stays in taskMap.
                        if (!(downloadInfo != null && downloadInfo.isComplete())) {
                            break;
                        }
                        if (downloadListener != null) {
                            downloadListener.onSuccess(new File(downloadInfo.fileSavePath));
                        }
                        // Removing the entry lets a later startDownload for this URL build a fresh
                        // task.
                        taskMap.remove(url);
                    }
                    break;
                case error:
                    synchronized (this) {
                        if (downloadListener != null) {
                            downloadListener.onError(0);
                        }
                        taskMap.remove(url);
                    }
                    break;
                case retry:
                    synchronized (this) {
                        if (downloadListener != null) {
                            // Reports the retry number counted in start(), from 1 to retryCount.
                            downloadListener.onRetry(startCount);
                        }
                    }
                    break;
            }
        }
    };

    public DownloadTask(Context context, String url, String suffix, DownloadListener downloadListener) {
        this.context = context;
        this.url = url;
        this.suffix = suffix;
        this.downloadListener = downloadListener;
        // Network and file work runs off the caller's thread; any exception from ready() or
        // start() is turned into an error message.
        new Thread(new Runnable() {//开启准备线程
            public void run() {
                try {
                    handler.sendMessage(handler.obtainMessage(waiting));
                    ready();
                    start();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendMessage(handler.obtainMessage(error));
                }
            }
        }).start();
    }

    /**
     * 获取本地保存路径
     *
     * @param fileName
     * @return
     */
    private String getFileSavePath(String fileName) {
        // Files go into a Download folder inside the app's external downloads directory; mkdir
        // creates only that last level.
        File fileSavePath = new File(AcApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/Download");
        if (!fileSavePath.exists()) {
            fileSavePath.mkdir();
        }
        return new File(fileSavePath, fileName).getPath();
    }

    /**
     * 获取远程文件大小
     *
     * @param url
     * @return
     */
    private long getRemoteFileSize(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(2000);
            conn.setRequestMethod("GET");
            // getContentLength yields -1 when the length is unknown or exceeds Integer.MAX_VALUE,
            // and failures also return -1; ready() rejects anything at or below zero.
            return conn.getContentLength();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 准备
     *
     * @throws Exception
     */
    private void ready() throws Exception {
        long remoteFileSize = getRemoteFileSize(url);
        if (remoteFileSize <= 0) {
            throw new Exception("无法获取文件大小");
        }
        // The name depends on URL and size, so a changed remote size gives a new file and record
        // instead of resuming the old one.
        String md5 = MD5.getMD5(url + remoteFileSize);
        if (suffix != null && !"".equals(suffix)) {
            md5 += "." + suffix;
        }
        String fileSavePath = getFileSavePath(md5);
        downloadInfo = DownloadDB.get(context, url, fileSavePath, remoteFileSize);
        if (downloadInfo == null) {
            DownloadDB.add(context, url, fileSavePath, remoteFileSize);
            downloadInfo = DownloadDB.get(context, url, fileSavePath, remoteFileSize);
        } else if (downloadInfo.isComplete()) {
            File localFile = new File(downloadInfo.fileSavePath);
            if (localFile.exists()) {
                FileInputStream in = new FileInputStream(localFile);
                long localFileSize = in.available();
                in.close();
                if (localFileSize != downloadInfo.fileLength) {
                    downloadInfo.blocks.clear();
                }
            } else {
                downloadInfo.blocks.clear();
            }
        }
        // A new record has no blocks, and a cleared or differently split one has the wrong count,
        // so any partial file is deleted and ranges are rebuilt from offset 0.
        if (downloadInfo.blocks == null || downloadInfo.blocks.size() != threadNum) {
            File localFile = new File(downloadInfo.fileSavePath);
            if (localFile.exists()) {
                localFile.delete();
            }
            downloadInfo.initBlocks(context, downloadInfo.id, threadNum, downloadInfo.fileLength);
        }
    }

    /**
     * 分多线程开始下载
     *
     * @throws Exception
     */
    private void start() throws Exception {
        handler.sendMessage(handler.obtainMessage(start));

        final List<DownloadFileInfo.Block> blocks = new ArrayList<>();
        for (int i = 0; i < downloadInfo.blocks.size(); i++) {
            DownloadFileInfo.Block block = downloadInfo.blocks.get(i);
            // Only blocks with bytes left get a thread; if none remain the latch starts at 0 and
            // the wait below returns at once.
            if (block.start < block.end) {
                blocks.add(block);
            }
        }

        final CountDownLatch latch = new CountDownLatch(blocks.size());//同步线程
        for (final DownloadFileInfo.Block block : blocks) {
            new Thread(new Runnable() {
                public void run() {//开启下载线程
                    threadRunning(block, latch);
                }
            }).start();
        }
        // Waiting in one-second slices posts loading after each, so offsets and progress are saved
        // about once a second; the loading after the loop records the final offsets.
        while (!latch.await(1, TimeUnit.SECONDS)) {//等待下载线程结束
            handler.sendMessage(handler.obtainMessage(loading));
        }
        handler.sendMessage(handler.obtainMessage(loading));

        if (downloadInfo.isComplete()) {
            handler.sendMessage(handler.obtainMessage(finish));
        } else {
            // A retry reuses the same blocks, whose starts have advanced, so only missing bytes
            // are requested again, after a one-second pause.
            if (startCount < retryCount) {
                startCount++;
                handler.sendMessage(handler.obtainMessage(retry));
                System.out.println("===========retry");
                System.out.println("====" + url);
                System.out.println("====" + startCount);
                System.out.println("===========");
                Thread.sleep(1000);
                start();
            } else {
                handler.sendMessage(handler.obtainMessage(error));
            }
        }
    }

    /**
     * 下载线程
     *
     * @param block
     * @param latch
     */
    private void threadRunning(DownloadFileInfo.Block block, CountDownLatch latch) {
        RandomAccessFile out = null;
        InputStream in = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(downloadInfo.url).openConnection();
            conn.setConnectTimeout(2000);
            conn.setRequestMethod("GET");
            // The range begins at the block's current start, so a resumed or retried block
            // continues where it stopped.
            conn.setRequestProperty("Range", "bytes=" + block.start + "-" + block.end);
            in = conn.getInputStream();
            byte[] buf = new byte[1024];
            int len = 0;
            // seek places this block's bytes at its own offset so all threads write into one file;
            // "rwd" writes content synchronously to storage.
            out = new RandomAccessFile(new File(downloadInfo.fileSavePath), "rwd");
            out.seek(block.start);
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                // start advances only after a chunk is written, so the saved offset does not run
                // ahead of the file.
                block.start += len;
            }

        } catch (Exception e) {
            // A failure ends this block's attempt; its advanced start is kept and start() decides
            // whether to retry.
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Counted down in finally so start() stops waiting even when the request or write
            // fails.
            latch.countDown();//线程计数减一
        }
    }

    /**
     * 开始下载任务
     *
     * @param url
     * @param downloadListener
     */
    public static final DownloadTask startDownload(Context context, String url, String suffix, DownloadListener downloadListener) {
        synchronized (DownloadTask.class) {
            // An existing task is returned as is; the listener and suffix passed now are not
            // applied to it.
            DownloadTask task = taskMap.get(url);
            if (task == null) {
                task = new DownloadTask(context, url, suffix, downloadListener);
                taskMap.put(url, task);
            }
            return task;
        }
    }

    public interface DownloadListener {//下载进度监听接口

        void onWaiting();

        void onStart();

        /**
         * total and progress are byte counts; speed is the average progress gain per loading
         * interval over the last ten samples.
         */
        void onProgress(long total, long progress, long speed);

        void onSuccess(File file);

        /**
         * DownloadTask always passes 0.
         */
        void onError(int code);

        void onRetry(int code);
    }
}
