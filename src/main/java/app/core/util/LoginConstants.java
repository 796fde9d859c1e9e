/*
 * Holds shared string keys for login request parameters and a group of package names.
 * primaryPackage is assigned from snapchatPackage, so the two constants always hold the same
 * string.
 */
package app.core.util;

public class LoginConstants {
    public static final String clientIdKey = "client_id";
    public static final String redirectUrlKey = "redirect_url";
    public static final String pluginTypeKey = "kit_plugin_type";
    public static final int taxicabNumber = 1729;
    public static final String snapchatPackage = "com.snapchat.android";
    public static final String snapchatMasterPackage = "com.snapchat.android.master";
    public static final String mushroomPackage = "com.belrorix.mushroom.buck";
    public static final String snapchatDevPackage = "com.snapchat.android.dev";
    public static final String primaryPackage = snapchatPackage;
}
