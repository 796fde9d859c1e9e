/*
 * Supplies CommunityRepository instances to a Dagger graph. Every get() call asks the stored
 * provider for a CommunityApis and wraps it in a new repository through newInstance.
 */
package com.talvalio.community.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityRepository_Factory implements Factory<CommunityRepository> {
  /**
   * Stored at construction but only read inside get(), so the CommunityApis is resolved per call
   * rather than up front.
   */
  private final Provider<CommunityApis> communityApisProvider;

  public CommunityRepository_Factory(Provider<CommunityApis> communityApisProvider) {
    this.communityApisProvider = communityApisProvider;
  }

  @Override
  public CommunityRepository get() {
    return newInstance(communityApisProvider.get());
  }

  public static CommunityRepository_Factory create(Provider<CommunityApis> communityApisProvider) {
    return new CommunityRepository_Factory(communityApisProvider);
  }

  /**
   * Builds a repository from an already obtained CommunityApis and skips the provider entirely.
   */
  public static CommunityRepository newInstance(CommunityApis communityApis) {
    return new CommunityRepository(communityApis);
  }
}
