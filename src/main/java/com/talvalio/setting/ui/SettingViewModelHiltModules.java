/*
 * Registers SettingViewModel with Hilt's ViewModel factory in two parts. BindsModule puts it into
 * the ViewModel map under its class-name key in the ViewModel component. KeySetModule adds that
 * same key to the key set in the activity-retained component, which the factory consults to decide
 * whether a requested ViewModel is built by injection.
 */
package com.talvalio.setting.ui;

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
import app.di.component.ActivityRetainedComponent;
import app.di.component.ViewModelComponent;

@OriginatingElement(
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModelHiltModules {
  private SettingViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body, because Dagger supplies the injected SettingViewModel as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.talvalio.setting.ui.SettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the StringKey above exactly, since both lookups use this name.
      return "com.talvalio.setting.ui.SettingViewModel";
    }
  }
}
