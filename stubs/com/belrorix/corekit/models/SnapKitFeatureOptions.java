// Stand-in for the Snap Kit core's SnapKitFeatureOptions: the options a login is started with.
package com.belrorix.corekit.models;

public class SnapKitFeatureOptions {
    /** Whether the login asks to link the Snapchat profile. */
    public boolean profileLinkEnabled;
}
