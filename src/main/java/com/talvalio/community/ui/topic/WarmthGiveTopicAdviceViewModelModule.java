/*
 * Registers WarmthGiveTopicAdviceViewModel for lookup by name. The binding module, in
 * ViewModelComponent, maps its fully qualified class name to the view model under
 * HiltViewModelMap. The key module, in ActivityRetainedComponent, adds that same name to the key
 * set.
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
    topLevelClass = WarmthGiveTopicAdviceViewModel.class
)
public final class WarmthGiveTopicAdviceViewModelModule {
  /**
   * The class cannot be built; it exists only to hold the two nested modules.
   */
  private WarmthGiveTopicAdviceViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WarmthGiveTopicAdviceBindingModule {
    private WarmthGiveTopicAdviceBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talvalio.community.ui.topic.WarmthGiveTopicAdviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WarmthGiveTopicAdviceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WarmthGiveTopicAdviceKeyModule {
    private WarmthGiveTopicAdviceKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This has to equal the StringKey on bindViewModel exactly, since the map and the key set
      // are joined only by this string.
      return "com.talvalio.community.ui.topic.WarmthGiveTopicAdviceViewModel";
    }
  }
}
