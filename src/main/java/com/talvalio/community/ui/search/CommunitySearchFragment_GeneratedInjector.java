package com.talvalio.community.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_CommunitySearchFragment injects fields into
 * CommunitySearchFragment.
 */
@OriginatingElement(
    topLevelClass = CommunitySearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(v7.c_2.class)
public interface CommunitySearchFragment_GeneratedInjector {
  void injectFragment(CommunitySearchFragment fragment);
}
