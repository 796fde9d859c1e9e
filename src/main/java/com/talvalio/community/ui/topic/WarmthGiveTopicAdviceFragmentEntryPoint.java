/*
 * Declares the fragment-scoped hook through which the component injects
 * WarmthGiveTopicAdviceFragment's members in a single call.
 */
package com.talvalio.community.ui.topic;

import app.di.component.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WarmthGiveTopicAdviceFragment.class
)
public interface WarmthGiveTopicAdviceFragmentEntryPoint {
  void inject(WarmthGiveTopicAdviceFragment WarmthGiveTopicAdviceFragment);
}
