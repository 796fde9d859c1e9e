/*
 * Provides one shared VideoApis instance for dependency injection, built from the injected
 * Retrofit instance.
 */
package com.talvalio.video.video_shortvideo.data.di

import com.talvalio.video.video_shortvideo.data.VideoApis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import app.di.AppComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@InstallIn(AppComponent::class)
@Module
class VideoModule {

    @Singleton
    @Provides
    fun provideVideoApi(retrofit: Retrofit) : VideoApis {
        // Retrofit builds the implementation from the annotations on the VideoApis interface.
        return retrofit.create(VideoApis::class.java)
    }

}
