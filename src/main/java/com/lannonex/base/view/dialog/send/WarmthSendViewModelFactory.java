/*
 * Creates WarmthSendViewModel for Dagger. get() draws one BaseRepository from the stored provider
 * and passes it to newInstance, giving a new view model on every call. The constructor and create
 * take that provider as communityRepositoryProvider and store it in baseRepositoryProvider; it is
 * the same BaseRepository provider throughout.
 */
package com.lannonex.base.view.dialog.send;

import com.lannonex.base.data.BaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarmthSendViewModelFactory implements Factory<WarmthSendViewModel> {
  public final Provider<BaseRepository> baseRepositoryProvider;

  public WarmthSendViewModelFactory(Provider<BaseRepository> communityRepositoryProvider) {
    this.baseRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public WarmthSendViewModel get() {
    return newInstance(baseRepositoryProvider.get());
  }

  public static WarmthSendViewModelFactory create(Provider<BaseRepository> communityRepositoryProvider) {
    return new WarmthSendViewModelFactory(communityRepositoryProvider);
  }

  public static WarmthSendViewModel newInstance(BaseRepository communityRepository) {
    // The single place the view model's constructor is called, shared by get() and any direct
    // callers.
    return new WarmthSendViewModel(communityRepository);
  }
}
