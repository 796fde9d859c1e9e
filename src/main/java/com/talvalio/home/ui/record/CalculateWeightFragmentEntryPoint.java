package com.talvalio.home.ui.record;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.c_2;

@OriginatingElement(
    topLevelClass = CalculateWeightFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface CalculateWeightFragmentEntryPoint {
  /**
   * Invoked once per instance from HiltCalculateWeightFragment.inject(), on attach.
   */
  void injectCalculateWeightFragment(CalculateWeightFragment arg0);
}
