/*
 * Returns a UserInfoDao from a UserDataBase. get() resolves the database from its provider, then
 * the static provideUserInfoDao asks LocalDatabaseModule for the DAO. The factory stores no
 * result, so each get() resolves the database and asks the module again.
 */
package com.lannonex.base.di;

import com.lannonex.base.data.dao.user.UserDataBase;
import com.lannonex.base.data.dao.user.user.UserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserInfoDaoFactory implements Factory<UserInfoDao> {
  public final LocalDatabaseModule module;

  public final Provider<UserDataBase> databaseProvider;

  public UserInfoDaoFactory(LocalDatabaseModule module,
      Provider<UserDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserInfoDao get() {
    // Getting the database first ensures the module always receives a built database instance.
    return provideUserInfoDao(module, databaseProvider.get());
  }

  public static UserInfoDaoFactory create(LocalDatabaseModule module,
      Provider<UserDataBase> databaseProvider) {
    return new UserInfoDaoFactory(module, databaseProvider);
  }

  public static UserInfoDao provideUserInfoDao(LocalDatabaseModule instance, UserDataBase database) {
    // Throws a NullPointerException if the module returns null instead of a DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoDao(database));
  }
}
