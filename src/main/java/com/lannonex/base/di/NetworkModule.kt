package com.lannonex.base.di

import com.lannonex.base.net.interceptor.cache.ParameterInterceptor
import com.lannonex.base.net.interceptor.cache.ResponseInterceptor
import com.lannonex.base.net.interceptor.cache.TimeSyncInterceptor
import com.lannonex.base.support.BuildEnvironmentManager
import com.lannonex.base.support.enums.BuildType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The process-wide HTTP stack. Called statically from Java (RetrofitFactory, OkHttpClientFactory)
 * through INSTANCE and from Kotlin (SettingNetworkModule) as an object.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The request first goes to the current build's host (BuildEnvironmentManager.rewriteApiUrl,
     * so a build picked in the debug tool takes effect without a restart), then common request
     * parameters and headers, then the server-clock sync, then the response envelope check, so the
     * last one sees the body exactly as the server sent it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(BuildEnvironmentManager.rewriteApiUrl(request.url.toString())).build())
            }
            .addInterceptor(ParameterInterceptor())
            .addInterceptor(TimeSyncInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()

    /**
     * The base URL is the current build's apiUrl (the one selected under build-id), falling back
     * to the RELEASE entry.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private fun baseUrl(): String =
        BuildEnvironmentManager.getCurrentBuild()?.apiUrl
            ?: BuildEnvironmentManager.defaultBuilds().first { it.id == BuildType.RELEASE.id }.apiUrl
}
