/*
 * Registers MenstrualPatternViewModel with Hilt through two modules that must agree. The binds
 * module puts the view model into the ViewModel map under its fully qualified class name. The key
 * module adds that same string to the key set. The outer class only groups the two modules and
 * cannot be instantiated.
 */
package com.lannonex.base.view.dialog.menstrual;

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
    topLevelClass = MenstrualPatternViewModel.class
)
public final class MenstrualPatternViewModelModule {
  private MenstrualPatternViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MenstrualPatternBindsModule {
    private MenstrualPatternBindsModule() {
    }

    /**
     * Hilt pairs this map entry with the key-set entry by string, so this key must stay identical
     * to the string returned by provideViewModelKey below.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        MenstrualPatternViewModel MenstrualPatternViewModel);
  }

  /**
   * The key set lives in ActivityRetainedComponent rather than ViewModelComponent, so it can be
   * read before any view-model component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MenstrualPatternKeyModule {
    private MenstrualPatternKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModel";
    }
  }
}
