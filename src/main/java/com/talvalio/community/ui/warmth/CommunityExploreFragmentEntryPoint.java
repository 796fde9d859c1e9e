/*
 * Entry point in the Hilt fragment component that injects a CommunityExploreFragment;
 * BaseHiltWarmthFragment casts its component to this type for injection.
 */
package com.talvalio.community.ui.warmth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CommunityExploreFragment.class
)
public interface CommunityExploreFragmentEntryPoint {
    void injectCommunityExploreFragment(CommunityExploreFragment fragment);
}
