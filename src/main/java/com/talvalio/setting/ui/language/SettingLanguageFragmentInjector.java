package com.talvalio.setting.ui.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.c_2;

/**
 * The object returned by B() is cast to this interface, so it must implement it.
 */
@OriginatingElement(
    topLevelClass = SettingLanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface SettingLanguageFragmentInjector {
  void inject(SettingLanguageFragment fragment);
}
