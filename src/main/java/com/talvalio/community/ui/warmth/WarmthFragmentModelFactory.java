/*
 * Produces WarmthFragmentModel instances for dependency injection from four providers: community
 * repository, user repository, post commit engine and SavedStateHandle. get pulls a value from
 * each provider on every call, so each call makes a new model. create wraps the providers in a new
 * factory, and newInstance builds a model from values the caller already holds.
 */
package com.talvalio.community.ui.warmth;

import androidx.lifecycle.SavedStateHandle;

import com.lannonex.base.user.UserRepository;
import com.talvalio.community.data.CommunityRepository;
import com.talvalio.service.community.PostCommitEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarmthFragmentModelFactory implements Factory<WarmthFragmentModel> {
  /**
   * Providers are kept as given and asked for a value only inside get.
   */
  public final Provider<CommunityRepository> repositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostCommitEngine> engineProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WarmthFragmentModelFactory(Provider<CommunityRepository> repositoryProvider,
                                    Provider<UserRepository> userRepositoryProvider,
                                    Provider<PostCommitEngine> engineProvider,
                                    Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.engineProvider = engineProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WarmthFragmentModel get() {
    // The order must follow the WarmthFragmentModel constructor, where the engine comes before the
    // saved state, unlike in VideoCommentsModel.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), engineProvider.get(), savedStateHandleProvider.get());
  }

  public static WarmthFragmentModelFactory create(Provider<CommunityRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PostCommitEngine> engineProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on each call, over the same providers.
    return new WarmthFragmentModelFactory(repositoryProvider, userRepositoryProvider, engineProvider, savedStateHandleProvider);
  }

  public static WarmthFragmentModel newInstance(CommunityRepository repository,
      UserRepository userRepository, PostCommitEngine engine, SavedStateHandle savedStateHandle) {
    // Builds the model directly, with no provider lookup.
    return new WarmthFragmentModel(repository, userRepository, engine, savedStateHandle);
  }
}
