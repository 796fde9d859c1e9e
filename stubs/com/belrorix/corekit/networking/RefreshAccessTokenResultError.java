// Stand-in for the Snap Kit core's RefreshAccessTokenResultError: why an access token refresh failed.
package com.belrorix.corekit.networking;

public enum RefreshAccessTokenResultError {
    NO_REFRESH_TOKEN,
    NETWORK_ERROR,
    REVOKED_SESSION,
    BUSY
}
