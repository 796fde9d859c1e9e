/*
 * Implements the public login service by delegating to the core token client, the login state
 * controller, the network client and the login button presenter. startLogin and createLoginButton
 * register this object with the login state controller. That controller's start, success, failure
 * and logout events then fan out to the weakly held login callback and the weakly keyed listener
 * map, and success first fetches a token through fetchAccessToken. Listener dispatch iterates a
 * copied snapshot of the map's keys.
 */
package com.belrorix.loginkit.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.corekit.networking.AccessTokenClient;
import com.belrorix.loginkit.AccessTokenCallback;
import com.belrorix.loginkit.FirebaseTokenCallback;
import com.belrorix.loginkit.LoginCallback;
import com.belrorix.loginkit.LoginOptions;
import com.belrorix.loginkit.LoginService;
import com.belrorix.loginkit.LogoutListener;
import com.belrorix.loginkit.R;
import com.belrorix.loginkit.UserDataCallback;
import com.belrorix.loginkit.UserDataQuery;
import com.belrorix.loginkit.exceptions.LoginException;
import com.belrorix.loginkit.internal.networking.LoginNetworkClient;

import app.login.ui.LoginButtonPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.WeakHashMap;

import javax.inject.Inject;

public final class LoginManager
    implements LoginService, LoginStateController.OnLoginStartListener,
        LoginStateController.OnLoginStateChangedListener {
  /**
   * The keys are weak, so a listener that nothing else references can be collected and then
   * silently drops out of dispatch.
   */
  public final WeakHashMap<LogoutListener, Void> listeners;
  public final Context context;
  public final LoginStateController sessionController;
  public final LoginNetworkClient networkClient;
  public final AccessTokenClient networkService;
  public final LoginButtonPresenter bitmojiClient;
  public final FirebaseTokenFetcher tokenFetcher;
  /**
   * This is a weak reference, so a callback held nowhere else may be collected and then receives
   * nothing; each use checks get for null.
   */
  public WeakReference<LoginCallback> callbackRef;

  @Inject
  public LoginManager(
      @NonNull Context context,
      @NonNull LoginNetworkClient networkClient,
      @NonNull AccessTokenClient networkService,
      @NonNull LoginStateController sessionController,
      @NonNull LoginButtonPresenter bitmojiClient,
      @NonNull WeakHashMap<LogoutListener, Void> listeners,
      @NonNull FirebaseTokenFetcher tokenFetcher) {
    this.context = context;
    this.networkClient = networkClient;
    this.networkService = networkService;
    this.sessionController = sessionController;
    this.bitmojiClient = bitmojiClient;
    this.listeners = listeners;
    this.tokenFetcher = tokenFetcher;
  }

  @Override
  public void login() {
    startLogin(null, null);
  }

  @Override
  public void clearSession() {
    networkService.clear();
  }

  @Override
  public boolean isScopeGranted(@NonNull String scope) {
    return false;
  }

  @Override
  public boolean isLoggedIn() {
    return networkService.isAuthenticated();
  }

  @Override
  public void fetchAccessToken(AccessTokenCallback callback) {
    final String accessToken = networkService.getAccessToken();

    // A token already held locally is returned synchronously on the caller's thread; otherwise
    // AccessTokenRefreshCallback later delivers the token or a mapped error.
    if (accessToken != null) {
      // Short-circuit for instant callback
      callback.onSuccess(accessToken);
    } else {
      // Otherwise need to wait for IO
      networkService.refreshAccessToken(new AccessTokenRefreshCallback(this, callback));
    }
  }

  @Override
  public void loginWithCallback(@NonNull LoginCallback callback) {
    startLogin(callback, null);
  }

  @Override
  public void setLoginMetrics(@NonNull FirebaseTokenCallback tokenCallback) {
    tokenFetcher.fetch(tokenCallback);
  }

  @Override
  public void removeLogoutListener(@NonNull LogoutListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void addLogoutListener(@NonNull LogoutListener listener) {
    listeners.put(listener, null);
  }

  @Override
  public void fetchUserData(@NonNull UserDataQuery query, @NonNull UserDataCallback userDataCallback) {
    networkClient.fetchUserData(query.getQuery(), userDataCallback);
  }

  @Override
  public void loginWithCallbackAndOptions(@NonNull LoginCallback callback, @NonNull LoginOptions loginOptions) {
    startLogin(callback, loginOptions);
  }

  @Override
  public void onLoginSucceeded() {
    // Success is reported only once a token is obtained; if the token fetch fails,
    // ForwardingAccessTokenCallback reports a LoginException with UNKNOWN_ERROR.
    fetchAccessToken(new ForwardingAccessTokenCallback(this));
  }

  @Override
  public void loginWithOptions(@NonNull LoginOptions loginOptions) {
    startLogin(null, loginOptions);
  }

  @Override
  public @NonNull View createLoginButton(@NonNull ViewGroup parent, @NonNull LoginOptions loginOptions) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // attachToRoot is false so that the parent's layout params apply, while the view is added
    // explicitly below after the presenter sets it up.
    View inflatedView = inflater.inflate(R.layout.snap_connect_login_button, parent, false);
    SnapKitFeatureOptions options = new SnapKitFeatureOptions();
    options.profileLinkEnabled = loginOptions.profileLinkEnabled;
    bitmojiClient.setup(inflatedView, options);
    // Registering here lets logins started from the button reach this manager's callback and
    // listeners even when startLogin is never called.
    sessionController.addOnLoginStartListener(this);
    sessionController.addOnLoginStateChangedListener(this);
    parent.addView(inflatedView);
    return inflatedView;
  }

  @Override
  public @NonNull View createDefaultLoginButton(@NonNull ViewGroup parent) {
    // The default options keep LoginOptions' own default for profileLinkEnabled.
    LoginOptions loginOptions = new LoginOptions();
    return createLoginButton(parent, loginOptions);
  }

  @Override
  public void onLogout() {
    for (LogoutListener listener : snapshotListeners()) {
      listener.onLogout();
    }
  }

  @Override
  public void onLoginFailed() {
    // A failed login from the state controller always reports AUTHORIZATION_FAILURE, unlike token
    // fetch failures after a success.
    final LoginException exception =
        new LoginException(LoginException.Status.AUTHORIZATION_FAILURE);

    if (callbackRef != null && callbackRef.get() != null) {
      callbackRef.get().onError(exception);
    }

    for (LogoutListener listener : snapshotListeners()) {
      listener.onError(exception);
    }
  }

  @Override
  public void onLoginStart() {
    if (callbackRef != null && callbackRef.get() != null) {
      callbackRef.get().onStart();
    }

    for (LogoutListener listener : snapshotListeners()) {
      listener.onStart();
    }
  }

  @Override
  public @NonNull String getVersion() {
    // Matches the version string that SnapLoginProvider registers with the session.
    return "2.1.0";
  }

  public Collection<LogoutListener> snapshotListeners() {
    // Copying the keys lets a listener add or remove listeners while it is being notified without
    // disturbing iteration of the WeakHashMap.
    return new ArrayList<>(listeners.keySet());
  }

  public void startLogin(LoginCallback callback, LoginOptions loginOptions) {
    // A null callback leaves any earlier callbackRef in place, so login() after loginWithCallback
    // still notifies that earlier callback.
    if (callback != null) {
      callbackRef = new WeakReference<>(callback);
    }

    sessionController.addOnLoginStartListener(this);
    sessionController.addOnLoginStateChangedListener(this);
    // Null options, which login and loginWithCallback pass, fall back to a default LoginOptions;
    // only profileLinkEnabled is passed on to the core login.
    loginOptions = loginOptions == null ? new LoginOptions() : loginOptions;
    SnapKitFeatureOptions options = new SnapKitFeatureOptions();
    options.profileLinkEnabled = loginOptions.profileLinkEnabled;
    networkService.login(options);
  }
}
