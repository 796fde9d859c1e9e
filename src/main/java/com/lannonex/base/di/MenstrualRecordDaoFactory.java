/*
 * Yields a MenstrualRecordDao from a MenstrualDatabase. It takes a provider of the same database
 * type that MenstrualDaoFactory uses, so both DAO kinds come from that database type. get()
 * resolves the database first and then lets the static provideMenstrualRecordDao ask
 * LocalDatabaseModule for the DAO.
 */
package com.lannonex.base.di;

import com.lannonex.base.data.dao.menstrualDao.MenstrualDatabase;
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MenstrualRecordDaoFactory implements Factory<MenstrualRecordDao> {
  public final LocalDatabaseModule module;

  public final Provider<MenstrualDatabase> databaseProvider;

  public MenstrualRecordDaoFactory(LocalDatabaseModule module,
      Provider<MenstrualDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MenstrualRecordDao get() {
    // Resolving the database happens on every call; this class stores neither the database nor the
    // DAO.
    return provideMenstrualRecordDao(module, databaseProvider.get());
  }

  public static MenstrualRecordDaoFactory create(LocalDatabaseModule module,
      Provider<MenstrualDatabase> databaseProvider) {
    return new MenstrualRecordDaoFactory(module, databaseProvider);
  }

  public static MenstrualRecordDao provideMenstrualRecordDao(LocalDatabaseModule instance,
      MenstrualDatabase database) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMenstrualRecordDao(database));
  }
}
