/*
 * Hilt module installed in AppComponent that provides one Retrofit-generated implementation of the
 * CalendarApis interface, scoped as a singleton.
 */
package app.calendar.di

import app.di.AppComponent
import com.talvalio.calendar.data.CalendarApis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(AppComponent::class)
class CalendarModule {

    @Provides
    @Singleton
    fun provideCalendarApis(retrofit: Retrofit): CalendarApis {
        return retrofit.create(CalendarApis::class.java)
    }
}
