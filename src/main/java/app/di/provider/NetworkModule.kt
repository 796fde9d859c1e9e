/*
 * Gives the dependency graph one shared AppApis instance, built from the Retrofit that the
 * component already provides.
 */
package app.di.provider

import app.di.AppComponent
import com.lannonex.talvalio.data.AppApis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(AppComponent::class)
@Module
class NetworkModule {

    @Singleton
    @Provides
    fun provideAppApis(retrofit: Retrofit): AppApis {
        return retrofit.create(AppApis::class.java)
    }
}
