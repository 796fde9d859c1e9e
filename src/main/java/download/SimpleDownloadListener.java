/*
 * Gives FileDownloader a listener base whose event methods do nothing, plus two helpers: one makes
 * a download queue tied to this listener, and one pauses a task by id. Subclasses override only
 * the events they handle, and they start and pause downloads through these helpers.
 */
package download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 提供一个快捷创建Task的方法
 */
public class SimpleDownloadListener extends FileDownloadListener {

    /**
     * 创建task
     */
    public FileDownloadQueueSet createTask() {
        // Every queue made here reports its events to this listener.
        FileDownloadQueueSet p = new FileDownloadQueueSet(this);
        // A failing task is retried once before error is reported.
        p.setAutoRetryTimes(1);
        return p;
    }

    /**
     * The id is the value returned when a task was started, which DownloadHelper keeps on each
     * manager.
     */
    public void pauseById(int id) {
        FileDownloader.getImpl().pause(id);
    }

    /**
     * All callbacks are empty, so subclasses override only the events they need.
     */
    @Override
    public void blockComplete(BaseDownloadTask task) {
    }

    /**
     * DownloadHelper calls super first, so anything added here runs before its own handling.
     */
    @Override
    public void completed(BaseDownloadTask task) {
    }

    @Override
    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int current, int total) {

    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
    }

    @Override
    public void paused(BaseDownloadTask task, int current, int total) {
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void progress(BaseDownloadTask task, int current, int total) {
    }

    @Override
    public void retry(BaseDownloadTask task, Throwable ex, int e, int soFarBytes) {
    }

    @Override
    public void warn(BaseDownloadTask task) {
    }
}
