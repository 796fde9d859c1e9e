package com.talvalio.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.c_2;

@OriginatingElement(
    topLevelClass = NewHomeFragment.class
)
@InstallIn({c_2.class})
@GeneratedEntryPoint
public interface HomeFragmentEntryPoint {
  void injectHomeFragment(NewHomeFragment arg0);
}
