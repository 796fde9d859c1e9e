package com.talvalio.community.ui.user.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(v7.c_2.class)
@OriginatingElement(
        topLevelClass = MyAnonymousPostFragment.class
)
@GeneratedEntryPoint
public interface MyAnonymousPostFragmentInjector {
  /**
   * Called from inject(), which runs at most once per fragment instance.
   */
  void injectFragment(MyAnonymousPostFragment fragment);
}
