/*
 * Runs file work on a single background thread. scheduleDelete queues a FileTask, and its call()
 * runs touchFile. With backgroundMode set, touchFile passes FileUtils.listFiles(file) to
 * onFilesListed; otherwise it calls FileUtils.touch and passes the listing of the file's parent.
 * The executor has one thread, so tasks run one at a time in the order they were submitted, and
 * onFilesListed calls never overlap.
 */
package com.bytedance.sdk.openadsdk.cleanup;

import com.bytedance.sdk.component.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Touches files on a single background thread and reports the resulting file listing.
 */
public abstract class FileCleaner {
    /**
     * Picks the branch in touchFile: true lists the given file, while false touches it and then
     * lists its parent.
     */
    protected boolean backgroundMode = false;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    protected abstract void onFilesListed(List<File> files);

    protected abstract boolean shouldDelete(File file, long totalSize, int size);

    protected abstract boolean hasSpace(long prevTotal, int decrement);

    /**
     * Adds up File.length() over the list. Missing files count as 0, so an empty list gives 0.
     */
    long totalSize(List<File> files) {
        Iterator<File> iterator = files.iterator();
        long total = 0;
        while (iterator.hasNext()) {

            total += iterator.next().length();
        }
        return total;
    }

    private class FileTask implements Callable<Void> {
        private final File file;

        private FileTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() throws Exception {
            FileCleaner.this.touchFile(this.file);
            return null;
        }
    }

    private void touchFile(File file) throws IOException {
        if (this.backgroundMode) {
            List<File> listNewestFilesFirst = FileUtils.listFiles(file);
            Object[] objArr = new Object[2];
            objArr[0] = "touchInBackground";
            objArr[1] = listNewestFilesFirst.toString();

            onFilesListed(listNewestFilesFirst);
            return;
        }
        // Any Throwable from touch is caught, so the parent listing and onFilesListed still run.
        try {
            FileUtils.touch(file);
        } catch (Throwable th) {
            // a failed touch is ignored
        }
        onFilesListed(FileUtils.listFiles(file.getParentFile()));
    }

    /**
     * Returns as soon as the task is queued. An IOException from touchFile stays in the Future
     * that submit returns, and this method does not keep that Future.
     */
    public void scheduleDelete(File file) throws IOException {
        this.executor.submit(new FileTask(file));
    }
}
