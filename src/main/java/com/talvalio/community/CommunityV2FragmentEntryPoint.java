package com.talvalio.community;

import app.di.component.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for accessing dependencies from
 * com.talvalio.community.CommunityV2Fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CommunityV2Fragment.class
)
public interface CommunityV2FragmentEntryPoint {
  /**
   * Injects the dependencies.
   */
  void inject(CommunityV2Fragment communityV2Fragment);
}
