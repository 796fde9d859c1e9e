/*
 * Dagger factory that makes a UserRepository from a UserApi provider. get resolves the provider
 * and calls newInstance on every invocation, so this factory caches no repository.
 */
package com.lannonex.base.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryFactory implements Factory<UserRepository> {
  public final Provider<UserApi> userApis;

  public UserRepositoryFactory(Provider<UserApi> userApis) {
    this.userApis = userApis;
  }

  @Override
  public UserRepository get() {
    return newInstance(userApis.get());
  }

  public static UserRepositoryFactory create(Provider<UserApi> userApis) {
    return new UserRepositoryFactory(userApis);
  }

  /**
   * Usable without a factory when a UserApi is already at hand.
   */
  public static UserRepository newInstance(UserApi userApis) {
    return new UserRepository(userApis);
  }
}
