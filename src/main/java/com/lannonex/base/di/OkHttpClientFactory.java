/*
 * Hands out the OkHttpClient built by NetworkModule's static INSTANCE. The factory holds no state
 * and needs no module argument, so create() returns one shared factory object instead of
 * allocating a new one.
 */
package com.lannonex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static OkHttpClientFactory create() {
    return InstanceHolder.instance();
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient());
  }

  /**
   * The JVM initialises this nested holder only when it is first touched, which gives lazy,
   * thread-safe creation of the single factory.
   */
  public static final class InstanceHolder {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    private InstanceHolder() {
    }

    public static OkHttpClientFactory instance() {
      return INSTANCE;
    }
  }
}
