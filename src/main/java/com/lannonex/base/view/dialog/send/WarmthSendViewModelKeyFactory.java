/*
 * Supplies the string under which WarmthSendViewModel is entered in Hilt's view-model key set.
 * get() and provideKey() both read it from WarmthSendKeyModule.provideViewModelKey(). create()
 * always returns the same stateless instance.
 */
package com.lannonex.base.view.dialog.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WarmthSendViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WarmthSendViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the provided key is null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(WarmthSendViewModelModule.WarmthSendKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded by create().
     */
    public static final WarmthSendViewModelKeyFactory INSTANCE = new WarmthSendViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static WarmthSendViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
