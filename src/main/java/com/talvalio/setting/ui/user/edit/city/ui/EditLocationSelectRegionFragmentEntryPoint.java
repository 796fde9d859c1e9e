package com.talvalio.setting.ui.user.edit.city.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.c_2;

/**
 * Hilt_EditLocationSelectRegionFragment.inject() casts its component to this interface to inject
 * the fragment.
 */
@OriginatingElement(
    topLevelClass = EditLocationSelectRegionFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface EditLocationSelectRegionFragmentEntryPoint {
  void inject(EditLocationSelectRegionFragment fragment);
}
