/*
 * Registers ChosenTopicModel for lookup by name. The binding module, installed in
 * ViewModelComponent, maps its class name to the instance under HiltViewModelMap. The key module,
 * installed in ActivityRetainedComponent, contributes the same name to the key set that
 * ChosenTopicModelKeyProvider reads.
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
    topLevelClass = ChosenTopicModel.class
)
public final class ChosenTopicModelModule {
  private ChosenTopicModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChosenTopicModelBindingModule {
    private ChosenTopicModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talvalio.community.ui.topic.ChosenTopicModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChosenTopicModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChosenTopicModelKeyModule {
    private ChosenTopicModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Kept identical to the StringKey on bindViewModel, because the set and the map are matched
      // by this string alone.
      return "com.talvalio.community.ui.topic.ChosenTopicModel";
    }
  }
}
