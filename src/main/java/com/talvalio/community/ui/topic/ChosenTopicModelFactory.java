/*
 * Creates ChosenTopicModel from a SavedStateHandle and a CommunityRepository. Both providers are
 * resolved on each get, so every call returns a new instance; newInstance performs the same
 * construction for callers that hold the objects.
 */
package com.talvalio.community.ui.topic;

import androidx.lifecycle.SavedStateHandle;

import com.talvalio.community.data.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChosenTopicModelFactory implements Factory<ChosenTopicModel> {
  /**
   * Saved state is listed before the repository, unlike the two ChooseTopic factories, because the
   * ChosenTopicModel constructor called in newInstance takes saved state first.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CommunityRepository> repositoryProvider;

  public ChosenTopicModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommunityRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChosenTopicModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static ChosenTopicModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommunityRepository> repositoryProvider) {
    // Stores the providers without resolving them.
    return new ChosenTopicModelFactory(savedStateHandleProvider, repositoryProvider);
  }

  public static ChosenTopicModel newInstance(SavedStateHandle savedStateHandle,
      CommunityRepository repository) {
    return new ChosenTopicModel(savedStateHandle, repository);
  }
}
