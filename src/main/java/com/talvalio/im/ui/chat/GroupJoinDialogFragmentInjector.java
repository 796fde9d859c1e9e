package com.talvalio.im.ui.chat;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link GroupJoinDialogFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GroupJoinDialogFragment.class)
@GeneratedEntryPoint
public interface GroupJoinDialogFragmentInjector {
  /**
   * The app.di.component FragmentComponent extends this; HiltImChatBaseFragment casts its
   * component to it.
   */
  void inject(GroupJoinDialogFragment groupJoinDialogFragment);
}
