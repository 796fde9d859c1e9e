/*
 * Registers ChooseTopicTypeViewModel in two places. The binding module, in ViewModelComponent,
 * maps the class name to the view model under HiltViewModelMap. The key module, in
 * ActivityRetainedComponent, adds the same name to the key set that ChooseTopicTypeKeyProvider
 * reads.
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
    topLevelClass = ChooseTopicTypeViewModel.class
)
public final class ChooseTopicTypeViewModelModule {
  private ChooseTopicTypeViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChooseTopicTypeBindingModule {
    private ChooseTopicTypeBindingModule() {
    }

    /**
     * Uses Binds rather than Provides, so the map entry is the injected ChooseTopicTypeViewModel
     * itself, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.talvalio.community.ui.topic.ChooseTopicTypeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChooseTopicTypeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChooseTopicTypeKeyModule {
    private ChooseTopicTypeKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This must match the StringKey above exactly; a mismatch splits the key set from the map.
      return "com.talvalio.community.ui.topic.ChooseTopicTypeViewModel";
    }
  }
}
