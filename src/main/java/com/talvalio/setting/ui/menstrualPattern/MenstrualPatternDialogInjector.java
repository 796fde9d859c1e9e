package com.talvalio.setting.ui.menstrualPattern;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.c_2;

/**
 * The object returned by B() is cast to this interface, so it must implement it.
 */
@OriginatingElement(
    topLevelClass = MenstrualPatternDialog.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface MenstrualPatternDialogInjector {
  void inject(MenstrualPatternDialog dialog);
}
