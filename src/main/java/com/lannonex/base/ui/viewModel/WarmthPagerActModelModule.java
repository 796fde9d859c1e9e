/*
 * Registers WarmthPagerActModel with Hilt through two modules keyed by the same fully qualified
 * class name. The binds module, in the view model component, adds the injected model to Hilt's
 * view model map under that name. The key module, in the activity-retained component, contributes
 * the same string to the key set.
 */
package com.lannonex.base.ui.viewModel;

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
    topLevelClass = WarmthPagerActModel.class
)
public final class WarmthPagerActModelModule {
  private WarmthPagerActModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WarmthPagerActModelBindsModule {
    private WarmthPagerActModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.ui.viewModel.WarmthPagerActModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        WarmthPagerActModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WarmthPagerActModelKeyModule {
    private WarmthPagerActModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the StringKey on bindViewModel; both are this model's class name.
      return "com.lannonex.base.ui.viewModel.WarmthPagerActModel";
    }
  }
}
