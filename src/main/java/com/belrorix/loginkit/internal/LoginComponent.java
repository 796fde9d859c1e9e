/*
 * Declares the Dagger component for Login Kit, which depends on the core kit component, is scoped
 * by LoginScope and exposes the login service.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.SnapKitComponent;
import com.belrorix.corekit.SnapKitExposedComponent;
import com.belrorix.loginkit.LoginService;
import com.belrorix.loginkit.internal.dagger.scope.LoginScope;

import dagger.Component;

@Component(dependencies = SnapKitComponent.class, modules = LoginModule.class)
@LoginScope
public interface LoginComponent extends SnapKitExposedComponent {
  /** Provides the login service. */
  LoginService getLoginService();
}
