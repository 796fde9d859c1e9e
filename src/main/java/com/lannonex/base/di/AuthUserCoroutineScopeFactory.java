/*
 * Supplies a CoroutineScope by asking UserScopeModule for its user scope on every get() call, with
 * the static provideCoroutineScope doing the work so it can run without a factory instance. The
 * AuthUserScope named in the metadata is not applied inside this class.
 */
package com.lannonex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("com.lannonex.base.di.AuthUserScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthUserCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final UserScopeModule module;

  public AuthUserCoroutineScopeFactory(UserScopeModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static AuthUserCoroutineScopeFactory create(UserScopeModule module) {
    return new AuthUserCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(UserScopeModule instance) {
    // A null scope from the module becomes a NullPointerException here instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideUserScope());
  }
}
