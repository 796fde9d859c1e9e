/*
 * Creates CommunityExploreViewModel instances for dependency injection from a single
 * CommunityRepository provider. get asks the provider again on each call and returns a new model
 * every time, create wraps a provider in a new factory, and newInstance builds the model directly.
 */
package com.talvalio.community.ui.warmth;

import com.talvalio.community.data.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityExploreViewModelFactory implements Factory<CommunityExploreViewModel> {
    public final Provider<CommunityRepository> repositoryProvider;

    public CommunityExploreViewModelFactory(Provider<CommunityRepository> repositoryProvider) {
        // The provider is stored as given and only called when get runs.
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CommunityExploreViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static CommunityExploreViewModelFactory create(Provider<CommunityRepository> repositoryProvider) {
        return new CommunityExploreViewModelFactory(repositoryProvider);
    }

    public static CommunityExploreViewModel newInstance(CommunityRepository repository) {
        // Direct path for callers that already hold a repository.
        return new CommunityExploreViewModel(repository);
    }
}
