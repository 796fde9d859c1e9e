package com.lannonex.talvalio;

import a8.g_2;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_APP extends SuperApplication implements a8.c_2 {

  @Override
  public final Object B() {
    return R().B();
  }

  /**
   * The supplier runs only when the component is first requested, and it uses this application as
   * the context module.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return TalvalioComponent.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_APP.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager R() {
    return componentManager;
  }

  public boolean injected = false;

  /**
   * The flag makes repeated calls inject at most once. It is not synchronized.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AppInjectorEntryPoint) B()).inject(g_2.a(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate so injected fields are already set when superclass
    // startup code runs.
    injectIfNeeded();
    super.onCreate();
  }
}
