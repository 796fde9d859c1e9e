/*
 * Declares the injection method that the fragment component provides for WarmthReportDialog.
 * HiltWarmthReportDialog.inject() casts the component to this interface and calls it once.
 */
package com.lannonex.base.view.dialog.report;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WarmthReportDialog.class
)
public interface WarmthReportDialogEntryPoint {
  void injectWarmthReportDialog(WarmthReportDialog WarmthReportDialog);
}
