/*
 * Adds WarmthPagerViewModel to Hilt's view model key set in the activity-retained component, and
 * to the ViewModel map in the view model component. Both entries are keyed by the class's fully
 * qualified name, so Hilt's factory can match the set entry to the map binding. Renaming either
 * string alone would break that match.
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
 * Registers WarmthPagerViewModel in Hilt's view model key set and view model map.
 */
@OriginatingElement(
    topLevelClass = WarmthPagerViewModel.class
)
public final class WarmthPagerViewModelModule {
  /**
   * Private constructor; the outer class only holds the modules.
   */
  private WarmthPagerViewModelModule() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class WarmthPagerViewModelKeySetModule {
    private WarmthPagerViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideWarmthPagerViewModelKey() {
      // Must match the StringKey on bindViewModel exactly.
      return "com.talvalio.community.ui.warmth.WarmthPagerViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class WarmthPagerViewModelBinding {
    private WarmthPagerViewModelBinding() {
    }

    /**
     * Binds WarmthPagerViewModel as a ViewModel in the map; the view model component builds the
     * instance when it is requested.
     */
    @Binds
    @IntoMap
    @StringKey("com.talvalio.community.ui.warmth.WarmthPagerViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WarmthPagerViewModel viewModel);
  }
}
