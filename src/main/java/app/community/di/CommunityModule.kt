package app.community.di

import com.talvalio.community.data.CommunityApis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CommunityModule {

    /**
     * Retrofit builds the proxy once per component; CommunityRepository and the community view
     * models share it.
     */
    @Provides
    @Singleton
    fun provideCommunityApis(retrofit: Retrofit): CommunityApis {
        return retrofit.create(CommunityApis::class.java)
    }
}
