package com.talvalio.home.ui.analysis;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.a_2;

@OriginatingElement(
    topLevelClass = AnalysisActivity.class
)
@InstallIn({a_2.class})
@GeneratedEntryPoint
public interface AnalysisActivityEntryPoint {
  void injectAnalysisActivity(AnalysisActivity arg0);
}
