package l4;

import android.text.TextUtils;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.p;
import com.liulishuo.filedownloader.w_2;
import com.lannonex.core.utils.CommonUtils;
import com.lannonex.core.utils.FileUtils;

import m4.ResultCallback;

/**
 * 文件下载器
 */
public class TaggedDownloader extends SimpleDownloadListener {
    public static TaggedDownloader instance;

    private TaggedDownloader() {

    }

    public static TaggedDownloader getInstance() {
        if (instance == null) {
            synchronized (TaggedDownloader.class) {
                if (instance == null) {
                    instance = new TaggedDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * buildTask stores the ResultCallback as the task tag. The callback runs on the main thread
     * with the task path, and tasks with any other tag are skipped.
     */
    @Override
    public void a(a_2 task) {
        super.a(task);
        Object tag = task.getTag();
        if (tag instanceof ResultCallback) {
            CommonUtils.runOnMainThread(() -> invokeCallback(task));
        }
    }

    @Override
    public void h(a_2 task, int current, int total) {
        super.h(task, current, total);
    }

    /**
     * The cast relies on the caller having checked that the tag is a ResultCallback.
     */
    public static void invokeCallback(a_2 task) {
        ((ResultCallback) task.getTag()).onSuccess(task.getPath());
    }

    public void pauseAll() {
        w_2.i().y();
    }

    /**
     * The task is only built here. Its listener comes from the queue created in startTask.
     */
    public final a_2 buildTask(String url, ResultCallback<String> callback, String target) {
        return w_2.i().f(url)
                .b0(callback)
                .f0(target, false);
    }

    /**
     * 自动生成文件
     */
    public void download(String url, ResultCallback<String> callback) {
        // The target file is derived from the url. An empty url does nothing, and the callback is
        // never called.
        if (!TextUtils.isEmpty(url)) {
            a_2 task = buildTask(url, callback, FileUtils.getDownloadFile(url).getAbsolutePath());
            startTask(task);
        }
    }

    /**
     * 下载到指定文件地址
     */
    public void downloadTo(String url, String path, ResultCallback<String> callback) {
        if (!TextUtils.isEmpty(url)) {
            // An empty path also does nothing, and the callback is never called.
            if (!TextUtils.isEmpty(path)) {
                a_2 task = buildTask(url, callback, path);
                startTask(task);
            }
        }
    }

    public final void startTask(a_2 task) {
        w_2.h();
        // Each task runs in its own new queue that reports to this listener.
        p queue = createTask();
        queue.f(task);
        queue.q();
    }
}
