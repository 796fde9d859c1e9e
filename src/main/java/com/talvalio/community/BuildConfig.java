package com.talvalio.community;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talvalio.community";
  public static final String BUILD_TYPE = "release";
}
