/*
 * Dagger factory for LoginButtonPresenter. get() pulls the access-token client, the login state
 * controller and the metrics object from their providers and passes them to newInstance, which
 * calls the injected constructor. Because the factory implements the raw Factory type, get returns
 * Object and callers must cast the result. Each get call constructs a new presenter.
 */
package app.login.ui;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.networking.AccessTokenClient;
import com.belrorix.loginkit.internal.LoginMetrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginButtonPresenterFactory implements Factory {
  public final Provider<AccessTokenClient> networkProvider;

  public final Provider<LoginStateController> controllerProvider;

  public final Provider<LoginMetrics> loginEventLoggerProvider;

  public LoginButtonPresenterFactory(Provider<AccessTokenClient> networkProvider,
      Provider<LoginStateController> controllerProvider,
      Provider<LoginMetrics> loginEventLoggerProvider) {
    this.networkProvider = networkProvider;
    this.controllerProvider = controllerProvider;
    this.loginEventLoggerProvider = loginEventLoggerProvider;
  }

  @Override
  public final Object get() {
    // The providers are read in the same order as the constructor parameters they feed.
    return newInstance(networkProvider.get(), controllerProvider.get(), loginEventLoggerProvider.get());
  }

  /**
   * Static, so code that already holds resolved dependencies can build a presenter without a
   * factory instance.
   */
  public static LoginButtonPresenter newInstance(AccessTokenClient networkClient,
      LoginStateController loginController, LoginMetrics loginEventLogger) {
    return new LoginButtonPresenter(networkClient, loginController, loginEventLogger);
  }
}
