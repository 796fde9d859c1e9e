package com.talvalio.im.ui.chat;

import dagger.hilt.InstallIn;
import app.di.component.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects {@link IMChatActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = IMChatActivity.class)
@GeneratedEntryPoint
public interface IMChatActivityInjector {
  /**
   * The app.di.component ActivityComponent extends this; Hilt_IMChatActivity casts its component
   * to it.
   */
  void inject(IMChatActivity iMChatActivity);
}
