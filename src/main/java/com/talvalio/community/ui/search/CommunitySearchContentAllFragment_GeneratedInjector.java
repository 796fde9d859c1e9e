package com.talvalio.community.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_CommunitySearchContentAllFragment injects fields into
 * CommunitySearchContentAllFragment.
 */
@OriginatingElement(
    topLevelClass = CommunitySearchContentAllFragment.class
)
@GeneratedEntryPoint
@InstallIn(v7.c_2.class)
public interface CommunitySearchContentAllFragment_GeneratedInjector {
  void injectFragment(CommunitySearchContentAllFragment fragment);
}
