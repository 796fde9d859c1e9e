/*
 * Declares the fragment-scoped hook through which the component fills
 * WarmthChooseTopicTypeFragment's injectable members in one call.
 */
package com.talvalio.community.ui.topic;

import app.di.component.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WarmthChooseTopicTypeFragment.class
)
public interface ChooseTopicTypeFragmentEntryPoint {
  /**
   * Takes the fragment itself and fills its members in place.
   */
  void inject(WarmthChooseTopicTypeFragment WarmthChooseTopicTypeFragment);
}
