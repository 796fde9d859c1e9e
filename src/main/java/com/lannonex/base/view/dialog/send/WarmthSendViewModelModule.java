/*
 * Registers WarmthSendViewModel with Hilt through two modules that must agree. The binds module
 * maps the view model under its fully qualified class name in the ViewModel map. The key module
 * adds that same string to the key set. The outer class just groups them and cannot be
 * instantiated.
 */
package com.lannonex.base.view.dialog.send;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import app.di.component.ActivityRetainedComponent;
import app.di.component.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = WarmthSendViewModel.class
)
public final class WarmthSendViewModelModule {
  private WarmthSendViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WarmthSendBindsModule {
    private WarmthSendBindsModule() {
    }

    /**
     * This map key must equal the string returned by provideViewModelKey below, because Hilt pairs
     * the two entries by that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.view.dialog.send.WarmthSendViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        WarmthSendViewModel WarmthSendViewModel);
  }

  /**
   * Installed in ActivityRetainedComponent so the key set can be read before any view-model
   * component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WarmthSendKeyModule {
    private WarmthSendKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.base.view.dialog.send.WarmthSendViewModel";
    }
  }
}
