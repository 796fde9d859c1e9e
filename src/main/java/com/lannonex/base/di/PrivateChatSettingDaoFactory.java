/*
 * Supplies a PrivateChatSettingDao taken from a UserDataBase. get() pulls the database from its
 * provider and passes it, together with LocalDatabaseModule, to the static
 * providePrivateChatSettingDao. Because neither the database nor the DAO is stored, every call
 * resolves both again.
 */
package com.lannonex.base.di;

import com.lannonex.base.data.dao.user.UserDataBase;
import com.lannonex.base.data.dao.user.chat.PrivateChatSettingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrivateChatSettingDaoFactory implements Factory<PrivateChatSettingDao> {
  public final LocalDatabaseModule module;

  public final Provider<UserDataBase> databaseProvider;

  public PrivateChatSettingDaoFactory(LocalDatabaseModule module,
      Provider<UserDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PrivateChatSettingDao get() {
    // The database must be available before the module is asked, so an error while building it
    // stops the call before the DAO is requested.
    return providePrivateChatSettingDao(module, databaseProvider.get());
  }

  public static PrivateChatSettingDaoFactory create(LocalDatabaseModule module,
      Provider<UserDataBase> databaseProvider) {
    return new PrivateChatSettingDaoFactory(module, databaseProvider);
  }

  public static PrivateChatSettingDao providePrivateChatSettingDao(LocalDatabaseModule instance,
      UserDataBase database) {
    // Turns a null DAO from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateChatSettingDao(database));
  }
}
