/*
 * Dagger factory that builds WarmthPagerActModel from providers of BaseRepository,
 * UserPromotionRepository and PostCommitEngine. create stores the three providers. Each get
 * resolves all three and passes them to newInstance, which calls the constructor in that same
 * argument order.
 */
package com.lannonex.base.ui.viewModel;

import com.lannonex.base.data.BaseRepository;
import com.lannonex.base.data.promotion.UserPromotionRepository;
import com.talvalio.service.community.PostCommitEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarmthPagerActModelFactory implements Factory<WarmthPagerActModel> {
  public final Provider<BaseRepository> repository;

  public final Provider<UserPromotionRepository> userPromotionRepository;

  public final Provider<PostCommitEngine> engine;

  public WarmthPagerActModelFactory(Provider<BaseRepository> repository,
      Provider<UserPromotionRepository> userPromotionRepository,
      Provider<PostCommitEngine> engine) {
    this.repository = repository;
    this.userPromotionRepository = userPromotionRepository;
    this.engine = engine;
  }

  @Override
  public WarmthPagerActModel get() {
    // The providers are resolved left to right on every call, so whether an argument is shared or
    // fresh depends on each provider; this factory keeps no instance.
    return newInstance(repository.get(), userPromotionRepository.get(), engine.get());
  }

  public static WarmthPagerActModelFactory create(Provider<BaseRepository> repository,
      Provider<UserPromotionRepository> userPromotionRepository,
      Provider<PostCommitEngine> engine) {
    return new WarmthPagerActModelFactory(repository, userPromotionRepository, engine);
  }

  /**
   * Static path for callers that already hold resolved dependencies; its parameter order must
   * match the constructor's.
   */
  public static WarmthPagerActModel newInstance(BaseRepository repository,
      UserPromotionRepository userPromotionRepository, PostCommitEngine engine) {
    return new WarmthPagerActModel(repository, userPromotionRepository, engine);
  }
}
