/*
 * Supplies the string under which WarmthReportDialogViewModel is entered in Hilt's view-model key
 * set. get() and provideKey() both read it from WarmthReportKeyModule.provideViewModelKey().
 * create() returns one shared instance that holds no state.
 */
package com.lannonex.base.view.dialog.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WarmthReportDialogViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WarmthReportDialogViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKey() {
    // Throws if the @Provides method returns null, so a missing key fails here instead of entering
    // the set.
    return Preconditions.checkNotNullFromProvides(WarmthReportDialogViewModelModule.WarmthReportKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded by create().
     */
    public static final WarmthReportDialogViewModelKeyFactory INSTANCE = new WarmthReportDialogViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static WarmthReportDialogViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
