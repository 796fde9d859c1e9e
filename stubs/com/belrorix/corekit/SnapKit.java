// Stand-in for the Snap Kit core (com.snap.corekit-style SnapKit; the tree holds only part of the login kit and none of
// the core): initSDK records the application context; getComponent builds the core object graph once per process.
package com.belrorix.corekit;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SnapKit {
    @Nullable
    private static Context appContext;
    @Nullable
    private static SnapKitComponent component;

    private SnapKit() {
    }

    public static synchronized void initSDK(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized @NonNull SnapKitComponent getComponent(@NonNull Context context) {
        if (component == null) {
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }
            component = new SnapKitComponent(appContext != null ? appContext : context);
        }
        return component;
    }
}
