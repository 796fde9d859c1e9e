package app.login.ui;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.networking.a_2;
import com.belrorix.loginkit.internal.c_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The raw Factory type makes get return Object, so callers must cast.
 */
@DaggerGenerated
public final class LoginButtonPresenterFactory implements Factory {
  public final Provider<a_2> networkProvider;

  public final Provider<LoginStateController> controllerProvider;

  public final Provider<c_2> loginEventLoggerProvider;

  public LoginButtonPresenterFactory(Provider<a_2> networkProvider,
      Provider<LoginStateController> controllerProvider,
      Provider<c_2> loginEventLoggerProvider) {
    this.networkProvider = networkProvider;
    this.controllerProvider = controllerProvider;
    this.loginEventLoggerProvider = loginEventLoggerProvider;
  }

  @Override
  public final Object get() {
    // A new presenter is built on every get, with each provider queried afresh.
    return newInstance(networkProvider.get(), controllerProvider.get(), loginEventLoggerProvider.get());
  }

  /**
   * Builds directly from instances without going through the providers.
   */
  public static LoginButtonPresenter newInstance(a_2 networkClient,
      LoginStateController loginController, c_2 loginEventLogger) {
    return new LoginButtonPresenter(networkClient, loginController, loginEventLogger);
  }
}
