/*
 * Adapts the core kit's token refresh result to the Login Kit's AccessTokenCallback, passing
 * tokens straight through and translating each refresh error into an AccessTokenException status.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.networking.RefreshAccessTokenResultError;
import com.belrorix.corekit.networking.RefreshTokenCallback;
import com.belrorix.loginkit.AccessTokenCallback;
import com.belrorix.loginkit.exceptions.AccessTokenException;

/**
 * Forwards the result of an access token refresh to an {@link AccessTokenCallback}.
 */
class AccessTokenRefreshCallback implements RefreshTokenCallback {

  public final AccessTokenCallback listener;

  public AccessTokenRefreshCallback(LoginManager manager, AccessTokenCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onSuccess(String accessToken) {
    listener.onSuccess(accessToken);
  }

  @Override
  public void onError(RefreshAccessTokenResultError error) {
    // Starts at UNKNOWN_ERROR so that any error value not listed in the cases below still reaches
    // the listener, as UNKNOWN_ERROR.
    AccessTokenException.Status status = AccessTokenException.Status.UNKNOWN_ERROR;
    switch (error) {
      case NO_REFRESH_TOKEN:
        status = AccessTokenException.Status.NO_REFRESH_TOKEN;
        break;
      case NETWORK_ERROR:
        status = AccessTokenException.Status.NETWORK_ERROR;
        break;
      case REVOKED_SESSION:
        status = AccessTokenException.Status.REVOKED_SESSION;
        break;
      case BUSY:
        status = AccessTokenException.Status.BUSY;
        break;
      default:
        break;
    }

    // Every error path builds one exception, so the listener gets a single onError per failed
    // refresh.
    listener.onError(new AccessTokenException(status));
  }
}
