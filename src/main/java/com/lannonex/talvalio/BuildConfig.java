package com.lannonex.talvalio;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lannonex.talvalio";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "google";

  public static final int VERSION_CODE = 90;

  public static final String VERSION_NAME = "2.0.10";
}
