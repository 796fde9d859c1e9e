package com.belrorix.loginkit;

/** A listener interface that notifies when a logout event has been emitted */
public interface LogoutListener extends LoginCallback {

  /** Callback invoked when {@link LoginService} logout has been performed */
  void onLogout();
}
