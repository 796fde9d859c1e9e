/*
 * Produces a MenstrualDao by resolving a MenstrualDatabase from its provider and handing it to
 * LocalDatabaseModule through the static provideMenstrualDao. The singleton scope appears only as
 * metadata. This class keeps no instance, so repeated get() calls repeat both the database lookup
 * and the module call.
 */
package com.lannonex.base.di;

import com.lannonex.base.data.dao.menstrualDao.MenstrualDao;
import com.lannonex.base.data.dao.menstrualDao.MenstrualDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MenstrualDaoFactory implements Factory<MenstrualDao> {
  public final LocalDatabaseModule module;

  public final Provider<MenstrualDatabase> databaseProvider;

  public MenstrualDaoFactory(LocalDatabaseModule module,
      Provider<MenstrualDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MenstrualDao get() {
    // The provider is read on each call rather than once in the constructor, so the database is
    // not created until a DAO is first requested.
    return provideMenstrualDao(module, databaseProvider.get());
  }

  public static MenstrualDaoFactory create(LocalDatabaseModule module,
      Provider<MenstrualDatabase> databaseProvider) {
    return new MenstrualDaoFactory(module, databaseProvider);
  }

  public static MenstrualDao provideMenstrualDao(LocalDatabaseModule instance,
      MenstrualDatabase database) {
    // Fails with a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMenstrualDao(database));
  }
}
