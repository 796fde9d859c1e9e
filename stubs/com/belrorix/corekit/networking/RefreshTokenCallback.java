// Stand-in for the Snap Kit core's RefreshTokenCallback: result of an access token refresh.
package com.belrorix.corekit.networking;

public interface RefreshTokenCallback {
    void onSuccess(String accessToken);

    void onError(RefreshAccessTokenResultError error);
}
