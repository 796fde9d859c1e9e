/*
 * Provides a Dagger Factory for PromotionRepository. Each get() takes a PromotionApis from the
 * stored provider and builds a new repository around it. This class keeps no instance of its own.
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
public final class PromotionRepository_Factory implements Factory<PromotionRepository> {
  // Queried on every get(), so whether the APIs object is shared depends on how the provider is
  // bound.
  private final Provider<PromotionApis> promotionApisProvider;

  public PromotionRepository_Factory(Provider<PromotionApis> promotionApisProvider) {
    this.promotionApisProvider = promotionApisProvider;
  }

  @Override
  public PromotionRepository get() {
    // Returns a new repository on every call.
    return newInstance(promotionApisProvider.get());
  }

  // Static constructor for the factory; it only wraps the provider.
  public static PromotionRepository_Factory create(
      Provider<PromotionApis> promotionApisProvider) {
    return new PromotionRepository_Factory(promotionApisProvider);
  }

  // Builds a repository directly from an APIs instance, with no provider involved.
  public static PromotionRepository newInstance(PromotionApis promotionApis) {
    return new PromotionRepository(promotionApis);
  }
}
