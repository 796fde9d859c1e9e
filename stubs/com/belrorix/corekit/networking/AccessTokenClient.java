// Stand-in for the Snap Kit core's AccessTokenClient (the core's token manager: starts the Snapchat OAuth login, holds
// and refreshes the access token). Snapchat login is not available in this build (no Snap client, no network): no token
// is ever held, a refresh fails with NO_REFRESH_TOKEN, and a login starts and then fails through LoginStateController,
// which the login kit reports to its callbacks as LoginException AUTHORIZATION_FAILURE.
package com.belrorix.corekit.networking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.models.SnapKitFeatureOptions;

public class AccessTokenClient {
    private final LoginStateController loginStateController;

    public AccessTokenClient(@NonNull LoginStateController loginStateController) {
        this.loginStateController = loginStateController;
    }

    /** Starts a login with default options. */
    public void login() {
        login(new SnapKitFeatureOptions());
    }

    /** Starts a login; here it cannot complete, so it is reported as failed. */
    public void login(@NonNull SnapKitFeatureOptions options) {
        loginStateController.notifyLoginStart();
        loginStateController.notifyLoginFailed();
    }

    /** Drops the session; none is ever held here. */
    public void clear() {
    }

    public boolean isAuthenticated() {
        return false;
    }

    public @Nullable String getAccessToken() {
        return null;
    }

    public void refreshAccessToken(@NonNull RefreshTokenCallback callback) {
        callback.onError(RefreshAccessTokenResultError.NO_REFRESH_TOKEN);
    }
}
