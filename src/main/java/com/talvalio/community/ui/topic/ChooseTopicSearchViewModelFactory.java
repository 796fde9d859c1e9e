/*
 * Builds ChooseTopicSearchViewModel from a CommunityRepository and a SavedStateHandle. The factory
 * keeps providers rather than values, so get pulls both dependencies at call time and returns a
 * new view model on each call. newInstance does the same construction for callers that already
 * hold the two objects.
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
public final class ChooseTopicSearchViewModelFactory implements Factory<ChooseTopicSearchViewModel> {
  public final Provider<CommunityRepository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChooseTopicSearchViewModelFactory(Provider<CommunityRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseTopicSearchViewModel get() {
    // The argument order must match the ChooseTopicSearchViewModel constructor: repository first,
    // then saved state.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * A static alternative to the constructor; it only stores the two providers and resolves neither
   * of them.
   */
  public static ChooseTopicSearchViewModelFactory create(
      Provider<CommunityRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseTopicSearchViewModelFactory(repositoryProvider, savedStateHandleProvider);
  }

  public static ChooseTopicSearchViewModel newInstance(CommunityRepository repository,
      SavedStateHandle savedStateHandle) {
    return new ChooseTopicSearchViewModel(repository, savedStateHandle);
  }
}
