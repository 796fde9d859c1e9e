package com.talvalio.im.ui.chat;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link IMChatFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IMChatFragment.class)
@GeneratedEntryPoint
public interface IMChatFragmentInjector {
  /**
   * The app.di.component FragmentComponent extends this; HiltImChatFragmentBase casts its
   * component to it.
   */
  void inject(IMChatFragment iMChatFragment);
}
