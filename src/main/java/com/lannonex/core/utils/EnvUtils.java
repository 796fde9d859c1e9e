package com.lannonex.core.utils;

public class EnvUtils {
    public static final String PACKAGE_NAME = "com.example.app";
    public static final String ENV_ALPHA = "alpha";
    public static final String ENV_BETA = "beta";
    public static final String CHANNEL_GOOGLE = "google";
    public static final String CHANNEL_TRANSSION = "transsion";
    public static boolean debugMode = true;
    public static String channel = "";

    public static String getChannel() {
        return channel == null ? "" : channel;
    }

    public static void setChannel(String pchannel, boolean pdebugMode) {
        channel = pchannel;
        debugMode = pdebugMode;
    }

    /** Whether it is an alpha package */
    public static boolean isAlpha() {
        return channel.equals(ENV_ALPHA);
    }

    /** Whether it is a debug or alpha package */
    public static boolean isDebugOrAlpha() {
        return channel.equals(ENV_ALPHA) || debugMode;
    }

    public static boolean isGoogle() {
        return channel.equals(CHANNEL_GOOGLE);
    }

    /** Whether it is a normal production package */
    public static boolean isProduction() {
        return !isTestEnv();
    }

    /** Whether it is the original package package name */
    public static boolean isAppPackage(String packName) {
        return PACKAGE_NAME.equals(packName);
    }

    /** Whether it is a test package, including alpha and beta test packages */
    public static boolean isTestEnv() {
        return channel.equals(ENV_ALPHA) || channel.equals(ENV_BETA);
    }

    /** Whether it is a debug or test package, including alpha and beta test packages */
    public static boolean isTestOrDebug() {
        return isTestEnv() || debugMode;
    }

    public static boolean isTranssion() {
        return channel.equals(CHANNEL_TRANSSION);
    }
}
