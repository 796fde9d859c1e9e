// Stand-in for the HiAnalytics SDK's internal process check (com.huawei.hms:hianalytics): true in the app's main process.
package com.huawei.hms.analytics;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class dq {
    private static final dq INSTANCE = new dq();

    private dq() {}

    public static dq lmn() { return INSTANCE; }

    public boolean lmn(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) return context.getPackageName().equals(info.processName);
        }
        return true;
    }
}
