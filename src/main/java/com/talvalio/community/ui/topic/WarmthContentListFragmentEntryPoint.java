/*
 * Exposes the fragment-scoped hook through which the component fills WarmthContentListFragment's
 * injectable members in a single call.
 */
package com.talvalio.community.ui.topic;

import app.di.component.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WarmthContentListFragment.class
)
public interface WarmthContentListFragmentEntryPoint {
  void inject(WarmthContentListFragment WarmthContentListFragment);
}
