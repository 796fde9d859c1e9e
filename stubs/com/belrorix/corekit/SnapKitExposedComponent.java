// Stand-in for the Snap Kit core's SnapKitExposedComponent: the core objects that a kit component (the login kit's
// LoginComponent) re-exposes. Only the getters the login kit forwards.
package com.belrorix.corekit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.belrorix.corekit.controller.FirebaseTokenController;
import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.metrics.MetricsClient;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.metrics.models.OpMetric;
import com.belrorix.corekit.networking.AccessTokenClient;
import com.belrorix.corekit.networking.ApiService;
import com.belrorix.corekit.networking.AuthTokenStore;
import com.google.gson.Gson;

import session.SnapKitSession;

/**
 * Lists the shared objects a component hands out, from the session and login state to metrics
 * clients, Gson, preferences and a debug flag.
 */
public interface SnapKitExposedComponent {
    SnapKitSession getSession();

    LoginStateController getLoginStateController();

    KitPluginType getKitPluginType();

    Handler getHandler();

    AccessTokenClient getAccessTokenClient();

    MetricsClient<Object> getMetricsClient();

    ApiService getApiService();

    String getClientId();

    Context getContext();

    MetricsClient<Object> getBatchMetricsClient();

    String getKitVersion();

    FirebaseTokenController getFirebaseTokenController();

    Gson getGson();

    MetricsClient<OpMetric> getOpMetricsClient();

    AuthTokenStore getAuthTokenStore();

    SnapKitAppLifecycleObserver getAppLifecycleObserver();

    SharedPreferences getSharedPreferences();

    boolean isDebugMode();
}
