package com.talvalio.home.ui.record;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.a_2;

@OriginatingElement(
    topLevelClass = WeightManagementActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface WeightManagementActivityEntryPoint {
  /**
   * Called once from Hilt_WeightManagementActivity.inject() to fill the activity's injected
   * fields.
   */
  void injectWeightManagementActivity(WeightManagementActivity arg0);
}
