package com.talvalio.setting.ui.user;

import androidx.lifecycle.v0_2;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UserProfileViewModel.class
)
public final class UserProfileViewModelModule {
  private UserProfileViewModelModule() {
  }

  @Module
  @InstallIn(
      v7.f_2.class
  )
  public abstract static class UserProfileViewModelBindingModule {
    private UserProfileViewModelBindingModule() {
    }

    /**
     * The map key is the same string that the key module below contributes, so a rename or move of
     * the class must update both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.talvalio.setting.ui.user.UserProfileViewModel")
    @HiltViewModelMap
    public abstract v0_2 bindViewModel(UserProfileViewModel userProfileViewModel);
  }

  @Module
  @InstallIn(
      v7.b_2.class
  )
  public static final class UserProfileViewModelKeyModule {
    private UserProfileViewModelKeyModule() {
    }

    /**
     * Adds the class name to the key set; keys are plain strings, so the compiler cannot catch a
     * mismatch with the map key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.talvalio.setting.ui.user.UserProfileViewModel";
    }
  }
}
