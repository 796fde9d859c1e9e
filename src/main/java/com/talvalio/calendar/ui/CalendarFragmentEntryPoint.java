package com.talvalio.calendar.ui;

import app.di.component.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for accessing dependencies from
 * com.talvalio.calendar.ui.CalendarFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CalendarFragment.class
)
public interface CalendarFragmentEntryPoint {
  /**
   * Injects the dependencies.
   */
  void inject(CalendarFragment calendarFragment);
}
