// Stand-in for the Snap Kit core's SnapKitComponent (the core's object graph that the login kit's DaggerLoginComponent
// is built on). Made once per process by SnapKit.getComponent. No Snap client id or network exists here: a login waits
// for the host to answer Snapchat's approval screen (see AccessTokenClient).
package com.belrorix.corekit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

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
 * Builds the core objects once per component from the given context. The access token client
 * shares the login state controller, the token store shares the Firebase token controller, and the
 * API service shares the access token client. Because of this, the getters return the same objects
 * on every call, except preferences, which are looked up from the context each time.
 */
public class SnapKitComponent implements SnapKitExposedComponent {
    /** Version of this core stand-in (the login kit in the tree is 2.1.0). */
    private static final String KIT_VERSION = "2.1.0";

    private final Context context;
    private final SnapKitSession session = new SnapKitSession();
    private final LoginStateController loginStateController = new LoginStateController();
    private final FirebaseTokenController firebaseTokenController = new FirebaseTokenController();
    private final AccessTokenClient accessTokenClient = new AccessTokenClient(loginStateController);
    private final AuthTokenStore authTokenStore = new AuthTokenStore(firebaseTokenController);
    private final ApiService apiService = new ApiService(accessTokenClient);
    private final MetricsClient<Object> metricsClient = new MetricsClient<>();
    private final MetricsClient<Object> batchMetricsClient = new MetricsClient<>();
    private final MetricsClient<OpMetric> opMetricsClient = new MetricsClient<>();
    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SnapKitAppLifecycleObserver appLifecycleObserver = new SnapKitAppLifecycleObserver();

    SnapKitComponent(@NonNull Context context) {
        this.context = context;
    }

    @Override public SnapKitSession getSession() { return session; }

    @Override public LoginStateController getLoginStateController() { return loginStateController; }

    @Override public KitPluginType getKitPluginType() { return KitPluginType.NO_PLUGIN; }

    @Override public Handler getHandler() { return handler; }

    @Override public AccessTokenClient getAccessTokenClient() { return accessTokenClient; }

    @Override public MetricsClient<Object> getMetricsClient() { return metricsClient; }

    @Override public ApiService getApiService() { return apiService; }

    /** No Snap client id is configured in this build. */
    @Override public String getClientId() { return ""; }

    @Override public Context getContext() { return context; }

    @Override public MetricsClient<Object> getBatchMetricsClient() { return batchMetricsClient; }

    @Override public String getKitVersion() { return KIT_VERSION; }

    @Override public FirebaseTokenController getFirebaseTokenController() { return firebaseTokenController; }

    @Override public Gson getGson() { return gson; }

    @Override public MetricsClient<OpMetric> getOpMetricsClient() { return opMetricsClient; }

    @Override public AuthTokenStore getAuthTokenStore() { return authTokenStore; }

    @Override public SnapKitAppLifecycleObserver getAppLifecycleObserver() { return appLifecycleObserver; }

    @Override public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences("snapkit_core", Context.MODE_PRIVATE);
    }

    @Override public boolean isDebugMode() { return false; }
}
