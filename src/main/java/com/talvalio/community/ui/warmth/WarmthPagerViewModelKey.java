/*
 * Hands Hilt the WarmthPagerViewModel key string for its view model key set. get and provideKey
 * both read it from the key set module and throw on null, and create returns one shared instance.
 */
package com.talvalio.community.ui.warmth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WarmthPagerViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WarmthPagerViewModelKey create() {
    return InstanceHolder.instance();
  }

  public static String provideKey() {
    // The module returns a constant, so this null check passes.
    return Preconditions.checkNotNullFromProvides(WarmthPagerViewModelModule.WarmthPagerViewModelKeySetModule.provideWarmthPagerViewModelKey());
  }

  /**
   * Holder idiom: INSTANCE is created the first time instance() is called.
   */
  public static final class InstanceHolder {
    public static final WarmthPagerViewModelKey INSTANCE = new WarmthPagerViewModelKey();

    private InstanceHolder() {
    }

    public static WarmthPagerViewModelKey instance() {
      return INSTANCE;
    }
  }
}
