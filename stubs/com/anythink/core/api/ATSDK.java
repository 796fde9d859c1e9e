// Stand-in for ATSDK (anythink core SDK): privacy defaults and the debugger config, no ad network.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    /** Personalized ads on. */
    public static final int PERSONALIZED = 1;
    /** GDPR level "personalized". */
    public static final int PERSONALIZED_GDPR_LEVEL = 0;
    private static volatile ATDebuggerConfig debuggerConfig;
    private static volatile String debuggerDeviceId;

    private ATSDK() {}

    public static void setDebuggerConfig(Context context, String deviceId, ATDebuggerConfig config) {
        debuggerDeviceId = deviceId;
        debuggerConfig = config;
    }

    /** Version of the stand-in core SDK. */
    public static String getSDKVersionName() { return "6.4.0-stub"; }

    public static int getGDPRDataLevel(Context context) { return PERSONALIZED_GDPR_LEVEL; }

    /** The SDK's own spelling. */
    public static int getPersionalizedAdStatus() { return PERSONALIZED; }

    public static ATDebuggerConfig getDebuggerConfig() { return debuggerConfig; }
    public static String getDebuggerDeviceId() { return debuggerDeviceId; }
}
