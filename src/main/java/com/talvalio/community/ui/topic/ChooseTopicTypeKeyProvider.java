/*
 * Supplies the ChooseTopicTypeViewModel key string to the view-model key set. get delegates to
 * provideKeySet, which reads ChooseTopicTypeKeyModule.provideViewModelKey.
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
public final class ChooseTopicTypeKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ChooseTopicTypeKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so the set never receives a null
   * entry.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(ChooseTopicTypeViewModelModule.ChooseTopicTypeKeyModule.provideViewModelKey());
  }

  /**
   * The holder class defers building the single instance until create is first called; the factory
   * keeps no state, so one instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final ChooseTopicTypeKeyProvider INSTANCE = new ChooseTopicTypeKeyProvider();

    private InstanceHolder() {
    }

    public static ChooseTopicTypeKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
