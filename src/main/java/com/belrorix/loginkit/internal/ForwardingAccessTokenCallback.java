package com.belrorix.loginkit.internal;

import com.belrorix.loginkit.AccessTokenCallback;
import com.belrorix.loginkit.LogoutListener;
import com.belrorix.loginkit.exceptions.AccessTokenException;
import com.belrorix.loginkit.exceptions.LoginException;

/**
 * Forwards the access token obtained after a successful login to the login
 * callback and the registered listeners of {@link LoginManager}.
 */
class ForwardingAccessTokenCallback implements AccessTokenCallback {

  public final LoginManager manager;

  public ForwardingAccessTokenCallback(LoginManager manager) {
    this.manager = manager;
  }

  /**
   * Public method that notifies user callback of an access token and dispatches
   * listeners.
   *
   * @param accessToken the access token.
   */
  @Override
  public void onSuccess(String accessToken) {
    // The login callback is held weakly. It is skipped if it was never set or has been collected,
    // but the listeners are still notified.
    if (manager.callbackRef != null && manager.callbackRef.get() != null) {
      manager.callbackRef.get().onSuccess(accessToken);
    }

    // Iterates over a copy, so a listener may add or remove listeners during dispatch.
    for (LogoutListener listener : manager.snapshotListeners()) {
      listener.onSuccess(accessToken);
    }
  }

  /**
   * Public method that notifies user callback of a login error and
   * dispatches listeners.
   *
   * @param accessTokenException the access token exception.
   */
  @Override
  public void onError(AccessTokenException accessTokenException) {
    // The access token failure status is not passed on, so receivers always see UNKNOWN_ERROR
    // here.
    LoginException loginException = new LoginException(LoginException.Status.UNKNOWN_ERROR);

    if (manager.callbackRef != null && manager.callbackRef.get() != null) {
      manager.callbackRef.get().onError(loginException);
    }

    for (LogoutListener listener : manager.snapshotListeners()) {
      listener.onError(loginException);
    }
  }
}
