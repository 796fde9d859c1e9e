/*
 * Constructs ChooseTopicTypeViewModel from a CommunityRepository and a SavedStateHandle. Both
 * arrive as providers and are resolved inside get, so every get call yields a fresh view model
 * built from whatever the providers return at that moment. newInstance offers the same
 * construction to code that holds the two objects directly.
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
public final class ChooseTopicTypeViewModelFactory implements Factory<ChooseTopicTypeViewModel> {
  public final Provider<CommunityRepository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChooseTopicTypeViewModelFactory(Provider<CommunityRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseTopicTypeViewModel get() {
    // Passes the repository first and the saved state second, matching the
    // ChooseTopicTypeViewModel constructor's parameter order.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static ChooseTopicTypeViewModelFactory create(
      Provider<CommunityRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseTopicTypeViewModelFactory(repositoryProvider, savedStateHandleProvider);
  }

  public static ChooseTopicTypeViewModel newInstance(CommunityRepository repository,
      SavedStateHandle savedStateHandle) {
    return new ChooseTopicTypeViewModel(repository, savedStateHandle);
  }
}
