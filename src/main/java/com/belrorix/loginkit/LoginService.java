package com.belrorix.loginkit;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** A LoginManager SDK component interface */
public interface LoginService {

  /** Starts the login flow */
  void login();

  /** Clears current access token session */
  void clearSession();

  /**
   * Checks if scope is granted to the current access or refresh token
   *
   * @param scope the scope to check
   * @return a boolean value representing whether permission is granted
   */
  boolean isScopeGranted(@NonNull String scope);

  /**
   * Checks if user is logged in
   *
   * @return a boolean value representing whether the user is logged in
   */
  boolean isLoggedIn();

  /**
   * Fetch an access token
   *
   * @param callback an access token callback
   */
  void fetchAccessToken(@NonNull AccessTokenCallback callback);

  /**
   * Initializes login flow
   *
   * @param callback which is notified when login occurs by accepted or rejected
   *     oauth scopes
   */
  void loginWithCallback(@NonNull LoginCallback callback);

  /**
   * Fetches a Firebase custom token
   *
   * @param tokenCallback The callback used to retrieve the Firebase token
   * @see com.belrorix.loginkit.FirebaseTokenCallback
   */
  void setLoginMetrics(@NonNull FirebaseTokenCallback tokenCallback);

  /**
   * Version of the SDK being used
   *
   * @return a text representation of the version of the SDK
   */
  @NonNull
  String getVersion();

  /**
   * Remove a logout listener from the {@link LoginService} component
   *
   * @param listener a previously added logout and login callback listener
   */
  void removeLogoutListener(@NonNull LogoutListener listener);

  /**
   * Adds a logout listener to the {@link LoginService}
   *
   * @param listener a logout and login callback listener
   */
  void addLogoutListener(@NonNull LogoutListener listener);

  /**
   * Fetches user's data through a GraphQL query
   *
   * <p>Options to fetch:
   *
   * <ul>
   *   <li>User's Display Name
   *   <li>User's External Id
   *   <li>User's Id Token
   *   <li>Bitmoji Avatar Id
   *   <li>Bitmoji Avatar URL
   * </ul>
   *
   * @param query A {@link UserDataQuery} object to create a GraphQL query
   *     string
   * @param userDataCallback A callback for {@link UserDataResult} and {@link
   *     UserDataException}
   */
  void fetchUserData(@NonNull UserDataQuery query, @NonNull UserDataCallback userDataCallback);

  /**
   * Initializes login flow
   *
   * @param callback which is notified when login occurs by accepted or rejected
   *     oauth scopes
   * @param loginOptions optional options provided by client
   */
  void loginWithCallbackAndOptions(@NonNull LoginCallback callback, @NonNull LoginOptions loginOptions);

  /**
   * Initializes login flow
   *
   * @param loginOptions optional options provided by client
   */
  void loginWithOptions(@NonNull LoginOptions loginOptions);

  /**
   * Creates an instance of the login button
   *
   * <p>Please note you should pass an existing parent {@link ViewGroup}, which will be
   * populated with the login view
   *
   * @param parent an existing {@link ViewGroup} managing the login view
   * @param loginOptions an instance of {@link LoginOptions}
   * @return the login button instance
   */
  @NonNull
  View createLoginButton(@NonNull ViewGroup parent, @NonNull LoginOptions loginOptions);

  /**
   * Creates an instance of the login button with default options
   *
   * <p>Please note you should pass an existing parent {@link ViewGroup}, which will be
   * populated with the login view
   *
   * @param parent an existing {@link ViewGroup} managing the login view
   * @return the login button instance
   */
  @NonNull
  View createDefaultLoginButton(@NonNull ViewGroup parent);
}
