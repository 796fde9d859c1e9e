// Stand-in for the HiAnalytics SDK's internal settings store (com.huawei.hms:hianalytics): reads SharedPreferences file/key.
package com.huawei.hms.analytics;

import android.content.Context;

public final class dl {
    private dl() {}

    public static int klm(Context context, String file, String key, int defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static boolean klm(Context context, String file, String key, boolean defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
