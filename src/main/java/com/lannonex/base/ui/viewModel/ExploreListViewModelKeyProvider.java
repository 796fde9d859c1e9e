/*
 * Supplies, as a Dagger Factory of String, the key under which Hilt registers
 * ExploreListViewModel. get and provideKey both read the key from the key module and pass it
 * through Dagger's null check, and create returns one shared instance.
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
public final class ExploreListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ExploreListViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // The module returns a string literal, so this null check always passes.
    return Preconditions.checkNotNullFromProvides(ExploreListViewModelModule.ExploreListViewModelKeyModule.provideKey());
  }

  /**
   * The holder class is initialised on first use of getInstance, so INSTANCE is built lazily and
   * only once.
   */
  public static final class InstanceHolder {
    public static final ExploreListViewModelKeyProvider INSTANCE = new ExploreListViewModelKeyProvider();

    private InstanceHolder() {
    }

    public static ExploreListViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
