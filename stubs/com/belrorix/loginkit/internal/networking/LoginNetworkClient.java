// Stand-in for the Snap Login Kit's LoginNetworkClient (sends a user data GraphQL query to Snap and reports the result).
// Snap's API is not reachable in this build (no Snap session, no network): a fetch reports a UserDataException to the
// callback.
package com.belrorix.loginkit.internal.networking;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.UserDataCallback;
import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.internal.LoginMetrics;

public class LoginNetworkClient {
    public final LoginNetworkService service;
    public final LoginMetrics metrics;

    public LoginNetworkClient(@NonNull LoginNetworkService service, @NonNull LoginMetrics metrics) {
        this.service = service;
        this.metrics = metrics;
    }

    public void fetchUserData(@NonNull String query, @NonNull UserDataCallback callback) {
        callback.onError(new UserDataException("Snapchat user data is not available in this build"));
    }
}
