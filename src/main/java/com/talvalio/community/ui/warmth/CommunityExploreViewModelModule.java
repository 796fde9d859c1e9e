/*
 * Adds CommunityExploreViewModel to Hilt's view model key set in the activity-retained component,
 * and to the ViewModel map in the view model component. Both entries use the class's fully
 * qualified name as the key, and Hilt's factory needs the two strings to match in order to find
 * the binding. The outer class cannot be instantiated and only holds the two modules.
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
 * Registers CommunityExploreViewModel in Hilt's view model key set and view model map.
 */
@OriginatingElement(
    topLevelClass = CommunityExploreViewModel.class
)
public final class CommunityExploreViewModelModule {
  private CommunityExploreViewModelModule() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class CommunityExploreViewModelKeySetModule {
    private CommunityExploreViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideCommunityExploreViewModelKey() {
      // Must equal the StringKey on the map binding below, character for character.
      return "com.talvalio.community.ui.warmth.CommunityExploreViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class CommunityExploreViewModelBinding {
    private CommunityExploreViewModelBinding() {
    }

    /**
     * Maps the key to CommunityExploreViewModel as a ViewModel; the instance itself is built by
     * the view model component on request.
     */
    @Binds
    @IntoMap
    @StringKey("com.talvalio.community.ui.warmth.CommunityExploreViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CommunityExploreViewModel viewModel);
  }
}
