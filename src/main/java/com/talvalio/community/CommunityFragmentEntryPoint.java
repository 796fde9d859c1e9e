package com.talvalio.community;

import app.di.component.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for accessing dependencies from
 * com.talvalio.community.CommunityFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CommunityFragment.class
)
public interface CommunityFragmentEntryPoint {
  /**
   * Injects the dependencies.
   */
  void inject(CommunityFragment communityFragment);
}
