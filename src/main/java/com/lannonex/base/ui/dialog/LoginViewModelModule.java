package com.lannonex.base.ui.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.di.component.b_2;
import app.di.component.f_2;

@OriginatingElement(
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModelModule {
  /**
   * Holds only nested modules and is never instantiated.
   */
  private LoginViewModelModule() {
  }

  @Module
  @InstallIn(f_2.class)
  public abstract static class LoginViewModelBindingModule {
    private LoginViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.ui.dialog.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoginViewModel viewModel);
  }

  @Module
  @InstallIn(b_2.class)
  public static final class LoginViewModelKeyModule {
    private LoginViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.base.ui.dialog.LoginViewModel";
    }
  }
}
