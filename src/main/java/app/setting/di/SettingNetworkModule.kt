/*
 * Supplies the two settings Retrofit service interfaces as app-wide singletons.
 */
package app.setting.di

import app.di.AppComponent
import com.lannonex.base.di.NetworkModule
import com.talvalio.setting.data.SettingApis
import com.talvalio.setting.data.SettingMiddleApis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(AppComponent::class)
class SettingNetworkModule {

    /**
     * Builds a Retrofit through NetworkModule directly rather than taking the injected Retrofit
     * that SettingApis uses.
     */
    @Provides
    @Singleton
    fun provideSettingMiddleApis(): SettingMiddleApis =
        NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()).create(
            SettingMiddleApis::class.java
        )

    @Provides
    @Singleton
    fun provideSettingApis(retrofit: Retrofit): SettingApis =
        retrofit.create(SettingApis::class.java)


}
