/*
 * Exposes fixed build metadata as public compile-time constants, which the Java compiler copies
 * into every class that reads them.
 */
package app.buildinfo;

public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.github.gzuliyujiang.wheelview";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_TIME = "2022-11-08 23:24";
    public static final String DEFAULT_VALUE = "unknown";
    public static final String GIT_COMMIT = "c97cd18";
}
