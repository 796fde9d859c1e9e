/*
 * Registers WarmthFragmentModel with Hilt twice under its fully qualified name: in the key set of
 * the activity-retained component, and in the ViewModel map of the view model component. Hilt's
 * factory uses the set to know the model is managed and the map to build it, so both strings must
 * stay identical.
 */
package com.talvalio.community.ui.warmth;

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

/**
 * Registers WarmthFragmentModel in Hilt's view model key set and view model map.
 */
@OriginatingElement(
    topLevelClass = WarmthFragmentModel.class
)
public final class WarmthFragmentModelModule {
  /**
   * Private; the class exists only to hold the two nested modules.
   */
  private WarmthFragmentModelModule() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class WarmthFragmentKeySetModule {
    private WarmthFragmentKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideWarmthFragmentModelKey() {
      // Must stay identical to the StringKey on bindViewModel below.
      return "com.talvalio.community.ui.warmth.WarmthFragmentModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class WarmthFragmentViewModelBinding {
    private WarmthFragmentViewModelBinding() {
    }

    /**
     * Exposes WarmthFragmentModel as a ViewModel under that key; the view model component creates
     * it on demand.
     */
    @Binds
    @IntoMap
    @StringKey("com.talvalio.community.ui.warmth.WarmthFragmentModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WarmthFragmentModel viewModel);
  }
}
