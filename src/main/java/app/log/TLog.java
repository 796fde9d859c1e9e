package app.log;

import android.os.Build;
import android.util.Log;

/**
 * A wrapper around {@link Log} that only formats messages when the level is enabled for the tag.
 *
 * This class does not cache {@link Log#isLoggable(String, int)} values.
 */
public final class TLog {

    /**
     * This prefix is nine characters, which leaves 14 for the caller's tag when truncation
     * applies.
     */
    public static final String TAG_PREFIX = "TRuntime.";
    /**
     * Before Android O, Log.isLoggable throws for tags longer than 23 characters.
     */
    public static final int MAX_TAG_LENGTH = 23;

    private TLog() {
        // this class is not instantiable.
    }

    /**
     * Concatenates a tag prefix and a tag that may be longer than {@link #MAX_TAG_LENGTH} and
     * returns a tag truncated to length {@link #MAX_TAG_LENGTH}.
     *
     * @param tagPrefix tag prefix
     * @param tag       to be suffixed on the prefix
     */
    public static String concatTag(String tagPrefix, String tag) {
        String fullTag = tagPrefix + tag;
        // "TRuntime." plus "NetworkController" is 26 characters and is cut to
        // "TRuntime.NetworkControl". A null tag is joined as "null".
        if (fullTag.length() > MAX_TAG_LENGTH) {
            fullTag = fullTag.substring(0, MAX_TAG_LENGTH);
        }
        return fullTag;
    }

    /**
     * Outputs a debug log only if the debug level is open
     *
     * @param msg    The message you would like logged.
     */
    public static void logDebug(String paramTag, String msg) {
        String tag = getTag(paramTag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, msg);
        }
    }

    /**
     * Try to output a debug log, all parameters are lazily loaded, and will be really joined only if
     * the debug level is open
     *
     * @param msg    The message you would like logged.
     */
    public static void logDebugFormat(String paramTag, String msg, Object param) {
        String tag = getTag(paramTag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // String.format runs only after the level check passes, so disabled levels skip
            // formatting. The caller still evaluates the argument.
            Log.d(tag, String.format(msg, param));
        }
    }

    /**
     * Try to output a debug log, all parameters are lazily loaded, and will be really joined only if
     * the debug level is open
     *
     * @param msg    The message you would like logged.
     */
    public static void logDebugFormat(String paramTag, String msg, Object param1, Object param2) {
        String tag = getTag(paramTag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(msg, param1, param2));
        }
    }

    /**
     * Try to output a debug log, all parameters are lazily loaded, and will be really joined only if
     * the debug level is open
     *
     * @param msg    The message you would like logged.
     * @param args   Arguments referenced by the format specifiers in the format string.  If there
     *               are more arguments than format specifiers, the results are undefined.
     */
    public static void logDebugArgs(String paramTag, String msg, Object... args) {
        String tag = getTag(paramTag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // Even when the level is off, the caller still builds the varargs array.
            Log.d(tag, String.format(msg, args));
        }
    }


    /**
     * Outputs an error log only if the error level is open
     *
     * @param msg    The message you would like logged.
     * @param tr     The exception to log.
     */
    public static void logError(String paramTag, String msg, Throwable tr) {
        String tag = getTag(paramTag);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * Prefixes the tag with {@link #TAG_PREFIX}. Below Android O the result is truncated to
     * {@link #MAX_TAG_LENGTH} characters.
     *
     * @param tag the tag name
     * @return the prefixed tag name
     */
    public static String getTag(String tag) {
        // From O on, the full tag is kept, so long tags that share their first 23 characters stay
        // distinct.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag = concatTag(TAG_PREFIX, tag);
            return tag;
        }
        return TAG_PREFIX + tag;
    }

    /**
     * Formatting is deferred here in the same way as logDebugFormat, but at INFO level.
     */
    public static void logInfoFormat(String paramTag, String msg, Object param) {
        String tag = getTag(paramTag);
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(msg, param));
        }
    }

    public static void logWarnFormat(String paramTag, String msg, Object param) {
        String tag = getTag(paramTag);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(msg, param));
        }
    }
}
