package download.notification;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.k_2;
import com.liulishuo.filedownloader.l_2;

/**
 * Keeps one notification item per task id in the helper. Items are created on g, updated on g, h,
 * i and j, and removed on b, d and f.
 */
public abstract class NotificationListener extends l_2 {
    public final ItemHelper helper;

    public NotificationListener(ItemHelper helper) {
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        } else {
            this.helper = helper;
        }
    }

    public abstract NotificationItem createItem(a_2 task);

    public boolean isIgnored(a_2 task) {
        return false;
    }

    /**
     * Returning true keeps the notification of a finished task instead of cancelling it.
     */
    public boolean isHandled(a_2 task, NotificationItem item) {
        return false;
    }

    @Override
    public void b(a_2 task) {
        this.finishTask(task);
    }

    @Override
    public void d(a_2 task, Throwable e) {
        this.finishTask(task);
    }

    @Override
    public void f(a_2 task, int soFarBytes, int totalBytes) {
        this.finishTask(task);
    }

    @Override
    public void a(a_2 task) {
    }

    @Override
    public void g(a_2 task, int soFarBytes, int totalBytes) {
        // The item must exist before updateStatus, which skips ids with no item.
        this.addTask(task);
        this.updateStatus(task);
    }

    @Override
    public void h(a_2 task, int soFarBytes, int totalBytes) {
        this.updateProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void i(a_2 base, Throwable e, int soFarBytes, int totalBytes) {
        super.i(base, e, soFarBytes, totalBytes);
        this.updateStatus(base);
    }

    @Override
    public void k(a_2 base) {
    }

    @Override
    public void j(a_2 base) {
        super.j(base);
        this.updateStatus(base);
    }

    public void syncById(int notificationITem) {
        // Id 0 is skipped. A found task is added again, which replaces any item already under its
        // id.
        if (notificationITem != 0) {
            a_2.b_2 info = k_2.j().h(notificationITem);
            if (info != null) {
                this.addTask(info.J());
            }
        }
    }

    public void addTask(a_2 task) {
        if (!this.isIgnored(task)) {
            NotificationItem item = this.createItem(task);
            if (item != null) {
                this.helper.add(item);
            }

        }
    }

    public void finishTask(a_2 task) {
        if (!this.isIgnored(task)) {
            // The final status is pushed while the item is still in the helper. The item is then
            // removed and, unless isHandled claims it, cancelled.
            this.helper.updateStatus(task.getId(), task.getStatus());
            NotificationItem item = (NotificationItem) this.helper.remove(task.getId());
            if (!this.isHandled(task, item) && item != null) {
                item.cancel();
            }

        }
    }

    public ItemHelper getHelper() {
        return this.helper;
    }

    public void updateStatus(a_2 task) {
        if (!this.isIgnored(task)) {
            this.helper.updateStatus(task.getId(), task.getStatus());
        }

    }

    public void updateProgress(a_2 task, int soFarBytes, int totalBytes) {
        if (!this.isIgnored(task)) {
            this.helper.updateProgress(task.getId(), task.C(), task.n());
        }

    }
}
