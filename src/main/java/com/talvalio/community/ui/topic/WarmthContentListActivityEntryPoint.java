/*
 * Exposes the activity-scoped hook through which the component fills WarmthContentListActivity's
 * injectable members in a single call.
 */
package com.talvalio.community.ui.topic;

import app.di.component.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WarmthContentListActivity.class
)
public interface WarmthContentListActivityEntryPoint {
  void inject(WarmthContentListActivity WarmthContentListActivity);
}
