/*
 * Entry point in the Hilt fragment component whose method injects a WarmthListFragment, the type
 * named as this interface's origin.
 */
package com.talvalio.community.ui.warmth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.FragmentComponent;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = WarmthListFragment.class
)
public interface WarmthFragmentEntryPoint {
  void injectWarmthFragment(WarmthListFragment fragment);
}
