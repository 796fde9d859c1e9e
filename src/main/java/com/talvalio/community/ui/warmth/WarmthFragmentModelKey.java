/*
 * Supplies the WarmthFragmentModel key string to Hilt's view model key set. Both get and
 * provideKey read the constant from the key set module and reject null, and create returns the
 * shared holder instance.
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
public final class WarmthFragmentModelKey implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WarmthFragmentModelKey create() {
    return InstanceHolder.instance();
  }

  public static String provideKey() {
    // Throws only if the provider method returns null, which its constant return rules out.
    return Preconditions.checkNotNullFromProvides(WarmthFragmentModelModule.WarmthFragmentKeySetModule.provideWarmthFragmentModelKey());
  }

  /**
   * Lazy holder: INSTANCE is built the first time instance() runs.
   */
  public static final class InstanceHolder {
    public static final WarmthFragmentModelKey INSTANCE = new WarmthFragmentModelKey();

    private InstanceHolder() {
    }

    public static WarmthFragmentModelKey instance() {
      return INSTANCE;
    }
  }
}
