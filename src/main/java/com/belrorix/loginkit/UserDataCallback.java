package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.UserDataException;

import userdata.UserDataResult;

/**
 * A listener interface to receive notification when
 * {@link LoginService#fetchUserData(UserDataQuery, UserDataCallback)} has been
 * completed successfully or with error
 */
public interface UserDataCallback {

  /**
   * Callback invoked when {@link LoginService#fetchUserData(UserDataQuery,
   * UserDataCallback)} has been completed successfully
   *
   * @param userData The result object that wraps the results requested from
   *                 {@link LoginService#fetchUserData(UserDataQuery,
   *                 UserDataCallback)}
   */
  void onSuccess(@NonNull UserDataResult userData);

  /**
   * Callback invoked when {@link LoginService#fetchUserData(UserDataQuery,
   * UserDataCallback)} failed to complete.
   * An exception is passed with status code information
   *
   * @param exception A {@link UserDataException} describing the failure
   * @see UserDataException
   * @see UserDataException.Status
   */
  void onError(@NonNull UserDataException exception);
}
