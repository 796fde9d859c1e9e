package com.talvalio.service.community;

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
public final class SubmitPostApiModule_ProvideSubmitPostApiFactory implements Factory<SubmitPostApi> {
  public final SubmitPostApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SubmitPostApiModule_ProvideSubmitPostApiFactory(SubmitPostApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubmitPostApi get() {
    return provideSubmitPostApi(module, retrofitProvider.get());
  }

  public static SubmitPostApiModule_ProvideSubmitPostApiFactory create(SubmitPostApiModule module, Provider<Retrofit> retrofitProvider) {
    return new SubmitPostApiModule_ProvideSubmitPostApiFactory(module, retrofitProvider);
  }

  public static SubmitPostApi provideSubmitPostApi(SubmitPostApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitPostApi(retrofit));
  }
}
