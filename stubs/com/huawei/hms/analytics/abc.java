// Stand-in for the HiAnalytics SDK's internal starter (com.huawei.hms:hianalytics, obfuscated name kept as the SDK ships it):
// one instance; starting it records the application for dg.
package com.huawei.hms.analytics;

import android.app.Application;

public final class abc {
    private static final abc INSTANCE = new abc();

    private abc() {}

    public static abc lmn() { return INSTANCE; }

    public void lmn(Application application) { dg.application = application; }
}
