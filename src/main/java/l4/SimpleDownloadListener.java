package l4;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.l_2;
import com.liulishuo.filedownloader.p;
import com.liulishuo.filedownloader.w_2;

/**
 * 提供一个快捷创建Task的方法
 */
public class SimpleDownloadListener extends l_2 {

    /**
     * 创建task
     */
    public p createTask() {
        // Every queue made here reports its events to this listener.
        p p = new p(this);
        p.i(1);
        return p;
    }

    public void pauseById(int id) {
        w_2.i().w(id);
    }

    /**
     * All callbacks are empty, so subclasses override only the events they need.
     */
    @Override
    public void a(a_2 task) {
    }

    @Override
    public void b(a_2 task) {
    }

    @Override
    public void c(a_2 task, String etag, boolean isContinue, int current, int total) {

    }

    @Override
    public void d(a_2 task, Throwable e) {
    }

    @Override
    public void f(a_2 task, int current, int total) {
    }

    @Override
    public void g(a_2 task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void h(a_2 task, int current, int total) {
    }

    @Override
    public void i(a_2 task, Throwable ex, int e, int soFarBytes) {
    }

    @Override
    public void k(a_2 task) {
    }
}
