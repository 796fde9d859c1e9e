package com.lannonex.base.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.c_2;

@GeneratedEntryPoint
@InstallIn(value = {c_2.class})
@OriginatingElement(
    topLevelClass = LoginDialog.class
)
public interface LoginDialogEntryPoint {
  // Called from LoginDialogBase.inject at most once per dialog instance, guarded by its injected
  // flag.
  void injectLoginDialog(LoginDialog loginDialog);
}
