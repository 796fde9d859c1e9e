package com.talvalio.home.ui;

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
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModelHiltModule {
  private HomeViewModelHiltModule() {
  }

  @Module
  @InstallIn({f_2.class})
  public abstract static class HomeViewModelBindsModule {
    private HomeViewModelBindsModule() {
    }

    // The map key must equal the string returned by provideHomeViewModelKey. Renaming or moving
    // HomeViewModel means changing both strings.
    @Binds
    @IntoMap
    @StringKey("com.talvalio.home.ui.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindHomeViewModel(HomeViewModel homeViewModel);
  }

  @Module
  @InstallIn({b_2.class})
  public static final class HomeViewModelKeyModule {
    private HomeViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideHomeViewModelKey() {
      return "com.talvalio.home.ui.HomeViewModel";
    }
  }
}
