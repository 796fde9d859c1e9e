package com.talvalio.setting;

/** The setting module's build constants (the same release build as com.lannonex.talvalio.BuildConfig). */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
