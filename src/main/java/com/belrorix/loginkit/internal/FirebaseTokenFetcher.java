/*
 * Runs a Firebase custom token request. fetch stores the caller's callback, subscribes to the
 * token controller and asks the token store to fetch. The first success or error then unsubscribes
 * and reports to that callback, with OAuth failure reasons turned into
 * FirebaseCustomTokenException statuses.
 */
package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;

import com.belrorix.corekit.controller.FirebaseTokenController;
import com.belrorix.corekit.controller.OAuthFailureReason;
import com.belrorix.corekit.networking.AuthTokenStore;
import com.belrorix.loginkit.FirebaseTokenCallback;
import com.belrorix.loginkit.exceptions.FirebaseCustomTokenException;

import javax.inject.Inject;

public final class FirebaseTokenFetcher implements FirebaseTokenController.OAuthListener {

  public final AuthTokenStore networkService;
  public final FirebaseTokenController tokenController;
  /**
   * Holds only the latest fetch's callback, so a second fetch made before a result replaces the
   * first callback.
   */
  public FirebaseTokenCallback callback;

  @Inject
  public FirebaseTokenFetcher(@NonNull AuthTokenStore networkService, @NonNull FirebaseTokenController tokenController) {
    this.networkService = networkService;
    this.tokenController = tokenController;
  }

  public final void fetch(FirebaseTokenCallback callback) {
    this.callback = callback;
    // Subscribing before the fetch starts means a result delivered during fetchFirebaseToken is
    // not missed.
    tokenController.addOnFirebaseCustomTokenResultListener(this);
    networkService.fetchFirebaseToken();
  }

  @Override
  public final void onSuccess(String token) {
    tokenController.removeOnFirebaseCustomTokenResultListener(this);
    callback.onSuccess(token);
  }

  @Override
  public final void onError(OAuthFailureReason reason) {
    tokenController.removeOnFirebaseCustomTokenResultListener(this);
    // Reasons without a case below map to UNKNOWN_ERROR.
    FirebaseCustomTokenException.Status status = FirebaseCustomTokenException.Status.UNKNOWN_ERROR;
    switch (reason) {
      case INVALID_OAUTH_RESPONSE:
        status = FirebaseCustomTokenException.Status.AUTHORIZATION_FAILURE;
        break;
      case FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE:
        status = FirebaseCustomTokenException.Status.CUSTOM_TOKEN_FETCH_FAILURE;
        break;
      default:
        break;
    }

    // Copies the failure description into the status extras, or sets extras to null when there is
    // none.
    if (reason.errorDescription != null) {
      status.extras = reason.errorDescription;
    } else {
      status.extras = null;
    }

    callback.onError(new FirebaseCustomTokenException(status));
  }
}
