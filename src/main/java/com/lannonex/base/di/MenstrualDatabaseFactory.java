/*
 * Creates the MenstrualDatabase by calling LocalDatabaseModule with no other inputs. It is the
 * type that the MenstrualDao and MenstrualRecordDao factories take through their providers.
 */
package com.lannonex.base.di;

import com.lannonex.base.data.dao.menstrualDao.MenstrualDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MenstrualDatabaseFactory implements Factory<MenstrualDatabase> {
  public final LocalDatabaseModule module;

  public MenstrualDatabaseFactory(LocalDatabaseModule module) {
    this.module = module;
  }

  @Override
  public MenstrualDatabase get() {
    return provideMenstrualDatabase(module);
  }

  public static MenstrualDatabaseFactory create(LocalDatabaseModule module) {
    return new MenstrualDatabaseFactory(module);
  }

  public static MenstrualDatabase provideMenstrualDatabase(LocalDatabaseModule instance) {
    // Each call reaches the module again, and a null database is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenstrualDatabase());
  }
}
