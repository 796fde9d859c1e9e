package com.talvalio.im.ui;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link IMChatListFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IMChatListFragment.class)
@GeneratedEntryPoint
public interface IMChatListFragmentInjector {
  /**
   * The app.di.component FragmentComponent extends this; HiltImBaseFragment casts its component to
   * it.
   */
  void inject(IMChatListFragment iMChatListFragment);
}
