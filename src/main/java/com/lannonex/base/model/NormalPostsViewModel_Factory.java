/*
 * Builds NormalPostsViewModel from a PostCommitEngine, a SavedStateHandle and an
 * AuthUserComponentManager. Each dependency sits behind its own provider, and get() resolves all
 * three and passes them to the static newInstance, which calls the constructor directly. The empty
 * scope metadata means this class applies no scope, so every get() yields a new view model.
 */
package com.lannonex.base.model;

import androidx.lifecycle.SavedStateHandle;

import com.lannonex.base.di.AuthUserComponentManager;
import com.talvalio.service.community.PostCommitEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NormalPostsViewModel_Factory implements Factory<NormalPostsViewModel> {
  /**
   * The providers are kept rather than their values, so each view model receives dependencies
   * resolved at the moment it is created.
   */
  private final Provider<PostCommitEngine> engineProvider;

  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AuthUserComponentManager> userComponentManagerProvider;

  public NormalPostsViewModel_Factory(Provider<PostCommitEngine> engineProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<AuthUserComponentManager> userComponentManagerProvider) {
    this.engineProvider = engineProvider;
    this.handleProvider = handleProvider;
    this.userComponentManagerProvider = userComponentManagerProvider;
  }

  @Override
  public NormalPostsViewModel get() {
    // Arguments are evaluated left to right, so the engine is resolved first, then the handle,
    // then the component manager; a failure in one stops the later lookups.
    return newInstance(engineProvider.get(), handleProvider.get(), userComponentManagerProvider.get());
  }

  public static NormalPostsViewModel_Factory create(Provider<PostCommitEngine> engineProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<AuthUserComponentManager> userComponentManagerProvider) {
    return new NormalPostsViewModel_Factory(engineProvider, handleProvider, userComponentManagerProvider);
  }

  /**
   * Unlike the module-backed factories, no null check is made here; the arguments go to the
   * constructor as they are.
   */
  public static NormalPostsViewModel newInstance(PostCommitEngine engine, SavedStateHandle handle,
      AuthUserComponentManager userComponentManager) {
    return new NormalPostsViewModel(engine, handle, userComponentManager);
  }
}
