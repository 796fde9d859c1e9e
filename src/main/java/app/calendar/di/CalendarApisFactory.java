/*
 * Supplies CalendarApis by fetching a Retrofit instance from its provider on each get and passing
 * it to the module's provideCalendarApis method, rejecting a null result.
 */
package app.calendar.di;

import com.talvalio.calendar.data.CalendarApis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * get keeps no cached value of its own, so each call asks the provider for Retrofit and the module
 * for a result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CalendarApisFactory implements Factory<CalendarApis> {
  public final CalendarModule module;

  public final Provider<Retrofit> retrofitProvider;

  public CalendarApisFactory(CalendarModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarApis get() {
    return provideCalendarApis(module, retrofitProvider.get());
  }

  public static CalendarApisFactory create(CalendarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CalendarApisFactory(module, retrofitProvider);
  }

  public static CalendarApis provideCalendarApis(CalendarModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarApis(retrofit));
  }
}
