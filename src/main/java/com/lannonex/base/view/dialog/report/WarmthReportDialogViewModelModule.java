/*
 * Registers WarmthReportDialogViewModel with Hilt through two modules that must agree. The binds
 * module maps the view model under its fully qualified class name in the ViewModel map. The key
 * module adds that same string to the key set. The outer class only groups them and cannot be
 * instantiated.
 */
package com.lannonex.base.view.dialog.report;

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
    topLevelClass = WarmthReportDialogViewModel.class
)
public final class WarmthReportDialogViewModelModule {
  private WarmthReportDialogViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WarmthReportBindsModule {
    private WarmthReportBindsModule() {
    }

    /**
     * Hilt matches this map entry to the key-set entry by string, so this key must equal the value
     * returned by provideViewModelKey below.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.view.dialog.report.WarmthReportDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        WarmthReportDialogViewModel WarmthReportDialogViewModel);
  }

  /**
   * Installed in ActivityRetainedComponent so the key set can be read before any view-model
   * component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WarmthReportKeyModule {
    private WarmthReportKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.base.view.dialog.report.WarmthReportDialogViewModel";
    }
  }
}
