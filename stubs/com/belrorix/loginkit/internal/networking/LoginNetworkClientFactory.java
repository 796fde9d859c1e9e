// Stand-in for the Snap Login Kit's Dagger factory of LoginNetworkClient.
package com.belrorix.loginkit.internal.networking;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.internal.LoginMetrics;

public final class LoginNetworkClientFactory {
    private LoginNetworkClientFactory() {
    }

    public static @NonNull LoginNetworkClient create(@NonNull LoginNetworkService service, @NonNull LoginMetrics metrics) {
        return new LoginNetworkClient(service, metrics);
    }
}
