// Stand-in for the Snap Kit core's ApiService (builds the Retrofit services of the Snap APIs). No Snap API is reachable
// in this build: create returns an instance of the service interface whose calls throw IllegalStateException.
package com.belrorix.corekit.networking;

import androidx.annotation.NonNull;

import java.lang.reflect.Proxy;

public class ApiService {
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
                    return service.getName() + " (not available)";
                default:
                    throw new IllegalStateException("Snap API " + service.getName() + "." + method.getName()
                            + " is not available in this build");
            }
        });
    }
}
