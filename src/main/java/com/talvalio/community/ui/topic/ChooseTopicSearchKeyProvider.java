/*
 * Supplies the ChooseTopicSearchViewModel key string to the view-model key set. Both get and
 * provideKeySet read ChooseTopicSearchKeyModule.provideViewModelKey, and create hands out one
 * shared, stateless instance.
 */
package com.talvalio.community.ui.topic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseTopicSearchKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ChooseTopicSearchKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * If the module method returned null, checkNotNullFromProvides would throw rather than let null
   * into the set.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(ChooseTopicSearchViewModelModule.ChooseTopicSearchKeyModule.provideViewModelKey());
  }

  /**
   * The nested holder builds INSTANCE on first use, so every create call returns that same object.
   */
  public static final class InstanceHolder {
    public static final ChooseTopicSearchKeyProvider INSTANCE = new ChooseTopicSearchKeyProvider();

    private InstanceHolder() {
    }

    public static ChooseTopicSearchKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
