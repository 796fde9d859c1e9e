/*
 * Creates the UserDataBase by calling LocalDatabaseModule with no arguments. It is the type that
 * the UserInfoDao, UserRelationDao and PrivateChatSettingDao factories take through their
 * providers.
 */
package com.lannonex.base.di;

import com.lannonex.base.data.dao.user.UserDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserDataBaseFactory implements Factory<UserDataBase> {
  public final LocalDatabaseModule module;

  public UserDataBaseFactory(LocalDatabaseModule module) {
    this.module = module;
  }

  @Override
  public UserDataBase get() {
    return provideUserDataBase(module);
  }

  public static UserDataBaseFactory create(LocalDatabaseModule module) {
    return new UserDataBaseFactory(module);
  }

  public static UserDataBase provideUserDataBase(LocalDatabaseModule instance) {
    // The module is called again on every get(), and a null database throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataBase());
  }
}
