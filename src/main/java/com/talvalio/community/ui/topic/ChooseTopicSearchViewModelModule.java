/*
 * Registers ChooseTopicSearchViewModel for lookup by name. The binding module, installed in
 * ViewModelComponent, puts the view model into the HiltViewModelMap under its fully qualified
 * class name. The key module, installed in ActivityRetainedComponent, adds that same name to the
 * key set that ChooseTopicSearchKeyProvider reads.
 */
package com.talvalio.community.ui.topic;

import androidx.lifecycle.ViewModel;

import app.di.component.ActivityRetainedComponent;
import app.di.component.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChooseTopicSearchViewModel.class
)
public final class ChooseTopicSearchViewModelModule {
  /**
   * The private constructor keeps the outer class from being built; it only groups the two
   * modules.
   */
  private ChooseTopicSearchViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChooseTopicSearchBindingModule {
    private ChooseTopicSearchBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talvalio.community.ui.topic.ChooseTopicSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChooseTopicSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChooseTopicSearchKeyModule {
    private ChooseTopicSearchKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This must equal the StringKey on bindViewModel character for character, or the key set and
      // the map disagree about this view model.
      return "com.talvalio.community.ui.topic.ChooseTopicSearchViewModel";
    }
  }
}
