/*
 * Declares the method the fragment component uses to inject WarmthSendDialog.
 * HiltWarmthSendDialog.inject() casts the component to this interface and calls it once.
 */
package com.lannonex.base.view.dialog.send;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WarmthSendDialog.class
)
public interface WarmthSendDialogEntryPoint {
  void injectWarmthSendDialog(WarmthSendDialog WarmthSendDialog);
}
