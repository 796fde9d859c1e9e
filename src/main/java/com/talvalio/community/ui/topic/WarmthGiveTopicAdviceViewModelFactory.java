/*
 * Builds WarmthGiveTopicAdviceViewModel from a single CommunityRepository; unlike the other
 * view-model factories here, it takes no SavedStateHandle. The repository provider is resolved
 * inside each get call, so every call returns a new view model. newInstance does the same
 * construction for callers that already hold a repository.
 */
package com.talvalio.community.ui.topic;

import com.talvalio.community.data.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarmthGiveTopicAdviceViewModelFactory implements Factory<WarmthGiveTopicAdviceViewModel> {
  public final Provider<CommunityRepository> repositoryProvider;

  public WarmthGiveTopicAdviceViewModelFactory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WarmthGiveTopicAdviceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WarmthGiveTopicAdviceViewModelFactory create(
      Provider<CommunityRepository> repositoryProvider) {
    // Only stores the provider.
    return new WarmthGiveTopicAdviceViewModelFactory(repositoryProvider);
  }

  public static WarmthGiveTopicAdviceViewModel newInstance(CommunityRepository repository) {
    return new WarmthGiveTopicAdviceViewModel(repository);
  }
}
