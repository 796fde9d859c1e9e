package com.talvalio.setting.ui.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.a_2;

/**
 * The object returned by B() is cast to this interface, so it must implement it.
 */
@OriginatingElement(
    topLevelClass = ExclusiveServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface ExclusiveServiceActivityInjector {
  void inject(ExclusiveServiceActivity activity);
}
