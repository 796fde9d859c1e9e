/*
 * Entry point installed in the activity component. Hilt_MenstrualSettingActivity casts its
 * generated component to this type and calls injectActivity on itself.
 */
package com.talvalio.home.ui.setting;

import dagger.hilt.InstallIn;
import app.di.component.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MenstrualSettingActivity.class
)
@GeneratedEntryPoint
public interface MenstrualSettingInjector {
  void injectActivity(MenstrualSettingActivity activity);
}
