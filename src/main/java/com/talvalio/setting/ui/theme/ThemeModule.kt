/*
 * Hilt module that provides one app-wide ThemeApis instance, created from the injected Retrofit,
 * in the singleton component.
 */
package com.talvalio.setting.ui.theme

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ThemeModule {
    @Provides
    @Singleton
    fun provideThemeApis(retrofit: Retrofit): ThemeApis = retrofit.create(ThemeApis::class.java)
}
