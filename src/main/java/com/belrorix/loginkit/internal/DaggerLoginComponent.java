/*
 * Wires the Login Kit object graph on top of the core kit component. Five lazily created, cached
 * providers build the network service, the network client, the login button presenter, the
 * listener map and LoginManager, each through a numbered SwitchingProvider. Most remaining methods
 * hand through the core component's objects and fail when one is null. A DaggerBuilder must
 * receive the core component before build, and the constructor fills every provider before any can
 * be read.
 */
package com.belrorix.loginkit.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;
import com.belrorix.corekit.SnapKitAppLifecycleObserver;
import com.belrorix.corekit.SnapKitComponent;
import com.belrorix.corekit.controller.FirebaseTokenController;
import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.metrics.MetricsClient;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.networking.AccessTokenClient;
import com.belrorix.corekit.networking.ApiService;
import com.belrorix.corekit.networking.AuthTokenStore;
import com.belrorix.loginkit.LoginService;
import com.belrorix.loginkit.LogoutListener;
import com.belrorix.loginkit.internal.networking.LoginNetworkClient;
import com.belrorix.loginkit.internal.networking.LoginNetworkClientFactory;
import com.belrorix.loginkit.internal.networking.LoginNetworkService;

import app.login.ui.LoginButtonPresenter;
import app.login.ui.LoginButtonPresenterFactory;

import session.SnapKitSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.WeakHashMap;

import javax.inject.Provider;

/**
 * Each getter inherited from the exposed core interface checks the core value for null instead of
 * caching it, so every call asks the core component again.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLoginComponent implements LoginComponent {
  // Supplies the context, token client, login state controller, metrics clients and API service;
  // it is set once in the constructor.
  public final SnapKitComponent coreComponent;

  public final DaggerLoginComponent self = this;

  // These raw Provider fields hold DoubleCheck wrappers, and each one yields the same instance on
  // every get after its first.
  public Provider listenersProvider;

  public Provider networkClientProvider;

  public Provider networkServiceProvider;

  public Provider bitmojiClientProvider;

  public Provider loginManagerProvider;

  // initialize must run here so that all providers exist before getLoginService or any factory
  // method reads them.
  private DaggerLoginComponent(SnapKitComponent coreComponentParam) {

    this.coreComponent = coreComponentParam;
    initialize();
  }

  public static DaggerBuilder builder() {
    return new DaggerBuilder();
  }

  // Reading networkServiceProvider here builds the network service on first use. The LoginMetrics
  // wrapper is new for each call, but provider 1 caches the client, so this runs once.
  public static LoginNetworkClient createNetworkClient(DaggerLoginComponent component) {
    return LoginNetworkClientFactory.create(
        ((LoginNetworkService) component.networkServiceProvider.get()),
        new LoginMetrics(
            Preconditions.checkNotNullFromComponent(component.coreComponent.getOpMetricsClient())));
  }

  // Builds the login button presenter from the core token client, the login state controller and
  // its own LoginMetrics over the op metrics client; that LoginMetrics is not shared with the
  // network client's.
  public static LoginButtonPresenter createBitmojiClient(DaggerLoginComponent component) {
    return LoginButtonPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(component.coreComponent.getAccessTokenClient()),
        Preconditions.checkNotNullFromComponent(component.coreComponent.getLoginStateController()),
        new LoginMetrics(
            Preconditions.checkNotNullFromComponent(component.coreComponent.getOpMetricsClient())));
  }

  // The network client, presenter and listener map come from cached providers, so LoginManager
  // shares those instances with anything else reading the same providers. The FirebaseTokenFetcher
  // is created fresh here.
  public static LoginService createLoginManager(DaggerLoginComponent component) {
    return Preconditions.checkNotNullFromProvides(
        new LoginManager(Preconditions.checkNotNullFromComponent(component.coreComponent.getContext()),
            ((LoginNetworkClient) component.networkClientProvider.get()),
            Preconditions.checkNotNullFromComponent(component.coreComponent.getAccessTokenClient()),
            Preconditions.checkNotNullFromComponent(component.coreComponent.getLoginStateController()),
            ((LoginButtonPresenter) component.bitmojiClientProvider.get()),
            ((WeakHashMap<LogoutListener, Void>) component.listenersProvider.get()),
            new FirebaseTokenFetcher(
                Preconditions.checkNotNullFromComponent(component.coreComponent.getAuthTokenStore()),
                Preconditions.checkNotNullFromComponent(component.coreComponent.getFirebaseTokenController()))));
  }

  // Asks the core ApiService to create a LoginNetworkService implementation; a null result fails
  // in checkNotNullFromProvides instead of being cached.
  public static LoginNetworkService createNetworkService(DaggerLoginComponent component) {
    return Preconditions.checkNotNullFromProvides(
        Preconditions.checkNotNullFromComponent(component.coreComponent.getApiService()).create(LoginNetworkService.class));
  }

  // Providers are lazy, so the order of these lines does not decide creation order. For example,
  // the first getLoginService call runs id 0, which reads providers 1, 3 and 4, and provider 1 in
  // turn reads provider 2.
  public final void initialize() {
    this.networkServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 2));
    this.networkClientProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
    this.bitmojiClientProvider = DoubleCheck.provider(new SwitchingProvider(self, 3));
    this.listenersProvider = DoubleCheck.provider(new SwitchingProvider(self, 4));
    this.loginManagerProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
  }

  // The session comes from the core kit; SnapLoginProvider registers the kit version on it before
  // building this component.
  @Override
  public SnapKitSession getSession() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getSession());
  }

  @Override
  public LoginService getLoginService() {
    // The first call builds LoginManager together with its dependencies, and later calls return
    // that same instance.
    return (LoginService) loginManagerProvider.get();
  }

  @Override
  public LoginStateController getLoginStateController() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getLoginStateController());
  }

  @Override
  public KitPluginType getKitPluginType() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getKitPluginType());
  }

  @Override
  public Handler getHandler() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getHandler());
  }

  @Override
  public AccessTokenClient getAccessTokenClient() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getAccessTokenClient());
  }

  @Override
  public MetricsClient getMetricsClient() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getMetricsClient());
  }

  @Override
  public ApiService getApiService() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getApiService());
  }

  @Override
  public String getClientId() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getClientId());
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
  }

  @Override
  public MetricsClient getBatchMetricsClient() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getBatchMetricsClient());
  }

  @Override
  public String getKitVersion() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getKitVersion());
  }

  @Override
  public FirebaseTokenController getFirebaseTokenController() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseTokenController());
  }

  @Override
  public Gson getGson() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getGson());
  }

  @Override
  public MetricsClient getOpMetricsClient() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getOpMetricsClient());
  }

  @Override
  public AuthTokenStore getAuthTokenStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getAuthTokenStore());
  }

  @Override
  public SnapKitAppLifecycleObserver getAppLifecycleObserver() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getAppLifecycleObserver());
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(coreComponent.getSharedPreferences());
  }

  @Override
  public boolean isDebugMode() {
    // A primitive boolean needs no null check, unlike the other pass-through getters.
    return coreComponent.isDebugMode();
  }

  // Dispatches on a fixed id to one factory method, which lets a single class back all five
  // providers.
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerLoginComponent component;

    public final int id;

    /**
     * id must be in the range 0 to 4; the wrapping DoubleCheck normally calls get once per
     * provider.
     */
    public SwitchingProvider(DaggerLoginComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // com.belrorix.loginkit.LoginService
        return (T) createLoginManager(component);

        case 1: // com.belrorix.loginkit.internal.networking.LoginNetworkClient
        return (T) createNetworkClient(component);

        case 2: // com.belrorix.loginkit.internal.networking.LoginNetworkService
        return (T) createNetworkService(component);

        case 3: // app.login.ui.LoginButtonPresenter
        return (T) createBitmojiClient(component);

        case 4: // java.util.WeakHashMap<com.belrorix.loginkit.LogoutListener,java.lang.Void>
        // A fresh empty map, cached by provider 4, becomes LoginManager's listener registry; its
        // weak keys let listeners drop out once they are collected.
        return (T) Preconditions.checkNotNullFromProvides(new WeakHashMap<LogoutListener, Void>());

        // Unreachable while initialize only uses ids 0 to 4.
        default: throw new AssertionError(id);
      }
    }
  }

  // Collects the single required dependency: setCoreComponent throws on null, and build throws if
  // setCoreComponent was never called.
  public static final class DaggerBuilder {
    public SnapKitComponent coreComponent;

    private DaggerBuilder() {
    }

    public DaggerBuilder setCoreComponent(SnapKitComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Returns the interface type, so callers that need DaggerLoginComponent must cast.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, SnapKitComponent.class);
      return new DaggerLoginComponent(coreComponent);
    }
  }
}
