// Stand-in for the Snap Login Kit's LoginNetworkClient (sends a user data GraphQL query to Snap and reports the result):
// the query goes to LoginNetworkService (answered by the core stand-in's ApiService); no answer (no Snap session) is
// reported as a UserDataException to the callback.
package com.belrorix.loginkit.internal.networking;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.UserDataCallback;
import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.internal.LoginMetrics;

import userdata.UserDataResult;

public class LoginNetworkClient {
    public final LoginNetworkService service;
    public final LoginMetrics metrics;

    public LoginNetworkClient(@NonNull LoginNetworkService service, @NonNull LoginMetrics metrics) {
        this.service = service;
        this.metrics = metrics;
    }

    public void fetchUserData(@NonNull String query, @NonNull UserDataCallback callback) {
        UserDataResult result = service.fetchMeData(query);
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onError(new UserDataException("No Snapchat session"));
        }
    }
}
