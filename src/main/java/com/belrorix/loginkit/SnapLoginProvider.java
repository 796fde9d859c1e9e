package com.belrorix.loginkit;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrorix.corekit.SnapKit;
import com.belrorix.corekit.SnapKitComponent;
import com.belrorix.loginkit.internal.DaggerLoginComponent;
import com.belrorix.loginkit.internal.LoginComponent;

public class SnapLoginProvider {
  private static final String version = "2.1.0";
  public static DaggerLoginComponent component;

  /**
   * Builds the Login Kit component on first use, registering the kit version with
   * the core kit session.
   *
   * @param context the app context
   */
  public static synchronized @NonNull LoginComponent getComponent(@NonNull Context context) {
    // Built once per process. The method is synchronized so two first callers cannot each register
    // the kit version and build separate components.
    if (component == null) {
      SnapKitComponent coreComponent = SnapKit.getComponent(context);
      coreComponent.getSession().registerKit(version);
      // The cast holds because the generated builder always returns a DaggerLoginComponent.
      component = (DaggerLoginComponent) DaggerLoginComponent.builder().setCoreComponent(coreComponent).build();
    }

    return component;
  }

  /**
   * Get an implementation of the login service, which is the entry point to request
   * OAuth.
   *
   * @param context the app context
   * @return an injected login service
   */
  public static LoginService get(@NonNull Context context) {
    return getComponent(context).getLoginService();
  }

  /** Version of the Login Kit. */
  public static @NonNull String getVersion() {
    return version;
  }
}
