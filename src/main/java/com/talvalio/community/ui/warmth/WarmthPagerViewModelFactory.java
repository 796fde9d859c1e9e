/*
 * Creates WarmthPagerViewModel instances for dependency injection from a community repository
 * provider and a post commit engine provider. get asks both providers on every call and returns a
 * new model, create wraps the providers in a new factory, and newInstance builds the model
 * directly from the two values.
 */
package com.talvalio.community.ui.warmth;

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
public final class WarmthPagerViewModelFactory implements Factory<WarmthPagerViewModel> {
  /**
   * Both providers are stored as given and queried only when get is called.
   */
  public final Provider<CommunityRepository> repositoryProvider;

  public final Provider<PostCommitEngine> engineProvider;

  public WarmthPagerViewModelFactory(Provider<CommunityRepository> repositoryProvider,
                                     Provider<PostCommitEngine> engineProvider) {
    this.repositoryProvider = repositoryProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public WarmthPagerViewModel get() {
    // Repository first, then engine, matching the WarmthPagerViewModel constructor.
    return newInstance(repositoryProvider.get(), engineProvider.get());
  }

  public static WarmthPagerViewModelFactory create(
      Provider<CommunityRepository> repositoryProvider,
      Provider<PostCommitEngine> engineProvider) {
    // Each call builds a separate factory.
    return new WarmthPagerViewModelFactory(repositoryProvider, engineProvider);
  }

  public static WarmthPagerViewModel newInstance(CommunityRepository repository,
      PostCommitEngine engine) {
    // Direct construction path for callers that already hold both values.
    return new WarmthPagerViewModel(repository, engine);
  }
}
