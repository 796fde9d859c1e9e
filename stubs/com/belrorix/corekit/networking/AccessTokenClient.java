// Stand-in for the Snap Kit core's AccessTokenClient (the core's token manager: starts the Snapchat OAuth login, holds
// and refreshes the access token). There is no Snapchat app or Snap server here: a login waits for Snapchat's approval
// screen, which the host answers through answerLogin. Approved, it hands back the account's refresh token and tells
// LoginStateController that the login succeeded; the access token then comes from a refresh. Cancelled, the login fails
// through LoginStateController, which the login kit reports to its callbacks as LoginException AUTHORIZATION_FAILURE.
package com.belrorix.corekit.networking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.models.SnapKitFeatureOptions;

import java.util.UUID;

import userdata.MeData;

public class AccessTokenClient {
    private final LoginStateController loginStateController;
    private boolean loginPending;
    @Nullable private MeData account;
    @Nullable private String refreshToken;
    @Nullable private String accessToken;

    public AccessTokenClient(@NonNull LoginStateController loginStateController) {
        this.loginStateController = loginStateController;
    }

    /** Starts a login with default options. */
    public void login() {
        login(new SnapKitFeatureOptions());
    }

    /** Starts a login; it waits for Snapchat's approval screen (answerLogin). */
    public void login(@NonNull SnapKitFeatureOptions options) {
        loginPending = true;
        loginStateController.notifyLoginStart();
    }

    /** Snapchat's approval screen answers the waiting login: approved as this account, or (null) cancelled. */
    public void answerLogin(@Nullable MeData approvedAccount) {
        if (!loginPending) throw new IllegalStateException("No Snapchat login is waiting");
        loginPending = false;
        if (approvedAccount == null) {
            loginStateController.notifyLoginFailed();
            return;
        }
        account = approvedAccount;
        refreshToken = "snap-refresh-" + UUID.randomUUID();
        accessToken = null;
        loginStateController.notifyLoginSucceeded();
    }

    /** Drops the session. */
    public void clear() {
        account = null;
        refreshToken = null;
        accessToken = null;
    }

    public boolean isAuthenticated() {
        return refreshToken != null;
    }

    public @Nullable String getAccessToken() {
        return accessToken;
    }

    public void refreshAccessToken(@NonNull RefreshTokenCallback callback) {
        if (refreshToken == null) {
            callback.onError(RefreshAccessTokenResultError.NO_REFRESH_TOKEN);
            return;
        }
        accessToken = "snap-access-" + UUID.randomUUID();
        callback.onSuccess(accessToken);
    }

    /** The account an access token was issued to (what Snap's API knows as "me"), or null. */
    @Nullable MeData accountOf(@Nullable String token) {
        return token != null && token.equals(accessToken) ? account : null;
    }
}
