/*
 * Adds the ChosenTopicModel key string to the view-model key set. Both get and provideKeySet read
 * ChosenTopicModelKeyModule.provideViewModelKey, and create returns one shared instance.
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
public final class ChosenTopicModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ChosenTopicModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(ChosenTopicModelModule.ChosenTopicModelKeyModule.provideViewModelKey());
  }

  /**
   * INSTANCE is built on first access to the holder, that is, on the first create call.
   */
  public static final class InstanceHolder {
    public static final ChosenTopicModelKeyProvider INSTANCE = new ChosenTopicModelKeyProvider();

    private InstanceHolder() {
    }

    public static ChosenTopicModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
