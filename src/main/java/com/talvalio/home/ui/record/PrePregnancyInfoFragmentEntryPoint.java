package com.talvalio.home.ui.record;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.c_2;

@OriginatingElement(
    topLevelClass = PrePregnancyInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface PrePregnancyInfoFragmentEntryPoint {
  /**
   * Called once per instance from HiltPrePregnancyInfoFragment.inject(), on attach.
   */
  void injectPrePregnancyInfoFragment(PrePregnancyInfoFragment arg0);
}
