/*
 * Dagger factory that builds AppApis from a Retrofit instance. get() asks the Retrofit provider
 * for an instance and hands it to NetworkModule.provideAppApis. The static create builds the
 * factory, and the static provideAppApis lets generated code call the module directly.
 */
package app.di.provider;

import com.lannonex.talvalio.data.AppApis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppApisFactory implements Factory<AppApis> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AppApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApis get() {
    // The Retrofit provider is read on every get() call rather than once in the constructor.
    return provideAppApis(module, retrofitProvider.get());
  }

  public static AppApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AppApisFactory(module, retrofitProvider);
  }

  public static AppApis provideAppApis(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null AppApis never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppApis(retrofit));
  }
}
