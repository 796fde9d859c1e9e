/*
 * Supplies the string under which MenstrualPatternViewModel is entered in Hilt's view-model key
 * set. get() and provideKey() both read it from MenstrualPatternKeyModule.provideViewModelKey().
 * create() hands back one shared instance, which holds no state.
 */
package com.lannonex.base.view.dialog.menstrual;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MenstrualPatternViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MenstrualPatternViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(MenstrualPatternViewModelModule.MenstrualPatternKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded by the first create() call.
     */
    public static final MenstrualPatternViewModelKeyFactory INSTANCE = new MenstrualPatternViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static MenstrualPatternViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
