// Stand-in for the HiAnalytics SDK's internal error reporter (com.huawei.hms:hianalytics): logs the error.
package com.huawei.hms.analytics;

import android.content.Context;
import android.util.Log;

public final class di {
    private di() {}

    public static void lmn(Context context, Throwable error) { Log.w("HiAnalytics", "init error", error); }
}
