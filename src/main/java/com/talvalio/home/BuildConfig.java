package com.talvalio.home;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.talvalio.home";
    public static final String BUILD_TYPE = "release";
    /** Explore tag id of this build; no value is given in the sources, so callers fall back to 0. */
    public static final String EXPLORE = "";
}
