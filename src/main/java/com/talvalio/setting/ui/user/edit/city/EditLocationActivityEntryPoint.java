package com.talvalio.setting.ui.user.edit.city;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.a_2;

/**
 * Hilt_EditLocationActivity.inject() casts its component to this interface to inject the activity.
 */
@OriginatingElement(
    topLevelClass = EditLocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface EditLocationActivityEntryPoint {
  void inject(EditLocationActivity activity);
}
