/*
 * Provides a Dagger Factory for PromotionDBRepository. Each get() asks the stored provider for a
 * PromotionDao and builds a new repository with it. This class keeps no instance of its own.
 */
package com.lannonex.base.data.promotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionDBRepository_Factory implements Factory<PromotionDBRepository> {
  // Asked for a DAO on every get(), so the DAO's scope depends on how this provider is bound.
  private final Provider<PromotionDao> promotionDaoProvider;

  public PromotionDBRepository_Factory(Provider<PromotionDao> promotionDaoProvider) {
    this.promotionDaoProvider = promotionDaoProvider;
  }

  @Override
  public PromotionDBRepository get() {
    // Builds a new repository on each call; any scoping has to be applied by whatever wraps this
    // factory.
    return newInstance(promotionDaoProvider.get());
  }

  // Static entry point for building the factory; it only stores the provider.
  public static PromotionDBRepository_Factory create(
      Provider<PromotionDao> promotionDaoProvider) {
    return new PromotionDBRepository_Factory(promotionDaoProvider);
  }

  // Builds a repository directly from a DAO, without going through a provider.
  public static PromotionDBRepository newInstance(PromotionDao promotionDao) {
    return new PromotionDBRepository(promotionDao);
  }
}
