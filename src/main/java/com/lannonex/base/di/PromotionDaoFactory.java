/*
 * Provides a PromotionDao from a PromotionDatabase. Unlike the other DAO factories, it goes
 * through PromotionModule rather than LocalDatabaseModule. get() obtains the database from its
 * provider and hands it to the module through the static providePromotionDao.
 */
package com.lannonex.base.di;

import com.lannonex.base.data.promotion.PromotionDao;
import com.lannonex.base.data.promotion.PromotionDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PromotionDaoFactory implements Factory<PromotionDao> {
  public final PromotionModule module;

  public final Provider<PromotionDatabase> databaseProvider;

  public PromotionDaoFactory(PromotionModule module,
      Provider<PromotionDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PromotionDao get() {
    // Each call asks the provider for the database again, so any reuse of the database depends on
    // that provider.
    return providePromotionDao(module, databaseProvider.get());
  }

  public static PromotionDaoFactory create(PromotionModule module,
      Provider<PromotionDatabase> databaseProvider) {
    return new PromotionDaoFactory(module, databaseProvider);
  }

  public static PromotionDao providePromotionDao(PromotionModule instance,
      PromotionDatabase database) {
    // A null DAO from PromotionModule causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionDao(database));
  }
}
