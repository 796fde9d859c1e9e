package com.talvalio.calendar.ui;

import app.di.component.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for accessing dependencies from
 * com.talvalio.calendar.ui.CalendarActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CalendarActivity.class
)
public interface CalendarActivityEntryPoint {
  /**
   * Injects the dependencies.
   */
  void inject(CalendarActivity calendarActivity);
}
