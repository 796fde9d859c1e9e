/*
 * Registers ExploreListViewModel with Hilt in two parts tied together by the same fully qualified
 * class name. The binds module, installed in the view model component, puts the injected view
 * model into Hilt's view model map under that name. The key module, installed in the
 * activity-retained component, adds the same string to the key set.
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
    topLevelClass = ExploreListViewModel.class
)
public final class ExploreListViewModelModule {
  private ExploreListViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ExploreListViewModelBindsModule {
    private ExploreListViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.ui.viewModel.ExploreListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        ExploreListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ExploreListViewModelKeyModule {
    private ExploreListViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the StringKey on bindViewModel, since both name this same view model.
      return "com.lannonex.base.ui.viewModel.ExploreListViewModel";
    }
  }
}
