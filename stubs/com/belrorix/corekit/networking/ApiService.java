// Stand-in for the Snap Kit core's ApiService (builds the Retrofit services of the Snap APIs, signed with the access
// token). Only the user data query of LoginNetworkService is answered, from the account that AccessTokenClient's token
// was issued to (null without a valid token); any other call throws IllegalStateException.
package com.belrorix.corekit.networking;

import androidx.annotation.NonNull;

import java.lang.reflect.Proxy;

import userdata.MeData;
import userdata.UserData;
import userdata.UserDataResult;

public class ApiService {
    private final AccessTokenClient accessTokenClient;

    public ApiService(@NonNull AccessTokenClient accessTokenClient) {
        this.accessTokenClient = accessTokenClient;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public <T> T create(@NonNull Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return service.getName() + " (stand-in)";
                case "fetchMeData":
                    MeData me = accessTokenClient.accountOf(accessTokenClient.getAccessToken());
                    return me == null ? null : new UserDataResult(new UserData(me));
                default:
                    throw new IllegalStateException("Snap API " + service.getName() + "." + method.getName()
                            + " is not available in this build");
            }
        });
    }
}
