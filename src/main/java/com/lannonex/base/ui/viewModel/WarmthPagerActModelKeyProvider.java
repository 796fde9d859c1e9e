/*
 * Supplies, as a Dagger Factory of String, the key under which Hilt registers WarmthPagerActModel.
 * get and provideKey delegate to the key module, and create hands out the single instance from the
 * nested holder.
 */
package com.lannonex.base.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WarmthPagerActModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WarmthPagerActModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the module gives null; here the module returns a string
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(WarmthPagerActModelModule.WarmthPagerActModelKeyModule.provideKey());
  }

  /**
   * The instance is created when this holder is first touched, through getInstance.
   */
  public static final class InstanceHolder {
    public static final WarmthPagerActModelKeyProvider INSTANCE = new WarmthPagerActModelKeyProvider();

    private InstanceHolder() {
    }

    public static WarmthPagerActModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
