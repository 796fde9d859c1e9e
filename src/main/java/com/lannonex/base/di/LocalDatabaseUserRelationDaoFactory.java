/*
 * Builds a UserRelationDao from a UserDataBase. get() first pulls the database from its provider,
 * then passes it with LocalDatabaseModule to the static provideUserRelationDao, which asks the
 * module for the DAO. Nothing is cached in this class, so each get() goes back through both the
 * provider and the module.
 */
package com.lannonex.base.di;

import com.lannonex.base.data.dao.user.UserDataBase;
import com.lannonex.base.data.dao.user.relation.UserRelationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalDatabaseUserRelationDaoFactory implements Factory<UserRelationDao> {
  public final LocalDatabaseModule module;

  public final Provider<UserDataBase> databaseProvider;

  public LocalDatabaseUserRelationDaoFactory(LocalDatabaseModule module,
      Provider<UserDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserRelationDao get() {
    // The database is resolved before the module runs, so if the database provider throws, the
    // module is never called.
    return provideUserRelationDao(module, databaseProvider.get());
  }

  public static LocalDatabaseUserRelationDaoFactory create(LocalDatabaseModule module,
      Provider<UserDataBase> databaseProvider) {
    return new LocalDatabaseUserRelationDaoFactory(module, databaseProvider);
  }

  public static UserRelationDao provideUserRelationDao(LocalDatabaseModule instance,
      UserDataBase database) {
    // A null DAO from the module is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRelationDao(database));
  }
}
