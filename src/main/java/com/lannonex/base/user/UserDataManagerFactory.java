/*
 * Dagger factory for OtherUserInfoProvider, built from providers of UserInfoDao, UserRelationDao
 * and UserRepository. create wraps the three providers. Each get resolves them and hands the
 * values to newInstance, which calls the constructor in that order, so every call returns a new
 * instance.
 */
package com.lannonex.base.user;

import com.lannonex.base.data.dao.user.relation.UserRelationDao;
import com.lannonex.base.data.dao.user.user.UserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataManagerFactory implements Factory<OtherUserInfoProvider> {
  public final Provider<UserInfoDao> userInfoDao;

  public final Provider<UserRelationDao> userRelationDao;

  public final Provider<UserRepository> userRepository;

  public UserDataManagerFactory(Provider<UserInfoDao> userInfoDao,
      Provider<UserRelationDao> userRelationDao, Provider<UserRepository> userRepository) {
    this.userInfoDao = userInfoDao;
    this.userRelationDao = userRelationDao;
    this.userRepository = userRepository;
  }

  @Override
  public OtherUserInfoProvider get() {
    // The result type is OtherUserInfoProvider, the Factory's type argument, and the three
    // providers are resolved in declaration order on each call.
    return newInstance(userInfoDao.get(), userRelationDao.get(), userRepository.get());
  }

  public static UserDataManagerFactory create(Provider<UserInfoDao> userInfoDao,
      Provider<UserRelationDao> userRelationDao, Provider<UserRepository> userRepository) {
    return new UserDataManagerFactory(userInfoDao, userRelationDao, userRepository);
  }

  /**
   * Static path for code that already holds the three dependencies; argument order must match the
   * constructor's.
   */
  public static OtherUserInfoProvider newInstance(UserInfoDao userInfoDao,
      UserRelationDao userRelationDao, UserRepository userRepository) {
    return new OtherUserInfoProvider(userInfoDao, userRelationDao, userRepository);
  }
}
