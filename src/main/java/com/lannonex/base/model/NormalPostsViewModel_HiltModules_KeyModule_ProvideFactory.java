/*
 * Wraps KeyModule.provide() as a Factory of String qualified with the HiltViewModelMap key-set
 * marker. Since it holds no state, create() returns one shared instance, and the static provide()
 * forwards to the module, rejecting a null string with a NullPointerException.
 */
package com.lannonex.base.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NormalPostsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NormalPostsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NormalPostsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised by the JVM on first use, so the shared factory is created lazily and
   * only once.
   */
  public static final class InstanceHolder {
    private static final NormalPostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NormalPostsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
