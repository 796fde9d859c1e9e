/*
 * Builds ExploreListViewModel instances for Dagger from a BaseRepository provider. Code holding a
 * factory from create calls get, while code that already has a repository can call newInstance
 * directly.
 */
package com.lannonex.base.ui.viewModel;

import com.lannonex.base.data.BaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreListViewModelFactory implements Factory<ExploreListViewModel> {
  public final Provider<BaseRepository> repository;

  public ExploreListViewModelFactory(Provider<BaseRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ExploreListViewModel get() {
    // The provider is asked again on every get, and a new view model is built each time; nothing
    // is cached here.
    return newInstance(repository.get());
  }

  public static ExploreListViewModelFactory create(Provider<BaseRepository> repository) {
    return new ExploreListViewModelFactory(repository);
  }

  public static ExploreListViewModel newInstance(BaseRepository repository) {
    return new ExploreListViewModel(repository);
  }
}
