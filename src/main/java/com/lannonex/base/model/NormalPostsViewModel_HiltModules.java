/*
 * Registers NormalPostsViewModel with Hilt's view model lookup in two halves that must agree.
 * BindsModule puts the view model into a map keyed by its class name in ViewModelComponent, and
 * KeyModule adds that same name to a key set in ActivityRetainedComponent.
 */
package com.lannonex.base.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import app.di.component.ActivityRetainedComponent;
import app.di.component.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = NormalPostsViewModel.class)
public final class NormalPostsViewModel_HiltModules {
  private NormalPostsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match KeyModule's string exactly; renaming or moving the class without
     * updating both breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.model.NormalPostsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NormalPostsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to the HiltViewModelMap key set, which announces that a binding
     * exists under that key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.base.model.NormalPostsViewModel";
    }
  }
}
