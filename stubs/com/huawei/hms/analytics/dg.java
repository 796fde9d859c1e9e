// Stand-in for the HiAnalytics SDK's internal application holder (com.huawei.hms:hianalytics): the application last started.
package com.huawei.hms.analytics;

import android.app.Application;

public final class dg {
    static Application application;

    private dg() {}

    public static Application lmn() { return application; }
}
