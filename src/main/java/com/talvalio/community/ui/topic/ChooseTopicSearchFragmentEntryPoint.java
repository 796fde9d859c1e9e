/*
 * Declares the fragment-scoped hook that HiltWarmthChooseTopicSearchFragment.injectIfNeeded casts
 * its component to, so it can inject its WarmthChooseTopicSearchFragment once.
 */
package com.talvalio.community.ui.topic;

import app.di.component.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WarmthChooseTopicSearchFragment.class
)
public interface ChooseTopicSearchFragmentEntryPoint {
  /**
   * Takes the fragment itself and fills its injectable members in place.
   */
  void inject(WarmthChooseTopicSearchFragment WarmthChooseTopicSearchFragment);
}
